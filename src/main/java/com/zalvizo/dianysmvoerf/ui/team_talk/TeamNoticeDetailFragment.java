/*
 * Shows one team notice. onCreateView binds the views, loadData sets up the image and file lists
 * and asks the presenter for the notice by team and notice id, and showTeamNoticeDetail fills in
 * the texts and both lists. newInstance sets the ids and the presenter on the instance and also
 * copies the ids into the arguments. If the fragment is rebuilt without them, loadData reads the
 * ids back and creates a new presenter before loading.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNoticeImg;
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.NetTeamNoticeDetailFileAdapter;
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.NetTeamNoticeDetailImgAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.TeamNoticeContract;
import unnamed.TeamNoticeDetailPresenterImpl;
import unnamed.ToastUtil;

/**
 * 群组领域
 * 群公告详情: title, time, text, then the notice's images and files.
 */
public class TeamNoticeDetailFragment extends BaseFragment implements TeamNoticeContract.TeamNoticeDetailView {

    TextView commonBackTvTitle;
    TextView teamNoticeDetailTvTitle;
    TextView teamNoticeDetailTvTime;
    TextView teamNoticeDetailTvContent;
    RecyclerView teamNoticeDetailRvImgs;
    RecyclerView teamNoticeDetailRvFiles;

    private TeamNoticeContract.TeamNoticeDetailPresenter presenter;
    /**
     * Both lists hold NetTeamNoticeImg items. Each adapter is given its own list and shows changes
     * after notifyDataSetChanged.
     */
    private final List<NetTeamNoticeImg> imgs = new ArrayList<>();
    private final List<NetTeamNoticeImg> files = new ArrayList<>();
    private NetTeamNoticeDetailImgAdapter imgAdapter;
    private NetTeamNoticeDetailFileAdapter fileAdapter;

    private String noticeId;
    private String teamId;

    /** The ids are also kept in the arguments, so a recreated fragment can rebuild its presenter. */
    public static TeamNoticeDetailFragment newInstance(String noticeId, String teamId) {
        TeamNoticeDetailFragment fragment = new TeamNoticeDetailFragment();
        fragment.noticeId = noticeId;
        fragment.teamId = teamId;
        fragment.setPresenter(new TeamNoticeDetailPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        Bundle args = new Bundle();
        args.putString("noticeId", noticeId);
        args.putString("teamId", teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up in the view the base class returns, so the layout from
        // getLayoutId must contain all of these ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        commonBackTvTitle = view.findViewById(R.id.common_back_tv_title);
        teamNoticeDetailTvTitle = view.findViewById(R.id.team_notice_detail_tv_title);
        teamNoticeDetailTvTime = view.findViewById(R.id.team_notice_detail_tv_time);
        teamNoticeDetailTvContent = view.findViewById(R.id.team_notice_detail_tv_content);
        teamNoticeDetailRvImgs = view.findViewById(R.id.team_notice_detail_rv_imgs);
        teamNoticeDetailRvFiles = view.findViewById(R.id.team_notice_detail_rv_files);
        view.findViewById(R.id.common_back_ll).setOnClickListener(v -> activity.onBackPressed());
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_notice_detail;
    }

    @Override
    public void loadData() {
        // The views bound in onCreateView are used here, so loadData must run after it.
        commonBackTvTitle.setText("群公告");
        imgAdapter = new NetTeamNoticeDetailImgAdapter(activity, R.layout.item_notice_detail_img, imgs);
        teamNoticeDetailRvImgs.setLayoutManager(new LinearLayoutManager(activity));
        teamNoticeDetailRvImgs.setNestedScrollingEnabled(false);
        teamNoticeDetailRvImgs.setAdapter(imgAdapter);
        fileAdapter = new NetTeamNoticeDetailFileAdapter(activity, R.layout.item_notice_detail_file, files);
        teamNoticeDetailRvFiles.setLayoutManager(new LinearLayoutManager(activity));
        teamNoticeDetailRvFiles.setNestedScrollingEnabled(false);
        teamNoticeDetailRvFiles.setAdapter(fileAdapter);
        // Only a rebuilt fragment gets here, because one made by newInstance already has a
        // presenter. The arguments bring back the ids, since the fields set in newInstance are not
        // kept when the fragment is rebuilt.
        if (presenter == null && getArguments() != null) {
            noticeId = getArguments().getString("noticeId");
            teamId = getArguments().getString("teamId");
            setPresenter(new TeamNoticeDetailPresenterImpl(this, RepositoryFactory.getLoginUserRepository()));
        }
        // The presenter takes the team id first, then the notice id.
        presenter.loadTeamNoticeDetail(teamId, noticeId);
    }

    @Override
    public void showTeamNoticeDetail(NetTeamNotice notice) {
        // A null notice leaves whatever is on screen unchanged.
        if (notice == null) {
            return;
        }
        teamNoticeDetailTvTitle.setText(notice.getTitle());
        teamNoticeDetailTvTime.setText(notice.getTime());
        teamNoticeDetailTvContent.setText(notice.getContent());
        // Cleared before refilling so that a second load replaces the entries instead of adding to
        // them; a null list from the notice leaves it empty.
        imgs.clear();
        if (notice.getImgs() != null) {
            imgs.addAll(notice.getImgs());
        }
        files.clear();
        if (notice.getFiles() != null) {
            files.addAll(notice.getFiles());
        }
        // An empty list hides its RecyclerView entirely rather than showing an empty area.
        teamNoticeDetailRvImgs.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);
        teamNoticeDetailRvFiles.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        imgAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetailError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull TeamNoticeContract.TeamNoticeDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
