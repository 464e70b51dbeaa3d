/*
 * A picked media item of the picker under this package's name. The constructor passes every value
 * to Item unchanged.
 */
package unnamed;

import com.zhihu.matisse.internal.entity.Item;

/** A picked media item (the picker's Item under the name the listeners use). */
public class Item2 extends Item {

    public Item2(long id, String mimeType, long size, long duration) {
        super(id, mimeType, size, duration);
    }
}
