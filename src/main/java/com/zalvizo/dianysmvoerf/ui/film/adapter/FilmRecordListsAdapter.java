/*
 * Shows watch history as one card per group of records, with the first record's dataTag ("today",
 * "week" or "more") picking the header. Each card hosts a new FilmRecordAdapter. Its "del" and
 * "cancelDel" events update dataMap, which holds selected look_ids per tag, switch the select-all
 * label, and are forwarded to the outer StateRestorable. Per-card edit state lives in expanded,
 * keyed by adapter position. The edit, delete and select-all buttons send "cancel", "delAll",
 * "del" and "cancelDel" bundles to the outer listener.
 */
package com.zalvizo.dianysmvoerf.ui.film.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FilmRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class FilmRecordListsAdapter extends CommonAdapter<List<FilmRecord>> {

    private BaseActivity activity;
    private StateRestorable listener;
    /**
     * Set to false when a group becomes fully selected and to true otherwise, by the row handlers
     * and the select-all button.
     */
    private boolean editing = false;

    /**
     * Returns the live map, so callers see and change the same selection lists this adapter
     * updates.
     */
    public Map<String, List<String>> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, List<String>> dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * Starts with an empty list for each of the three tags. A del event whose tag is not a key is
     * ignored by the row handlers.
     */
    private Map<String, List<String>> dataMap = new HashMap<>();

    /**
     * Leaving edit mode clears expanded, so every card returns to its non-editing layout on its
     * next bind; dataMap is left as it is.
     */
    public void setEditing(boolean editing) {
        if(!editing){
            expanded.clear();
        }
        this.editing = editing;
    }

    /**
     * Maps adapter position to true for cards showing their edit buttons; a missing entry means
     * the card is not being edited.
     */
    private Map<Integer, Boolean> expanded = new HashMap<>();

    public FilmRecordListsAdapter(BaseActivity context, int layoutId, List<List<FilmRecord>> recordLists, StateRestorable listener) {
        super(context, layoutId, recordLists);
        activity = context;
        this.listener = listener;
        dataMap.put("today", new ArrayList<String>());
        dataMap.put("week", new ArrayList<String>());
        dataMap.put("more", new ArrayList<String>());
    }


    @Override
    public void convert(ViewHolder holder, List<FilmRecord> recordList, int position) {
        // Only the first record is read, so each group needs at least one record; a tag outside
        // the three leaves the header text unchanged.
        if (recordList.get(0) != null){
            if ("today".equals(recordList.get(0).getDataTag())){
                holder.setText(R.id.record_film_date, mContext.getString(R.string.record_tip_today));
            } else if("week".equals(recordList.get(0).getDataTag())){
                holder.setText(R.id.record_film_date, mContext.getString(R.string.record_tip_week));
            } else if("more".equals(recordList.get(0).getDataTag())){
                holder.setText(R.id.record_film_date, mContext.getString(R.string.record_tip_mo));
            }
        }

        RecyclerView recordRecyclerView = (RecyclerView) holder.getView(R.id.record_recyclerView);
        // The child adapter works directly on this group's list, so del flags set by its rows are
        // the ones the select-all handler checks.
        FilmRecordAdapter recordAdapter = new FilmRecordAdapter(activity, R.layout.adapter_child_record_item, recordList, new StateRestorable() {
            @Override
            public void restoreState(Bundle bundle) {
                switch (bundle.getString("type")) {
                    case "del":
                        if (dataMap.get(bundle.getString("tag")) != null) {
                            // Duplicate ids are skipped, so the list size counts distinct selected
                            // records. When it equals the group size, for example 3 of 3, the
                            // label switches to select none.
                            if(!dataMap.get(bundle.getString("tag")).contains(bundle.getString("value"))){
                                dataMap.get(bundle.getString("tag")).add(bundle.getString("value"));
                            }
                            if (dataMap.get(bundle.getString("tag")).size() == recordList.size()) {
                                editing = false;
                                holder.setText(R.id.loopView, mContext.getString(R.string.select_none));
                            } else {
                                editing = true;
                                holder.setText(R.id.loopView, mContext.getString(R.string.select_all));
                            }
                        }
                        break;
                    case"cancelDel":
                        if (dataMap.get(bundle.getString("tag")) != null) {
                            // Removal happens only if the id is present; the size check that
                            // follows then sets the label the same way as for "del".
                            if (dataMap.get(bundle.getString("tag")).contains(bundle.getString("value"))) {
                                dataMap.get(bundle.getString("tag")).remove(bundle.getString("value"));
                            }
                            if (dataMap.get(bundle.getString("tag")).size() == recordList.size()) {
                                editing = false;
                                holder.setText(R.id.loopView, mContext.getString(R.string.select_none));
                            } else {
                                editing = true;
                                holder.setText(R.id.loopView, mContext.getString(R.string.select_all));
                            }
                        }
                        break;
                }
                // Every bundle, whatever its type, is forwarded to the outer listener after this
                // local bookkeeping.
                listener.restoreState(bundle);
            }
        });
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off so the inner list moves with the outer list instead of scrolling
        // on its own.
        recordRecyclerView.setNestedScrollingEnabled(false);
        holder.setVisible(R.id.edit_view,true);
        holder.setVisible(R.id.edit_buttons_view,false);
        recordAdapter.setDeleteMode(editing);
        // This branch decides the child's mode from expanded and overrides the
        // setDeleteMode(editing) call above.
        if(expanded.get(position) != null && expanded.get(position)){
            holder.setVisible(R.id.edit_view,false);
            holder.setVisible(R.id.edit_buttons_view,true);
            recordAdapter.setDeleteMode(true);
        }else{
            recordAdapter.setDeleteMode(false);
            holder.setVisible(R.id.edit_view,true);
            holder.setVisible(R.id.edit_buttons_view,false);
        }

        recordRecyclerView.setAdapter(recordAdapter);

        //进入编辑模式
        holder.setOnClickListener(R.id.edit_view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows switch to delete mode at once through notifyDataSetChanged. The edit_view
                // and edit_buttons_view swap happens only when this card is bound again and reads
                // expanded.
                expanded.put(position, true);
                holder.setText(R.id.loopView,mContext.getString(R.string.select_all));
                editing = true;
                Bundle bundle = new Bundle();
                // Entering edit mode sends a "cancel" bundle with no other entries to the outer
                // listener.
                bundle.putString("type","cancel");
                listener.restoreState(bundle);
                recordAdapter.setDeleteMode(true);
                recordAdapter.notifyDataSetChanged();
            }
        });

        //删除已选
        holder.setOnClickListener(R.id.setting_del, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // "delAll" carries no ids; the outer listener acts on the selections it received
                // through earlier "del" bundles.
                bundle.putString("type", "delAll");
                listener.restoreState(bundle);
            }
        });

        //全选 / 取消全选
        holder.setOnClickListener(R.id.loopView,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While this group is not fully selected "select all" is offered; otherwise "select
                // none", matching the label set in the del handlers.
                boolean allSelected = true;
                // The &= loop leaves allSelected true only if every record in this group is
                // flagged.
                for (FilmRecord film : recordList) {
                    allSelected &= film.isDel();
                }
                if (!allSelected) {
                    holder.setText(R.id.loopView, mContext.getString(R.string.select_none));
                    for (FilmRecord film : recordList) {
                        film.setDel(true);
                        // Bundles sent from here carry no "tag", unlike those from rows, so
                        // dataMap is updated directly instead of through the child handler.
                        if (!dataMap.get(recordList.get(0).getDataTag()).contains(film.getLook_id())) {
                            dataMap.get(recordList.get(0).getDataTag()).add(film.getLook_id());

                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "del");
                        bundle.putString("value", film.getLook_id());
                        listener.restoreState(bundle);
                        recordAdapter.setDeleteMode(true);
                        recordAdapter.notifyDataSetChanged();
                    }
                    editing = false;
                } else {
                    // Clears every selected id under this group's tag at once; each record still
                    // gets its own "cancelDel" bundle for the outer listener.
                    dataMap.get(recordList.get(0).getDataTag()).clear();
                    holder.setText(R.id.loopView, mContext.getString(R.string.select_all));
                    for (FilmRecord film : recordList) {
                        film.setDel(false);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "cancelDel");
                        bundle.putString("value", film.getLook_id());
                        listener.restoreState(bundle);
                        recordAdapter.setDeleteMode(true);
                        recordAdapter.notifyDataSetChanged();
                    }
                    editing = true;
                }
            }
        });

    }


}
