/*
 * Runs a team chat screen. The base message activity supplies sessionId and gets a
 * TeamMessageFragment from fragment(); this class keeps that fragment and sends it the current
 * Team and requests to refresh its message list. On every resume, loadTeamInfo takes the team from
 * the NimUIKit cache or fetches it. It then rebuilds the notice adapters and asks the presenter
 * for the notice history, which comes back through showHisTeamNotice or showHisError. Type 102
 * notices fill a collapsible top panel and type 103 notices fill a list, and showMsg can replace
 * the top panel from a custom notice message. Three observers are registered in onCreate and
 * removed in onDestroy.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.HisTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.HisTeamNoticeChild;
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.HisTeamNoticeChildAdapter;
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.TeamTopNoticPicAdapter;
import com.zalvizo.dianysmvoerf.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.business.session.module.extension.YiQiTeamNoticeAttachment;
import com.netease.nim.uikit.business.session.module.extension.YiqiCusImgsBean;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.PermissionRequest;
import unnamed.FileType;
import unnamed.TeamNoticeContract;
import unnamed.TeamNoticePresenter;
import unnamed.ToastUtil;

/**
 * 群聊界面
 */
public class YiqiTeamMessageActivity extends BaseMessageActivity implements MessageFragment.NoticeCallback, TeamNoticeContract.View2 {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.invalid_team_text)
    TextView invalidTeamText;
    @BindView(R.id.invalid_team_tip)
    RelativeLayout invalidTeamTip;
    private Team team;
    private View invalidTeamTipView;
    private TextView invalidTeamTextView;
    private TeamMessageFragment messageFragment;

    private Class<? extends Activity> backToClass;
    private TeamNoticeContract.Presenter presenter;

    /**
     * Puts the team id under "account", the customization, the return class and an optional anchor
     * message into the intent. These extras are later reused as the fragment's arguments in
     * fragment(). CLEAR_TOP together with SINGLE_TOP brings back an existing instance in the task
     * instead of stacking a second chat screen.
     */
    public static void start(Context context, String tid, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, YiqiTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Does nothing below API 21. Otherwise it lays content out behind the status bar and sets the
     * bar's color. With statusBarFontDark it also adds the light-status-bar flag and the
     * draw-system-bar-backgrounds window flag. The flags replace any earlier system UI visibility
     * instead of adding to it.
     */
    protected void applyStatusBar(int color, boolean statusBarFontDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option;
            if (statusBarFontDark) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Reads the current flags and changes only the light-status-bar bit. Passing true clears the
     * bit and passing false sets it, so the false passed from onCreate turns the bit on.
     */
    public void setLightStatusBar(boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        View decor = this.getWindow().getDecorView();
        int ui = decor.getSystemUiVisibility();
        if (dark) {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(ui);
    }


    /**
     * Fills the two plain view fields that setTeamInfo writes to without null checks, so this has
     * to run in onCreate before onResume can reach setTeamInfo.
     */
    protected void initInvalidTeamViews() {
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTextView = (TextView) findView(R.id.invalid_team_text);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up every bound view in the window's decor view and throws on any
        // missing one, so the layout must already be in place from super.onCreate.
        ButterKnife.bind(this);
        setLightStatusBar(false);
        // 获取传递参数
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");

        // 初始化
        initInvalidTeamViews();

        // observe
        registerObservers(true);
        //create presenter
        setPresenter(new TeamNoticePresenter(this, RepositoryFactory.getLoginUserRepository()));
        // The presenter is set just above. This matters because onResume runs loadTeamInfo, which
        // calls presenter.loadHisTeamNotice without a null check.
        requestRecordPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the NimUIKit observables from calling into this destroyed activity
        // and its fragment.
        registerObservers(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the team info and notice history are reloaded
        // each time, not only on first open.
        loadTeamInfo();
    }

    /**
     * Uses the team from NimUIKit's cache when it is there; otherwise it fetches the team
     * asynchronously, and the result arrives later. Whichever branch runs, it then builds new
     * adapters over childNotices (a vertical list) and picList (a two-column grid), and only then
     * requests the notice history. The adapters must exist before showHisTeamNotice or showMsg
     * call notifyDataSetChanged.
     */
    private void loadTeamInfo() {
        Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (team != null) {
            setTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    handleFetchResult(success, result, code);
                }

                // A failed fetch and a successful fetch with a null team are handled the same way:
                // a toast, then the chat closes.
                public void handleFetchResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        setTeamInfo(result);
                    } else {
                        showTeamLoadError();
                    }
                }
            });
        }
        childAdapter = new HisTeamNoticeChildAdapter(this, 2130969092, childNotices);
        teamChatRvAc.setLayoutManager(new LinearLayoutManager(YiqiTeamMessageActivity.this));
        teamChatRvAc.setAdapter(childAdapter);
        picAdapter = new TeamTopNoticPicAdapter(this, 2130969093, picList);
        teamChatRvPic.setLayoutManager(new GridLayoutManager(YiqiTeamMessageActivity.this, 2));
        teamChatRvPic.setAdapter(picAdapter);
        presenter.loadHisTeamNotice(sessionId);
    }

    private void showTeamLoadError() {
        ToastHelper.showToast(this, "获取群组信息失败!");
        finish();
    }

    /**
     * Null input is ignored. Otherwise it stores the team, passes it to the fragment and shows its
     * name as the title. Normal teams get their own tip string and other types get the second one.
     * The invalid-team tip is visible only while isMyTeam is false.
     */
    private void setTeamInfo(Team team) {
        if (team != null) {
            this.team = team;
            messageFragment.setTeam(this.team);
            commonBackTvTitle.setText(this.team.getName());
            invalidTeamTextView.setText(this.team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : 2131297350);
            invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
        }
    }

    // 注册观察者
    private void registerObservers(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    // 更新群信息
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Updates are ignored until a team has been loaded. After that, only the first team in
            // the list whose id matches the current team is applied, and the loop stops.
            if ((YiqiTeamMessageActivity.this.team != null)) {
                for (Team t : teams) {
                    if (t.getId().equals(YiqiTeamMessageActivity.this.team.getId())) {
                        setTeamInfo(t);
                        break;
                    }
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            // The removed team object goes through setTeamInfo, so the title and the invalid-tip
            // visibility follow whatever that object reports.
            if (team != null && YiqiTeamMessageActivity.this.team != null
                    && team.getId().equals(YiqiTeamMessageActivity.this.team.getId())) {
                setTeamInfo(team);
            }
        }
    };

    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Any member update redraws the whole message list. Member removals are ignored.
            messageFragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

        }
    };

    // 同步联系人、用户资料数据源发生变化后，发出的通知
    ContactChangedObserver contactObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> account) {
            // Each of the four friend and blacklist events redraws the message list, whatever
            // accounts it names.
            messageFragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> account) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            messageFragment.refreshMessageList();
        }
    };

    @Override
    protected MessageFragment fragment() {
        // 添加fragment
        Bundle arguments = getIntent().getExtras();
        // The launch extras are reused as arguments, with the session type forced to Team. The
        // instance is kept in messageFragment, which setTeamInfo and the observers call, and this
        // activity becomes its notice callback.
        arguments.putSerializable("type", SessionTypeEnum.Team);
        messageFragment = new TeamMessageFragment();
        messageFragment.setArguments(arguments);
        // 设置回调方法
        messageFragment.setNoticeCallback(this);
        messageFragment.setContainerId(R.id.message_fragment_container);
        return messageFragment;
    }

    @Override
    protected int getContentViewId() {
        return 2130969395;
    }

    private void requestRecordPermission() {
        // Asked once when the screen opens, not on resume, since the permission dialog itself
        // pauses and resumes the screen; the empty grant and deny handlers mean a refusal only
        // affects voice recording later.
        PermissionRequest.with(this).permissions()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(data -> {
                })
                .onDenied(data -> {
                })
                .start();
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // The base class handles back first. If start was given a return class, that activity is
        // then opened, anything above it is cleared, and this screen finishes.
        super.onBackPressed();
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @BindView(R.id.team_chat_iv_setting)
    ImageView teamChatIvSetting;

    @OnClick({R.id.common_back_ll, R.id.team_chat_iv_setting, R.id.team_chat_iv_arrow_open, R.id.team_chat_iv_bottom_arrow, R.id.team_chat_iv_notice_close})
    public void onViewClicked(View view) {
        // The open arrow and the bottom arrow both toggle the same main panel. The close icon only
        // collapses the notice section and never reopens it. Settings opens with the current
        // sessionId under the key "sessionId".
        switch (view.getId()) {
            case R.id.common_back_ll:
                onBackPressed();
                break;
            case R.id.team_chat_iv_setting:
                Intent intent = new Intent(YiqiTeamMessageActivity.this, TeamTalkSettingActivity.class);
                intent.putExtra("sessionId", sessionId);
                startActivity(intent);
                break;
            case R.id.team_chat_iv_arrow_open:
                toggleExpand();
                break;
            case R.id.team_chat_iv_notice_close:
                if (teamChatExpandNotice.isExpanded()) {
                    teamChatExpandNotice.collapse();
                }
                break;
            case R.id.team_chat_iv_bottom_arrow:
                toggleExpand();
                break;
        }
    }

    private void toggleExpand() {
        // Flips teamChatExpand between open and closed; the notice section is not touched here.
        if (teamChatExpand.isExpanded()) {
            teamChatExpand.collapse();
        } else {
            teamChatExpand.expand();
        }
    }

    @BindView(R.id.team_chat_iv_rel_top)
    RelativeLayout teamChatIvRelTop;
    @BindView(R.id.message_fragment_container)
    LinearLayout messageFragmentContainer;
    @BindView(R.id.team_chat_iv_ll_top)
    LinearLayout teamChatIvLlTop;
    @BindView(R.id.team_chat_iv_arrow_open)
    ImageView teamChatIvArrowOpen;
    @BindView(R.id.team_chat_expand)
    ExpandableLayout teamChatExpand;
    @BindView(R.id.team_chat_tv_title)
    TextView teamChatTvTitle;
    @BindView(R.id.team_chat_iv_notice_close)
    ImageView teamChatIvNoticeClose;
    @BindView(R.id.team_chat_tv_file)
    TextView teamChatTvFile;
    @BindView(R.id.team_chat_iv_file)
    ImageView teamChatIvFile;
    @BindView(R.id.team_chat_rel_file)
    RelativeLayout teamChatRelFile;
    @BindView(R.id.team_chat_rv_pic)
    RecyclerView teamChatRvPic;
    @BindView(R.id.team_chat_rv_ac)
    RecyclerView teamChatRvAc;
    @BindView(R.id.team_chat_iv_bottom_arrow)
    ImageView teamChatIvBottomArrow;
    @BindView(R.id.team_chat_top_notice_tv_title)
    TextView teamChatTopNoticeTvTitle;
    @BindView(R.id.team_chat_top_notice_tv_content)
    TextView teamChatTopNoticeTvContent;
    @BindView(R.id.team_chat_expand_notice)
    ExpandableLayout teamChatExpandNotice;


    @Override
    public void showHisTeamNotice(HisTeamNotice notice) {
        this.notice = notice;
        if (this.notice != null) {
            if (this.notice.getTip() != null && this.notice.getTip().size() > 0)
                teamChatTvTitle.setText(this.notice.getTip().get(0));
            if (this.notice.getList() != null)
                bindNoticeList(this.notice.getList());
        }
    }

    /**
     * Rebuilds everything from scratch. It clears topNotice and the recent list, then keeps the
     * last type 102 item as topNotice and every type 103 item in order; other types are dropped.
     * For example, types [103, 102, 104, 102, 103] give the second 102 item as top and two recent
     * items. The top row is hidden when no 102 item exists.
     */
    private void bindNoticeList(List<HisTeamNoticeChild> listData) {
        topNotice = null;
        childNotices.clear();
        for (int i = 0; i < listData.size(); i++) {
            HisTeamNoticeChild item = listData.get(i);
            if (item.getType() == 102) { //固顶
                topNotice = item;
            } else if (item.getType() == 103) { //最近公告
                childNotices.add(item);
            }
        }
        if (topNotice != null) {
            teamChatIvLlTop.setVisibility(View.VISIBLE);
            bindTopNotice();
        } else {
            teamChatIvLlTop.setVisibility(View.GONE);
        }
        childAdapter.notifyDataSetChanged();
    }

    /**
     * Requires topNotice to be non-null. Empty content is hidden. The file row shows only the
     * first file. When that file's name is empty, the text and icon keep their earlier values, and
     * a name whose extension matches none of the four types keeps the previous icon.
     */
    private void bindTopNotice() {
        //top
        teamChatTopNoticeTvTitle.setText(topNotice.getTitle());
        if (TextUtils.isEmpty(topNotice.getContent())) {
            teamChatTopNoticeTvContent.setVisibility(View.GONE);
        } else {
            teamChatTopNoticeTvContent.setVisibility(View.VISIBLE);
            teamChatTopNoticeTvContent.setText(topNotice.getContent());
        }
        if (topNotice.getFiles() != null && topNotice.getFiles().size() > 0) {
            teamChatRelFile.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(topNotice.getFiles().get(0).getOriginal_name())) {
                teamChatTvFile.setText(topNotice.getFiles().get(0).getOriginal_name());
                // Takes the text after the last dot. For example, "plan.v2.pdf" splits to [plan,
                // v2, pdf], so "pdf" is looked up. A name with no dot looks up the whole name.
                String[] name = topNotice.getFiles().get(0).getOriginal_name().split("\\.");
                if (FileType.PDF == FileType.fromExtension(name[name.length - 1])) {
                    teamChatIvFile.setImageResource(2130903297);
                } else if (FileType.WORD == FileType.fromExtension(name[name.length - 1])) {
                    teamChatIvFile.setImageResource(2130903299);
                } else if (FileType.PPT == FileType.fromExtension(name[name.length - 1])) {
                    teamChatIvFile.setImageResource(2130903298);
                } else if (FileType.EXCEL == FileType.fromExtension(name[name.length - 1])) {
                    teamChatIvFile.setImageResource(2130903294);
                }
            }
        } else {
            teamChatRelFile.setVisibility(View.GONE);
        }
        if (topNotice.getImgs() != null && topNotice.getImgs().size() > 0) {
            teamChatRvPic.setVisibility(View.VISIBLE);
            picList.clear();
            // At most two images are shown. For example, a list of five keeps indices 0 and 1,
            // which fills one row of the two-column grid.
            if (topNotice.getImgs().size() > 2) {
                picList.addAll(topNotice.getImgs().subList(0, 2));
            } else {
                picList.addAll(topNotice.getImgs());
            }
            picAdapter.notifyDataSetChanged();
        } else {
            teamChatRvPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHisError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull TeamNoticeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * State shared by the notice methods. childNotices and picList are the lists handed to the
     * adapters and are cleared and refilled in place. topNotice holds whatever bindNoticeList or
     * showMsg set last.
     */
    private HisTeamNotice notice;
    private List<HisTeamNoticeChild> childNotices = new ArrayList<>();
    private HisTeamNoticeChild topNotice;
    private List<YiqiCusImgsBean> picList = new ArrayList<>();
    private HisTeamNoticeChildAdapter childAdapter;
    private TeamTopNoticPicAdapter picAdapter;

    @Override
    public void showMsg(List<IMMessage> msg) {
        // Each custom message with a YiQiTeamNoticeAttachment has its id, title, content, tid,
        // images and files copied into a new topNotice. The top panel is then shown and bound, and
        // both collapsible sections are opened. When several such messages arrive in one list, the
        // last one wins. The recent-notice list is never changed here.
        if (msg != null && msg.size() > 0) {
            for (IMMessage message : msg) {
                if (message.getMsgType().equals(MsgTypeEnum.custom) && message.getAttachment() != null) {
                    if (message.getAttachment() instanceof YiQiTeamNoticeAttachment) {
                        YiQiTeamNoticeAttachment attachment = (YiQiTeamNoticeAttachment) message.getAttachment();
                        topNotice = new HisTeamNoticeChild();
                        topNotice.setId(attachment.getId());
                        topNotice.setTitle(attachment.getTitle());
                        topNotice.setContent(attachment.getContent());
                        topNotice.setTid(attachment.getTid());
                        topNotice.setImgs(attachment.getImgs());
                        topNotice.setFiles(attachment.getFiles());
                        teamChatIvLlTop.setVisibility(View.VISIBLE);
                        bindTopNotice();
                        if (!teamChatExpand.isExpanded()) {
                            teamChatExpand.expand();
                        }
                        if (!teamChatExpandNotice.isExpanded()) {
                            teamChatExpandNotice.expand();
                        }
                    }
                }
            }
        }
    }
}
