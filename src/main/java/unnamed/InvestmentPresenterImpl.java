/*
 * Loads the user's investment list in pages from MineFragmentDataRepository and pushes it to the
 * stored view. Load and refresh both show results through showInvestment and report failures with
 * showError, while load-more shows results through showMoreInvestment and reports failures through
 * showLoadMoreError. After each successful page, the repository's isLoadAllInvestmentBean flag
 * decides whether the view is also told that everything is loaded.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRepository;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;

import java.util.List;

public class InvestmentPresenterImpl implements InvestmentContract.InvestmentPresenter{
	/**
	 * Holds the view despite its name, which matches the loadMyInvestment method; every callback
	 * below writes to it.
	 */
	private InvestmentContract.InvestmentView loadMyInvestment;
	private MineFragmentDataRepository repository;
	public InvestmentPresenterImpl(InvestmentContract.InvestmentView loadMyInvestment, MineFragmentDataRepository repository) {
		this.loadMyInvestment=loadMyInvestment;
		this.repository=repository;
	}

	@Override
	public void loadMyInvestment(int pageIndex) {
		// Sends pageIndex with the fixed 4. The result arrives later through the callback, so this
		// method returns before anything is shown.
		repository.getMyInvestment(pageIndex, 4, new ResponseCallbacks.BaseCallback<List<InvestmentBean>>() {
			@Override
			public void onSuccess(List<InvestmentBean> o) {
				handleLoadedInvestments(o);
			}

			@Override
			public void onError(Throwable throwable, String code, String msg) {
				ErrorHandler.handleError(throwable, code, msg);
				loadMyInvestment.showError(msg);
			}
			public void handleLoadedInvestments(List<InvestmentBean> bills) {
				// 显示数据
				loadMyInvestment.showInvestment(bills);

				// 如果已经显示全部了
				if (repository.isLoadAllInvestmentBean()) {
					loadMyInvestment.showAllLoaded();
				}
			}
		});
	}

	@Override
	public void refreshMyInvestment(int pageIndex) {
		repository.refreshMyInvestment(pageIndex, 4, new ResponseCallbacks.BaseCallback<List<InvestmentBean>>() {
			@Override
			public void onSuccess(List<InvestmentBean> o) {
				handleLoadedInvestments(o);
			}

			@Override
			public void onError(Throwable throwable, String code, String msg) {
				ErrorHandler.handleError(throwable, code, msg);
				loadMyInvestment.showError(msg);
			}
			public void handleLoadedInvestments(List<InvestmentBean> bills) {
				// 显示数据
				loadMyInvestment.showInvestment(bills);

				// 如果已经显示全部了
				if (repository.isLoadAllInvestmentBean()) {
					loadMyInvestment.showAllLoaded();
				}
			}
		});
	}

	@Override
	public void loadMoreMyInvestment(int pageIndex) {
		repository.loadMoreMyInvestment(pageIndex, 4, new ResponseCallbacks.BaseCallback<List<InvestmentBean>>() {
			@Override
			public void onSuccess(List<InvestmentBean> o) {
				handleMoreInvestments(o);
			}

			@Override
			public void onError(Throwable throwable, String code, String msg) {
				ErrorHandler.handleError(throwable, code, msg);
				loadMyInvestment.showLoadMoreError(msg);
			}
			public void handleMoreInvestments(List<InvestmentBean> bills) {
				// 显示数据
				loadMyInvestment.showMoreInvestment(bills);

				// 如果已经显示全部了
				if (repository.isLoadAllInvestmentBean()) {
					loadMyInvestment.showAllLoaded();
				}
			}
		});
	}

	@Override
	public void onComplete() {

	}
}
