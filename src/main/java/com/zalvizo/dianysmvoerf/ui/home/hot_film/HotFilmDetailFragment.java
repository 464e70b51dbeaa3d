/*
 * Shows one film's detail screen: film info, performers, images of users interested in the film,
 * and a paged comment list. Each request goes to the presenter, and results come back through the
 * view-contract methods, which fill shared lists and refresh their adapters. `page` tracks the
 * last comment page asked for. Pull-to-refresh resets it to 1, load-more increments it, and a
 * load-more failure rolls it back. Liking, applying, buying and commenting need a logged-in user;
 * otherwise the login screen opens, and `onActivityResult` reloads everything after a successful
 * login. Callbacks from collaborators that receive this fragment are handled by `restoreState`,
 * keyed by a "type" string.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.HotFilmApply;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetail;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetailActor;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetailChat;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketNum;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmDetailActorAdapter;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmDetailChatAdapter;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmDetailUsrAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.DensityUtils;
import unnamed.HotFilmDetailPresenter;
import unnamed.ImageLoader2;
import unnamed.PresenterContracts;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.don;
import unnamed.doq;
import unnamed.dpg;
import unnamed.ma;
import unnamed.so;
import unnamed.vh;

/**
 * Acts as both the view for the presenter and a `StateRestorable`. The fragment itself is handed
 * to the chat adapter, the apply dialog and the comment-submit screen.
 */
public class HotFilmDetailFragment extends BaseFragment implements
        PresenterContracts.HotFilmDetailViewContract, StateRestorable {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.hot_film_detail_fl_banner)
    FrameLayout hotFilmDetailFlBanner;
    @BindView(R.id.hot_film_detail_iv_banner)
    ImageView hotFilmDetailIvBanner;
    @BindView(R.id.hot_film_detail_nsv)
    NestedScrollView hotFilmDetailNsv;
    @BindView(R.id.hot_film_detail_srl)
    SmartRefreshLayout hotFilmDetailSrl;
    @BindView(R.id.hot_film_detail_iv_pic)
    ImageView hotFilmDetailIvPic;
    @BindView(R.id.hot_film_detail_tv_name)
    TextView hotFilmDetailTvName;
    @BindView(R.id.hot_film_detail_tv_es_name)
    TextView hotFilmDetailTvEsName;
    @BindView(R.id.hot_film_detail_tv_type)
    TextView hotFilmDetailTvType;
    @BindView(R.id.hot_film_detail_tv_time)
    TextView hotFilmDetailTvTime;
    @BindView(R.id.hot_film_detail_iv_data)
    ImageView hotFilmDetailIvData;
    @BindView(R.id.hot_film_detail_tv_data_tag)
    TextView hotFilmDetailTvDataTag;
    @BindView(R.id.hot_film_detail_tv_data)
    TextView hotFilmDetailTvData;
    @BindView(R.id.hot_film_detail_rv_actor)
    RecyclerView hotFilmDetailRvActor;
    @BindView(R.id.hot_film_detail_ll_info_tag)
    LinearLayout hotFilmDetailLlInfoTag;
    @BindView(R.id.hot_film_detail_cb_info_tag)
    CheckBox hotFilmDetailCbInfoTag;
    @BindView(R.id.hot_film_detail_tv_info_tag)
    TextView hotFilmDetailTvInfoTag;
    @BindView(R.id.hot_film_detail_tv_info)
    TextView hotFilmDetailTvInfo;
    @BindView(R.id.hot_film_detail_rel_yingye_logo)
    RelativeLayout hotFilmDetailRelYingyeLogo;
    @BindView(R.id.hot_film_detail_iv_yingye_logo)
    ImageView hotFilmDetailIvYingyeLogo;
    @BindView(R.id.hot_film_detail_tv_yingye_title)
    TextView hotFilmDetailTvYingyeTitle;
    @BindView(R.id.hot_film_detail_tv_yingye_more)
    TextView hotFilmDetailTvYingyeMore;
    @BindView(R.id.hot_film_detail_ll_zan)
    LinearLayout hotFilmDetailLlZan;
    @BindView(R.id.hot_film_detail_iv_zan)
    ImageView hotFilmDetailIvZan;
    @BindView(R.id.hot_film_detail_tv_zan)
    TextView hotFilmDetailTvZan;
    @BindView(R.id.hot_film_detail_tv_zan_num)
    TextView hotFilmDetailTvZanNum;
    @BindView(R.id.hot_film_detail_rv_user)
    RecyclerView hotFilmDetailRvUser;
    @BindView(R.id.hot_film_detail_iv_chat)
    ImageView hotFilmDetailIvChat;
    @BindView(R.id.hot_film_detail_rv_chat)
    RecyclerView hotFilmDetailRvChat;
    @BindView(R.id.hot_film_detail_bottom)
    View hotFilmDetailBottom;
    @BindView(R.id.hot_film_detail_tv_buy)
    TextView hotFilmDetailTvBuy;
    @BindView(R.id.hot_film_detail_tv_apply)
    TextView hotFilmDetailTvApply;
    @BindView(R.id.common_status)
    View commonStatus;

    /**
     * Assigned through `setPresenter`, which casts, so any object that does not implement the
     * presenter contract fails there with a `ClassCastException`.
     */
    private PresenterContracts.HotFilmDetailPresenterContract presenter;
    private HotFilmDetailActorAdapter actorAdapter;
    private HotFilmDetailUsrAdapter userAdapter;
    private HotFilmDetailChatAdapter chatAdapter;

    /**
     * These three lists are passed to the adapters in `loadData`. They are never reassigned, only
     * cleared or appended in place and then followed by `notifyDataSetChanged`.
     */
    private List<HotFilmDetailActor> actors = new ArrayList<>();
    private List<String> commentImages = new ArrayList<>();
    private List<HotFilmDetailChat> chats = new ArrayList<>();
    /**
     * Latest detail from the presenter, and null until the first successful load. The click
     * handlers check it before applying, buying or opening the company page.
     */
    private HotFilmDetail detail;
    /**
     * One-based number of the last comment page requested. Starts at 1, is reset to 1 before every
     * first-page load, and is bumped before each load-more request.
     */
    private int page = 1;
    private int filmId;
    /**
     * Stays null until `showFreeTicketNum` runs; the apply button treats null as having no
     * tickets.
     */
    private FreeTicketNum freeTicketNum;

    public static HotFilmDetailFragment newInstance(int filmId) {

        Bundle args = new Bundle();

        HotFilmDetailFragment fragment = new HotFilmDetailFragment();
        // The film id is kept in a field and in the arguments bundle, so it is restored if the
        // fragment is recreated by the system.
        fragment.filmId = filmId;
        args.putInt("filmId", filmId);
        // The presenter is attached here and again in onCreateView when missing, so recreated
        // instances also have one.
        fragment.setPresenter(new HotFilmDetailPresenter(fragment,
                RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_film_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the id back from the arguments. Passing the current field as the default keeps its
        // value when the key is absent.
        if (getArguments() != null) {
            filmId = getArguments().getInt("filmId", filmId);
        }
        // A fragment recreated by the system skips `newInstance`, so this is where it gets its
        // presenter.
        if (presenter == null) {
            setPresenter(new HotFilmDetailPresenter(this,
                    RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        // Views are bound only after the base class inflates the layout, so no `@BindView` field
        // may be used before this method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Uses the bound views and the presenter, so it relies on `onCreateView` having run. It wires
     * the three lists to their adapters, installs the scroll and refresh listeners, and then
     * issues the first loads.
     */
    @Override
    public void loadData() {
        actorAdapter = new HotFilmDetailActorAdapter(activity, R.layout.item_hot_film_detail_actor, actors);
        hotFilmDetailRvActor.setLayoutManager(new LinearLayoutManager
                (activity, LinearLayoutManager.HORIZONTAL, false));
        hotFilmDetailRvActor.setAdapter(actorAdapter);

        userAdapter = new HotFilmDetailUsrAdapter(activity, R.layout.item_hot_film_detail_usr, commentImages);
        hotFilmDetailRvUser.setLayoutManager(new LinearLayoutManager
                (activity, LinearLayoutManager.HORIZONTAL, false));
        hotFilmDetailRvUser.setAdapter(userAdapter);

        // The chat adapter also gets this fragment, which can later receive its callbacks through
        // `restoreState`.
        chatAdapter = new HotFilmDetailChatAdapter(activity, R.layout.item_hot_film_detail_usr2, chats, this);
        hotFilmDetailRvChat.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off because the comment list sits inside the `NestedScrollView`,
        // which should do all the scrolling.
        hotFilmDetailRvChat.setNestedScrollingEnabled(false);
        hotFilmDetailRvChat.setAdapter(chatAdapter);

        if (Build.VERSION.SDK_INT >= 23) {
            // The banner follows the vertical scroll of the content
            hotFilmDetailNsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    hotFilmDetailFlBanner.scrollTo(0, scrollY);
                }
            });
        }

        hotFilmDetailSrl.a(new dpg() {
            @Override
            public void a(don header, boolean isDragging,
                          float percent, int offset, int headerHeight, int maxDragHeight) {
                super.a(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // The banner is scaled by 1 plus the percent value given to this callback; for
                // example, 0.25 gives a scale of 1.25 on both axes.
                hotFilmDetailFlBanner.setScaleX(1f + percent);
                hotFilmDetailFlBanner.setScaleY(1f + percent);
            }

            @Override
            public void b(@NonNull doq refreshLayout) {
                super.b(refreshLayout);
                presenter.loadFreeTicketNum();
                presenter.refreshFilmDetail(filmId);
                page = 1;
                presenter.refreshFilmDetailComment(filmId, page);
            }

            @Override
            public void a(@NonNull doq refreshLayout) {
                super.a(refreshLayout);
                // Increments before the request. If the request fails, `showLoadMoreCommentsError`
                // undoes this, so a failed load of page 3 leaves `page` at 2 for the next try.
                page++;
                presenter.loadMoreFilmDetailComment(filmId, page);
            }
        });
        // The ticket count is only requested for a logged-in user; otherwise freeTicketNum stays
        // null until a refresh or a log-in from this screen.
        presenter.loadFilmDetail(filmId);
        presenter.loadFilmDetailComment(filmId, page);
        if (UserPrefs.isGoLogin()) {
            presenter.loadFreeTicketNum();
        }
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Unchecked cast from `Object`. Both `newInstance` and `onCreateView` pass a
        // `HotFilmDetailPresenter`.
        this.presenter = (PresenterContracts.HotFilmDetailPresenterContract) presenter;
    }

    @Override
    public void showLikeSuccess(String message) {
        // After a like, the whole detail is fetched again so that `bindFilmInfo` can redraw the
        // like icon and label from `is_click`.
        presenter.refreshFilmDetail(filmId);
    }

    @Override
    public void showLikeError(String message) {

    }

    /**
     * Stores the detail even when it is null, but binds views and lists only for a non-null value.
     * A null performer or image list leaves the old contents in place.
     */
    @Override
    public void showFilmDetail(HotFilmDetail filmDetail) {
        hotFilmDetailSrl.g();
        this.detail = filmDetail;
        if (this.detail != null) {
            bindFilmInfo();
            if (this.detail.getPerformer_list() != null) {
                actors.clear();
                actors.addAll(this.detail.getPerformer_list());
                actorAdapter.notifyDataSetChanged();
            }
            if (this.detail.getComment_img_list() != null) {
                commentImages.clear();
                commentImages.addAll(this.detail.getComment_img_list());
                // The count text is set before the extra entry below is added. With 7 images the
                // label reads "7", while the list then holds 8 entries.
                hotFilmDetailTvZanNum.setText(commentImages.size() + "人对本部影片感兴趣：");
                // When there are more than five images, an empty string is appended as one more
                // list entry for the user adapter.
                if (commentImages.size() > 5) {
                    commentImages.add("");
                }
                userAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requires `detail` to be non-null; it is called only from `showFilmDetail` after that check.
     */
    private void bindFilmInfo() {
        if (!TextUtils.isEmpty(detail.getFilm_bg_img())) {
            ImageLoader2.loadImage(detail.getImg(), hotFilmDetailIvBanner);
        }
        if (!TextUtils.isEmpty(detail.getImg())) {
            ImageLoader2.loadImage(detail.getImg(), hotFilmDetailIvPic, DensityUtils.dp2px(activity, 2.0F));
        }
        if (!TextUtils.isEmpty(detail.getFilm_data_logo())) {
            ImageLoader2.loadImage(detail.getFilm_data_logo(), hotFilmDetailIvData);
        }
        commonBackTvTitle.setText(detail.getTitle());
        hotFilmDetailTvName.setText(detail.getTitle());
        hotFilmDetailTvEsName.setText(detail.getShort_name());
        hotFilmDetailTvType.setText(detail.getType_str());
        // Joins start time, opening place and end time. For example, "A", "B" and "C" give "A
        // B/C". Null parts appear as the text "null".
        hotFilmDetailTvTime.setText(detail.getStart_time() + " "
                + detail.getOpen_address()
                + "/" + detail.getOver_time_str());
        hotFilmDetailTvDataTag.setText(detail.getFilm_data_detail());
        // Number and unit are joined with no space between them.
        hotFilmDetailTvData.setText(detail.getFilm_data_num() + detail.getFilm_data_unit());

        hotFilmDetailTvInfo.setText(detail.getIntroduce());
        // `is_click` selects both the icon and the label, so the pair always switch together.
        if (!detail.isIs_click()) {
            hotFilmDetailIvZan.setImageResource(R.drawable.icon_no_click);
            hotFilmDetailTvZan.setText("想看");
        } else {
            hotFilmDetailIvZan.setImageResource(R.drawable.icon_is_click);
            hotFilmDetailTvZan.setText("已想看");
        }
        // The company row is shown and filled only when `is_self` is 1; any other value hides it.
        // This branch reads `getCompany()` without a null check.
        if (detail.getIs_self() == 1) {
            hotFilmDetailRelYingyeLogo.setVisibility(View.VISIBLE);
            ma.a(activity).b(detail.getCompany().getLogo())
                    .a(new vh().b(new so()).f(R.drawable.default_empty).h(R.drawable.default_empty))
                    .a(hotFilmDetailIvYingyeLogo);
            hotFilmDetailTvYingyeTitle.setText(detail.getCompany().getTitle());
        } else {
            hotFilmDetailRelYingyeLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilmDetailError(String message) {
        ToastUtil.showToast(message);
        hotFilmDetailSrl.t(false);
    }

    /**
     * Replaces all comments with the given first page. The adapter is notified after the list
     * changes so it redraws from the new contents.
     */
    @Override
    public void showFilmDetailComments(List<HotFilmDetailChat> chats) {
        this.chats.clear();
        this.chats.addAll(chats);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFilmDetailCommentsError(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * Appends a later page after the comments already loaded.
     */
    @Override
    public void appendFilmDetailComments(List<HotFilmDetailChat> chats) {
        hotFilmDetailSrl.h();
        this.chats.addAll(chats);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreCommentsError(String message) {
        // Rolls back the increment made just before the failed load-more request, so the same page
        // is asked for again next time.
        page--;
        hotFilmDetailSrl.u(false);
    }

    /**
     * On the last page, further load-more is turned off on the refresh layout and the bottom view
     * becomes visible.
     */
    @Override
    public void showCommentsLoadedAll() {
        hotFilmDetailSrl.i();
        hotFilmDetailSrl.b(false);
        hotFilmDetailBottom.setVisibility(View.VISIBLE);
    }

    /**
     * A successful comment like reloads the film detail and redraws the comment list. The list
     * already holds the like state set in `restoreState`.
     */
    @Override
    public void showCommentLoveSuccess() {
        presenter.loadFilmDetail(filmId);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentLoveError(String message) {
        ToastUtil.showToast(message);
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * A successful application opens the result screen with the returned data.
     */
    @Override
    public void showHotFilmApply(HotFilmApply apply) {
        activity.startFragment(HotFilmApplyResultFragment.newInstance(apply), null);
    }

    @Override
    public void showApplyError(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * Stores the count for the apply button to check; nothing is displayed here.
     */
    @Override
    public void showFreeTicketNum(FreeTicketNum freeTicketNum) {
        this.freeTicketNum = freeTicketNum;
    }

    @Override
    public void showFreeTicketError(String freeTicketNumbers) {
        ToastUtil.showToast(freeTicketNumbers);
    }

    @OnClick({R.id.common_back_ll, R.id.hot_film_detail_ll_info_tag, R.id.hot_film_detail_tv_apply,
            R.id.hot_film_detail_tv_buy, R.id.hot_film_detail_ll_zan, R.id.hot_film_detail_iv_chat,
            R.id.hot_film_detail_tv_yingye_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.hot_film_detail_ll_info_tag:
                // The checkbox holds the expanded state. When checked, the intro is collapsed to 3
                // lines; when unchecked, it expands to 100 lines. The box is then toggled to
                // match.
                if (hotFilmDetailCbInfoTag.isChecked()) {
                    hotFilmDetailTvInfo.setMaxLines(3);
                    hotFilmDetailTvInfoTag.setText(getString(R.string.common_detail_open));
                } else {
                    hotFilmDetailTvInfo.setMaxLines(100);
                    hotFilmDetailTvInfoTag.setText(getString(R.string.common_detail_close));
                }
                hotFilmDetailCbInfoTag.setChecked(hotFilmDetailCbInfoTag.isChecked() ? false : true);
                break;
            case R.id.hot_film_detail_tv_apply:
                if (UserPrefs.isGoLogin()) {
                    // Applying needs a known ticket count that is neither empty nor "0"; the count
                    // is fetched on opening when logged in, after a log-in from here and on
                    // pull-to-refresh, and a null value shows the "no chance to apply" toast.
                    if (freeTicketNum != null && !TextUtils.isEmpty(freeTicketNum.getFreeTicketNumbers())
                            && !"0".equals(freeTicketNum.getFreeTicketNumbers())) {
                        if (detail != null) {
                            ApplyHotFilmDialog.open(activity, detail.getFilm_bg_img(), this);
                        }
                    } else {
                        ToastUtil.showToast("您暂时没有申请电影票的机会哦！");
                    }
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, this);
                }
                break;
            case R.id.hot_film_detail_tv_buy:
                if (UserPrefs.isGoLogin()) {
                    // Buying needs a loaded detail with a non-empty film URL; otherwise a toast
                    // says buying is not supported yet.
                    if (detail != null && !TextUtils.isEmpty(detail.getFilm_url())) {
                        Map<String, String> params = new HashMap<>();
                        // Numeric detail fields are turned into strings by concatenating them with
                        // "", because the map holds only strings.
                        params.put("film_id", "" + detail.getFilm_id());
                        params.put("film_title", detail.getTitle());
                        params.put("film_type", "" + detail.getFilm_type());
                        params.put("film_url", detail.getFilm_url());
                        params.put("preferential", "0");
                        activity.startFragment(HotFilmTicketWebFragment.newInstance(params), null);
                    } else {
                        ToastUtil.showToast("暂不支持购买,敬请期待!");
                    }
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, this);
                }
                break;
            case R.id.hot_film_detail_ll_zan:
                if (UserPrefs.isGoLogin()) {
                    // The presenter receives the film id as a string; its reply arrives in
                    // `showLikeSuccess` or `showLikeError`.
                    presenter.likeMovie(filmId + "");
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, this);
                }
                break;
            case R.id.hot_film_detail_iv_chat:
                if (UserPrefs.isGoLogin()) {
                    // The submit screen receives this fragment along with the film id.
                    activity.startFragment(HotFilmSubmitFragment.newInstance(filmId, this), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, this);
                }
                break;
            case R.id.hot_film_detail_tv_yingye_more:
                // Nothing happens unless the detail, its company and a non-empty company URL are
                // all present.
                if (detail != null && detail.getCompany() != null && !TextUtils.isEmpty(detail.getCompany().getUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(detail.getCompany().getUrl(), true, null), null);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login screen signals success with the same code as the request code; only then are
        // the detail, the first chat page and the user's ticket count loaded again.
        if (requestCode == ActivityNavigator.REQUEST_LOGIN &&
                resultCode == ActivityNavigator.REQUEST_LOGIN) {
            presenter.loadFreeTicketNum();
            presenter.loadFilmDetail(filmId);
            page = 1;
            presenter.loadFilmDetailComment(filmId, page);
        }
    }

    /**
     * Dispatches on the "type" string in the bundle. "addLike" needs a "position" within `chats`.
     * "applySuccess" needs "city", "name" and "time". Any other type is ignored.
     */
    @Override
    public void restoreState(Bundle args) {
        switch (args.getString("type")) {
            case "addLike":
                if (UserPrefs.isGoLogin()) {
                    int position = args.getInt("position");
                    // An empty click count counts as 0. Any other non-numeric text makes
                    // `parseInt` throw.
                    int count = Integer.parseInt(TextUtils.isEmpty(chats.get(position).getClick()) ? "0" : chats.get(position).getClick());
                    // Toggles the like locally before the server call. Un-liking "3" gives "2",
                    // while un-liking "0" stays at "0" rather than dropping below zero. Liking "3"
                    // gives "4".
                    if (chats.get(position).isIs_click()) {
                        chats.get(position).setIs_click(false);
                        if (count > 0) {
                            chats.get(position).setClick(count - 1 + "");
                        } else {
                            chats.get(position).setClick("0");
                        }
                    } else {
                        chats.get(position).setIs_click(true);
                        chats.get(position).setClick(count + 1 + "");
                    }
                    // `getComment_id` must parse as an integer. The reply arrives in
                    // `showCommentLoveSuccess` or `showCommentLoveError`.
                    presenter.addCommentLove(10, filmId, Integer.parseInt(chats.get(position).getComment_id()));
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, this);
                }
                break;
            case "replySuccess":
                // After a reply, the comments are reloaded from the first page so the new one
                // appears.
                page = 1;
                presenter.loadFilmDetailComment(filmId, page);
                break;
            case "applySuccess":
                // Sends the application with the film id and the city, name and time from the
                // bundle. The result arrives in `showHotFilmApply` or `showApplyError`.
                presenter.applyHotFilm(filmId, args.getString("city"), args.getString("name"), args.getString("time"));
                break;
        }
    }
}
