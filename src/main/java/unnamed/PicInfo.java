package unnamed;

import com.lzy.ninegrid.ImageInfo;

/** One picture of a post's nine-grid (thumbnail and large image URLs). */
public class PicInfo extends ImageInfo {
}
