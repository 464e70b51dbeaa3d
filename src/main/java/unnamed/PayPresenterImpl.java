/*
 * Backs the payment screen: it fetches or refreshes the logged-in user's info from the injected
 * LoginUserRepository and submits a password payment through the wallet repository taken from
 * RepositoryFactory. User-info failures pass through ErrorHandler and reach the view as a message
 * via showError. A successful payment response always reaches showPayResult. A payment failure is
 * handed unchanged to showPayError with its throwable, code and message, without going through
 * ErrorHandler.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public class PayPresenterImpl implements MineContract2.PayPresenter {
	private MineContract2.PayView view;
	private LoginUserRepository repository;
	public PayPresenterImpl(MineContract2.PayView view, LoginUserRepository repository) {
		this.view=view;
		this.repository=repository;
	}

	@Override
	public void loadUserInfo() {
		repository.getLoginUsrInfo(new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
			@Override
			public void onSuccess(UserInfoAllBean userInfo) {
				handleUserInfo(userInfo);
			}
			public void handleUserInfo(UserInfoAllBean userInfo){
				view.showUserInfo(userInfo);
			}
			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showError(msg);
			}
		});
	}


	/**
	 * 交易密码支付
	 */
	@Override
	public void payWithPassword(String withdrawalAmount, String receiptProof, String merchantName, String remark, String type, String projectId, String payMode, String payPassword, String imageKey) {
		// All nine strings are forwarded in their declared order; the wallet repository comes from
		// the factory instance, not from the constructor.
		RepositoryFactory.getInstance().getWallteDataRepository().payPWD(withdrawalAmount, receiptProof, merchantName, remark, type, projectId, payMode, payPassword,imageKey,new ResponseCallbacks.BaseCallback<DetermineBean>() {
			@Override
			public void onSuccess(DetermineBean determineBean) {
				handlePayResult(determineBean);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				view.showPayError(t, code, msg);
			}
			public void handlePayResult(DetermineBean payBean) {
				// 无论如何提示
				view.showPayResult(payBean);
			}
		});
	}

	@Override
	public void refreshUserInfo() {
		// Uses the repository's refresh call instead of the get call used by loadUserInfo; both
		// end in the same showUserInfo and showError.
		repository.refreshLoginUsrInfo(new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
			@Override
			public void onSuccess(UserInfoAllBean userInfo) {
				handleUserInfo(userInfo);
			}
			public void handleUserInfo(UserInfoAllBean userInfo){
				view.showUserInfo(userInfo);
			}
			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showError(msg);
			}
		});
	}

	@Override
	public void onComplete() {

	}
}
