/*
 * Constants naming the download database and its schema version.
 */
package unnamed;

public class DownloadDbConfig {
	public static final int DB_VERSION = 1;
	public static final String DB_NAME = "ShanUtilsDownLoadDB";
}
