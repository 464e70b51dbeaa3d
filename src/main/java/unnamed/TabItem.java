package unnamed;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a CommonTabLayout (FlycoTabLayout's CustomTabEntity) under the app's name.
 */
public interface TabItem extends CustomTabEntity {
}
