package com.zalvizo.dianysmvoerf.ui.commonweal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AccountPrefs;
import unnamed.CommonwealHomeContract;
import unnamed.CommonwealHomePresenterImpl;
import unnamed.ImageLoader2;
import unnamed.ToastUtil;

/**
 * Charity home: every charity project of the home data, type by type; tapping one opens its page
 * in the web fragment.
 */
public class CommonwealFragment extends BaseFragment implements CommonwealHomeContract.CommonwealHomeView {
    private CommonwealHomeContract.CommonwealHomePresenter presenter;
    private final List<CommonwealHomeBean.TypeListBean.ListBean> projects = new ArrayList<>();
    private CommonAdapter<CommonwealHomeBean.TypeListBean.ListBean> adapter;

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
        RecyclerView list = getView().findViewById(R.id.commonweal_rv);
        adapter = new CommonAdapter<CommonwealHomeBean.TypeListBean.ListBean>(activity, R.layout.item_love_commonweal_more, projects) {
            @Override
            public void a(ViewHolder holder, final CommonwealHomeBean.TypeListBean.ListBean bean, int position) {
                holder.a(R.id.tv_title, bean.getTitle());
                holder.a(R.id.tv_des, bean.getDes());
                holder.a(R.id.tv_hits, bean.getLoves());
                ImageLoader2.loadImage(bean.getImg(), (ImageView) holder.a(R.id.iv_img));
                holder.a(R.id.rl_lovecommonweal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startFragment(HomeWebFragment.newInstance(bean.getUrl(), true, null), null);
                    }
                });
            }
        };
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        presenter.loadCommonwealHome(AccountPrefs.getAccount(), AccountPrefs.getToken());
    }

    @Override
    public void showCommonwealHome(CommonwealHomeBean bean) {
        projects.clear();
        if (bean != null && bean.getTypeList() != null) {
            for (CommonwealHomeBean.TypeListBean type : bean.getTypeList()) {
                if (type.getList() != null) {
                    projects.addAll(type.getList());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable throwable, String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull CommonwealHomeContract.CommonwealHomePresenter presenter) {
        this.presenter = presenter;
    }
}
