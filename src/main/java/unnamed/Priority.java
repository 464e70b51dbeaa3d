/*
 * Re-exports Glide's HIGH priority as a static field of a class that cannot be instantiated.
 */
package unnamed;

/**
 * Glide request priorities under the app's own name.
 */
public final class Priority {

    public static final com.bumptech.glide.Priority HIGH = com.bumptech.glide.Priority.HIGH;

    private Priority() {
    }
}
