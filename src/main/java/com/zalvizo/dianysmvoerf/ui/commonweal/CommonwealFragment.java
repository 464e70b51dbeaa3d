/*
 * Loads the charity home through a presenter created in newInstance, then inflates one section per
 * type into commonweal_ll_types, each with its own RecyclerView and adapter. The fragment is the
 * presenter's view: loadData asks for the home with the stored account and token, and the
 * presenter answers through showCommonwealHome or showError. newInstance is the only place the
 * presenter is set, so a fragment built any other way has a null presenter when loadData runs.
 */
package com.zalvizo.dianysmvoerf.ui.commonweal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.adapter.LoveCommonwealAdapter;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AccountPrefs;
import unnamed.CommonwealHomeContract;
import unnamed.CommonwealHomePresenterImpl;
import unnamed.ToastUtil;

/**
 * Charity home: the charity projects of the home data, type by type (LoveCommonwealAdapter: a
 * project opens its page in the web fragment); a type's "more" opens CommonwealMoreActivity with
 * that type.
 */
public class CommonwealFragment extends BaseFragment implements CommonwealHomeContract.CommonwealHomeView {
    private CommonwealHomeContract.CommonwealHomePresenter presenter;

    public static CommonwealFragment newInstance() {
        CommonwealFragment fragment = new CommonwealFragment();
        fragment.setArguments(new Bundle());
        fragment.setPresenter(new CommonwealHomePresenterImpl(fragment, RepositoryFactory.getInstance().getCommonwealDataRepository()));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commonweal;
    }

    @Override
    public void loadData() {
        presenter.loadCommonwealHome(AccountPrefs.getAccount(), AccountPrefs.getToken());
    }

    /** One section a type: its title, "more" (the whole list of the type) and its projects. */
    @Override
    public void showCommonwealHome(CommonwealHomeBean bean) {
        LinearLayout types = getView().findViewById(R.id.commonweal_ll_types);
        // Old sections are removed first, so a second load replaces them rather than duplicating
        // them; with a null bean or a null type list, the container is left empty.
        types.removeAllViews();
        if (bean == null || bean.getTypeList() == null) {
            return;
        }
        for (final CommonwealHomeBean.TypeListBean type : bean.getTypeList()) {
            // Inflated with attachToRoot set to false, so the section takes the container's layout
            // params but is added only by the addView call below.
            View section = LayoutInflater.from(activity).inflate(R.layout.item_commonweal_type, types, false);
            ((TextView) section.findViewById(R.id.tv_type_title)).setText(type.getTitle());
            section.findViewById(R.id.tv_type_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type goes inside a nested Bundle under the extra "value", which is the
                    // shape CommonwealMoreActivity reads with getBundleExtra.
                    Bundle value = new Bundle();
                    value.putString("type", type.getType());
                    startActivity(new Intent(activity, CommonwealMoreActivity.class).putExtra("value", value));
                }
            });
            RecyclerView list = section.findViewById(R.id.rv_type_list);
            list.setLayoutManager(new LinearLayoutManager(activity));
            // Nested scrolling is turned off so the inner list does not take scroll gestures apart
            // from the surrounding page.
            list.setNestedScrollingEnabled(false);
            // A null project list becomes an empty one, so the adapter always gets a non-null list
            // and the section shows with no rows.
            List<CommonwealHomeBean.TypeListBean.ListBean> projects = type.getList() != null
                    ? type.getList() : new ArrayList<CommonwealHomeBean.TypeListBean.ListBean>();
            list.setAdapter(new LoveCommonwealAdapter(activity, R.layout.item_love_commonweal_more, projects));
            types.addView(section);
        }
    }

    @Override
    public void showError(Throwable throwable, String code, String msg) {
        // Only the message is shown; any sections already built stay as they were.
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull CommonwealHomeContract.CommonwealHomePresenter presenter) {
        this.presenter = presenter;
    }
}
