/*
 * Shows a team's summary screen: the icon, name and member count from the NIM team provider, the
 * newest team notice, a shortcut that lets managers and owners post the first notice, and an entry
 * to clear chat history. loadData reads the Team, fetches the current account's TeamMember, and
 * only in that callback asks the presenter for page 1, so member is set before showTeamNotices or
 * showListError run updateSettingEntry. Only the first notice of the result is displayed, and the
 * paging callbacks of the contract are left empty. Clicks are dispatched in onViewClicked.
 * restoreState with type "clear" wipes the team's local chat history.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AccountPrefs;
import unnamed.DensityUtils;
import unnamed.FileType;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;
import unnamed.TeamNoticeContract;
import unnamed.TeamNoticeListPresenterImpl;

/**
 * 群组领域
 * 群组首页
 */

public class TeamTalkSettingFragment extends BaseFragment implements TeamNoticeContract.TeamNoticeListView, StateRestorable{


    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.team_setting_tv_to_set)
    TextView teamSettingTvToSet;
    @BindView(R.id.team_setting_tip_notice)
    TextView teamSettingTipNotice;
    @BindView(R.id.team_talk_set_iv_icon)
    ImageView teamTalkSetIvIcon;
    @BindView(R.id.team_talk_set_tv_title)
    TextView teamTalkSetTvTitle;
    @BindView(R.id.team_talk_set_tv_content)
    TextView teamTalkSetTvContent;
    @BindView(R.id.team_setting_tv_none_notice)
    TextView teamSettingTvNoneNotice;
    @BindView(R.id.team_setting_tv_notice_title)
    TextView teamSettingTvNoticeTitle;
    @BindView(R.id.team_setting_tv_notice_content)
    TextView teamSettingTvNoticeContent;
    @BindView(R.id.team_setting_iv_notice_pic)
    ImageView teamSettingIvNoticePic;
    @BindView(R.id.team_setting_tv_file)
    TextView teamSettingTvFile;
    @BindView(R.id.team_setting_iv_file)
    ImageView teamSettingIvFile;
    @BindView(R.id.team_setting_rel_file)
    RelativeLayout teamSettingRelFile;
    @BindView(R.id.team_setting_ll_notice)
    LinearLayout teamSettingLlNotice;
    @BindView(R.id.team_setting_rel_clear)
    RelativeLayout teamSettingRelClear;
    @BindView(R.id.team_setting_iv_to_list)
    ImageView teamSettingIvToList;





    private TeamNoticeContract.TeamNoticeListPresenter presenter;

    /**
     * Set in loadData from the team provider; most click branches check it for null before
     * navigating.
     */
    private Team team;
    /**
     * The current account's membership, stored in the fetchTeamMember callback. It is null until
     * then, and its type decides manager or owner rights.
     */
    private TeamMember member;
    /**
     * Latest result from the presenter; only element 0 is displayed.
     */
    private List<NetTeamNotice> notices = new ArrayList<>();

    protected String sessionId;

    /**
     * sessionId is also kept in the arguments Bundle so it survives recreation; the presenter is
     * rebuilt in onCreateView when missing.
     */
    public static TeamTalkSettingFragment newInstance(String sessionId) {
        Bundle args = new Bundle();
        args.putString("sessionId", sessionId);

        TeamTalkSettingFragment fragment = new TeamTalkSettingFragment();
        fragment.sessionId = sessionId;
        fragment.setPresenter(new TeamNoticeListPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the arguments when the fragment was recreated without newInstance.
        if (sessionId == null && getArguments() != null) {
            sessionId = getArguments().getString("sessionId");
        }
        if (presenter == null) {
            setPresenter(new TeamNoticeListPresenterImpl(this, RepositoryFactory.getLoginUserRepository()));
        }
        View view=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968904;
    }

    @Override
    public void loadData() {
        // Looked up by sessionId, so the session id serves as the team id.
        team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        ImageLoader2.loadImage(team.getIcon(),teamTalkSetIvIcon,DensityUtils.dpToPx(activity,10.0F));
        teamTalkSetTvTitle.setText(team.getName());
        // For example, a team of 25 members shows "25人".
        teamTalkSetTvContent.setText(team.getMemberCount() + "人");
        // The result is stored whatever success is, and notices are requested only after it, so
        // updateSettingEntry later sees the member that was fetched.
        NimUIKit.getTeamProvider().fetchTeamMember(team.getId(), AccountPrefs.getAccount(), new SimpleCallback<TeamMember>() {
            @Override
            public void onResult(boolean success, TeamMember result, int code) {
                member = result;
                // Always page 1, because this screen shows only the newest notice.
                presenter.loadTeamNotices(team.getId(), 1);
            }
        });
    }


    /**
     * 显示群公告
     */
    private void showNotice(NetTeamNotice notice) {
        teamSettingTvNoticeTitle.setText(notice.getTitle());

        // Null or empty content hides the content line instead of showing a blank one.
        if (!TextUtils.isEmpty(notice.getContent())) {
            teamSettingTvNoticeContent.setVisibility(View.VISIBLE);
            teamSettingTvNoticeContent.setText(notice.getContent());
        } else {
            teamSettingTvNoticeContent.setVisibility(View.GONE);
        }

        // Files take priority over images: when a notice has both, only its first file is shown
        // and the picture is hidden.
        if (notice.getFiles() != null && notice.getFiles().size() > 0) {
            teamSettingIvNoticePic.setVisibility(View.GONE);
            teamSettingRelFile.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(notice.getFiles().get(0).getOriginal_name())) {
                teamSettingTvFile.setText(notice.getFiles().get(0).getOriginal_name());
                // The extension is the text after the last dot. "plan.v2.pdf" splits into [plan,
                // v2, pdf] and gives "pdf", while a name with no dot gives the whole name.
                String names[] = notice.getFiles().get(0).getOriginal_name().split("\\.");
                // Types other than these four leave the file icon as it was.
                if (FileType.PDF == FileType.fromExtension(names[names.length - 1])) {
                    teamSettingIvFile.setImageResource(2130903297);
                } else if (FileType.WORD == FileType.fromExtension(names[names.length - 1])) {
                    teamSettingIvFile.setImageResource(2130903299);
                } else if (FileType.PPT == FileType.fromExtension(names[names.length - 1])) {
                    teamSettingIvFile.setImageResource(2130903298);
                } else if (FileType.EXCEL == FileType.fromExtension(names[names.length - 1])) {
                    teamSettingIvFile.setImageResource(2130903294);
                }
            }
        } else if (notice.getImgs() != null && notice.getImgs().size() > 0) {
            teamSettingRelFile.setVisibility(View.GONE);
            teamSettingIvNoticePic.setVisibility(View.VISIBLE);
            // Only the first image is previewed.
            ImageLoader2.loadImage(notice.getImgs().get(0).getFile(),teamSettingIvNoticePic,DensityUtils.dpToPx(activity,6.0F));
        } else {
            teamSettingRelFile.setVisibility(View.GONE);
            teamSettingIvNoticePic.setVisibility(View.GONE);
        }
    }

    /**
     * 更新群设置的发布公告入口
     */
    private void updateSettingEntry() {
        // The post shortcut appears only when there is no notice yet and the user is a manager or
        // owner, and the list arrow is then made non-clickable. A null member always takes the
        // else branch.
        if (notices.size() == 0 && member != null && (member.getType() == TeamMemberType.Manager || member.getType() == TeamMemberType.Owner)) {
            teamSettingTvToSet.setVisibility(View.VISIBLE);
            teamSettingIvToList.setClickable(false);
        } else {
            teamSettingTvToSet.setVisibility(View.GONE);
            teamSettingIvToList.setClickable(true);
        }
    }

    @OnClick({R.id.common_back_ll, R.id.team_setting_tv_to_set, R.id.team_setting_ll_notice, R.id.team_setting_iv_to_list, R.id.team_setting_rel_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.team_setting_tv_to_set:
                if(team!=null){
                    activity.showFragment(TeamNoticeSubmitFragment.newInstance(team.getId()), null);
                }
                break;
            case R.id.team_setting_ll_notice:
                // Opens the detail of the newest notice, the one shown on this screen; the click
                // is ignored while the list is empty.
                if(notices.size()>0){
                    activity.showFragment(TeamNoticeDetailFragment.newInstance(notices.get(0).getId(),team.getId()),null);
                }
                break;
            case R.id.team_setting_iv_to_list:
                if(team!=null){
                    // Edit rights for the list screen use the same manager or owner test as
                    // updateSettingEntry.
                    activity.showFragment(TeamTalkNoticeFragment.newInstance(team.getId(),member!=null&&(member.getType()==TeamMemberType.Manager||member.getType()==TeamMemberType.Owner)),null);
                }
                break;
            case R.id.team_setting_rel_clear:
                // The dialog gets this fragment; the clearing itself is done in restoreState for
                // type "clear".
                ClearAllMsgDialog.show(activity,this);
                break;
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Dispatches on the bundle's "type" string; any value other than "clear" does nothing.
        switch (bundle.getString("type")) {
            case "clear":
                // Clears the stored team history first, then notifies the message panel helper for
                // the same session id.
                NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, SessionTypeEnum.Team);
                MessageListPanelHelper.getInstance().notifyClearMessages(sessionId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTeamNotices(List<NetTeamNotice> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
        if (notices != null && notices.size() > 0) {
            teamSettingLlNotice.setVisibility(View.VISIBLE);
            teamSettingTvNoneNotice.setVisibility(View.GONE);
            showNotice(notices.get(0));
        } else {
            teamSettingLlNotice.setVisibility(View.GONE);
            teamSettingTvNoneNotice.setVisibility(View.VISIBLE);
        }

        // Runs after the list has been refilled, because the shortcut depends on notices.size().
        updateSettingEntry();
    }

    /**
     * This screen loads only page 1, so appended pages are ignored.
     */
    @Override
    public void appendTeamNotices(List<NetTeamNotice> notices) {

    }

    @Override
    public void showListError(String errorMsg) {
        // On error the list keeps its earlier contents, and the shortcut is checked again against
        // them.
        updateSettingEntry();
    }

    /**
     * The end of paging is not tracked on this screen.
     */
    @Override
    public void onAllTeamNoticesLoaded() {

    }

    @Override
    public void showLoadMoreError(String errorMsg) {

    }

    @Override
    public void setPresenter(@NonNull TeamNoticeContract.TeamNoticeListPresenter presenter) {
        this.presenter = presenter;
    }

}
