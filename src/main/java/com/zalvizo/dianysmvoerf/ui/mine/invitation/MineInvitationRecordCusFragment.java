/*
 * Shows invitation records as a pull-to-refresh list. newInstance attaches a presenter built over
 * the login user repository, with this fragment as its view. loadData sets up the adapter and
 * refresh listener and asks for page 1, and the presenter answers through the show methods. The
 * page counter is shared by the listener and those callbacks: refresh sets it to 1, load-more
 * raises it before asking, and a load-more error lowers it again. Each data callback flattens the
 * child lists of every held record into childRecords, the list the adapter was built over, then
 * notifies the adapter.
 */
package com.zalvizo.dianysmvoerf.ui.mine.invitation;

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
import com.zalvizo.dianysmvoerf.data.login.InvitationRecord;
import com.zalvizo.dianysmvoerf.data.login.InvitationRecordChild;
import com.zalvizo.dianysmvoerf.ui.mine.invitation.adapter.InvitationRecordChildCusAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.InvitationContracts;
import unnamed.InvitationRecordPresenterImpl;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.ToastUtil;

public class MineInvitationRecordCusFragment extends BaseFragment implements
		InvitationContracts.InvitationRecordView {

	@BindView(R.id.common_status)
	View commonStatus;
	@BindView(R.id.common_back_ll)
	LinearLayout commonBackLl;
	@BindView(R.id.common_back_tv_title)
	TextView commonBackTvTitle;

	@BindView(R.id.mine_invitation_record_tv_num)
	TextView mineInvitationRecordTvNum;
	@BindView(R.id.mine_invitation_record_iv_content_bg)
	ImageView mineInvitationRecordIvContentBg;
	@BindView(R.id.mine_invitation_record_rv)
	RecyclerView mineInvitationRecordRv;
	@BindView(R.id.mine_invitation_record_srl)
	SmartRefreshLayout mineInvitationRecordSrl;
	@BindView(R.id.mine_invitation_record_iv_none)
	ImageView mineInvitationRecordIvNone;

	private InvitationContracts.InvitationRecordPresenter presenter;
	private InvitationRecordChildCusAdapter adapter;

	/**
	 * Records received since the last refresh: a refresh replaces them and a load-more appends to
	 * them.
	 */
	private List<InvitationRecord> records = new ArrayList<>();
	/**
	 * Child entries of all records, in record order; this same list is handed to the adapter, so
	 * it is cleared and refilled, never reassigned.
	 */
	private List<InvitationRecordChild> childRecords = new ArrayList<>();

	/**
	 * One-based page last asked of the presenter.
	 */
	private int page = 1;

	public static MineInvitationRecordCusFragment newInstance() {

		Bundle bundle = new Bundle();

		MineInvitationRecordCusFragment fragment = new MineInvitationRecordCusFragment();
		// Set here, before the fragment is shown, so loadData can call it; the presenter reports
		// back to this fragment.
		fragment.setPresenter(new InvitationRecordPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The bound view fields stay null until this runs.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public int getLayoutId() {
		return 2130968870;
	}

	@Override
	public void loadData() {
		commonBackTvTitle.setText(getString(2131296902));
		adapter = new InvitationRecordChildCusAdapter(activity, 2130969054, childRecords);
		mineInvitationRecordRv.setLayoutManager(new LinearLayoutManager(activity));
		mineInvitationRecordRv.setAdapter(adapter);
		mineInvitationRecordSrl.m(true);
		mineInvitationRecordSrl.a(new SimpleRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A refresh always restarts at the first page.
				page = 1;
				presenter.refreshInvitationRecords(page);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// The page is advanced before the request and rolled back on a load-more error, so
				// a failed page is asked for again on the next attempt.
				page++;
				presenter.loadMoreInvitationRecords(page);
			}
		});

		presenter.loadInvitationRecords(page);
	}

	@OnClick({R.id.common_back_ll})
	public void onViewClicked() {
		activity.onBackPressed();
	}


	@Override
	public void showInvitationRecords(List<InvitationRecord> records) {
		mineInvitationRecordSrl.g();
		this.records.clear();
		this.records.addAll(records);

		childRecords.clear();

		// Rebuilt from all records, skipping any null child list: records holding 2, null and 3
		// children give 5 rows.
		for (InvitationRecord record : this.records) {
			if (record.getList() != null) {
				childRecords.addAll(record.getList());
			}
		}

		// With no rows, the list is hidden and the empty image is shown instead.
		if (childRecords.size() > 0) {
			mineInvitationRecordSrl.setVisibility(View.VISIBLE);
			mineInvitationRecordIvNone.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		} else {
			mineInvitationRecordSrl.setVisibility(View.GONE);
			mineInvitationRecordIvNone.setVisibility(View.VISIBLE);
		}

		// The total comes from the first record only and is left unchanged when no record arrived.
		if (this.records.size() > 0) {
			mineInvitationRecordTvNum.setText(this.records.get(0).getCount());
		}
    }

	@Override
	public void showLoadError(String msg) {
		// page needs no rollback here, because a failed refresh or first load already sits at page
		// 1.
		mineInvitationRecordSrl.t(false);
		ToastUtil.showToast(msg);
	}

	@Override
	public void showMoreInvitationRecords(List<InvitationRecord> records) {
		mineInvitationRecordSrl.h();
		// The new page is appended, then childRecords is rebuilt from every record so earlier rows
		// stay ahead of the new ones; the empty-state views are not touched here.
		this.records.addAll(records);

		childRecords.clear();

		for (InvitationRecord record : this.records) {
			if (record.getList() != null) {
				childRecords.addAll(record.getList());
			}
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void showLoadMoreError(String msg) {
		// For example, a failed page 3 leaves page at 2, so the next pull asks for page 3 again.
		page--;
		mineInvitationRecordSrl.u(false);
		ToastUtil.showToast(msg);
	}

	@Override
	public void showNoMoreRecords() {
		mineInvitationRecordSrl.i();
	}

	/**
	 * Remarks are not edited in this list, so both remark callbacks are empty.
	 */
	@Override
	public void showRemarkSuccess() {

	}

	@Override
	public void showRemarkError(String msg) {

	}

	@Override
	public void setPresenter(@NonNull InvitationContracts.InvitationRecordPresenter presenter) {
		this.presenter = presenter;
	}

}
