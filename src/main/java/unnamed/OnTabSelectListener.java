package unnamed;

/**
 * FlycoTabLayout's tab listener under the name the app imports it by; a CommonTabLayout or
 * SegmentTabLayout takes it as is.
 */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
