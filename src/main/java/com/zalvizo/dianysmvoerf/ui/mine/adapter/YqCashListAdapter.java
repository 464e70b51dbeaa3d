/*
 * Binds each cash-record row of a list. The note and time go straight into their text views. The
 * amount's sign and color come from the status and from any minus sign in the price. The status
 * code also picks a colored label. The divider line is hidden on the final row, so the list has no
 * separator after its last entry.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.YqCashList;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

public class YqCashListAdapter extends CommonAdapter<YqCashList> {


    public YqCashListAdapter(Context context, int layoutId, List<YqCashList> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, YqCashList yqCashList, int position) {

        // mDatas is the adapter's backing list, so only the row at its last index hides
        // common_line; with 5 items, position 4 hides it and positions 0 to 3 show it.
        if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.common_line, false);
        } else {
            holder.setVisible(R.id.common_line, true);
        }

        holder.setText(R.id.yq_cash_detail_tv, yqCashList.getNote());

        holder.setText(R.id.yq_cash_time_tv, yqCashList.getTime());

        // Status "3" removes every "-" from the price, so "-50" shows as "50", in the app_text
        // color.
        if ("3".equals(yqCashList.getStatus())) {

            holder.setText(R.id.yq_cash_number_tv, yqCashList.getPrice().replace("-", ""));

            holder.setTextColor(R.id.yq_cash_number_tv, ContextCompat.getColor(mContext, R.color.app_text));

        } else {

            // For other statuses a price containing "-" stays as it is ("-50" shows "-50") in
            // app_text; any other price gets a "+" prefix and the app_bg color, so "20" shows as
            // "+20".
            if (!TextUtils.isEmpty(yqCashList.getPrice()) && yqCashList.getPrice().contains("-")) {

                holder.setText(R.id.yq_cash_number_tv, yqCashList.getPrice());

                holder.setTextColor(R.id.yq_cash_number_tv, ContextCompat.getColor(mContext, R.color.app_text));

            } else {
                holder.setText(R.id.yq_cash_number_tv, "+" + yqCashList.getPrice());

                holder.setTextColor(R.id.yq_cash_number_tv, ContextCompat.getColor(mContext, R.color.app_bg));
            }
        }

        // Each of the status codes "0" to "3" sets a fixed label and color; any other value
        // matches no branch and leaves yq_cash_state_tv as it was.
        if ("0".equals(yqCashList.getStatus())) {

            holder.setTextColor(R.id.yq_cash_state_tv, ContextCompat.getColor(mContext, R.color.tab));

            holder.setText(R.id.yq_cash_state_tv, "处理中");

        } else if ("1".equals(yqCashList.getStatus())) {

            holder.setTextColor(R.id.yq_cash_state_tv, ContextCompat.getColor(mContext, R.color.btn_pressed));

            holder.setText(R.id.yq_cash_state_tv, "已完成");
        } else if ("2".equals(yqCashList.getStatus())) {

            holder.setTextColor(R.id.yq_cash_state_tv, ContextCompat.getColor(mContext, R.color.app_text));

            holder.setText(R.id.yq_cash_state_tv, "交易失败 >");
        } else if ("3".equals(yqCashList.getStatus())) {

            holder.setTextColor(R.id.yq_cash_state_tv, ContextCompat.getColor(mContext, R.color.type_text));

            holder.setText(R.id.yq_cash_state_tv, "交易关闭");
        }
    }


}
