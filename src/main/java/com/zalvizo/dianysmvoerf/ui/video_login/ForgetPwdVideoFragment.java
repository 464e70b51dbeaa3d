/*
 * Drives a reset-password form made of a phone number, an SMS captcha, a new password and its
 * repeat. Each field has a clear icon and an underline that animates while it has focus. The text
 * handlers copy trimmed input into fields and call updateSubmitButton, which makes the sure button
 * clickable and opaque only when all four values are non-empty. Clicks hand work to the presenter:
 * requestCaptcha gets the phone with its spaces removed, and changePassword runs once
 * validateInput passes. The presenter answers through the view methods at the end of the class,
 * which start a 60-second countdown, show errors as toasts or send the navigator back to the login
 * state.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.ui.login.CaptchaWrongDialog;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CaptchaCountdown;
import unnamed.ForgetPasswordPresenter;
import unnamed.LoginContract2;
import unnamed.SpacingTextWatcher;
import unnamed.ViewAnimUtil;
import unnamed.ToastUtil;
import unnamed.StateRestorable;

public class ForgetPwdVideoFragment extends BaseFragment implements LoginContract2.ForgetPasswordView {

	@BindView(R.id.common_back_ll)
	LinearLayout commonBackLl;
	@BindView(R.id.common_back_tv_title)
	TextView commonBackTvTitle;

	@BindView(R.id.forget_pwd_video_ll_captcha)
	LinearLayout forgetPwdVideoCaptcha;
	@BindView(R.id.forget_pwd_video_line_captcha)
	View forgetPwdVideoCaptchaLine;
	@BindView(R.id.forget_pwd_video_et_captcha)
	EditText forgetPwdVideoEtCaptcha;
	@BindView(R.id.forget_pwd_video_et_phone)
	EditText forgetPwdVideoEtPhone;
	@BindView(R.id.forget_pwd_video_iv_clear_phone)
	ImageView forgetPwdVideoIvClearPhone;
	@BindView(R.id.forget_pwd_video_line_phone)
	View forgetPwdVideoPhoneLine;
	@BindView(R.id.forget_pwd_video_iv_clear_captcha)
	ImageView forgetPwdVideoIvClearCaptcha;
	@BindView(R.id.forget_pwd_video_tv_get_captcha)
	TextView forgetPwdVideoTvGetCaptcha;
	@BindView(R.id.forget_pwd_video_et_pwd)
	EditText forgetPwdVideoEtPwd;
	@BindView(R.id.forget_pwd_video_iv_clear_pwd)
	ImageView forgetPwdVideoIvClearPwd;
	@BindView(R.id.forget_pwd_video_line_pwd)
	View forgetPwdVideoPwdLine;
	@BindView(R.id.forget_pwd_video_et_repwd)
	EditText forgetPwdVideoEtRepwd;
	@BindView(R.id.forget_pwd_video_iv_clear_repwd)
	ImageView forgetPwdVideoIvClearRepwd;
	@BindView(R.id.forget_pwd_video_phone_repwd)
	View forgetPwdVideoPhoneRepwd;
	@BindView(R.id.forget_pwd_video_tv_wrong)
	TextView forgetPwdVideoTvWrong;
	@BindView(R.id.forget_pwd_video_tv_sure)
	TextView forgetPwdVideoTvSure;


	/**
	 * Receives a Bundle whose type entry is "login" when the user goes back or the password change
	 * finishes.
	 */
	private StateRestorable navigator;


	/**
	 * These four hold trimmed input and stay null until their field first changes.
	 * TextUtils.isEmpty treats null as empty, so the sure button stays disabled until every field
	 * has text.
	 */
	private String password;
	private String repassword;
	private String phone;
    private String captcha;
    private LoginContract2.ForgetPasswordPresenter presenter;

	public ForgetPwdVideoFragment() {
	}

	/**
	 * The navigator is kept only in a field and not in the arguments Bundle, so a fragment
	 * recreated by the system takes the host activity in its place.
	 */
	public static ForgetPwdVideoFragment newInstance(StateRestorable navigator) {
		Bundle args = new Bundle();
		ForgetPwdVideoFragment fragment = new ForgetPwdVideoFragment();
		fragment.navigator = navigator;
        // The presenter is attached here so that it is already set before the view is created.
        fragment.setPresenter(new ForgetPasswordPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		// A fragment recreated by the system comes through the no-arg constructor and skips
		// newInstance, so the presenter is rebuilt here.
		if (presenter == null) {
			setPresenter(new ForgetPasswordPresenter(this, RepositoryFactory.getLoginUserRepository()));
		}
		// For the same reason, a missing navigator falls back to the host activity when that
		// activity implements StateRestorable.
		if (navigator == null && getActivity() instanceof StateRestorable) {
			navigator = (StateRestorable) getActivity();
		}
		return view;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_forget_pwd_video;
	}

    @Override
    public void loadData() {
        // This method reads bound views, so it relies on being called after onCreateView has run
        // ButterKnife.bind.
        commonBackTvTitle.setText(getString(R.string.login_forget_pwd_str_21));
		// The button starts out disabled, which matches updateSubmitButton's rule while every
		// field is still empty.
		forgetPwdVideoTvSure.setClickable(false);
		// Phone text goes through SpacingTextWatcher rather than an OnTextChanged handler, so
		// phone can contain spaces; removeSpaces strips them before any request is made.
		SpacingTextWatcher.attach(forgetPwdVideoEtPhone, new SpacingTextWatcher.Callback() {
			@Override
			public void onChanged(Editable phoneText) {
				phone = phoneText.toString().trim();
				updateSubmitButton();
				if (!TextUtils.isEmpty(phone)) {
					forgetPwdVideoIvClearPhone.setVisibility(View.VISIBLE);
				} else {
					forgetPwdVideoIvClearPhone.setVisibility(View.GONE);
				}
			}
		});
    }

    /**
	 * 手机号输入框焦点变化时
	 */
	@OnFocusChange(R.id.forget_pwd_video_et_phone)
	void onPhoneFocusChanged(boolean hasFocus) {
		// Each focus handler scales in the underline for its field when the field gains focus and
		// scales it out when focus leaves.
		if (hasFocus) {
			ViewAnimUtil.showWithScale(forgetPwdVideoPhoneLine);
		} else {
			ViewAnimUtil.hideWithScale(forgetPwdVideoPhoneLine);
		}
	}

	/**
	 * 验证码输入框焦点变化时
	 */
	@OnFocusChange(R.id.forget_pwd_video_et_captcha)
	void onCaptchaFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			ViewAnimUtil.showWithScale(forgetPwdVideoCaptchaLine);
		} else {
			ViewAnimUtil.hideWithScale(forgetPwdVideoCaptchaLine);
		}
	}

	/**
	 * 密码输入框焦点变化时
	 */
	@OnFocusChange(R.id.forget_pwd_video_et_pwd)
	void onPwdFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			ViewAnimUtil.showWithScale(forgetPwdVideoPwdLine);
		} else {
			ViewAnimUtil.hideWithScale(forgetPwdVideoPwdLine);
		}
	}

	/**
	 * 确认密码输入框焦点变化时
	 */
	@OnFocusChange(R.id.forget_pwd_video_et_repwd)
	void onRePwdFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			ViewAnimUtil.showWithScale(forgetPwdVideoPhoneRepwd);
		} else {
			ViewAnimUtil.hideWithScale(forgetPwdVideoPhoneRepwd);
		}
	}



	/**
	 * 验证码输入变化时
	 */
	@OnTextChanged(value = R.id.forget_pwd_video_et_captcha, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void onCpatchaAfterTextChanged(Editable text) {
		// The captcha, password and repeat handlers follow one pattern: store the trimmed text,
		// re-check the sure button, and show the clear icon only when non-blank text remains.
		captcha = text.toString().trim();
		updateSubmitButton();
		if (!TextUtils.isEmpty(text.toString().trim())) {
			forgetPwdVideoIvClearCaptcha.setVisibility(View.VISIBLE);
		} else {
			forgetPwdVideoIvClearCaptcha.setVisibility(View.GONE);
		}
	}

	/**
	 * 密码输入变化时
	 */
	@OnTextChanged(value = R.id.forget_pwd_video_et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void onPwdAfterTextChanged(Editable text) {
		password = text.toString().trim();
		updateSubmitButton();
		if (!TextUtils.isEmpty(text.toString().trim())) {
			forgetPwdVideoIvClearPwd.setVisibility(View.VISIBLE);
		} else {
			forgetPwdVideoIvClearPwd.setVisibility(View.GONE);
		}
	}

	/**
	 * 确认密码输入变化时
	 */
	@OnTextChanged(value = R.id.forget_pwd_video_et_repwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void onRePwdAfterTextChanged(Editable text) {
		repassword = text.toString().trim();
		updateSubmitButton();
		if (!TextUtils.isEmpty(text.toString().trim())) {
			forgetPwdVideoIvClearRepwd.setVisibility(View.VISIBLE);
		} else {
			forgetPwdVideoIvClearRepwd.setVisibility(View.GONE);
		}
	}


	/**
	 * 判断按钮的可用性
	 */
	private void updateSubmitButton() {
		// Example: phone "12 34", captcha "5678", password "abc" and a repeat of "   " trim to an
		// empty repeat, so the button stays unclickable at 0.3 alpha. Typing "abc" into the repeat
		// makes it clickable at full alpha.
		if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(captcha) || TextUtils.isEmpty(password) || TextUtils.isEmpty(repassword)) {
			forgetPwdVideoTvSure.setClickable(false);
			forgetPwdVideoTvSure.setAlpha(0.3F);
		} else {
			forgetPwdVideoTvSure.setClickable(true);
			forgetPwdVideoTvSure.setAlpha(1F);
		}
	}

	/**
	 * 校验
	 */
	private boolean validateInput() {
		boolean result = false;
		// The checks run in order and stop at the first failure, so only one toast shows. The
		// match check compares trimmed values, so "abc " and "abc" count as equal.
		if (TextUtils.isEmpty(phone)) {
			ToastUtil.showToast("请检查手机号");
		} else if (TextUtils.isEmpty(captcha)) {
			ToastUtil.showToast("请检查验证码");
		} else if (TextUtils.isEmpty(password)) {
			ToastUtil.showToast("请检查密码");
		} else if (TextUtils.isEmpty(repassword)) {
			ToastUtil.showToast("请检查确认密码");
        } else if (!repassword.equals(password)) {
			ToastUtil.showToast("两次输入密码不同");
        } else {
			result = true;
		}
		return result;
	}
	/**
     * Remove the spaces from phone number
     */
    private String removeSpaces(String phone) {
        String result = "";
        // split drops trailing empty strings and keeps inner ones as empty pieces, so "12 34  56"
        // splits into "12", "34", "" and "56" and joins back as "123456".
        String[] arr = phone.split(" ");
        for (int i = 0; i < arr.length; i++) {
            result += arr[i];
        }
        return result;
    }

	@OnClick({R.id.common_back_ll, R.id.forget_pwd_video_iv_clear_phone, R.id.forget_pwd_video_iv_clear_captcha, R.id.forget_pwd_video_tv_get_captcha, R.id.forget_pwd_video_iv_clear_pwd, R.id.forget_pwd_video_iv_clear_repwd, R.id.forget_pwd_video_tv_wrong, R.id.forget_pwd_video_tv_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			//返回
			case R.id.common_back_ll:
				Bundle bundle = new Bundle();
				bundle.putString("type", "login");
				navigator.restoreState(bundle);
				break;
			//清除手机号
			case R.id.forget_pwd_video_iv_clear_phone:
				forgetPwdVideoEtPhone.setText("");
				break;
			//清除验证码
			case R.id.forget_pwd_video_iv_clear_captcha:
				// Setting empty text fires the matching after-text-changed handler, which resets
				// the stored value, hides the clear icon and disables the sure button; the same
				// holds for the password and repeat icons below.
				forgetPwdVideoEtCaptcha.setText("");
				break;
			//获取短信
			case R.id.forget_pwd_video_tv_get_captcha:
				// Only the phone is needed here. The countdown does not start on this click; it
				// starts when the presenter calls showCaptchaSent.
				if (!TextUtils.isEmpty(phone)) {
					presenter.requestCaptcha(removeSpaces(phone));
				}else{
				    ToastUtil.showToast("手机号不能为空");
                }
				break;
			//清除密码
			case R.id.forget_pwd_video_iv_clear_pwd:
				forgetPwdVideoEtPwd.setText("");
				break;
			//清除确认密码
			case R.id.forget_pwd_video_iv_clear_repwd:
				forgetPwdVideoEtRepwd.setText("");
				break;
			//我的验证码没收到
			case R.id.forget_pwd_video_tv_wrong:
				// activity is a field inherited from BaseFragment.
				CaptchaWrongDialog.show(activity);
				break;
			//确认
			case R.id.forget_pwd_video_tv_sure:
				if (validateInput()){
					// The phone is sent without spaces, while the captcha and password are sent as
					// trimmed; the repeat only serves validation.
					presenter.changePassword(removeSpaces(phone), captcha, password);
				}
				break;
		}
	}

	private void startCountdown(int seconds) {
		// The countdown drives the get-captcha TextView, with "获取验证码" as the label text passed in
		// and the given length in seconds.
		CaptchaCountdown countDownTimerUtils = new CaptchaCountdown(forgetPwdVideoTvGetCaptcha, "获取验证码", seconds, 1);
		countDownTimerUtils.start();
	}

	@Override
	public void showCaptchaSent() {
		// Called through the ForgetPasswordView interface; 60 is passed as the countdown length in
		// seconds.
		startCountdown(60);
	}

	@Override
	public void showError(String errorMessage) {
		ToastUtil.showToast(errorMessage);
	}

	@Override
	public void showPasswordChanged() {
		Bundle bundle = new Bundle();
		bundle.putString("type", "login");
		// The same login Bundle as the back button, so a finished change returns the user to the
		// login state.
		navigator.restoreState(bundle);
	}

	@Override
	public void showChangePasswordError(String errorMessage) {
		ToastUtil.showToast(errorMessage);
	}

	@Override
	public void setPresenter(@NonNull LoginContract2.ForgetPasswordPresenter presenter) {
		// Called from both newInstance and onCreateView, and the last call decides which presenter
		// the click handlers use.
		this.presenter = presenter;
	}

}
