package unnamed;

/**
 * A second app name for GSYSampleCallBack (see VideoStateCallback), used by the short-video page.
 */
public class SimpleVideoCallBack extends VideoStateCallback {
}
