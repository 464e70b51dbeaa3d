/*
 * Shows the user's collected words in two linked RecyclerViews: a horizontal strip of counts and a
 * gallery of large word cards. A CardPresenter loads the card list and the user info and reports
 * back through the CardView2 callbacks. showCardList fills both lists so that each index holds the
 * same slot. Picking a gallery item highlights the same index in the strip. Commands arrive as
 * Bundles in restoreState, which can scroll the gallery, request a roll, reload the cards, open
 * the invite page or open the order screen.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zalvizo.dianysmvoerf.data.home.YiqiCard;
import com.zalvizo.dianysmvoerf.data.home.YiqiCardWord;
import com.zalvizo.dianysmvoerf.data.login.CollectWord;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.FilmOrderManagerFragment;
import com.zalvizo.dianysmvoerf.ui.mine.collect_word.adapter.CollectTextWordAdapter;
import com.zalvizo.dianysmvoerf.ui.mine.collect_word.adapter.CollectWordAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.AppKeys;
import unnamed.CardContract;
import unnamed.CardPresenterImpl;
import unnamed.GalleryItemTransformer;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class CollectWordFragment extends BaseFragment implements CardContract.CardView2, StateRestorable {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.collect_word_rv_word)
    RecyclerView collectWordRvWord;
    @BindView(R.id.collect_word_rv_big_word)
    RecyclerView collectWordRvBigWord;
    /**
     * Set by setPresenter, which newInstance calls before returning the fragment; loadData,
     * restoreState and onActivityResult all use it.
     */
    private CardContract.CardPresenter presenter;
    /**
     * Latest value from showUserInfo; it stays null until that arrives, and the invite command
     * opens nothing while it is null.
     */
    private UserInfoAllBean userInfo;

    /**
     * Both lists go to the adapters in loadData; after that they are only cleared and refilled in
     * place, by showCardList and showRolledCard.
     */
    private List<CollectWord> collectWords = new ArrayList<>();
    private List<YiqiCardWord> bigWords = new ArrayList<>();

    private CollectWordAdapter wordAdapter;
    private CollectTextWordAdapter bigWordAdapter;
    private GalleryLayoutManager galleryLayoutManager;
    private YiqiCard card;
    /**
     * -1 means no scroll is pending; refreshCard stores an index here, and the next showCardList
     * with a non-null card scrolls the gallery to it and resets it.
     */
    private int pendingScrollPosition = -1;  // 待执行的滚动位置


    /**
     * The presenter gets this fragment as its view, plus the recommend data repository; the
     * arguments Bundle stays empty.
     */
    public static CollectWordFragment newInstance() {
        Bundle bundle = new Bundle();
        CollectWordFragment collectWordFragment = new CollectWordFragment();
        collectWordFragment.setPresenter(new CardPresenterImpl(collectWordFragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        collectWordFragment.setArguments(bundle);
        return collectWordFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        setLightStatusBar(true);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_word;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.collect_word));
        wordAdapter = new CollectWordAdapter(activity, R.layout.item_collect_word, collectWords, this);
        collectWordRvWord.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        collectWordRvWord.setAdapter(wordAdapter);

        galleryLayoutManager = new GalleryLayoutManager(0);
        galleryLayoutManager.a(collectWordRvBigWord);
        galleryLayoutManager.a(new GalleryItemTransformer());
        // Selecting gallery item N scrolls the strip to N and marks N as selected, which relies on
        // index N holding the same slot in both lists.
        galleryLayoutManager.setOnItemSelectedListener(new GalleryLayoutManager.d() {
            @Override
            public void a(RecyclerView recyclerView, View item, int position) {
                collectWordRvWord.smoothScrollToPosition(position);
                wordAdapter.setSelectedPosition(position);
                wordAdapter.notifyDataSetChanged();
            }
        });

        bigWordAdapter = new CollectTextWordAdapter(activity, R.layout.item_collect_big_word, bigWords, this);
        collectWordRvBigWord.setAdapter(bigWordAdapter);

        // Results come back through showCardList and showUserInfo, or through the matching error
        // callbacks.
        presenter.loadCardList();
        presenter.loadUserInfo();
    }

    @Override
    public void restoreState(Bundle state) {
        // The Bundle must carry a "type" string, since a switch on a null String throws
        // NullPointerException; unrecognised types do nothing.
        switch (state.getString("type")) {
            case "selWord":
                // "value" is a gallery index; getInt returns 0 when it is absent, which scrolls to
                // the first card.
                collectWordRvBigWord.smoothScrollToPosition(state.getInt("value"));
                break;
            case "roll":
                presenter.rollCard();
                break;
            case "refreshCard":
                // With scrollPos 2 the next refill scrolls the gallery to index 2; a Bundle
                // without scrollPos gives -1, so no scroll follows.
                presenter.loadCardList();
                // 获取滚动位置参数
                int scrollPos = state.getInt("scrollPos", -1);
                // 先记录待执行的位置，等数据加载完成后再滚动
                pendingScrollPosition = scrollPos;
                break;
            case "invite":
                // When UserPrefs.isGoLogin() is true, the share URL opens in HomeWebFragment if it
                // has loaded and is non-empty; otherwise the login screen opens, and its result
                // comes back to onActivityResult.
                if (UserPrefs.isGoLogin()) {
                    if (null != userInfo && !TextUtils.isEmpty(userInfo.getShare_url())) {
                        activity.startFragment(HomeWebFragment.newInstance(userInfo.getShare_url(), true, null), null);
                    }
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, this);
                }
                break;
            case "collectAll":
                activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal REQUEST_LOGIN; the cards and the user info then reload so the
        // screen reflects the login.
        if (requestCode == ActivityNavigator.REQUEST_LOGIN && resultCode == ActivityNavigator.REQUEST_LOGIN) {
            presenter.loadCardList();
            presenter.loadUserInfo();
        }
    }

    /**
     * A null card changes nothing. Otherwise both lists are rebuilt with exactly six slots in the
     * fixed order daifan, yi, qi, ying, shi, quan. A missing part becomes a CollectWord with count
     * 0 plus an empty YiqiCardWord, which keeps indexes aligned; if only getQi() is null, index 2
     * holds count 0 and a blank card.
     */
    @Override
    public void showCardList(YiqiCard card) {
        this.card = card;
        if (null != this.card) {
            collectWords.clear();
            bigWords.clear();
            if (null != this.card.getDaifan()) {
                collectWords.add(new CollectWord(this.card.getDaifan().getCount()));
                bigWords.add(this.card.getDaifan());
            } else {
                collectWords.add(new CollectWord(0));
                bigWords.add(new YiqiCardWord());
            }

            if (null != this.card.getYi()) {
                collectWords.add(new CollectWord(this.card.getYi().getCount()));
                bigWords.add(this.card.getYi());
            } else {
                collectWords.add(new CollectWord(0));
                bigWords.add(new YiqiCardWord());
            }

            if (null != this.card.getQi()) {
                collectWords.add(new CollectWord(this.card.getQi().getCount()));
                bigWords.add(this.card.getQi());
            } else {
                collectWords.add(new CollectWord(0));
                bigWords.add(new YiqiCardWord());
            }

            if (null != this.card.getYing()) {
                collectWords.add(new CollectWord(this.card.getYing().getCount()));
                bigWords.add(this.card.getYing());
            } else {
                collectWords.add(new CollectWord(0));
                bigWords.add(new YiqiCardWord());
            }

            if (null != this.card.getShi()) {
                collectWords.add(new CollectWord(this.card.getShi().getCount()));
                bigWords.add(this.card.getShi());
            } else {
                collectWords.add(new CollectWord(0));
                bigWords.add(new YiqiCardWord());
            }

            if (null != this.card.getQuan()) {
                collectWords.add(new CollectWord(this.card.getQuan().getCount()));
                bigWords.add(this.card.getQuan());
            } else {
                collectWords.add(new CollectWord(0));
                bigWords.add(new YiqiCardWord());
            }
            // Both adapters are refreshed before the pending scroll is posted, so the gallery
            // already has its items when the scroll runs.
            wordAdapter.notifyDataSetChanged();
            bigWordAdapter.notifyDataSetChanged();
            // 数据加载完成后再滚动
            if (pendingScrollPosition != -1) {
                // 使用 post 在下一个消息中执行
                collectWordRvBigWord.post(new Runnable() {
                    @Override
                    public void run() {
                        // 使用 smoothScrollToPosition 进行平滑滚动
                        collectWordRvBigWord.smoothScrollToPosition(pendingScrollPosition);
                        pendingScrollPosition = -1;  // 清除待执行标志
                    }
                });
            }
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    /**
     * A rolled card is inserted at the front of bigWords only, so the gallery shows it first while
     * collectWords keeps its six entries. When is_check is set, CollectWordAllDialog opens with
     * this fragment as its listener, and its confirm button leads back to the "collectAll"
     * command.
     */
    @Override
    public void showRolledCard(YiqiCardWord card) {
        if (null != card) {
            bigWords.add(0, card);
            bigWordAdapter.notifyDataSetChanged();

            if (card.isIs_check()) {
                CollectWordAllDialog.show(activity, this);
            }
        }
    }

    @Override
    public void showRollError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull CardContract.CardPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showUserInfo(UserInfoAllBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void showUserError(String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Back defers to the activity; the rule button opens the COLLECT_WORD_RULE page with a
     * scrollPosition=scrollToCard query added.
     */
    @OnClick({R.id.common_back_ll, R.id.collect_word_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.collect_word_rule:
                activity.startFragment(HomeWebFragment.newInstance(AppKeys.COLLECT_WORD_RULE.getValue() + "?scrollPosition=scrollToCard", true, null), null);
                break;
            default:
                break;
        }
    }
}
