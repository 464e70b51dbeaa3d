// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the base of the chat's
// message list adapter.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over its data items, whose rows may be of several kinds.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected final List<T> data;

    public BaseMultiItemFetchLoadAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
