/*
 * Shows a team's notice list as a paged, pull-to-refresh RecyclerView and acts as the view side of
 * a TeamNoticeContract presenter. loadData sets up the adapter over the shared notices list,
 * registers the refresh listener and asks for the first page. The presenter answers through
 * showTeamNotices (replace the list), appendTeamNotices (add a page), showListError,
 * showLoadMoreError and onAllTeamNoticesLoaded. pageIndex is the one paging cursor shared by
 * refresh, load-more and onFragmentShow, each of which resets or advances it before calling the
 * presenter. The edit icon is shown only when canEdit is true, and clicks on it and on the back
 * row go through onViewClicked.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.NetTeamNoticeAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.TeamNoticeContract;
import unnamed.TeamNoticeListPresenterImpl;
import unnamed.ToastUtil;

/**
 * 群组领域
 * 群组公告列表
 */

public class TeamTalkNoticeFragment extends BaseFragment implements TeamNoticeContract.TeamNoticeListView{


    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.team_talk_notice_iv_edit)
    ImageView teamTalkNoticeIvEdit;
    @BindView(R.id.team_talk_notice_rv)
    RecyclerView teamTalkNoticeRv;
    @BindView(R.id.team_talk_notice_srl)
    SmartRefreshLayout teamTalkNoticeSrl;
    @BindView(R.id.team_talk_notice_notice)
    ImageView teamTalkNoticeNotice;

    /**
     * Handed to the adapter by reference in loadData and changed in place with clear/addAll, never
     * replaced, so the adapter keeps reading the same list.
     */
    private List<NetTeamNotice> notices = new ArrayList<>();

    private TeamNoticeContract.TeamNoticeListPresenter presenter;

    private NetTeamNoticeAdapter adapter;

    private String teamId;
    /**
     * Decides whether the edit icon is shown; it comes from the caller and is not computed here.
     */
    private boolean canEdit;
    /**
     * Page cursor that starts at 1; refresh and onFragmentShow put it back to 1.
     */
    private int pageIndex = 1;

    /**
     * Fields are set directly and also stored in the arguments Bundle, so a fragment recreated
     * by the system after process death restores teamId, canEdit and its presenter in onCreateView.
     */
    public static TeamTalkNoticeFragment newInstance(String teamId, boolean canEdit) {
        Bundle args = new Bundle();

        TeamTalkNoticeFragment fragment = new TeamTalkNoticeFragment();

        args.putString("teamId", teamId);
        args.putBoolean("canEdit", canEdit);
        fragment.teamId = teamId;
        fragment.canEdit = canEdit;
        fragment.setPresenter(new TeamNoticeListPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Falls back to the arguments only when the field is unset, which happens when the system
        // recreated the fragment without going through newInstance.
        if (teamId == null && args != null) {
            teamId = args.getString("teamId");
            canEdit = args.getBoolean("canEdit");
        }
        // A system-recreated fragment has no presenter either, because newInstance never ran for
        // it.
        if (presenter == null) {
            setPresenter(new TeamNoticeListPresenterImpl(this, RepositoryFactory.getLoginUserRepository()));
        }
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view that super.onCreateView returned; the view
        // callbacks below dereference those fields.
        ButterKnife.bind(this,view);
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968903;
    }

    @Override
    public void loadData() {
        if (canEdit) {
            teamTalkNoticeIvEdit.setVisibility(View.VISIBLE);
        } else {
            teamTalkNoticeIvEdit.setVisibility(View.GONE);
        }

        commonBackTvTitle.setText("群公告");
        // The adapter wraps the same notices list, so later clear/addAll plus notifyDataSetChanged
        // is enough to redraw it.
        adapter = new NetTeamNoticeAdapter(activity, 2130969091, notices);
        teamTalkNoticeRv.setLayoutManager(new LinearLayoutManager(activity));
        teamTalkNoticeRv.setAdapter(adapter);
        teamTalkNoticeSrl.a(new SimpleRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
                // A refresh always restarts from page 1, so the next load-more asks for page 2.
                pageIndex = 1;
                presenter.refreshTeamNotices(teamId, pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                super.onLoadMore(refreshlayout);
                // The counter is bumped before the request; if load-more fails it is stepped back
                // so the next load-more asks for the same page again.
                pageIndex++;
                presenter.loadMoreTeamNotices(teamId, pageIndex);
            }
        });
        // First fetch; the result arrives through showTeamNotices or showListError.
        presenter.loadTeamNotices(teamId, pageIndex);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Reloads from page 1 every time onFragmentShow fires, so any pages loaded before are
        // dropped.
        pageIndex = 1;
        presenter.loadTeamNotices(teamId, pageIndex);
    }

    @OnClick({R.id.common_back_ll, R.id.team_talk_notice_iv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.team_talk_notice_iv_edit:
                // Opens the submit screen for this team; the icon is hidden when canEdit is false.
                activity.showFragment(TeamNoticeSubmitFragment.newInstance(this.teamId), null);
                break;
        }
    }

    @Override
    public void showTeamNotices(List<NetTeamNotice> notices) {
        teamTalkNoticeSrl.g();
        // Replaces rather than appends, so earlier pages are discarded.
        this.notices.clear();
        this.notices.addAll(notices);

        // With an empty result the placeholder image is shown, the list is hidden and the adapter
        // is not notified in that branch.
        if (this.notices.size() > 0) {
            teamTalkNoticeNotice.setVisibility(View.GONE);
            teamTalkNoticeRv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            teamTalkNoticeNotice.setVisibility(View.VISIBLE);
            teamTalkNoticeRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showListError(String errorMsg) {
        teamTalkNoticeSrl.t(false);
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void appendTeamNotices(List<NetTeamNotice> notices) {
        teamTalkNoticeSrl.h();
        // Adds the new page after the items already held; with 10 held and 5 new, the adapter sees
        // 15.
        this.notices.addAll(notices);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        teamTalkNoticeSrl.u(false);
        // The guard keeps pageIndex from dropping below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onAllTeamNoticesLoaded() {
        teamTalkNoticeSrl.i();
    }

    @Override
    public void setPresenter(@NonNull TeamNoticeContract.TeamNoticeListPresenter presenter) {
        this.presenter = presenter;
    }


}
