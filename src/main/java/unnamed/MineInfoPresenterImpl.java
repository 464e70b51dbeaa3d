/*
 * Loads three independent pieces of the wallet page — account info, login user info and the
 * message count — each with one asynchronous LoginUserRepository call. On success, the result goes
 * to the matching show method. On failure, ErrorHandler receives the throwable, code and message,
 * and then the view receives only the message through that call's own error method. The three
 * calls share no state in this presenter, so they can be made in any order.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.MineInfo;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public class MineInfoPresenterImpl implements MineContract2.MineInfoPresenter {
	private MineContract2.MineInfoView view;
	private LoginUserRepository repository;
	public MineInfoPresenterImpl(MineContract2.MineInfoView view, LoginUserRepository repository) {
		this.view=view;
		this.repository=repository;
	}

	/**
	 * Comes from ActionCallback2 and does nothing here.
	 */
	@Override
	public void onComplete() {

	}

	@Override
	public void loadMineInfo() {
		// Account-info failures use the general showError, while user info and the message count
		// have dedicated error methods.
		repository.getMineInfo(new ResponseCallbacks.BaseCallback<MineInfo>() {
			@Override
			public void onSuccess(MineInfo mineInfo) {
				handleMineInfo(mineInfo);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showError(msg);
			}
			public void handleMineInfo(MineInfo mineInfo) {
				view.showMineInfo(mineInfo);
			}
		});
	}

	@Override
	public void loadUserInfo() {
		repository.getLoginUsrInfo(new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
			@Override
			public void onSuccess(UserInfoAllBean userInfo) {
				handleUserInfo(userInfo);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showUserError(msg);
			}
			public void handleUserInfo(UserInfoAllBean userInfo) {
				view.showUserInfo(userInfo);
			}
		});

	}

	@Override
	public void loadMsgCount() {
		repository.getMsgCount(new ResponseCallbacks.BaseCallback<MsgCount>() {
			@Override
			public void onSuccess(MsgCount msgCount) {
				handleMsgCount(msgCount);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showMsgError(msg);

			}
			public void handleMsgCount(MsgCount msgCount) {
				view.showMsgCount(msgCount);
			}
		});
	}


}
