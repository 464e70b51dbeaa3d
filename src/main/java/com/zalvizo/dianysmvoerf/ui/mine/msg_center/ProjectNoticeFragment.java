/*
 * Shows project notices as a paged list with pull-to-refresh and load-more, using a presenter
 * built on the login-user repository with this fragment as its view. loadData sets up the adapter
 * over the shared notices list, registers the refresh and load-more listeners, and asks for the
 * first page. The presenter answers through the show callbacks, which change notices in place and
 * then notify the adapter. The page counter is shared between the two listeners and the load-more
 * error callback. After a first page arrives, the refreshBundle built in loadData goes to
 * stateListener one second later, and restoreState sends it again on "pageFinished".
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.ProjectNotice;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter.ProjectNoticeAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.MessageContracts;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ProjectNoticePresenterImpl;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * 项目快讯
 */
public class ProjectNoticeFragment extends BaseFragment implements MessageContracts.ProjectNoticeView, StateRestorable {
    /**
     * ProjectNoticeFragment_ViewBinding fills these view fields when ButterKnife.bind runs and
     * sets them back to null in its unbind.
     */
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.project_notice_rv)
    RecyclerView projectNoticeRv;
    @BindView(R.id.project_notice_srl)
    SmartRefreshLayout projectNoticeSrl;
    @BindView(R.id.project_notice_ll_none)
    LinearLayout projectNoticeLlNone;
    @BindView(R.id.project_notice_loading)
    CommLoadingIV projectNoticeLoading;
    /**
     * Passed in by newInstance, not through arguments, so a fragment the system recreates from
     * saved state has it null until loadData takes the host activity in its place.
     */
    private StateRestorable stateListener;
    /**
     * Set by newInstance, or by loadData when the instance was not made through newInstance. Every
     * list request goes through it.
     */
    private MessageContracts.ProjectNoticePresenter presenter;
    private ProjectNoticeAdapter adapter;
    /**
     * The adapter gets this same list object in loadData, so the callbacks must change it in place
     * and never assign a new list.
     */
    private List<ProjectNotice> notices = new ArrayList<>();
    /**
     * Holds the page last requested. A refresh sets it to 1, load-more raises it, and a load-more
     * error lowers it. Example: after a refresh and two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Built fresh on each loadData with type "refreshTop".
     */
    private Bundle refreshBundle;


    /**
     * The arguments Bundle is left empty. The listener and presenter are set straight on the
     * instance.
     */
    public static ProjectNoticeFragment newInstance(StateRestorable listener) {
        Bundle args = new Bundle();
        ProjectNoticeFragment fragment = new ProjectNoticeFragment();
        fragment.stateListener = listener;
        fragment.setPresenter(new ProjectNoticePresenterImpl(fragment,
                RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the back-row click to the view the base class returns.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public int getLayoutId() {
        return 2130968889;
    }

    @Override
    public void loadData() {
        refreshBundle = new Bundle();
        refreshBundle.putString("type", "refreshTop");
        // Only null when this instance did not come from newInstance.
        if (presenter == null) {
            setPresenter(new ProjectNoticePresenterImpl(this, RepositoryFactory.getLoginUserRepository()));
        }
        if (stateListener == null && activity instanceof StateRestorable) {
            stateListener = (StateRestorable) activity;
        }
        // The title text is set here, after binding, because commonBackTvTitle is null until
        // ButterKnife.bind has run.
        commonBackTvTitle.setText(getString(2131297034));
        adapter = new ProjectNoticeAdapter(activity, 2130969072, notices, this);
        projectNoticeRv.setLayoutManager(new LinearLayoutManager(activity));
        projectNoticeRv.setAdapter(adapter);
        projectNoticeSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 means the next load-more asks for page 2 again.
                page = 1;
                presenter.refreshProjectNotices(page);
            }
        });
        projectNoticeSrl.m(true);
        projectNoticeSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; showLoadMoreError lowers it
                // again.
                page += 1;
                presenter.loadMoreProjectNotices(page);
            }
        });
        // Uses page as it stands, which is 1 on a new instance.
        presenter.refreshProjectNotices(page);
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void showProjectNotices(List<ProjectNotice> projectNotices) {
        // Runs one second later; the null check covers views cleared by unbind.
        projectNoticeLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                stateListener.restoreState(refreshBundle);
                if (projectNoticeLoading != null) {
                    projectNoticeLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        projectNoticeSrl.g();
        // clear followed by addAll keeps the list object the adapter holds.
        notices.clear();
        notices.addAll(projectNotices);
        // With 0 items the refresh layout is hidden and the empty view is shown. In that case the
        // adapter is not notified.
        if (notices.size() > 0) {
            projectNoticeSrl.setVisibility(View.VISIBLE);
            projectNoticeLlNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            projectNoticeSrl.setVisibility(View.GONE);
            projectNoticeLlNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError(String error) {
        projectNoticeLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (projectNoticeLoading != null) {
                    projectNoticeLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        projectNoticeSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showMoreProjectNotices(List<ProjectNotice> projectNotices) {
        projectNoticeSrl.h();
        // Appends to the end of the list. page was already raised by the load-more listener.
        notices.addAll(projectNotices);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String error) {
        // Undoes the raise made in onLoadMore so a retry asks for the same page. Example: a failed
        // page 3 sets page back to 2, and the next load-more asks for 3 again.
        page -= 1;
        projectNoticeSrl.u(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showNoMore() {
        projectNoticeSrl.i();
    }

    @Override
    public void setPresenter(@NonNull MessageContracts.ProjectNoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle args) {
        switch (args.getString("type")) {
            case "pageFinished":
                stateListener.restoreState(refreshBundle);
                break;
            default:
                break;
        }
    }
}
