/*
 * Drives a paged cash-flow list: load, refresh and load-more each pass pageIndex, the fixed 4 and
 * the criteria string to their own LoginUserRepository method, then hand the returned bills to the
 * view. After each successful response the presenter asks the repository whether everything is
 * loaded, so that completion state lives in the repository and all three calls share it. Load and
 * refresh show results through showCashFlow and report failures with showError, while load-more
 * uses showMoreCashFlow and showLoadMoreError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.YqBill;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class CashFlowPresenterImpl implements MineContract2.CashFlowPresenter {
	private MineContract2.CashFlowView view;
	private LoginUserRepository repository;
	public CashFlowPresenterImpl(MineContract2.CashFlowView view, LoginUserRepository repository) {
		this.view=view;
		this.repository=repository;
	}

	@Override
	public void loadCashFlow(int pageIndex, String criteria) {
		// The literal 4 is sent on every call from this presenter, so all three paths ask the
		// repository with the same value.
		repository.getMyCashFlow(pageIndex, 4, criteria, new ResponseCallbacks.BaseCallback<List<YqBill>>() {
			@Override
			public void onSuccess(List<YqBill> yqBills) {
				handleLoadedCashFlow(yqBills);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showError(msg);
			}
			public void handleLoadedCashFlow(List<YqBill> bills) {
				// 显示数据
				view.showCashFlow(bills);
				// 如果已经显示全部了
				if (repository.isLoadAllMyCashFlow()) {
					view.showAllLoaded();
				}
			}
		});
	}

	@Override
	public void refreshCashFlow(int pageIndex, String criteria) {
		repository.refreshMyCashFlow(pageIndex, 4, criteria, new ResponseCallbacks.BaseCallback<List<YqBill>>() {
			@Override
			public void onSuccess(List<YqBill> yqBills) {
				handleLoadedCashFlow(yqBills);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showError(msg);
			}
			public void handleLoadedCashFlow(List<YqBill> bills) {
				// 显示数据
				view.showCashFlow(bills);
				// 如果已经显示全部了
				if (repository.isLoadAllMyCashFlow()) {
					view.showAllLoaded();
				}
			}
		});
	}

	@Override
	public void loadMoreCashFlow(int pageIndex, String criteria) {
		repository.loadMoreMyCashFlow(pageIndex, 4, criteria, new ResponseCallbacks.BaseCallback<List<YqBill>>() {
			@Override
			public void onSuccess(List<YqBill> yqBills) {
				handleMoreCashFlow(yqBills);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showLoadMoreError(msg);
			}
			public void handleMoreCashFlow(List<YqBill> bills) {
				// 显示数据
				view.showMoreCashFlow(bills);
				// 如果已经显示全部了
				if (repository.isLoadAllMyCashFlow()) {
					view.showAllLoaded();
				}
			}
		});

	}

	@Override
	public void onComplete() {

	}
}
