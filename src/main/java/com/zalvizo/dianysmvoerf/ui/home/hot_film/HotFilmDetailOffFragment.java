/*
 * Drives a film detail screen that is fed by a presenter. When loadData runs, it attaches three
 * RecyclerViews to adapters that share this fragment's actors, commentImages and chats lists, sets
 * up the pull-to-refresh and load-more callbacks, and asks for the detail and the first page of
 * comments. The presenter answers through the view-contract callbacks, which refill those shared
 * lists in place and notify the adapters. The page field tracks which comment page was last
 * requested: it goes back to 1 on refresh, after a login result and on a reply event, and moves up
 * by one on load-more. Taps that like, comment or buy need a logged-in user and open the login
 * screen otherwise, while restoreState takes like and reply events from the parts this fragment is
 * handed to.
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
import unnamed.AppKeys;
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
 * The adapters keep references to the three lists, so those lists are only changed in place
 * (clear/addAll/add) and never reassigned, or the adapters would keep drawing stale data.
 */
public class HotFilmDetailOffFragment extends BaseFragment implements PresenterContracts.HotFilmDetailViewContract, StateRestorable
{

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.common_status)
    View commonStatus;
    /**
     * Set by newInstance, or read back from the arguments in onCreateView; every presenter request
     * is keyed by it.
     */
    private int filmId;
    /**
     * Null until showFilmDetail runs, which is why the click handlers check it before reading the
     * company or film URL.
     */
    private HotFilmDetail detail;
    private HotFilmDetailActorAdapter actorAdapter;
    private List<HotFilmDetailActor> actors = new ArrayList();
    /**
     * Image URLs copied from the detail, with possibly one extra empty entry appended in
     * showFilmDetail.
     */
    private List<String> commentImages = new ArrayList();
    private HotFilmDetailUsrAdapter userAdapter;
    private HotFilmDetailChatAdapter chatAdapter;
    private List<HotFilmDetailChat> chats = new ArrayList();
    /**
     * One-based number of the last comment page requested; it is reset to 1 before any reload of
     * the first page.
     */
    private int page;
    private PresenterContracts.HotFilmDetailPresenterContract presenter;
    @BindView(R.id.hot_film_detail_iv_banner)
    ImageView hotFilmDetailIvBanner;
    @BindView(R.id.hot_film_detail_fl_banner)
    FrameLayout hotFilmDetailFlBanner;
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
    @BindView(R.id.hot_film_detail_ll_info_tag)
    LinearLayout hotFilmDetailLlInfoTag;
    @BindView(R.id.hot_film_detail_rv_actor)
    RecyclerView hotFilmDetailRvActor;
    @BindView(R.id.hot_film_detail_cb_info_tag)
    CheckBox hotFilmDetailCbInfoTag;
    @BindView(R.id.hot_film_detail_tv_info_tag)
    TextView hotFilmDetailTvInfoTag;
    @BindView(R.id.hot_film_detail_tv_info)
    TextView hotFilmDetailTvInfo;
    @BindView(R.id.hot_film_detail_tv_money_top)
    TextView hotFilmDetailTvMoneyTop;
    @BindView(R.id.hot_film_detail_tv_money_bottom)
    TextView hotFilmDetailTvMoneyBottom;
    @BindView(R.id.hot_film_detail_iv_yingye_logo)
    ImageView hotFilmDetailIvYingyeLogo;
    @BindView(R.id.hot_film_detail_tv_yingye_title)
    TextView hotFilmDetailTvYingyeTitle;
    @BindView(R.id.hot_film_detail_tv_yingye_more)
    TextView hotFilmDetailTvYingyeMore;
    @BindView(R.id.hot_film_detail_rel_yingye_logo)
    RelativeLayout hotFilmDetailRelYingyeLogo;
    @BindView(R.id.hot_film_detail_ll_zan)
    LinearLayout hotFilmDetailLlZan;
    @BindView(R.id.hot_film_detail_tv_zan_num)
    TextView hotFilmDetailTvZanNum;
    @BindView(R.id.hot_film_detail_rv_user)
    RecyclerView hotFilmDetailRvUser;
    @BindView(R.id.hot_film_detail_iv_chat)
    ImageView hotFilmDetailIvChat;
    @BindView(R.id.hot_film_detail_iv_zan)
    ImageView hotFilmDetailIvZan;
    @BindView(R.id.hot_film_detail_tv_zan)
    TextView hotFilmDetailTvZan;
    @BindView(R.id.hot_film_detail_rv_chat)
    RecyclerView hotFilmDetailRvChat;
    @BindView(R.id.hot_film_detail_nsv)
    NestedScrollView hotFilmDetailNsv;
    @BindView(R.id.hot_film_detail_srl)
    SmartRefreshLayout hotFilmDetailSrl;
    @BindView(R.id.hot_film_detail_tv_buy)
    TextView hotFilmDetailTvBuy;
    @BindView(R.id.hot_film_detail_bottom)
    View hotFilmDetailBottom;

    public HotFilmDetailOffFragment()
    {
        page = 1;
    }

    /**
     * The presenter is built right away for this instance, so onCreateView skips the recreate path
     * when the fragment comes from here.
     */
    public static HotFilmDetailOffFragment newInstance(int i)
    {
        Bundle bundle = new Bundle();
        HotFilmDetailOffFragment hotfilmdetailofffragment = new HotFilmDetailOffFragment();
        // The film id is kept in the arguments too, so the id and presenter can be restored if the
        // system recreates the fragment from its arguments.
        bundle.putInt("filmId", i);
        hotfilmdetailofffragment.filmId = i;
        hotfilmdetailofffragment.setPresenter(new HotFilmDetailPresenter(hotfilmdetailofffragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        hotfilmdetailofffragment.setArguments(bundle);
        return hotfilmdetailofffragment;
    }

    /**
     * The presenter is null when the fragment was built through the no-argument constructor
     * instead of newInstance; then filmId is taken from the arguments, with the field's current
     * value (0 on a fresh instance) as the default.
     */
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        if (presenter == null)
        {
            if (getArguments() != null)
            {
                filmId = getArguments().getInt("filmId", filmId);
            }
            setPresenter(new HotFilmDetailPresenter(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        View view = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Fills every @BindView field from the inflated view; those fields are null until this
        // runs, and loadData dereferences them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_hot_film_detail;
    }

    /**
     * The adapters are created over the field lists, so any later presenter callback only needs to
     * change a list and call notifyDataSetChanged.
     */
    @Override
    public void loadData()
    {
        actorAdapter = new HotFilmDetailActorAdapter(activity, R.layout.item_hot_film_detail_actor_rv, actors);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the actors row and the user
        // thumbnails row scroll sideways.
        hotFilmDetailRvActor.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        hotFilmDetailRvActor.setAdapter(actorAdapter);
        userAdapter = new HotFilmDetailUsrAdapter(activity, R.layout.item_hot_film_detail_user_rv, commentImages);
        hotFilmDetailRvUser.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        hotFilmDetailRvUser.setAdapter(userAdapter);
        chatAdapter = new HotFilmDetailChatAdapter(activity, R.layout.item_hot_film_detail_chat_rv, chats, this);
        hotFilmDetailRvChat.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, the chat list does not scroll by itself and moves with the
        // enclosing NestedScrollView instead.
        hotFilmDetailRvChat.setNestedScrollingEnabled(false);
        hotFilmDetailRvChat.setAdapter(chatAdapter);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the banner
        // does not follow the scroll.
        if (android.os.Build.VERSION.SDK_INT >= 23)
        {
            hotFilmDetailNsv.setOnScrollChangeListener(new android.view.View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View view, int i, int j, int k, int l)
                {
                    // banner follows the vertical scroll offset
                    hotFilmDetailFlBanner.scrollTo(0, j);
                }

            });
        }
        // The second override reloads both the detail and the comments from page 1, and the third
        // asks for the next comment page.
        hotFilmDetailSrl.a(new dpg() {

            @Override
            public void a(don don1, boolean flag, float f, int i, int j, int k)
            {
                super.a(don1, flag, f, i, j, k);
                // enlarge the banner while the header is pulled
                hotFilmDetailFlBanner.setScaleX(f + 1.0F);
                hotFilmDetailFlBanner.setScaleY(f + 1.0F);
            }

            @Override
            public void b(@NonNull doq refreshlayout)
            {
                super.b(refreshlayout);
                presenter.refreshFilmDetail(filmId);
                // The reset has to come before the comment refresh so that the presenter gets page
                // 1.
                page = 1;
                presenter.refreshFilmDetailComment(filmId, page);
            }

            @Override
            public void a(@NonNull doq refreshlayout)
            {
                super.a(refreshlayout);
                // The page is advanced before the request is sent, so if the last request was page
                // 3, the presenter is asked for page 4.
                page = ((HotFilmDetailOffFragment) (HotFilmDetailOffFragment.this)).page + 1;
                presenter.loadMoreFilmDetailComment(filmId, page);
            }

        });
        // First load, using page 1 as set by the constructor.
        presenter.loadFilmDetail(filmId);
        presenter.loadFilmDetailComment(filmId, page);
    }

    @OnClick({R.id.common_back_ll, R.id.hot_film_detail_ll_info_tag, R.id.hot_film_detail_tv_buy, R.id.hot_film_detail_ll_zan, R.id.hot_film_detail_iv_chat, R.id.hot_film_detail_tv_yingye_more, R.id.hot_film_rule})
    public void onViewClicked(View view)
    {
        boolean flag = true;
        switch (view.getId())
        {
        case R.id.common_back_ll:
            activity.onBackPressed();
            break;

        case R.id.hot_film_detail_ll_info_tag:
            // A checked box means the text is expanded. Clicking then collapses it to 3 lines, and
            // the opposite case expands it to 100 lines.
            if (hotFilmDetailCbInfoTag.isChecked())
            {
                hotFilmDetailTvInfo.setMaxLines(3);
                hotFilmDetailTvInfoTag.setText(getString(R.string.open_more));
            } else
            {
                hotFilmDetailTvInfo.setMaxLines(100);
                hotFilmDetailTvInfoTag.setText(getString(R.string.close_more));
            }
            // flag ends up as the opposite of the current checked state, so each click flips the
            // checkbox to match the new text state.
            CheckBox checkbox = hotFilmDetailCbInfoTag;
            if (hotFilmDetailCbInfoTag.isChecked())
            {
                flag = false;
            }
            checkbox.setChecked(flag);
            break;

        case R.id.hot_film_detail_tv_yingye_more:
            // Nothing opens unless a detail is loaded, it has a company, and the company URL is
            // not empty.
            if (detail != null && detail.getCompany() != null && !TextUtils.isEmpty(detail.getCompany().getUrl()))
            {
                activity.startFragment(HomeWebFragment.newInstance(detail.getCompany().getUrl(), true, null), null);
            }
            break;

        case R.id.hot_film_detail_ll_zan:
            if (UserPrefs.isGoLogin())
            {
                // The film-level like passes 1 and comment id 0. Comment likes in restoreState
                // pass 10 and the comment's own id instead.
                presenter.addCommentLove(1, filmId, 0);
            } else
            {
                ActivityNavigator.openLoginFromFragment(activity, this);
            }
            break;

        case R.id.hot_film_detail_iv_chat:
            if (UserPrefs.isGoLogin())
            {
                // This fragment is passed in as the target, and the "replySuccess" case of
                // restoreState reloads the comments.
                activity.startFragment(HotFilmSubmitFragment.newInstance(filmId, this), null);
            } else
            {
                ActivityNavigator.openLoginFromFragment(activity, this);
            }
            break;

        case R.id.hot_film_detail_tv_buy:
            // Buying needs a login first, and then a non-empty film URL. Without a URL, a toast is
            // shown instead.
            if (!UserPrefs.isGoLogin())
            {
                ActivityNavigator.openLoginFromFragment(activity, this);
                break;
            }
            if (detail != null && !TextUtils.isEmpty(detail.getFilm_url()))
            {
                // Every value is a String: the numeric id and type are turned into text by
                // appending them to "", and "preferential" is always "1".
                Map map = new HashMap();
                map.put("film_id", (new StringBuilder()).append("").append(detail.getFilm_id()).toString());
                map.put("film_title", detail.getTitle());
                map.put("film_type", (new StringBuilder()).append("").append(detail.getFilm_type()).toString());
                map.put("film_url", detail.getFilm_url());
                map.put("preferential", "1");
                activity.startFragment(HotFilmTicketWebFragment.newInstance(map), null);
            } else
            {
                ToastUtil.showToast("\u6682\u4e0d\u652f\u6301\u8d2d\u4e70,\u656c\u8bf7\u671f\u5f85!");
            }
            break;

        case R.id.hot_film_rule:
            // The rule page is the configured COLLECT_WORD_RULE URL with the
            // scrollPosition=scrollToTicket query added.
            activity.startFragment(HomeWebFragment.newInstance((new StringBuilder()).append(AppKeys.COLLECT_WORD_RULE.getValue()).append("?scrollPosition=scrollToTicket").toString(), true, null), null);
            break;

        default:
            break;
        }
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // Both the request code and the result code must equal REQUEST_LOGIN. The detail and
        // comment page 1 are then loaded again, this time while logged in.
        if (i == ActivityNavigator.REQUEST_LOGIN && j == ActivityNavigator.REQUEST_LOGIN)
        {
            presenter.loadFilmDetail(filmId);
            page = 1;
            presenter.loadFilmDetailComment(filmId, page);
        }
    }

    /**
     * Handles event bundles keyed by "type". A bundle with no "type" string makes the String
     * switch throw a NullPointerException.
     */
    @Override
    public void restoreState(Bundle bundle)
    {
        String s = bundle.getString("type");
        switch (s)
        {
        case "addLike":
            if (UserPrefs.isGoLogin())
            {
                // The position indexes chats directly, so it must be within the list currently
                // loaded.
                int i = bundle.getInt("position");
                // An empty click string counts as 0. A non-empty string must be an integer, or
                // parseInt throws.
                int j = 0;
                if (!TextUtils.isEmpty(chats.get(i).getClick()))
                {
                    j = Integer.parseInt(chats.get(i).getClick());
                }
                // The like is flipped locally before the request is sent. For example, if the
                // comment was liked with count "5", it becomes unliked with "4". If liked with
                // "0", it becomes unliked and stays at "0", never going negative. If not liked
                // with "5", it becomes liked with "6".
                if (chats.get(i).isIs_click())
                {
                    chats.get(i).setIs_click(false);
                    if (j > 0)
                    {
                        chats.get(i).setClick((new StringBuilder()).append("").append(j - 1).toString());
                    } else
                    {
                        chats.get(i).setClick("0");
                    }
                } else
                {
                    chats.get(i).setIs_click(true);
                    chats.get(i).setClick((new StringBuilder()).append("").append(j + 1).toString());
                }
                // The adapter is not notified here; the redraw happens in showCommentLoveSuccess
                // or showCommentLoveError.
                presenter.addCommentLove(10, filmId, Integer.parseInt(chats.get(i).getComment_id()));
            } else
            {
                ActivityNavigator.openLoginFromFragment(activity, this);
            }
            break;

        case "replySuccess":
            // Reloads from page 1, which replaces the whole comment list with the first page.
            page = 1;
            presenter.loadFilmDetailComment(filmId, page);
            break;

        default:
            break;
        }
    }

    @Override
    public void setPresenter(@NonNull Object obj)
    {
        // The cast throws ClassCastException if the object passed in does not implement the
        // presenter contract.
        presenter = (PresenterContracts.HotFilmDetailPresenterContract)obj;
    }

    @Override
    public void showFilmDetail(HotFilmDetail hotfilmdetail)
    {
        hotFilmDetailSrl.g();
        detail = hotfilmdetail;
        // A null detail leaves every view as it was.
        if (detail != null)
        {
            bindFilmInfo();
            if (detail.getPerformer_list() != null)
            {
                actors.clear();
                actors.addAll(detail.getPerformer_list());
                actorAdapter.notifyDataSetChanged();
            }
            if (detail.getComment_img_list() != null)
            {
                commentImages.clear();
                commentImages.addAll(detail.getComment_img_list());
                // The count in the label comes from the real number of images, before any padding
                // entry is added.
                hotFilmDetailTvZanNum.setText((new StringBuilder()).append(commentImages.size()).append("\u4eba\u5bf9\u672c\u90e8\u5f71\u7247\u611f\u5174\u8da3\uff1a").toString());
                // With more than five images, one empty string is appended. For example, 7 images
                // give a label count of 7 and an adapter list of 8 entries.
                if (commentImages.size() > 5)
                {
                    commentImages.add("");
                }
                userAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Needs detail to be non-null; only showFilmDetail calls it, after its null check.
     */
    private void bindFilmInfo()
    {
        // Each image is loaded only when its URL is not empty; otherwise the view keeps whatever
        // it showed before.
        if (!TextUtils.isEmpty(detail.getFilm_bg_img()))
        {
            ImageLoader2.loadImage(detail.getFilm_bg_img(), hotFilmDetailIvBanner);
        }
        if (!TextUtils.isEmpty(detail.getImg()))
        {
            ImageLoader2.loadImage(detail.getImg(), hotFilmDetailIvPic, DensityUtils.dpToPx(activity, 2.0F));
        }
        if (!TextUtils.isEmpty(detail.getFilm_data_logo()))
        {
            ImageLoader2.loadImage(detail.getFilm_data_logo(), hotFilmDetailIvData);
        }
        commonBackTvTitle.setText(detail.getTitle());
        hotFilmDetailTvName.setText(detail.getTitle());
        hotFilmDetailTvEsName.setText(detail.getShort_name());
        hotFilmDetailTvType.setText(detail.getType_str());
        // Written as start time, a space, the open address, "/", and the over-time string.
        hotFilmDetailTvTime.setText((new StringBuilder()).append(detail.getStart_time()).append(" ").append(detail.getOpen_address()).append("/").append(detail.getOver_time_str()).toString());
        hotFilmDetailTvDataTag.setText(detail.getFilm_data_detail());
        hotFilmDetailTvData.setText((new StringBuilder()).append(detail.getFilm_data_num()).append(detail.getFilm_data_unit()).toString());
        hotFilmDetailTvInfo.setText(detail.getIntroduce());
        // A money value of 0 is shown as "?" in both the top and bottom labels.
        if (detail.getFilm_money() == 0)
        {
            hotFilmDetailTvMoneyTop.setText("?");
            hotFilmDetailTvMoneyBottom.setText("?");
        } else
        {
            hotFilmDetailTvMoneyTop.setText((new StringBuilder()).append("").append(detail.getFilm_money()).toString());
            hotFilmDetailTvMoneyBottom.setText((new StringBuilder()).append("").append(detail.getFilm_money()).toString());
        }
        // The icon and label follow the detail's own is_click flag, so reloading the detail
        // refreshes the film-level like display.
        if (detail.isIs_click())
        {
            hotFilmDetailIvZan.setImageResource(R.drawable.film_gold_icon);
            hotFilmDetailTvZan.setText("\u5df2\u60f3\u770b");
        } else
        {
            hotFilmDetailIvZan.setImageResource(R.drawable.film_white_icon);
            hotFilmDetailTvZan.setText("\u60f3\u770b");
        }
        // The company block is shown only when is_self is 1, a company exists and its logo URL is
        // not empty. Visibility 0 is VISIBLE and 8 is GONE.
        if (detail.getIs_self() == 1 && detail.getCompany() != null && !TextUtils.isEmpty(detail.getCompany().getLogo()))
        {
            hotFilmDetailRelYingyeLogo.setVisibility(0);
            ma.a(activity).b(detail.getCompany().getLogo()).a((new vh()).b(new so()).f(R.drawable.placehold).h(R.drawable.placehold)).a(hotFilmDetailIvYingyeLogo);
            hotFilmDetailTvYingyeTitle.setText(detail.getCompany().getTitle());
            return;
        } else
        {
            hotFilmDetailRelYingyeLogo.setVisibility(8);
            return;
        }
    }

    /**
     * This screen does nothing with free-ticket results, apply results, or like results from the
     * generic callbacks.
     */
    @Override
    public void showFreeTicketError(String s)
    {
    }

    @Override
    public void showFilmDetailError(String s)
    {
        // The message is shown to the user before the refresh layout is updated.
        ToastUtil.showToast(s);
        hotFilmDetailSrl.t(false);
    }

    @Override
    public void showFreeTicketNum(FreeTicketNum freeticketnum)
    {
    }

    /**
     * Replaces the whole list, so this is used for a first-page result.
     */
    @Override
    public void showFilmDetailComments(List<HotFilmDetailChat> list)
    {
        chats.clear();
        chats.addAll(list);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHotFilmApply(HotFilmApply hotfilmapply)
    {
    }

    @Override
    public void showApplyError(String s)
    {
    }

    @Override
    public void showFilmDetailCommentsError(String s)
    {
        ToastUtil.showToast(s);
    }

    @Override
    public void showLikeError(String s)
    {
    }

    /**
     * Adds a later page after the comments already shown.
     */
    @Override
    public void appendFilmDetailComments(List<HotFilmDetailChat> list)
    {
        hotFilmDetailSrl.h();
        chats.addAll(list);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreCommentsError(String s)
    {
        // Unlike the other error callbacks, this one shows no toast.
        hotFilmDetailSrl.u(false);
    }

    @Override
    public void showLikeSuccess(String s)
    {
    }

    /**
     * Called when no more comment pages remain; visibility 0 (VISIBLE) shows the bottom view.
     */
    @Override
    public void showCommentsLoadedAll()
    {
        hotFilmDetailSrl.i();
        hotFilmDetailSrl.b(false);
        hotFilmDetailBottom.setVisibility(0);
    }

    @Override
    public void showCommentLoveSuccess()
    {
        // Reloads the detail so the film-level like state is current, and redraws the chats so the
        // toggled count set in restoreState appears.
        presenter.loadFilmDetail(filmId);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentLoveError(String s)
    {
        // The list is redrawn from the current chats, which still hold the toggle made in
        // restoreState.
        ToastUtil.showToast(s);
        chatAdapter.notifyDataSetChanged();
    }
}
