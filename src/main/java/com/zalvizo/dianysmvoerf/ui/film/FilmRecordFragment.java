/*
 * Shows a paged, pull-to-refresh list of viewing records grouped by how long ago each was watched,
 * and lets the user pick records to delete. Refresh requests page 1 and load-more requests the
 * next page. The presenter answers through showRecords, appendRecords, onAllRecordsLoaded and the
 * error callbacks, with page as the shared counter. Bundles arriving at restoreState build up
 * selectedIds, and DelAllDialog's "delAll" sends them to the presenter. A successful delete
 * reloads page 1. UserPrefs.isGoLogin decides whether the list or the login prompt is shown.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FilmRecord;
import com.zalvizo.dianysmvoerf.ui.film.adapter.FilmRecordListsAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.DateUtil;
import unnamed.FilmRecordPresenterImpl;
import unnamed.FilmSearchContract;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class FilmRecordFragment extends BaseFragment implements FilmSearchContract.FilmRecordView, StateRestorable {

    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.film_record_rv_list)
    RecyclerView filmRecordRvList;
    @BindView(R.id.film_record_tv_cancel)
    TextView filmRecordTvCancel;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.film_record_srl_refresh)
    SmartRefreshLayout filmRecordSrlRefresh;
    @BindView(R.id.film_record_tv_none)
    TextView filmRecordTvNone;
    @BindView(R.id.film_record_ll_none)
    LinearLayout filmRecordLlNone;
    @BindView(R.id.film_record_rel_login)
    RelativeLayout filmRecordRelLogin;
    @BindView(R.id.film_record_line)
    View filmRecordLine;
    @BindView(R.id.film_record_tv_login)
    TextView filmRecordTvLogin;

    private FilmSearchContract.FilmRecordPresenter presenter;
    private FilmRecordListsAdapter adapter;
    private boolean firstLoad = true;
    /**
     * Record ids picked for deletion; restoreState keeps them free of duplicates and a
     * pull-to-refresh empties them.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Page of the last request: every full reload resets it to 1, onLoadMore raises it before
     * asking, and showLoadMoreError lowers it again.
     */
    private int page = 1;
    /**
     * Time buckets in the order today, week, more, with empty ones removed, so an index here does
     * not name a bucket; each record's dataTag does. The adapter holds this same list object, so
     * it is cleared and refilled in place, never replaced.
     */
    private List<List<FilmRecord>> groups = new ArrayList<>();

    public static FilmRecordFragment newInstance() {
        //参数设置
        Bundle args = new Bundle();
        //创建fragment
        FilmRecordFragment fragment = new FilmRecordFragment();
        // The presenter gets the fragment as its view, so its results come back to the callbacks
        // below.
        fragment.setPresenter(new FilmRecordPresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filmrecord;
    }

    @Override
    public void onResume() {
        // Until loadData has set firstLoad to false nothing happens here, because loadData does
        // the first fetch. On later resumes the login view is refreshed and, if logged in, page 1
        // is reloaded, which picks up a login made in between.
        if (firstLoad) {
        } else {
            updateLoginView();
            if (UserPrefs.isGoLogin()) {
                page = 1;
                presenter.refreshFilmRecords(page);
            }
        }
        super.onResume();
    }

    @Override
    public void loadData() {
        updateLoginView();
        commonBackTvTitle.setText(getString(R.string.film_18));
        // The adapter receives the shared groups list and the fragment as its listener.
        adapter = new FilmRecordListsAdapter(activity, R.layout.item_film_history, groups, this);
        filmRecordRvList.setLayoutManager(new LinearLayoutManager(activity));
        filmRecordRvList.setAdapter(adapter);
        filmRecordSrlRefresh.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // A refresh drops the selection: selectedIds and every list in the adapter's data
                // map are emptied, while the map keys stay.
                selectedIds.clear();
                for (Map.Entry<String, List<String>> entry : adapter.getDataMap().entrySet()) {
                    entry.getValue().clear();
                }
                presenter.refreshFilmRecords(page);
            }
        });
        filmRecordSrlRefresh.m(true);
        filmRecordSrlRefresh.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request and rolled back if the load fails.
                page++;
                presenter.loadMoreFilmRecords(page);
            }
        });
        // Cleared before the first fetch so every later onResume does its own reload.
        firstLoad = false;
        if (UserPrefs.isGoLogin()) {
            presenter.refreshFilmRecords(page);
        }
    }

    /**
     * 展示观看记录
     */
    @Override
    public void showRecords(List<FilmRecord> records) {
        filmRecordSrlRefresh.g();
        // Clearing before regrouping makes a refresh replace everything earlier pages had added.
        groups.clear();
        groupRecords(records);
        // A fresh list always leaves edit mode: the cancel text is hidden and the adapter stops
        // editing.
        filmRecordTvCancel.setVisibility(View.GONE);
        // groups ends up empty when no record has a parseable look_time, so such records also lead
        // to the empty view.
        if (groups.size() > 0) {
            filmRecordLlNone.setVisibility(View.GONE);
            filmRecordSrlRefresh.setVisibility(View.VISIBLE);
        } else {
            filmRecordSrlRefresh.setVisibility(View.GONE);
            filmRecordLlNone.setVisibility(View.VISIBLE);
        }
        adapter.setEditing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * 将观看记录按照时间分组
     */
    private void groupRecords(List<FilmRecord> records) {
        // Three buckets in order: within one day, within seven days, older.
        groups.add(new ArrayList<FilmRecord>());
        groups.add(new ArrayList<FilmRecord>());
        groups.add(new ArrayList<FilmRecord>());
        for (FilmRecord record : records) {
            // Records without look_time are skipped and land in no bucket.
            if (TextUtils.isEmpty(record.getLook_time())) continue;
            try {
                record.setDel(false);
                Date date = DateUtil.parse(record.getLook_time(), "yyyy-MM-dd HH:mm:ss");
                // Age in milliseconds is compared with one day (86,400,000) and seven days
                // (604,800,000); both products fit in an int. A record watched three days ago is
                // about 259,200,000 ms old, so it fails the first test, passes the second and is
                // tagged "week". A look_time in the future gives a negative age and counts as
                // "today".
                if (System.currentTimeMillis() - date.getTime() <= 24 * 3600 * 1000) {
                    record.setDataTag("today");
                    groups.get(0).add(record);
                } else if (System.currentTimeMillis() - date.getTime() > 24 * 3600 * 1000 && System.currentTimeMillis() - date.getTime() <= 7 * 24 * 3600 * 1000) {
                    record.setDataTag("week");
                    groups.get(1).add(record);
                } else if (System.currentTimeMillis() - date.getTime() > 7 * 24 * 3600 * 1000) {
                    record.setDataTag("more");
                    groups.get(2).add(record);
                }
            } catch (Exception e) {
                // Any exception while parsing or comparing is printed and that record is left out,
                // with setDel(false) already applied.
                e.printStackTrace();
            }
        }
        // Removing empty buckets leaves groups with zero to three lists.
        Iterator<List<FilmRecord>> it = groups.iterator();
        while (it.hasNext()) {
            List<FilmRecord> list = it.next();
            if (list.size() == 0) {
                it.remove();
            }
        }
    }

    /**
     * Runs from loadData and each later onResume; the empty-view text also switches with login
     * state.
     */
    private void updateLoginView() {
        if (UserPrefs.isGoLogin()) {
            //隐藏掉未登录信息
            filmRecordRelLogin.setVisibility(View.GONE);
            filmRecordLine.setVisibility(View.GONE);
            filmRecordTvNone.setText(getString(R.string.person_18));
            filmRecordSrlRefresh.setVisibility(View.VISIBLE);
        } else {
            filmRecordRelLogin.setVisibility(View.VISIBLE);
            filmRecordLine.setVisibility(View.VISIBLE);
            filmRecordSrlRefresh.setVisibility(View.GONE);
            filmRecordTvNone.setText(getString(R.string.person_21));
        }
    }

    @Override
    public void showDeleteError(String emptyMsg) {

    }

    @Override
    public void showError(String errorMsg) {
        filmRecordSrlRefresh.t(false);
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onDeleteSucceeded(String retryMsg) {
        // A successful delete reloads from page 1 instead of removing items locally.
        page = 1;
        presenter.refreshFilmRecords(page);
    }

    /**
     * 加载更多的观看记录
     */
    @Override
    public void appendRecords(List<FilmRecord> records) {
        // Loaded records are flattened in bucket order and the new page is appended, then
        // everything is regrouped. New records therefore fall after earlier ones within a bucket,
        // and every record's del flag is reset to false.
        List<FilmRecord> all = new ArrayList<>();
        for (List<FilmRecord> list : groups) {
            all.addAll(list);
        }
        all.addAll(records);
        groups.clear();
        groupRecords(all);
        adapter.notifyDataSetChanged();
        filmRecordSrlRefresh.h();
    }

    /**
     * 结束加载更多
     */
    @Override
    public void onAllRecordsLoaded() {
        filmRecordSrlRefresh.i();
    }

    /**
     * 加载更多观看记录错误
     */
    @Override
    public void showLoadMoreError(String errorMsg) {
        // Undoes the increment from onLoadMore so that a retry asks for the same page.
        page--;
        ToastUtil.showToast(errorMsg);
        //结束加载更多
        filmRecordSrlRefresh.u(false);
    }

    @Override
    public void setPresenter(@NonNull FilmSearchContract.FilmRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.common_back_ll, R.id.film_record_tv_cancel, R.id.film_record_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.film_record_tv_cancel:
                // adapter stays null until loadData runs.
                if (adapter != null) {
                    selectedIds.clear();
                    adapter.setEditing(false);
                    adapter.notifyDataSetChanged();
                }
                filmRecordTvCancel.setVisibility(View.GONE);
                break;
            case R.id.film_record_tv_login:
                // onResume shows the records once the user is back logged in.
                ActivityNavigator.openLogin(activity, null);
                break;
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // type must be present, since a switch on a null String throws NullPointerException;
        // unknown types fall through with no effect.
        switch (bundle.getString("type")) {
            case "cancel":
                // "cancel" only shows the cancel text and redraws; the cancel click in
                // onViewClicked is what ends editing.
                filmRecordTvCancel.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case "del":
                // value is a record id; the contains check keeps duplicates out, so "cancelDel"
                // has a single copy to remove.
                if (!selectedIds.contains(bundle.getString("value"))) {
                    selectedIds.add(bundle.getString("value"));
                }
                break;
            case "cancelDel":
                if (selectedIds.contains(bundle.getString("value"))) {
                    selectedIds.remove(bundle.getString("value"));
                }
                break;
            case "delAll":
                // An empty selection sends nothing; otherwise the list is passed to the presenter,
                // and the reload follows in onDeleteSucceeded.
                if (selectedIds.size() > 0) {
                    presenter.delRecords(selectedIds);
                }
                break;
        }
    }
}
