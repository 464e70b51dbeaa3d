/*
 * Answers the adapter's two questions through chains of defaults. getLayoutId falls to
 * getItemLayout, then to getLayoutIdForType, then to getItemType(int), which throws.
 * getItemViewType falls to getItemType(position, t), which throws too.
 */
package unnamed;

/**
 * Multi-type support for MultiItemCommonAdapter (baseAdapter's MultiItemTypeSupport): the view type
 * of each item and the layout of each view type. Implementations override one name of each pair;
 * every default hands on to the next name, and the last one throws.
 */
public interface ItemTypeProvider<T> {

    /** Layout resource for a view type. */
    default int getLayoutId(int itemType) {
        return getItemLayout(itemType);
    }

    default int getItemLayout(int itemType) {
        return getLayoutIdForType(itemType);
    }

    default int getLayoutIdForType(int itemType) {
        return getItemType(itemType);
    }

    /**
     * The view type arrives here as itemType, so an override of this form must return a layout
     * resource, not a view type.
     */
    default int getItemType(int itemType) {
        throw new IllegalStateException(getClass().getName() + " gives no layout for view type " + itemType);
    }

    /** View type of the item at position. */
    default int getItemViewType(int position, T t) {
        return getItemType(position, t);
    }

    /**
     * Overriding either getItemViewType or this form is enough. With neither, the first call fails
     * with this exception.
     */
    default int getItemType(int position, T t) {
        throw new IllegalStateException(getClass().getName() + " gives no view type for position " + position);
    }
}
