/*
 * Shows one community article with its replies and supports refresh, paged loading, sorting,
 * replying and sharing. The fragment asks its presenter for the article and for pages of replies,
 * and the presenter answers through view callbacks such as showArticle, showReplies, appendReplies
 * and the error methods. Replies live in one list shared with ArticleReplyAdapter; that adapter
 * and the header view bound by CommunityArticleHead are handed to a HeaderAndFooterWrapper, so
 * each change to the list is followed by a notify on the wrapper. The header and the reply adapter
 * report user actions back through restoreState, keyed by the Bundle's "type", while page and
 * order decide which replies are fetched.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.ArticleReply;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.flim.Topic;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.community.adapter.ArticleReplyAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ArticleDetailPresenterImpl;
import unnamed.CommunityContract2;
import unnamed.DensityUtils;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.AccountPrefs;
import unnamed.PageAnimation;
import unnamed.RefreshLayout;
import unnamed.ShareMedia;
import unnamed.ShareBoard;
import unnamed.ShareBoardConfig;
import unnamed.ShareContent;
import unnamed.ShareImage;
import unnamed.SpanHighlighter;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.GridImageInfo;
import unnamed.GridImageAdapter;

public class CommunityArticleDetailFragment extends BaseFragment implements UMShareListener, CommunityContract2.ArticleDetailView, StateRestorable {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.article_detail_rel_reply)
    RelativeLayout articleDetailRelReply;
    @BindView(R.id.article_detail_rv_reply)
    RecyclerView articleDetailRvReply;
    @BindView(R.id.article_detail_iv_share)
    ImageView articleDetailIvShare;
    @BindView(R.id.article_detail_tv_srl)
    SmartRefreshLayout articleDetailTvSrl;
    @BindView(R.id.article_detail_loading)
    CommLoadingIV articleDetailLoading;


    /**
     * Set by newInstance. onCreateView creates it again when it is still null, as happens when the
     * system recreates the fragment through its no-argument constructor instead of newInstance.
     */
    private CommunityContract2.ArticleDetailPresenter presenter;
    private ArticleReplyAdapter replyAdapter;
    private HeaderAndFooterWrapper headerWrapper;
    /**
     * The same list object is given to ArticleReplyAdapter and is only changed in place with clear
     * and addAll, never reassigned.
     */
    private List<ArticleReply> replies = new ArrayList<>();
    /**
     * One-based reply page. Each refresh path sets it back to 1, load more raises it before the
     * request, and showLoadMoreError lowers it again.
     */
    private int page = 1;
    private String articleId;
    /**
     * Sort key sent with every reply request. It only ever holds "" or "hot", the two values the
     * "order" case of restoreState switches between.
     */
    private String order = "";
    /**
     * Set when the user goes to write a reply, either from the reply bar or through a "reply"
     * state. onResume then reloads the article and replies, and the next showArticle scrolls down
     * and clears it.
     */
    private boolean scrollToReply = false;
    private CommunityArticleHead articleHead;
    /**
     * Stays null until showArticle runs with the header already built. Sharing, the reply bar and
     * onResume do nothing while it is null.
     */
    private CommunityCenterArticle article;
    /**
     * Created in initShareAction during loadData; the share click in onViewClicked expects it to
     * exist by then.
     */
    private ShareAction shareAction;
    private ShareBoardConfig shareBoard;
    Unbinder binding;

    /**
     * articleId is also kept in the arguments bundle, so it is restored after the fragment is
     * recreated. It must parse as an int, because refreshReplies and loadMoreReplies
     * use Integer.parseInt on it.
     */
    public static CommunityArticleDetailFragment newInstance(String articleId) {
        Bundle args = new Bundle();
        CommunityArticleDetailFragment fragment = new CommunityArticleDetailFragment();
        args.putString("articleId", articleId);
        fragment.articleId = articleId;
        fragment.setPresenter(new ArticleDetailPresenterImpl(fragment, RepositoryFactory.getCommunityRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Restores the id from the arguments when the fragment was recreated without newInstance,
        // so the later parseInt calls get a value.
        if (articleId == null && getArguments() != null) {
            articleId = getArguments().getString("articleId");
        }
        if (presenter == null) {
            setPresenter(new ArticleDetailPresenterImpl(this, RepositoryFactory.getCommunityRepository()));
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the inflated view. The Unbinder is kept so onDestroyView
        // can release them.
        binding = ButterKnife.bind(this, view);
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968797;
    }

    /**
     * On API 23 and later, when WRITE_EXTERNAL_STORAGE is not yet granted, this asks for it with
     * request code 123 and returns false; earlier versions, or a granted permission, return true.
     * The request is answered later, so the share that called this is dropped and the user has to
     * pick the platform again.
     */
    private boolean checkStoragePermission() {
        boolean canShare = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，需要在这里写申请权限的代码
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                ToastUtil.showToast("需要权限，否则无法分享");
                canShare = false;
            }
        }

        return canShare;
    }

    private void initShareAction() {
        // The board offers five platforms and reports share results to this fragment's
        // UMShareListener methods.
        shareAction = new ShareAction(activity)
                .setDisplayList(ShareMedia.WEIXIN, ShareMedia.WEIXIN_CIRCLE, ShareMedia.QQ, ShareMedia.QZONE, ShareMedia.SINA)
                .setCallback(this);
        shareBoard = new ShareBoardConfig();
        shareBoard.setStyle(ShareBoardConfig.STYLE);
        // A board click shares only once the storage check passes.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(ShareBoard shareBoard, ShareMedia share_media) {
                boolean canShare = checkStoragePermission();
                if (canShare) {
                    shareArticle(share_media);
                } else {
                    ToastUtil.showToast("需要权限，否则无法分享");
                }
            }
        });
    }

    /**
     * Builds a link share from the loaded article and sends it to the chosen platform. It does
     * nothing before an article has been shown.
     */
    private void shareArticle(ShareMedia share_media) {
        if (article != null) {
            ShareContent shareLink = new ShareContent(article.getShare_url());
            shareLink.setTitle(article.getCard_title());
            // SINA gets the title and the full content joined by a newline. Other platforms get at
            // most the first 30 characters of the content, so a 45-character text is cut to
            // characters 0 to 29, and an empty or null content falls back to a string resource.
            if (ShareMedia.SINA.equals(share_media)) {
                shareLink.setDescription(article.getCard_title() + "\n" + article.getCard_content());
            } else {
                if (!TextUtils.isEmpty(article.getCard_content())) {
                    if (article.getCard_content().length() > 30) {
                        shareLink.setDescription(article.getCard_content().substring(0, 30));
                    } else {
                        shareLink.setDescription(article.getCard_content());
                    }
                } else {

                    shareLink.setDescription(getResources().getString(2131297434));
                }
            }
            // Uses the first picture URL as the thumbnail, or a fixed drawable when the list is
            // null or empty.
            if (article.getCard_pic() != null && article.getCard_pic().size() > 0) {
                ShareImage img = new ShareImage(activity, article.getCard_pic().get(0));
                img.scaleType = ShareImage.ImageScaleType.QUALITY;
                shareLink.setThumb(img);
            } else {
                shareLink.setThumb(new ShareImage(activity, 2130903567));
            }
            shareAction.withMedia(shareLink).setPlatform(share_media).share();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after an article has been shown and scrollToReply was set, as when coming back from
        // SubmitActivity, does this reload the article and the first page of replies so the new
        // reply appears.
        if (article != null) {
            if (scrollToReply) {
                page = 1;
                presenter.refreshArticle(articleId);
                presenter.refreshReplies(Integer.parseInt(articleId), order, page);
            }
        }
    }

    @Override
    public void loadData() {
        // Order matters here: the adapter must exist before initHeader passes it to the wrapper,
        // and the list is given the wrapper, not the bare adapter.
        initShareAction();
        replyAdapter = new ArticleReplyAdapter(activity, 2130968945, replies, this);
        initHeader();
        articleDetailRvReply.setLayoutManager(new LinearLayoutManager(activity));
        articleDetailRvReply.setNestedScrollingEnabled(false);
        articleDetailRvReply.setAdapter(headerWrapper);


        // A refresh reloads the article and restarts the replies from page 1.
        articleDetailTvSrl.a(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshArticle(articleId);
                page = 1;
                presenter.refreshReplies(Integer.parseInt(articleId), order, page);
            }
        });
        articleDetailTvSrl.m(true);
        articleDetailTvSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and rolled back when loading more fails.
                page++;
                presenter.loadMoreReplies(Integer.parseInt(articleId), order, page);
            }
        });
        // Initial request for the article and the current reply page.
        presenter.refreshArticle(articleId);
        presenter.refreshReplies(Integer.parseInt(articleId), order, page);
    }

    private void initHeader() {
        View header = LayoutInflater.from(activity).inflate(2130968682, null);
        // The fragment is passed as the StateRestorable, so a tap on the header's order row
        // arrives in restoreState.
        articleHead = new CommunityArticleHead(activity, header, this);
        headerWrapper = new HeaderAndFooterWrapper(replyAdapter);
        headerWrapper.a(header);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the delayed runnables that
        // hide the loader check articleDetailLoading before using it.
        binding.unbind();
    }

    @OnClick({R.id.common_back_ll, R.id.article_detail_rel_reply, R.id.article_detail_iv_share})
    public void onViewClicked(View view) {
        // All three bound click targets land here and are told apart by view id.
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.article_detail_rel_reply:
                // Replying needs a login and a loaded article. The article id must parse as an int
                // for the cid extra, and pid is sent as 0. Setting scrollToReply before starting
                // the activity makes onResume reload when the user comes back.
                if (UserPrefs.isLoggedIn()) {
                    if (article != null) {
                        scrollToReply = true;
                        Intent intent = new Intent(activity, SubmitActivity.class);
                        intent.putExtra("cid", Integer.parseInt(article.getId()));
                        intent.putExtra("pid", 0);
                        startActivity(intent);
                    }
                } else MyApp.getMyAppInstance().isGoLogin(activity);
                break;
            case R.id.article_detail_iv_share:
                shareAction.open();
                break;
        }
    }

    @Override
    public void showArticle(CommunityCenterArticle article) {
        // When returning from a reply, this scrolls the list to position 1 with an 80 dp offset
        // before the new content is set. It then clears the flag so later reloads keep the current
        // scroll position.
        if (scrollToReply) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) articleDetailRvReply.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(1, DensityUtils.dp2px(activity, 80.0F));
            scrollToReply = false;
        }
        articleDetailTvSrl.g();

        // When the header is not built yet, the incoming article is ignored and this.article keeps
        // its old value.
        if (articleHead != null) {
            this.article = article;
            commonBackTvTitle.setText(article.getClass_name());
            articleHead.articleDetailTvTitle.setText(article.getCard_title());
            articleHead.articleDetailTvClass.setText(article.getClass_name());
            //设置高亮话题
            try {
                // Starts empty so that an article without a topic shows only its content.
                SpannableString topicSpan = new SpannableString("");
                if (!TextUtils.isEmpty(article.getTopic_name())) {
                    // The topic text becomes a clickable span that opens TopicDetailFragment for
                    // the article's tid.
                    topicSpan = SpanHighlighter.highlight(ContextCompat.getColor(activity, 2131689581), article.getTopic_name(), true, new SpanHighlighter.HighlightCallback<Topic>() {
                        @Override
                        public void onClick(Topic topic) {
                            activity.startFragment(TopicDetailFragment.newInstance(article.getTid()), new PageAnimation());
                        }
                    }, new Topic(1, article.getTopic_name()));
                }

                // The content goes through the same highlighter with a click handler that does
                // nothing.
                SpannableString contentSpan = SpanHighlighter.highlight(ContextCompat.getColor(activity, 2131689639), article.getCard_content(), true, new SpanHighlighter.HighlightCallback<Topic>() {
                    @Override
                    public void onClick(Topic topic) {
                    }
                }, new Topic(1, article.getCard_content()));
                // LinkMovementMethod lets the clickable spans in this text receive taps.
                articleHead.articleTopicTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                articleHead.articleTopicTvContent.setText(TextUtils.concat(topicSpan, contentSpan));
                //去除textview的点击高亮
                articleHead.articleTopicTvContent.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));

            } catch (Exception e) {
                // A failure while building the spans is only printed, so the time, counts and
                // pictures below are still filled in.
                e.printStackTrace();
            }
            articleHead.articleDetailTvTime.setText(article.getCard_addtime());
            articleHead.articleDetailTvNumSee.setText(article.getCard_hits());
            articleHead.articleDetailTvNumReply.setText(article.getComment_num());
            // A non-null picture list shows the grid even when the list is empty. Each URL serves
            // as both the thumbnail and the full image.
            if (article.getCard_pic() != null) {
                articleHead.articleTopicNgPic.setVisibility(View.VISIBLE);
                ArrayList<GridImageInfo> imageInfo = new ArrayList<>();
                for (String pic : article.getCard_pic()) {
                    GridImageInfo info = new GridImageInfo();
                    info.setThumbUrl(pic);
                    info.setFullUrl(pic);
                    imageInfo.add(info);
                }
                GridImageAdapter adapter = new GridImageAdapter(activity, imageInfo);
                articleHead.articleTopicNgPic.setAdapter(adapter);
            } else {
                articleHead.articleTopicNgPic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showArticleError(String error) {
        articleDetailTvSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showReplies(List<ArticleReply> replies) {
        // Hides the loading view one second later. The null check covers the case where
        // onDestroyView unbinds the view within that second.
        articleDetailLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (articleDetailLoading != null) {
                    articleDetailLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        // Replaces the list contents in place, keeping the object that is shared with the adapter.
        this.replies.clear();
        this.replies.addAll(replies);
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendReplies(List<ArticleReply> replies) {
        // Adds the next page after the existing replies.
        this.replies.addAll(replies);
        headerWrapper.notifyDataSetChanged();
        articleDetailTvSrl.h();
    }

    @Override
    public void showReplyError(String error) {
        // Hides the loader on the same one-second delay as showReplies, then shows the error as a
        // toast.
        articleDetailLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (articleDetailLoading != null) {
                    articleDetailLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        ToastUtil.showToast(error);
    }

    @Override
    public void showLoadMoreError(String error) {
        // Only ends the load-more state and steps page back; no error message is shown.
        page--;
        articleDetailTvSrl.u(false);
    }

    @Override
    public void onAllRepliesLoaded() {
        articleDetailTvSrl.i();
    }

    @Override
    public void onZanSuccess() {
        presenter.refreshArticle(articleId);
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void showZanError(String error) {
        ToastUtil.showToast(error);
        presenter.refreshArticle(articleId);
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.ArticleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle args) {
        switch (args.getString("type")) {
            case "zan":
                // Flips the reply at position locally before calling the presenter. For example,
                // isgood 1 with good "5" becomes 0 and "4", good "0" stays "0", and isgood 0 with
                // "5" becomes 1 and "6". position indexes replies directly, and both good and the
                // account id must parse as ints.
                if (UserPrefs.isLoggedIn()) {
                    ArticleReply curReply = (ArticleReply) args.getSerializable("value");
                    int position = args.getInt("position");
                    int goodNum = Integer.parseInt(replies.get(position).getGood());
                    if (replies.get(position).getIsgood() == 1) {
                        replies.get(position).setIsgood(0);
                        if (goodNum > 0) {
                            replies.get(position).setGood((goodNum - 1) + "");
                        } else {
                            replies.get(position).setGood("0");
                        }
                    } else {
                        replies.get(position).setIsgood(1);
                        replies.get(position).setGood((goodNum + 1) + "");
                    }
                    presenter.zanArticle(Integer.parseInt(curReply.getCid()), Integer.parseInt(AccountPrefs.getAccount()), Integer.parseInt
                            (curReply.getId()));
                } else {
                    MyApp.getMyAppInstance().isGoLogin(activity);
                }
                break;
            case "order":
                // Toggles between "hot" and "", updates the label and reloads the replies from
                // page 1.
                page = 1;
                if (order.equals("hot")) {
                    order = "";
                    articleHead.articleDetailTvOrder.setText("按时间");
                    presenter.refreshReplies(Integer.parseInt(articleId), order, page);
                } else if (order.equals("")) {
                    order = "hot";
                    articleHead.articleDetailTvOrder.setText("按点赞");
                    presenter.refreshReplies(Integer.parseInt(articleId), order, page);
                }
                break;
            case "reply":
                // Only sets the flag; the reload itself happens in onResume.
                scrollToReply = true;
                break;
        }
    }

    /**
     * The four share callbacks do nothing, so share results are never shown to the user.
     */
    @Override
    public void onStart(ShareMedia share_media) {

    }

    @Override
    public void onResult(ShareMedia share_media) {
    }

    @Override
    public void onError(ShareMedia share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(ShareMedia share_media) {
    }
}
