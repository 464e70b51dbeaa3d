/*
 * Holds server addresses, response code strings and one shared HTTP client, built while the class
 * initialises with the signing interceptor and a base URL taken from the "api.base.url" system
 * property when it is set.
 */
package unnamed;

public class ApiConfig {

    public static String BASE_URL = System.getProperty("api.base.url", "https://api.moviehub.example/");

    public static String BASE_URL_BACKUP = "https://api.moviehub.example/";

    public static String TEST_URL = "https://test.moviehub.example/";

    public static String getBaseUrl() {
        return BASE_URL;
    }

    public static String codeSuccess = "0";

    public static String codeOk = "200";

    public static String codeDefault = "200";


    public static String proxyHost = "";

    public static int proxyPort = 8080;


    static SignInterceptor interceptor = new SignInterceptor();

    /**
     * Built once, from getBaseUrl() at class load, so a later assignment to BASE_URL does not
     * reach this client; interceptor must stay declared above this field, or static initialisation
     * would pass null here.
     */
    public static HttpClient retrofit = HttpHelper.newRequestBuilder()
            .baseUrl(getBaseUrl())
            .addInterceptor(interceptor)
            .build();

    /**
     * The same client as retrofit, under the names some remote sources use.
     */
    public static HttpClient retrofitClient = retrofit;

    public static HttpClient httpClient = retrofit;
}
