/*
 * Exposes the location group under a second name; the field holds the same array object as
 * Permission.Group.LOCATION.
 */
package unnamed;

/**
 * The location group under the name the ticket page uses to let a web page locate the user.
 */
public class PermissionGroups {

    public static final class RequestParams {

        public static final String[] ACCESS_BASE_LOCATION = Permission.Group.LOCATION;

        private RequestParams() {
        }
    }
}
