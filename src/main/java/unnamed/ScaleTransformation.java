package unnamed;

/**
 * Scales the image to fill the target and crops the overflow (Glide CenterCrop).
 */
public class ScaleTransformation extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
