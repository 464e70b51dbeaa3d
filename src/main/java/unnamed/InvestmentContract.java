/*
 * Declares the view/presenter pairs for four investment-related screens: my investments,
 * investment records, notices and the mine home page. Each view extends ValueCallback2 typed with
 * its own presenter, and each presenter extends ActionCallback2, so every view is bound to exactly
 * one presenter type. The two paged pairs show a first page through one method and later pages
 * through a "more" method, and they report errors for each case separately.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.SpotShow;
import com.zalvizo.dianysmvoerf.model.FilmBillSign;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;
import com.zalvizo.dianysmvoerf.model.InvestmentAd;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface InvestmentContract {
	interface InvestmentView extends ValueCallback2<InvestmentPresenter> {
		/**
		 * 展示我的投资列表
		 */
		void showInvestment(List<InvestmentBean> investmentBeans);

		/**
		 * 展示更多我的投资列表
		 */
		void showMoreInvestment(List<InvestmentBean> investmentBeans);

		/**
		 * 显示加载全部完成
		 */
		void showAllLoaded();

		/**
		 * 显示错误
		 */
		void showError(String msg);

		/**
		 * 显示加载发生错误
		 */
		void showLoadMoreError(String msg);
	}

	interface InvestmentPresenter extends ActionCallback2 {
		/**
		 * 加载我的投资
		 */
		void loadMyInvestment(int pageIndex);

		/**
		 * 刷新我的投资
		 */
		void refreshMyInvestment(int pageIndex);

		/**
		 * 加载更多我的投资
		 */
		void loadMoreMyInvestment(int pageIndex);
	}


	interface InvestmentSucceedView extends ValueCallback2<InvestmentSucceedPresenter> {
		/**
		 * 展示我的投资记录列表
		 */
		void showInvestmentSucceed(List<InvestmentSucceedBean> investmentBeans);

		/**
		 * 展示出更多我的投资记录列表
		 */
		void showMoreInvestmentSucceed(List<InvestmentSucceedBean> investmentBeans);

		/**
		 * 显示加载全部完成
		 */
		void showAllLoaded();

		/**
		 * 显示错误
		 */
		void showError(String msg);

		/**
		 * 显示加载发生错误
		 */
		void showLoadMoreError(String msg);
	}

	interface InvestmentSucceedPresenter extends ActionCallback2 {
		/**
		 * 加载我的投资记录列表
		 */
		void loadInvestmentSucceed(int pageIndex);

		/**
		 * 刷新我的投资记录列表
		 */
		void refreshInvestmentSucceed(int pageIndex);

		/**
		 * 加载更多的我的投资记录列表
		 */
		void loadMoreInvestmentSucceed(int pageIndex);
	}


	interface NoticeView extends ValueCallback2<NoticePresenter> {
		void showNotice(GeneralNotice notice);

		void showFilmBill(FilmBillSign filmBillSign);

		void showUploadError(String msg);

		void showUploadUrl(String url);
	}

	interface NoticePresenter extends ActionCallback2 {
		void uploadImage(String url);

		/**
		 * Takes OkHttp multipart parts that are already built, despite the parameter name, so
		 * callers must create each Part before calling.
		 */
		void uploadImages(List<MultipartBody.Part> uploadUrlMap);
	}

	/**
	 * Has four distinct error methods, for loading, general failures, ads and user data, so an
	 * implementation can report each source separately.
	 */
	interface MineHomeView extends ValueCallback2<MineHomePresenter> {
		void showSucceedInvestments(List<InvestmentSucceedBean> investments);

		void showInvestments(List<InvestmentBean> investments);

		void showAds(List<InvestmentAd> ads);

		void showSpotShow(SpotShow spotShow);

		void showLoadError(String msg);

		/**
		 * 显示加载错误
		 */
		void showError(String msg);

		void showAdError(String msg);

		void showUserError(String msg);

	}

	interface MineHomePresenter extends ActionCallback2 {
		void loadHome();

		/**
		 * Page-indexed like the investment presenter, whereas loadHome takes no arguments.
		 */
		void refreshInvestment(int pageIndex);

		void loadMoreInvestment(int pageIndex);

		void loadInvestmentList(int pageIndex);
	}
}
