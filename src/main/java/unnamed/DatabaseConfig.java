/*
 * Names the local database and sets its schema version to 1.
 */
package unnamed;

public class DatabaseConfig {

    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "YiqiLocalDataBase";

    public static final int DATABASE_VERSION = 1;


}
