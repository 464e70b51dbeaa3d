/*
 * Wraps one inflated item view and finds child views by id through getView, caching each one
 * found, so repeated binds of a recycled row skip findViewById. Every setter is built on getView
 * and returns this for chaining. The cast in getView is unchecked: using a setter on a view of the
 * wrong type throws ClassCastException at the assignment, and an id that is not found gives null
 * and then a NullPointerException.
 */
package mlnx.com.fangutils.adapter.recycle_view.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * RecyclerView holder for one item view that caches child views by id and offers chainable
 * setters (baseAdapter's ViewHolder). The one-letter methods are other names for the same calls.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id; an id that was not found stores null and is therefore looked up again on
     * the next call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    private final View mConvertView;

    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    /** Inflates layoutId into parent's layout params without attaching it. */
    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // RecyclerView adds the item view itself, so it must not be attached here; passing parent
        // still supplies the right layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /** Child view with the given id, looked up once and then cached; null if there is none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T a(int viewId) {
        return getView(viewId);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getItemView() {
        return mConvertView;
    }

    public View a() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder a(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder a(int viewId, int resId) {
        return setImageResource(viewId, resId);
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder d(int viewId, int textColor) {
        return setTextColor(viewId, textColor);
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** VISIBLE when visible, GONE otherwise. */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder a(int viewId, boolean visible) {
        return setVisible(viewId, visible);
    }

    /** The view must implement Checkable (CheckBox, RadioButton, Switch...). */
    public ViewHolder setChecked(int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder a(int viewId, View.OnClickListener listener) {
        return setOnClickListener(viewId, listener);
    }
}
