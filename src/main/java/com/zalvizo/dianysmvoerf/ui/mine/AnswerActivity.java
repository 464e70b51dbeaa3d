/*
 * Builds its view in code, a title, a state line and a RecyclerView inside a SmartRefreshLayout,
 * and pages the Q&A results through the presenter. loadData asks for page 1 and showAnswer
 * replaces the list. loadMore asks for page + 1, and showMoreAnswer appends the results and only
 * then advances page. The loading flag keeps the scroll listener and the pull-up listener from
 * asking twice at once, and noMoreData stops further requests once showNoMoreData is called.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.adapter.AnswerAdapter;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.AnswerBean;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AnswerContract;
import unnamed.AnswerPresenterImpl;
import unnamed.ToastUtil;

/**
 * Investment Q&A: the questions and answers the server lists (v1/site/qa), eight a page;
 * scrolling to the end or pulling the list up loads the next page until a short page marks the
 * end. Opened from the customer-service dialog and from web pages.
 */
public class AnswerActivity extends BaseActivity implements AnswerContract.AnswerView {

    /**
     * The page size and page number both go to the presenter as strings.
     */
    private static final String PAGE_SIZE = "8";

    /**
     * The adapter is given this same list, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private final List<AnswerBean> answers = new ArrayList<>();
    private AnswerContract.AnswerPresenter presenter;
    private AnswerAdapter adapter;
    private TextView stateText;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page shown; it is advanced only when a page arrives, so a failed load-more asks for the
     * same number again.
     */
    private int page = 1;
    private boolean loading;
    private boolean noMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("投资问答");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, not dp.
        title.setPadding(0, 32, 0, 32);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        stateText = new TextView(this);
        stateText.setGravity(Gravity.CENTER);
        stateText.setText("加载中…");
        root.addView(stateText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnswerAdapter(this, R.layout.item_answer, answers);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 is a downward scroll, and canScrollVertically(1) false means the bottom
                // is reached; a first page too short to scroll never triggers this, so only the
                // pull-up reaches page 2.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        refreshLayout = new SmartRefreshLayout(this);
        // Pull-down refresh is off; the layout is used only for pulling up to load more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> loadMore());
        refreshLayout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the list all the room left under the title and the state
        // line.
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        setPresenter(new AnswerPresenterImpl(this, RepositoryFactory.getInstance().getAnswerDataRepository()));
    }

    @Override
    public void loadData() {
        loading = true;
        // page isn't reset here; showAnswer sets it back to 1 when the result arrives.
        presenter.loadAnswer(PAGE_SIZE, "1");
    }

    private void loadMore() {
        // A trigger that comes while a request is in flight is dropped, not queued.
        if (loading || noMoreData) {
            return;
        }
        loading = true;
        presenter.loadMoreAnswer(PAGE_SIZE, String.valueOf(page + 1));
    }

    @Override
    public void setPresenter(@NonNull AnswerContract.AnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(Throwable t, String operation, String msg) {
        loading = false;
        stateText.setVisibility(View.VISIBLE);
        // A failed first load shows its message in the state line; a null message shows the
        // generic failure text.
        stateText.setText(msg != null ? msg : "加载失败");
    }

    @Override
    public void showAnswer(List<AnswerBean> beans) {
        loading = false;
        page = 1;
        answers.clear();
        answers.addAll(beans);
        adapter.notifyDataSetChanged();
        // The empty text is set every time but is visible only when the list came back empty.
        stateText.setVisibility(answers.isEmpty() ? View.VISIBLE : View.GONE);
        stateText.setText("暂无内容");
    }

    @Override
    public void showLoadMoreError(Throwable t, String operation, String msg) {
        loading = false;
        // The pull-up indicator ends as failed, and page is unchanged, so the next try asks for
        // the same page.
        refreshLayout.finishLoadMore(false);
        ToastUtil.showToast(msg != null ? msg : "加载失败");
    }

    @Override
    public void showMoreAnswer(List<AnswerBean> beans) {
        loading = false;
        // For example, page 1 requests "2", and when that result arrives page becomes 2.
        page++;
        answers.addAll(beans);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showNoMoreData() {
        // Never cleared afterwards, so loadMore returns at once for the rest of the activity's
        // life.
        noMoreData = true;
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
