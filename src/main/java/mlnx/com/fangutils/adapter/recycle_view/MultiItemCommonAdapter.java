/*
 * Lets one CommonAdapter show several row layouts by asking the ItemTypeProvider for each
 * position's view type and for the layout of each type. The base constructor gets -1 as its layout
 * id because getLayoutId is overridden here.
 */
package mlnx.com.fangutils.adapter.recycle_view;

import android.content.Context;

import java.util.List;

import unnamed.ItemTypeProvider;

/**
 * CommonAdapter whose items have several view types: the ItemTypeProvider gives the type of each
 * item and the layout inflated for each type (baseAdapter's MultiItemCommonAdapter).
 */
public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {

    protected ItemTypeProvider<T> mItemTypeProvider;

    public MultiItemCommonAdapter(Context context, List<T> datas, ItemTypeProvider<T> itemTypeProvider) {
        super(context, -1, datas);
        mItemTypeProvider = itemTypeProvider;
    }

    @Override
    public int getItemViewType(int position) {
        // The provider gets both the position and the item at that position in mDatas.
        return mItemTypeProvider.getItemViewType(position, mDatas.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mItemTypeProvider.getLayoutId(viewType);
    }
}
