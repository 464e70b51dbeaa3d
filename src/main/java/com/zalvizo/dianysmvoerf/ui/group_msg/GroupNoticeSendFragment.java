/*
 * A fragment that binds its views with ButterKnife and loads no data: newInstance attaches an
 * empty argument Bundle, onCreateView binds the view returned by the base class to this object,
 * and loadData does nothing.
 */
package com.zalvizo.dianysmvoerf.ui.group_msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import mlnx.com.fangutils.base.BaseFragment;

public class GroupNoticeSendFragment extends BaseFragment {
    public static GroupNoticeSendFragment newInstance() {
        Bundle args = new Bundle();
        GroupNoticeSendFragment fragment = new GroupNoticeSendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, because it needs the view that call returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968841;
    }

    @Override
    public void loadData() {

    }
}
