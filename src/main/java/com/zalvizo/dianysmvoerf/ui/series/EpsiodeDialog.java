/*
 * Bottom-sheet dialog that shows episodes as a five-column grid of 1-based numbers. A single
 * static instance is kept: show first dismisses any current dialog and then builds and displays a
 * new one. Tapping a non-empty entry records it as selected, redraws the grid and sends a Bundle
 * of type "epi" with the chosen index to the StateRestorable listener, then closes the dialog.
 * Empty entries stay in the grid with a dim color, and tapping one only shows a toast.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class EpsiodeDialog {
    private Dialog dialog;

    @BindView(R.id.dialog_epsiode_close_iv)
    ImageView dialogEpsiodeCloseIv;
    @BindView(R.id.dialog_epsiode_rv)
    RecyclerView dialogEpsiodeRv;

    private CommonAdapter adapter;

    /**
     * At most one dialog is tracked at a time, and show and dismissCurrent replace or clear it.
     */
    private static EpsiodeDialog instance;

    private StateRestorable listener;
    private List<String> episodes;
    private int selectedIndex;

    public static void show(BaseActivity activity, List<String> episodes, int selectedIndex, StateRestorable listener) {
        dismissCurrent();
        instance = new EpsiodeDialog(activity, episodes, selectedIndex, listener);
        instance.showDialog();
    }

    public static void dismissCurrent() {
        if (instance != null) {
            instance.dismiss();
        }
        // The instance is cleared even when nothing was showing, so calling this twice is
        // harmless.
        instance = null;
    }

    /**
     * ButterKnife.bind must run before the views are used; the close image and the grid are only
     * assigned by that call.
     */
    public EpsiodeDialog(final BaseActivity activity, List<String> episodes, int selectedIndex, final StateRestorable listener) {
        LinearLayout contentView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_epsiode, null);
        ButterKnife.bind(this, contentView);
        this.episodes = episodes;
        this.selectedIndex = selectedIndex;
        this.listener = listener;

        dialog = new Dialog(activity, R.style.CarouselPromptDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // The window fills the width, is 360dp tall and sits at the bottom of the screen. These
        // window settings are applied after the first show call.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 360.0F));
        dialogWindow.setGravity(Gravity.BOTTOM);

        adapter = new CommonAdapter<String>(activity, R.layout.item_dialog_epsiode, episodes) {
            @Override
            public void a(ViewHolder holder, String item, int position) {
                // This reads the field rather than the constructor argument, so a new selection
                // set in the click handler is shown once notifyDataSetChanged redraws the grid.
                if (position == EpsiodeDialog.this.selectedIndex) {
                    holder.d(R.id.dialog_epsiode_item_tv, ContextCompat.getColor(activity, R.color.color_brilliant_yellow));
                } else {
                    holder.d(R.id.dialog_epsiode_item_tv, ContextCompat.getColor(activity, R.color.color_black_3));
                }
                // The label is position plus one, so index 0 shows "1" and index 4 shows "5".
                holder.a(R.id.dialog_epsiode_item_tv, (position + 1) + "");
                // This color is applied last, so an empty entry shows the dim color even when it
                // is the selected index.
                if (TextUtils.isEmpty(item)) {
                    holder.d(R.id.dialog_epsiode_item_tv, ContextCompat.getColor(activity, R.color.color_black_6));
                }
            }
        };
        dialogEpsiodeRv.setLayoutManager(new GridLayoutManager(activity, 5));
        dialogEpsiodeRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new CommonAdapter.a() {
            @Override
            public void a(View view, RecyclerView.ViewHolder holder, int position) {
                // Index checks use the same list that was given to the adapter, so grid positions
                // and list indices match.
                if (!TextUtils.isEmpty(EpsiodeDialog.this.episodes.get(position))) {
                    EpsiodeDialog.this.selectedIndex = position;
                    adapter.notifyDataSetChanged();
                    Bundle b = new Bundle();
                    b.putString("type", "epi");
                    b.putInt("value", EpsiodeDialog.this.selectedIndex);
                    // The listener must be non-null. The dialog is dismissed only after the
                    // listener has received the bundle.
                    listener.restoreState(b);
                    dismiss();
                } else {
                    ToastUtil.showToast("当前播放源暂无此集，请重新切换播放源");
                }
            }

            @Override
            public boolean b(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick({R.id.dialog_epsiode_close_iv})
    public void onViewClicked() {
        dismiss();
    }
}
