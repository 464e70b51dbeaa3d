/*
 * Presents card data: each of the three presenter calls starts one asynchronous repository request
 * and passes the result to the matching show method of the stored view. On failure, ErrorHandler
 * first receives the throwable, code and message, and then the view receives only the message
 * through a matching error method. The card list and the roll go through the injected
 * HomeF1DataRepository, while user info comes from the login user repository that
 * RepositoryFactory provides.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.YiqiCard;
import com.zalvizo.dianysmvoerf.data.home.YiqiCardWord;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public class CardPresenterImpl implements YiqiCardContract.CardPresenter{
	private YiqiCardContract.CardView2 view;
	private HomeF1DataRepository homeRepository;
	public CardPresenterImpl(YiqiCardContract.CardView2 view, HomeF1DataRepository homeRepository) {
		this.view=view;
		this.homeRepository=homeRepository;
	}

	/**
	 * Inherited through ActionCallback2; this presenter does nothing when it is called.
	 */
	@Override
	public void onComplete() {

	}


	@Override
	public void loadCardList() {
		homeRepository.getCardList(new ResponseCallbacks.BaseCallback<YiqiCard>() {
			@Override
			public void onSuccess(YiqiCard yiqiCard) {
				handleCardList(yiqiCard);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				// A card-list failure goes to the view's general showError, whereas roll and
				// user-info failures below each have their own error method.
				view.showError(msg);
			}
			public void handleCardList(YiqiCard yiqiCard) {
				view.showCardList(yiqiCard);
			}
		});
	}


	@Override
	public void rollCard() {
		homeRepository.rollCard(new ResponseCallbacks.BaseCallback<YiqiCardWord>() {
			@Override
			public void onSuccess(YiqiCardWord yiqiCardWord) {
				handleRolledCard(yiqiCardWord);
			}

			@Override
			public void onError(Throwable t, String code, String msg) {
				ErrorHandler.handleError(t, code, msg);
				view.showRollError(msg);
			}
			public void handleRolledCard(YiqiCardWord yiqiCardWord) {
				view.showRolledCard(yiqiCardWord);
			}
		});
	}

	@Override
	public void loadUserInfo() {
		// Uses the factory's login repository rather than the injected homeRepository, so this
		// call does not go through either repository passed to the constructor.
		RepositoryFactory.getLoginUserRepository().getLoginUsrInfo(new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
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


}
