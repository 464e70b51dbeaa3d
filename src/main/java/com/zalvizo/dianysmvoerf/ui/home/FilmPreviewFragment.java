/*
 * Shows a paged list of PreviewBean items in a RecyclerView with pull-to-refresh and load-more,
 * driven by a PreviewContract presenter that calls back into the view methods here. The presenter
 * is attached in newInstance, or in loadData if it is still null. loadData then wires the title
 * bar, adapter and refresh listeners and requests page "1". First-page results arrive in
 * showPreview, which replaces the shared previews list, and later pages arrive in showMorePreview,
 * which appends to it. The page field tracks the last requested page: load-more increments it,
 * showLoadMoreError decrements it and showPreview resets it to 1.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.adapter.FilmPreviewAdapter;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.PreviewBean;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ErrorMessageMapper;
import unnamed.Logger2;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PreviewContract;
import unnamed.PreviewPresenterImpl;
import unnamed.RefreshLayout;
import unnamed.TitleBarHelper;
import unnamed.ToastUtils;

/**
 * Also handles title-bar clicks, of which only the left icon does anything, by passing a back
 * press to the activity.
 */
public class FilmPreviewFragment extends BaseFragment implements TitleBarHelper.ActionListener,PreviewContract.PreviewView {
    @BindView(R.id.kong_img)
    ImageView kongImg;
    @BindView(R.id.filmpreview_list)
    RecyclerView filmpreviewList;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private TitleBarHelper titleBar;

    private PreviewContract.PreviewPresenter presenter;
    private FilmPreviewAdapter adapter;

    /**
     * Passed to the adapter and only changed in place with clear and addAll, each time followed by
     * notifyDataSetChanged.
     */
    List<PreviewBean> previews=new ArrayList<>();

    /**
     * Last page number requested; it starts at 1 because the first load asks for page "1".
     */
    int page=1;
    public static FilmPreviewFragment newInstance(){
        Bundle args = new Bundle();
        FilmPreviewFragment fragment = new FilmPreviewFragment();
        // The presenter gets both this fragment, to call back into, and the preview repository
        // from RepositoryFactory.
        fragment.setPresenter(new PreviewPresenterImpl(fragment,RepositoryFactory.getInstance().getPreviewDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        // titleBar is created here from the inflated view and first used in loadData, so loadData
        // must run after onCreateView.
        titleBar=new TitleBarHelper(activity, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_more_film_preview;
    }

    @Override
    public void loadData() {
        // A fragment that the system recreates through its no-argument constructor skips
        // newInstance, so in that case the presenter is built here instead.
        if (presenter==null){
            setPresenter(new PreviewPresenterImpl(this,RepositoryFactory.getInstance().getPreviewDataRepository()));
        }
        titleBar.setCenterContent("#f7f7f7", "精彩预告", "#333333", 0);
        titleBar.showBackground("#f7f7f7");
        titleBar.setLeftButton(R.drawable.img_return, this, null, null);
        filmpreviewList.bringToFront();
        // The adapter wraps previews itself, so later changes to that list show up after
        // notifyDataSetChanged.
        adapter = new FilmPreviewAdapter(activity,R.layout.filmpreview_item_list, previews);
        filmpreviewList.setLayoutManager(new LinearLayoutManager(activity));
        filmpreviewList.setAdapter(adapter);
        refreshLayout.C(true);
        refreshLayout.b(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.h(2000);
                // The list is emptied in showPreview when the reloaded first page arrives, so it
                // replaces the old items instead of being appended to them.
                presenter.refreshPreview("1");
            }
        });
        //加载更多
        refreshLayout.b(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request and is rolled back in
                // showLoadMoreError, so after a failed load-more the next attempt asks for the
                // same page again.
                page++;
                presenter.loadMorePreview(String.valueOf(page));
            }
        });
        // The initial request asks for page "1", and its result comes back through showPreview or
        // showError.
        presenter.loadPreview("1");
    }
    @Override
    public void showPreview(List<PreviewBean> previewBeans) {
        // Logs each title with the batch size; for example, three items titled A, B and C give
        // "A#3", "B#3" and "C#3".
        for (int i=0;i<previewBeans.size();i++){
            Logger2.d(previewBeans.get(i).getTitle()+"#"+previewBeans.size());
        }
        kongImg.setVisibility(View.GONE);
        // The first load and refresh both deliver the first page, which replaces the list.
        previews.clear();
        page=1;
        previews.addAll(previewBeans);
        adapter.notifyDataSetChanged();
        refreshLayout.o();
    }

    /**
     * Handles failure of the first load or a refresh. kongImg is made visible, and a toast shows
     * msg when it is non-empty, otherwise the text ErrorMessageMapper gives for code. When both
     * are null or empty, no toast is shown.
     */
    @Override
    public void showError(Throwable t, String code, String msg) {
        kongImg.setVisibility(View.VISIBLE);
        refreshLayout.x(false);
        if (msg!=null&&!msg.equals("")){
            ToastUtils.showLong(msg);
        }else if (code!=null&&!code.equals("")){
            // code must be a decimal integer here, since Integer.parseInt throws
            // NumberFormatException for anything else.
            ToastUtils.showLong(ErrorMessageMapper.messageForCode(Integer.parseInt(code)));
        }
    }

    /**
     * A load-more page is appended after the current items, and page keeps the value onLoadMore
     * already gave it.
     */
    @Override
    public void showMorePreview(List<PreviewBean> previewBeans) {
        kongImg.setVisibility(View.GONE);
        previews.addAll(previewBeans);
        adapter.notifyDataSetChanged();
        refreshLayout.w(true);
    }

    @Override
    public void showLoadMoreError(Throwable t, String code, String msg) {
        // Unlike showError, this leaves kongImg and the items already shown as they are.
        page--;
        refreshLayout.w(false);
        if (msg!=null&&!msg.equals("")){
            ToastUtils.showLong(msg);
        }else if (code!=null&&!code.equals("")){
            ToastUtils.showLong(ErrorMessageMapper.messageForCode(Integer.parseInt(code)));
        }
    }

    @Override
    public void showNoMoreData() {
        refreshLayout.m();
    }

    @Override
    public void setPresenter(@NonNull PreviewContract.PreviewPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onLeftTextClick() {

    }

    /**
     * The left icon of the title bar, set in loadData with img_return.
     */
    @Override
    public void onLeftIconClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightTextClick() {

    }

    @Override
    public void onRightIconClick() {

    }
}
