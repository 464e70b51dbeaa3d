package unnamed;

/**
 * Glide CenterCrop under the app's own name.
 */
public class CenterCrop extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
