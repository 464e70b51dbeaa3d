package unnamed;

/**
 * Glide CenterCrop under another name.
 */
public class CenterCropTransformation extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
