/*
 * Base RecyclerView adapter. onCreateViewHolder inflates the layout for a view type into a
 * ViewHolder and sends item clicks and long clicks to one listener. onBindViewHolder runs a chain
 * of overridable steps that ends by handing the item at that position to the item-level chain.
 * That chain ends in bindWeekend, which throws, so a subclass must override one of its steps. The
 * list is kept by reference under several field names that all start out pointing to it;
 * reassigning one field leaves the others alone, and only mDatas is used for counting and binding.
 */
package mlnx.com.fangutils.adapter.recycle_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

/**
 * RecyclerView adapter that inflates one layout per item and hands each item to convert
 * (baseAdapter's CommonAdapter). Subclasses bind items by overriding convert or one of its other
 * names (a, bindItem, bindWeekend), and may hook the per-position bind through onBindViewHolder,
 * bindItemClick, a or bindItem; each default hands on to the next, so a super call still reaches
 * convert. The context and list are also reachable under the other field names subclasses use.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected Context context;
    protected Context c;

    protected List<T> mDatas;
    protected List<T> datas;
    protected List<T> data;
    protected List<T> dataList;
    protected List<T> e;
    protected List<T> items;

    /**
     * -1 when built by MultiItemCommonAdapter, which never reads it because it overrides
     * getLayoutId.
     */
    protected int mLayoutId;

    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = this.context = this.c = context;
        this.mLayoutId = layoutId;
        this.mDatas = this.datas = this.data = this.dataList = this.e = this.items = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getLayoutId(viewType));
        // Listeners are attached once per created holder, not on every bind, so recycled holders
        // keep them.
        setListener(holder);
        return holder;
    }

    /** Layout inflated for a view type; here always the constructor's layoutId. */
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }

    /** Item clicks and long clicks go to the listener set at the time of the click, if any. */
    protected void setListener(final ViewHolder holder) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because a recycled holder shows different
                // items; NO_POSITION, for example during a removal, is ignored.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // Returns false, leaving the long press unconsumed, when there is no listener or
                // no position; otherwise returns the listener's answer.
                return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                        && mOnItemClickListener.onItemLongClick(v, holder, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemClick(holder, position);
    }

    public void bindItemClick(ViewHolder holder, int position) {
        // Any step can be overridden to intercept a bind; calling super continues the chain down
        // to convert.
        a(holder, position);
    }

    public void a(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /** End of the per-position chain: passes the item at position to convert. */
    public void bindItem(ViewHolder holder, int position) {
        // position must lie within mDatas, or get throws.
        convert(holder, mDatas.get(position), position);
    }

    public void convert(ViewHolder holder, T t, int position) {
        a(holder, t, position);
    }

    public void a(ViewHolder holder, T t, int position) {
        bindItem(holder, t, position);
    }

    public void bindItem(ViewHolder holder, T t, int position) {
        bindWeekend(holder, t, position);
    }

    public void bindWeekend(ViewHolder holder, T t, int position) {
        // Reached only when no step of the item chain is overridden, so it fails on the first bind
        // and names the concrete adapter class.
        throw new IllegalStateException(getClass().getName()
                + " must override convert(ViewHolder, T, int) or one of its other names");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /** OnItemClickListener under its short names: a is onItemClick, b is onItemLongClick. */
    public interface a extends OnItemClickListener {
        /**
         * Implementers supply a and b, and the defaults below route the standard callbacks to
         * them.
         */
        void a(View view, RecyclerView.ViewHolder holder, int position);

        boolean b(View view, RecyclerView.ViewHolder holder, int position);

        @Override
        default void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            a(view, holder, position);
        }

        @Override
        default boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return b(view, holder, position);
        }
    }
}
