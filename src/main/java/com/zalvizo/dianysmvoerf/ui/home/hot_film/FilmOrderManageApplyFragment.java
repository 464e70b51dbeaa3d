/*
 * Lists the film applications of one type in a RecyclerView through a FilmApplyPresenter, with
 * page 1 requested in loadData and later pages on load-more. Results arrive through the view
 * contract. showFilmApplyList replaces the whole list and showLoadError reports a failure, and
 * both pass the outcome to an outer StateRestorable as a "finishRefresh" bundle.
 * appendFilmApplyList adds a page, and showLoadMoreError rolls the page counter back. restoreState
 * handles "filmDetail" bundles and, depending on the "res" code, opens a notice dialog or
 * FilmApplySuccessDialog for the item at "pos".
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.FilmApply;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.FilmApplyAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CouponView;
import unnamed.FilmApplyPresenter;
import unnamed.ItemTypeProvider;
import unnamed.OnLoadMoreListener;
import unnamed.PresenterContracts;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * 电影申请列表页，支持分页加载
 */
public class FilmOrderManageApplyFragment extends BaseFragment implements PresenterContracts.FilmApplyViewContract, CouponView, StateRestorable {


    @BindView(R.id.fragment_film_order_manage_apply_rv)
    RecyclerView fragmentFilmOrderManageApplyRv;
    @BindView(R.id.fragment_film_order_manage_apply_srl)
    SmartRefreshLayout fragmentFilmOrderManageApplySrl;
    @BindView(R.id.fragment_film_order_manage_apply_ll_none)
    NestedScrollView fragmentFilmOrderManageApplyLlNone;
    private PresenterContracts.FilmApplyPresenterContract presenter;
    private FilmApplyAdapter adapter;
    /**
     * Changed only in place through clear and addAll and never reassigned; each change that
     * updates the rows is followed by notifyDataSetChanged.
     */
    private List<FilmApply> films = new ArrayList<>();
    /**
     * 1-based page number: 1 for the first load and after a refresh, raised once for each
     * load-more.
     */
    private int page = 1;
    /**
     * Sent with every presenter request and returned as the item type of every row.
     */
    private int type;
    /**
     * Used only by notifyRefreshFinished, which skips the callback when this is null.
     */
    private StateRestorable listener;

    /**
     * Type is also stored in the arguments bundle and the presenter is rebuilt in onCreateView;
     * the listener is kept only in a field.
     */
    public static FilmOrderManageApplyFragment newInstance(int type, StateRestorable listener){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FilmOrderManageApplyFragment filmOrderManageApplyFragment = new FilmOrderManageApplyFragment();
        filmOrderManageApplyFragment.listener = listener;
        filmOrderManageApplyFragment.type = type;
        filmOrderManageApplyFragment.setPresenter(new FilmApplyPresenter(filmOrderManageApplyFragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        filmOrderManageApplyFragment.setArguments(bundle);
        return filmOrderManageApplyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments take precedence over the field; if "type" is missing there, the current
        // field value is kept as the default.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        // A presenter is built only when none was set yet, as for an instance not made through
        // newInstance.
        if (presenter == null) {
            setPresenter(new FilmApplyPresenter(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind, and loadData and the result callbacks
        // all use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_film_order_manage_apply;
    }

    @Override
    public void loadData() {
        // The adapter is created only here, so showFilmApplyList and appendFilmApplyList rely on
        // loadData having run first.
        adapter = new FilmApplyAdapter(activity, films, new ItemTypeProvider<FilmApply>() {
            @Override
            public int getLayoutId(int itemType) {
                //类型 0 与其他类型使用不同的条目布局
                return itemType == 0 ? 2130968986 : 2130968987;
            }

            // Every row gets the fragment's type, whatever its position or item, so with type 0
            // all rows use the first layout and with any other type all rows use the second.
            @Override
            public int getItemType(int position, FilmApply filmApply) {
                return type;
            }
        }, this);
        fragmentFilmOrderManageApplyRv.setLayoutManager(new LinearLayoutManager(activity));
        fragmentFilmOrderManageApplyRv.setAdapter(adapter);
        fragmentFilmOrderManageApplySrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load-more lowers it again, so
                // the next attempt asks for the same page.
                page++;
                presenter.loadMoreFilmApplyList(type, page);
            }
        });
        // Requests the first page only after the adapter and the load-more listener are in place.
        presenter.loadFilmApplyList(type, page);
    }

    /**
     * 通知下拉刷新结束
     * @param refreshSuccess
     */
    private void notifyRefreshFinished(boolean refreshSuccess){
        // The "type" key lets the listener tell this bundle apart from others, and "isSuccess"
        // carries the outcome.
        Bundle bundle = new Bundle();
        bundle.putString("type", "finishRefresh");
        bundle.putBoolean("isSuccess", refreshSuccess);
        if (listener != null) {
            listener.restoreState(bundle);
        }
    }

    @Override
    public void showFilmApplyList(List<FilmApply> films) {
        // Signals the end of the refresh before the list is updated, including when the result is
        // empty.
        notifyRefreshFinished(true);
        // Clearing and refilling in place drops any earlier pages: after three pages have loaded,
        // a refresh leaves only the new page-1 items.
        this.films.clear();
        this.films.addAll(films);
        // With an empty result, the empty-state view replaces the refresh layout and the adapter
        // is not notified.
        if(this.films.size() > 0) {
            fragmentFilmOrderManageApplyLlNone.setVisibility(View.GONE);
            fragmentFilmOrderManageApplySrl.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }else {
            fragmentFilmOrderManageApplyLlNone.setVisibility(View.VISIBLE);
            fragmentFilmOrderManageApplySrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadError(String msg) {
        notifyRefreshFinished(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void appendFilmApplyList(List<FilmApply> films) {
        fragmentFilmOrderManageApplySrl.h();
        // New items go after the existing ones; page was already raised in onLoadMore before the
        // request.
        this.films.addAll(films);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String msg) {
        // Example: with page 2 loaded, load-more raises page to 3; if that request fails, page
        // returns to 2 and the next load-more requests 3 again.
        page--;
        fragmentFilmOrderManageApplySrl.u(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showAllLoaded() {
        fragmentFilmOrderManageApplySrl.i();
    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.FilmApplyPresenterContract presenterContract) {
        this.presenter = presenterContract;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, so the next load-more asks for page 2.
        page = 1;
        presenter.refreshFilmApplyList(type, page);
    }

    @Override
    public void restoreState(Bundle data) {
        // Only "filmDetail" is handled and other types are ignored; a bundle without "type" makes
        // this switch throw NullPointerException, because switching on a null String does.
        switch (data.getString("type")){
            case "filmDetail":
                // "res" is compared as a string: "10" shows the item's remark in a notice dialog,
                // "1" or "100" shows the success dialog, and any other value does nothing. "pos"
                // defaults to 0, and a position outside films throws IndexOutOfBoundsException.
                if("10".equals(data.getString("res"))){
                    CommonNoticeDialog.show(activity, getString(R.string.common_notice_dialog_title_tip), films.get(data.getInt("pos", 0)).getRemark());
                }else if("1".equals(data.getString("res")) || "100".equals(data.getString("res"))){
                    //申请成功
                    FilmApplySuccessDialog.showDialog(activity, films.get(data.getInt("pos", 0)));
                }
                break;
        }
    }
}
