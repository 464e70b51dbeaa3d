/*
 * Fetches investment records page by page from MineFragmentDataRepository and shows them on the
 * stored view. Each of the three entry points makes one asynchronous request with pageIndex and
 * the fixed 4; load and refresh show results through showInvestmentSucceed, and load-more through
 * showMoreInvestmentSucceed. Every failure is first passed to ErrorHandler with its throwable and
 * code, and then only the message reaches the view, through showError or, for load-more,
 * showLoadMoreError. The repository's isLoadAllInvestmentSucceed answer, read after each
 * successful page, controls the extra showAllLoaded call.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRepository;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;

import java.util.List;

public class InvestmentSucceedPresenterImpl implements InvestmentContract.InvestmentSucceedPresenter {
	private InvestmentContract.InvestmentSucceedView view;
	private MineFragmentDataRepository repository;
	public InvestmentSucceedPresenterImpl(InvestmentContract.InvestmentSucceedView view, MineFragmentDataRepository repository) {
		this.view=view;
		this.repository=repository;
	}

	@Override
	public void loadInvestmentSucceed(int pageIndex) {
		repository.getInvestmentSucceed(pageIndex, 4, new ResponseCallbacks.BaseCallback<List<InvestmentSucceedBean>>() {
			@Override
			public void onSuccess(List<InvestmentSucceedBean> o) {
				handleLoadedSucceed(o);
			}

			@Override
			public void onError(Throwable throwable, String code, String msg) {
				ErrorHandler.handleError(throwable, code, msg);
				view.showError(msg);
			}
			public void handleLoadedSucceed(List<InvestmentSucceedBean>bills){
				// 显示数据
				view.showInvestmentSucceed(bills);
				// 如果已经显示全部了
				if (repository.isLoadAllInvestmentSucceed()) {
					view.showAllLoaded();
				}
			}

		});
	}

	@Override
	public void refreshInvestmentSucceed(int pageIndex) {
		// Same flow as loadInvestmentSucceed but through the repository's refresh method, so the
		// view receives a refresh exactly as it receives a first load.
		repository.refreshInvestmentSucceed(pageIndex, 4, new ResponseCallbacks.BaseCallback<List<InvestmentSucceedBean>>() {
			@Override
			public void onSuccess(List<InvestmentSucceedBean> o) {
				handleLoadedSucceed(o);
			}

			@Override
			public void onError(Throwable throwable, String code, String msg) {
				ErrorHandler.handleError(throwable, code, msg);
				view.showError(msg);
			}
			public void handleLoadedSucceed(List<InvestmentSucceedBean>bills){
				// 显示数据
				view.showInvestmentSucceed(bills);
				// 如果已经显示全部了
				if (repository.isLoadAllInvestmentSucceed()) {
					view.showAllLoaded();
				}
			}

		});
	}

	@Override
	public void loadMoreInvestmentSucceed(int pageIndex) {
		repository.loadMoreInvestmentSucceed(pageIndex, 4, new ResponseCallbacks.BaseCallback<List<InvestmentSucceedBean>>() {
			@Override
			public void onSuccess(List<InvestmentSucceedBean> o) {
				handleMoreSucceed(o);
			}

			@Override
			public void onError(Throwable throwable, String code, String msg) {
				ErrorHandler.handleError(throwable, code, msg);
				// Load-more failures use their own method, so the view can tell them apart from a
				// failed first load or refresh.
				view.showLoadMoreError(msg);
			}
			public void handleMoreSucceed(List<InvestmentSucceedBean>bean){
				// 显示数据
				view.showMoreInvestmentSucceed(bean);
				// 如果已经显示全部了
				if (repository.isLoadAllInvestmentSucceed()) {
					view.showAllLoaded();
				}
			}

		});
	}

	@Override
	public void onComplete() {

	}
}
