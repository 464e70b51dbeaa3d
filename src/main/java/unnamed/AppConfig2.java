/*
 * Process-wide mutable settings: a debug switch and the server base URL.
 */
package unnamed;

public class AppConfig2 {

    public static boolean debugEnabled=false;
    

	public static String baseUrl = "http://203.0.113.14:80/";


}
