/*
 * Defines sixteen durations in milliseconds, each 180000 ms (three minutes), plus cache lifetimes
 * derived from them and six non-final copies that code can reassign at run time without touching
 * the constants.
 */
package unnamed;

public class TimeoutConfig {

    public static final long TIMEOUT_MS_01 = 180000;
    public static final long TIMEOUT_MS_02 = 180000;
    public static final long TIMEOUT_MS_03 = 180000;
    public static final long TIMEOUT_MS_04 = 180000;
    public static final long TIMEOUT_MS_05 = 180000;
    public static final long TIMEOUT_MS_06 = 180000;
    public static final long TIMEOUT_MS_07 = 180000;
    public static final long TIMEOUT_MS_08 = 180000;
    public static final long TIMEOUT_MS_09 = 180000;
    public static final long TIMEOUT_MS_10 = 180000;
    public static final long TIMEOUT_MS_11 = 180000;
    public static final long TIMEOUT_MS_12 = 180000;
    public static final long TIMEOUT_MS_13 = 180000;
    public static final long TIMEOUT_MS_14 = 180000;
    public static final long TIMEOUT_MS_15 = 180000;
    public static final long TIMEOUT_MS_16 = 180000;

    /**
     * Cache lifetimes of the community repository (article detail, classes, class topics, topic
     * header and topic articles), three minutes like the constants above.
     */
    public static final long CACHE_DURATION = TIMEOUT_MS_07;
    /**
     * Derived from the constants, so editing TIMEOUT_MS_08 or TIMEOUT_MS_09 also changes these
     * lifetimes.
     */
    public static final long TOPIC_HEADER_CACHE_DURATION = TIMEOUT_MS_08;
    public static final long TOPIC_ARTICLE_CACHE_DURATION = TIMEOUT_MS_09;

    /**
     * These start equal to the first six constants; a later assignment changes what readers of
     * these fields see, but never the constants.
     */
    public static long timeoutMs01 = TIMEOUT_MS_01;
    public static long timeoutMs02 = TIMEOUT_MS_02;
    public static long timeoutMs03 = TIMEOUT_MS_03;
    public static long timeoutMs04 = TIMEOUT_MS_04;
    public static long timeoutMs05 = TIMEOUT_MS_05;
    public static long timeoutMs06 = TIMEOUT_MS_06;

}
