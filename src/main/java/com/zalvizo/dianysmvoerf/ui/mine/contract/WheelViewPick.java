/*
 * Adapts the fangutils WheelView to an index-based picker. setItems both feeds the wheel and keeps
 * the list, because the wheel's change callback reports only text, and that text must be turned
 * back into an index.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import java.util.List;

import mlnx.com.fangutils.widget.wheelview.WheelView;
import unnamed.ChoseChangeListener;

/**
 * Wheel picker of the contract dialogs on top of the fangutils WheelView: offset is the number of
 * rows shown above and below the selected one, and the listener gets the index and text of the
 * row the wheel stops on.
 */
public class WheelViewPick extends WheelView {
    private List<String> items;

    public WheelViewPick(Context context) {
        super(context);
    }

    public WheelViewPick(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelViewPick(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOffset(int offset) {
        // An offset of 2 shows 5 rows: 2 above, the selected row, and 2 below.
        setShowSize(offset * 2 + 1);
        refresh();
    }

    public void setItems(List<String> items) {
        this.items = items;
        setDatas(items);
        refresh();
    }

    public void setSeletion(int index) {
        setSelectIndex(index);
    }

    public void setOnWheelViewListener(final OnWheelViewListener listener) {
        setWheelChoseChangeLis(new ChoseChangeListener() {
            @Override
            public void onChoseChange(String choseString) {
                // items is read when the callback fires, so a later setItems still counts.
                // Duplicate texts report the first matching index, and text not in the list gives
                // -1.
                listener.onSelected(items.indexOf(choseString), choseString);
            }
        });
    }

    /** Told the row the wheel settled on. */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
