/*
 * Shows invitation records as a pull-to-refresh list and lets a row's remark be changed. Refresh
 * sets page to 1, load-more raises it before asking the presenter, and a load-more error lowers it
 * again. Each data callback flattens every record's child list into childRecords, the list the
 * adapter holds. The adapter also gets this fragment, and restoreState carries the remark flow. A
 * "changeRemark" bundle records the row in selectedPosition and opens the remark dialog. A later
 * "newRemark" bundle writes the new name into that row and sends it through the presenter.
 * showRemarkSuccess clears the selection.
 */
package com.zalvizo.dianysmvoerf.ui.mine.invitation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zalvizo.dianysmvoerf.ui.mine.ChangeCusRemarkDialog;
import com.zalvizo.dianysmvoerf.ui.mine.invitation.adapter.InvitationRecordChildAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.InvitationContracts;
import unnamed.InvitationRecordPresenterImpl;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class MineInvitationRecordFragment extends BaseFragment implements
		InvitationContracts.InvitationRecordView, StateRestorable {

	@BindView(R.id.common_status)
	View commonStatus;
	@BindView(R.id.common_back_ll)
	LinearLayout commonBackLl;
	@BindView(R.id.common_back_tv_title)
	TextView commonBackTvTitle;

	@BindView(R.id.mine_invitation_record_tv_num)
	TextView mineInvitationRecordTvNum;
	@BindView(R.id.mine_invitation_record_rv)
	RecyclerView mineInvitationRecordRv;
	@BindView(R.id.mine_invitation_record_srl)
	SmartRefreshLayout mineInvitationRecordSrl;
	@BindView(R.id.mine_invitation_record_iv_none)
	ImageView mineInvitationRecordIvNone;

	private InvitationContracts.InvitationRecordPresenter presenter;
	private InvitationRecordChildAdapter adapter;

	/**
	 * Records since the last refresh; load-more appends to them.
	 */
	private List<InvitationRecord> records = new ArrayList<>();
	/**
	 * Flattened children of all records, shared with the adapter, so the positions restoreState
	 * receives index into this list.
	 */
	private List<InvitationRecordChild> childRecords = new ArrayList<>();

	private int page = 1;
	/**
	 * Row chosen by the last changeRemark: 0 until one arrives and -1 after a saved remark.
	 */
	private int selectedPosition;

	public static MineInvitationRecordFragment newInstance() {

		Bundle bundle = new Bundle();

		MineInvitationRecordFragment fragment = new MineInvitationRecordFragment();
		// Built here, so a fragment made by this method has its presenter before loadData runs.
		fragment.setPresenter(new InvitationRecordPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
		fragment.setArguments(bundle);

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
		return 2130968869;
	}

	@Override
	public void loadData() {
		commonBackTvTitle.setText(getString(2131296902));
		// The adapter holds childRecords itself, so later updates only need notifyDataSetChanged.
		adapter = new InvitationRecordChildAdapter(activity, 2130969053, childRecords, this);
		mineInvitationRecordRv.setLayoutManager(new LinearLayoutManager(activity));
		mineInvitationRecordRv.setAdapter(adapter);
		mineInvitationRecordSrl.m(true);
		mineInvitationRecordSrl.a(new SimpleRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page = 1;
				presenter.refreshInvitationRecords(page);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Raised before asking; showLoadMoreError undoes it, so a failed page 3 leaves
				// page at 2 and is asked for again.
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

		// A null child list is skipped: records with 2, null and 3 children give 5 rows.
		for (InvitationRecord record : this.records) {
			if (record.getList() != null) {
				childRecords.addAll(record.getList());
			}
		}

		if (childRecords.size() > 0) {
			mineInvitationRecordSrl.setVisibility(View.VISIBLE);
			mineInvitationRecordIvNone.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		} else {
			mineInvitationRecordSrl.setVisibility(View.GONE);
			mineInvitationRecordIvNone.setVisibility(View.VISIBLE);
		}

		// The total is read from the first record only and left as it was when none came back.
		if (this.records.size() > 0) {
			mineInvitationRecordTvNum.setText(this.records.get(0).getCount());
		}
    }

	@Override
	public void showLoadError(String msg) {
		// No page rollback: a failed refresh or first load already sits at page 1.
		mineInvitationRecordSrl.t(false);
		ToastUtil.showToast(msg);
	}

	@Override
	public void showMoreInvitationRecords(List<InvitationRecord> records) {
		mineInvitationRecordSrl.h();
		// Appended, then childRecords is rebuilt from every record so earlier rows stay ahead of
		// the new ones; the empty-state views are not touched.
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
		page--;
		mineInvitationRecordSrl.u(false);
		ToastUtil.showToast(msg);
	}

	@Override
	public void showNoMoreRecords() {
		mineInvitationRecordSrl.i();
	}

	@Override
	public void showRemarkSuccess() {
		// With the selection at -1, a further newRemark is ignored until a changeRemark chooses a
		// row again.
		selectedPosition = -1;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showRemarkError(String msg) {
		ToastUtil.showToast(msg);
	}

	@Override
	public void setPresenter(@NonNull InvitationContracts.InvitationRecordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void restoreState(Bundle state) {
		// The bundle's type picks the step; other types are ignored.
		switch (state.getString("type")) {
			case "changeRemark":
				// Stored before the range check, so an out-of-range position also stays selected
				// and the next newRemark checks it again.
				selectedPosition = state.getInt("pos", -1);
				if (selectedPosition < 0 || childRecords.size() <= selectedPosition) {
					return;
				}
				// The dialog opens with the current remark, or with the user name when no remark
				// is set.
				if (!TextUtils.isEmpty(childRecords.get(selectedPosition).getCustomerName())) {
					ChangeCusRemarkDialog.show(activity, childRecords.get(selectedPosition).getCustomerName(), this);
				} else {
					ChangeCusRemarkDialog.show(activity, childRecords.get(selectedPosition).getUserName(), this);
				}
				break;
			case "newRemark":
				// Relies on selectedPosition from an earlier changeRemark: with pos 2 and 5 rows,
				// the third row is updated.
				if (selectedPosition < 0 || childRecords.size() <= selectedPosition) {
					return;
				}
				// The local row is changed before the presenter call, so it already holds the new
				// name when showRemarkSuccess refreshes the adapter.
				childRecords.get(selectedPosition).setCustomerName(state.getString("value"));
				presenter.changeRemark(childRecords.get(selectedPosition).getInviteUid(), state.getString("value"));
				break;
		}
	}
}
