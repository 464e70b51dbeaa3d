package unnamed;

/**
 * The permission groups under the other name the e-sign screen uses; AppPermissions.Group is
 * Permission.Group.
 */
public class AppPermissions extends Permission {
}
