/*
 * Binds the card view to its presenter: CardPresenter starts loading the card list, a roll or the
 * user info, and CardView2 receives each result or error. Roll and user-info failures have their
 * own error methods, while card-list failures use showError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.YiqiCard;
import com.zalvizo.dianysmvoerf.data.home.YiqiCardWord;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public interface YiqiCardContract {
	interface CardView2 extends ValueCallback2<CardPresenter> {
		/**
		 * 显示错误
		 */
		void showError(String msg);

		/**
		 * 显示卡片列表
		 */
		void showCardList(YiqiCard yiqiCard);

		/**
		 * 显示摇出卡片
		 */
		void showRolledCard(YiqiCardWord yiqiCardWord);

		/**
		 * 显示摇奖错误信息
		 */
		void showRollError(String msg);

		/**
		 * 展示用户信息
		 */
		void showUserInfo(UserInfoAllBean userInfo);

		/**
		 * 展示用户错误
		 */
		void showUserError(String msg);
	}

	interface CardPresenter extends ActionCallback2 {
		/**
		 * 加载卡片列表
		 */
		void loadCardList();

		/**
		 * 摇一摇
		 */
		void rollCard();

		/**
		 * 获取用户信息
		 */
		void loadUserInfo();

	}


}
