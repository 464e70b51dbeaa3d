package unnamed;

/** Names of the files the app reads from its assets folder. */
public class AssetFileNames {
    /** The JSON data file read by {@link AssetJsonReader}. */
    public static final String JSON_FILE_NAME = "city.json";
}
