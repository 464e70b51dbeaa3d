package unnamed;

import com.lzy.ninegrid.ImageInfo;

/** One picture of a nine-grid (thumbnail and large image URLs). */
public class NineGridImage extends ImageInfo {
}
