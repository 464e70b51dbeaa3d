/*
 * Declares the contracts for the wallet side of the user's own pages: account info, customer list,
 * cash flow and payment. Every view extends ValueCallback2 typed with its presenter, and every
 * presenter extends ActionCallback2. Presenter methods return nothing, so all results come back
 * through the view's show methods. Most errors reach a view as a plain message string, but payment
 * failures also carry the throwable and code.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.MineInfo;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.data.login.YqBill;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public interface MineContract2 {
	/**
	 * 「我的」钱包首页 - 约定
	 */
	interface MineInfoView extends ValueCallback2<MineInfoPresenter> {
		/**
		 * 显示获取到了账户信息
		 */
		void showMineInfo(MineInfo mineInfo);

		/**
		 * 显示获取到了消息提示
		 */
		void showMsgCount(MsgCount msgCount);

		/**
		 * 展示获取到了用户信息
		 */
		void showUserInfo(UserInfoAllBean userInfo);

		/**
		 * 显示错误
		 */
		void showError(String msg);

		/**
		 * 显示获取用户信息错误
		 */
		void showUserError(String msg);

		/**
		 * 显示获取消息提示错误
		 */
		void showMsgError(String msg);
	}

	/**
	 * The three loads are independent, and each reports its failure through its own view method:
	 * showError, showUserError or showMsgError.
	 */
	interface MineInfoPresenter extends ActionCallback2 {
		/**
		 * 加载账户信息
		 */
		void loadMineInfo();

		/**
		 * 加载获取到了用户信息
		 */
		void loadUserInfo();

		/**
		 * 加载获取到了消息提示
		 */
		void loadMsgCount();
	}

	/**
	 * 客户列表
	 */
	interface CustomerListView extends ValueCallback2<CustomerListPresenter> {
		/**
		 * 显示客户列表
		 */
		void showCustomers(List<CustomerListBean> customers);

		/**
		 * 显示错误
		 */
		void showError(String msg);

		/**
		 * 显示没有更多客户
		 */
		void showEmpty();

		/**
		 * 显示加载更多错误
		 */
		void showMoreError(String msg);

	}

	/**
	 * Has two entry points with different inputs: a single key for loading, or a type code plus a
	 * customer number for searching. Both report back through CustomerListView.
	 */
	interface CustomerListPresenter extends ActionCallback2 {
		/**
		 * 加载客户列表
		 */
		void loadCustomers(String searchKey);

		/**
		 * 搜索
		 */
		void searchCustomers(String typeCode, String customerNo);

	}

	/**
	 * 我的现金流
	 */
	interface CashFlowView extends ValueCallback2<CashFlowPresenter> {
		/**
		 * 现实现金流范围
		 */
		void showCashFlow(List<YqBill> yqBills);

		/**
		 * 显示更多现金流范围
		 */
		void showMoreCashFlow(List<YqBill> yqBills);

		/**
		 * 显示加载全部完成
		 */
		void showAllLoaded();

		/**
		 * 显示错误
		 */
		void showError(String msg);

		/**
		 * 显示加载更多错误
		 */
		void showLoadMoreError(String msg);
	}


	/**
	 * 我的现金流
	 */
	interface CashFlowPresenter extends ActionCallback2 {
		/**
		 * 加载现金流
		 */
		void loadCashFlow(int pageIndex, String criteria);

		/**
		 * 刷新现金流
		 */
		void refreshCashFlow(int pageIndex, String criteria);

		/**
		 * 加载更多现金流
		 */
		void loadMoreCashFlow(int pageIndex, String criteria);
	}


	/**
	 * 支付
	 */
	interface PayView extends ValueCallback2<PayPresenter> {
		/**
		 * 展示账号信息
		 */
		void showUserInfo(UserInfoAllBean userInfo);

		/**
		 * 展示支付结果
		 */
		void showPayResult(DetermineBean payBean);

		/**
		 * 显示错误
		 */
		void showError(String msg);

		//显示支付错误
		void showPayError(Throwable t, String code, String msg);
	}

	/**
	 * payWithPassword takes nine strings in a fixed order, so callers must pass them positionally
	 * exactly as declared; swapping two of them still compiles.
	 */
	interface PayPresenter extends ActionCallback2 {
		/**
		 * 获取账号信息
		 */
		void loadUserInfo();

		/**
		 * 刷新账号信息
		 */
		void refreshUserInfo();

		/**
		 * 交易密码支付
		 */
		void payWithPassword(String withdrawalAmount, String receiptProof, String merchantName, String remark, String type, String projectId, String payMode, String payPassword, String imageKey);
	}
}
