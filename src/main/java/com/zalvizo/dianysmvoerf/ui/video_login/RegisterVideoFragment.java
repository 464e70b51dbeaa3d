/*
 * Drives a registration form with phone number, captcha, password, password confirmation and an
 * extra code field, and hands the collected values to a presenter for the captcha request and the
 * registration call. Each text-change callback trims its field into a String field, shows or hides
 * that field's clear icon, and calls updateSureButton, so the submit button's clickability and
 * alpha follow the latest field values. Clicks arrive in onViewClicked, which clears a field, asks
 * the presenter for a captcha, validates and submits, or passes a Bundle with a "type" key to the
 * navigator. The presenter answers through the contract's show methods, which show toasts, start
 * the captcha countdown or hand the registered user to the navigator.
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
import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.login.CaptchaWrongDialog;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CaptchaCountdown;
import unnamed.SpacingTextWatcher;
import unnamed.LoginContract2;
import unnamed.RegisterPresenterImpl3;
import unnamed.ViewAnimUtil;
import unnamed.ToastUtil;
import unnamed.StateRestorable;

/**
 * Acts as the view side of LoginContract2: it collects and forwards input, and the
 * RegisterPresenterImpl3 that receives this fragment as its view calls back into the show methods
 * below.
 */
public class RegisterVideoFragment extends BaseFragment implements LoginContract2.RegisterLoginView {


    /**
     * Set by newInstance and not kept in the arguments Bundle. A fragment rebuilt by the system
     * without newInstance takes it from its parent fragment or activity when either implements it.
     */
    private StateRestorable navigator;

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;

    @BindView(R.id.register_video_tv_go_login)
    TextView registerVideoTvGoLogin;
    @BindView(R.id.register_video_sure_et_phone)
    EditText registerVideoSureEtPhone;
    @BindView(R.id.register_video_sure_iv_clear_phone)
    ImageView registerVideoSureIvClearPhone;
    @BindView(R.id.register_video_sure_phone_line)
    View registerVideoSurePhoneLine;
    @BindView(R.id.register_video_sure_et_captcha)
    EditText registerVideoSureEtCaptcha;
    @BindView(R.id.register_video_sure_iv_clear_captcha)
    ImageView registerVideoSureIvClearCaptcha;
    @BindView(R.id.register_normal_tv_get_captcha)
    TextView registerNormalTvGetCaptcha;
    @BindView(R.id.register_video_ll_captcha)
    LinearLayout registerVideoLlCaptcha;
    @BindView(R.id.register_video_sure_captcha_line)
    View registerVideoSureCaptchaLine;
    @BindView(R.id.register_video_sure_et_pwd)
    EditText registerVideoSureEtPwd;
    @BindView(R.id.register_video_sure_iv_clear_pwd)
    ImageView registerVideoSureIvClearPwd;
    @BindView(R.id.register_video_sure_phone_pwd)
    View registerVideoSurePhonePwd;
    @BindView(R.id.register_video_sure_et_repwd)
    EditText registerVideoSureEtRepwd;
    @BindView(R.id.register_video_sure_iv_clear_repwd)
    ImageView registerVideoSureIvClearRepwd;
    @BindView(R.id.register_video_sure_phone_repwd)
    View registerVideoSurePhoneRepwd;
    @BindView(R.id.register_video_sure_et_code)
    EditText registerVideoSureEtCode;
    @BindView(R.id.register_video_sure_iv_clear_code)
    ImageView registerVideoSureIvClearCode;
    @BindView(R.id.register_video_sure_phone_code)
    View registerVideoSurePhoneCode;
    @BindView(R.id.register_video_tv_wrong)
    TextView registerVideoTvWrong;
    @BindView(R.id.register_video_tv_sure)
    TextView registerVideoTvSure;
    @BindView(R.id.register_video_tv_book)
    TextView registerVideoTvBook;

    /**
     * Assigned through setPresenter, either in newInstance or, for a fragment built without it, in
     * onCreateView; onViewClicked uses it for both the captcha request and the registration call.
     */
    private LoginContract2.RegisterLoginPresenter presenter;

    /* 手机号，验证码，密码 */
    private String phoneNumber, captchaCode, password, confirmPassword, verifyCode;

    /**
     * The Bundle set as arguments stays empty, and both collaborators live in plain fields, which
     * is why onCreateView rebuilds them when they are null.
     */
    public static RegisterVideoFragment newInstance(StateRestorable navigator) {
        Bundle args = new Bundle();
        RegisterVideoFragment fragment = new RegisterVideoFragment();
        fragment.navigator = navigator;
        fragment.setPresenter(new RegisterPresenterImpl3(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The parent fragment is preferred over the activity, and navigator stays null when
        // neither implements StateRestorable.
        if (navigator == null) {
            navigator = getParentFragment() instanceof StateRestorable ? (StateRestorable) getParentFragment()
                    : getActivity() instanceof StateRestorable ? (StateRestorable) getActivity() : null;
        }
        // The same fallback for the presenter, done before binding, so the presenter exists before
        // the listeners that call onViewClicked are attached.
        if (presenter == null) {
            setPresenter(new RegisterPresenterImpl3(this, RepositoryFactory.getLoginUserRepository()));
        }
        // ButterKnife.bind constructs RegisterVideoFragment_ViewBinding for this fragment, which
        // fills the @BindView fields and attaches the click, focus and text listeners; the view
        // fields are null until this line.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_video;
    }

    @Override
    public void loadData() {
        // The submit button starts unclickable. The phone field gets its watcher here through
        // SpacingTextWatcher instead of an @OnTextChanged method, and its callback follows the
        // same steps as the other fields: trim, update the button, toggle the clear icon.
        registerVideoTvSure.setClickable(false);

        // 监听手机号输入格式
        SpacingTextWatcher.attach(registerVideoSureEtPhone, new SpacingTextWatcher.Callback() {

            @Override
            public void onChanged(Editable s) {
                // trim removes only outer whitespace, so the stored number can still hold inner
                // spaces; removeSpaces strips those before the number goes to the presenter.
                phoneNumber = s.toString().trim();
                updateSureButton();

                if (!TextUtils.isEmpty(phoneNumber)) {
                    registerVideoSureIvClearPhone.setVisibility(View.VISIBLE);
                } else {
                    registerVideoSureIvClearPhone.setVisibility(View.GONE);
                }

            }
        });

    }


    // 检查输入是否完成，若完成则按钮可点
    private void updateSureButton() {
        // Only phone, captcha, password and confirmation are checked; verifyCode takes no part,
        // and whether the two passwords match is left to validateInput. Example: all four
        // non-empty gives clickable with alpha 1.0, and emptying any one of them goes back to
        // unclickable with alpha 0.3.
        if (!TextUtils.isEmpty(phoneNumber)
                && !TextUtils.isEmpty(captchaCode)
                && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(confirmPassword)
                ) {

            registerVideoTvSure.setClickable(true);
            registerVideoTvSure.setAlpha(1.0f);


        } else {

            registerVideoTvSure.setClickable(false);
            registerVideoTvSure.setAlpha(0.3f);
        }
    }

    /**
     * 手机号码
     */
    @OnFocusChange(R.id.register_video_sure_et_phone)
    void onPhoneFocusChanged(boolean hasFocus) {
        // Each field has an underline view that appears with a scale animation while the field has
        // focus and hides when focus leaves; the four focus handlers below follow the same
        // pattern, each with its own line.
        if (hasFocus) {

            ViewAnimUtil.showWithScale(registerVideoSurePhoneLine);
        } else {

            ViewAnimUtil.hideWithScale(registerVideoSurePhoneLine);
        }
    }


    /**
     * 验证码
     */
    @OnFocusChange(R.id.register_video_sure_et_captcha)
    void onCaptchaFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ViewAnimUtil.showWithScale(registerVideoSureCaptchaLine);
        } else {
            ViewAnimUtil.hideWithScale(registerVideoSureCaptchaLine);
        }
    }


    /**
     * 登陆密码
     */
    @OnFocusChange(R.id.register_video_sure_et_pwd)
    void onPwdtchaFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ViewAnimUtil.showWithScale(registerVideoSurePhonePwd);
        } else {
            ViewAnimUtil.hideWithScale(registerVideoSurePhonePwd);
        }
    }

    /**
     * 确认登陆密码
     */
    @OnFocusChange(R.id.register_video_sure_et_repwd)
    void onRePwdtchaFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ViewAnimUtil.showWithScale(registerVideoSurePhoneRepwd);
        } else {
            ViewAnimUtil.hideWithScale(registerVideoSurePhoneRepwd);
        }
    }


    @OnFocusChange(R.id.register_video_sure_et_code)
    void onCodePwdtchaFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ViewAnimUtil.showWithScale(registerVideoSurePhoneCode);
        } else {
            ViewAnimUtil.hideWithScale(registerVideoSurePhoneCode);
        }
    }


    /**
     * 验证码
     */
    @OnTextChanged(value = {R.id.register_video_sure_et_captcha}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCaptchaAfterTextChanged(Editable s) {
        // Because of trimming, a captcha made only of spaces counts as empty, so the clear icon
        // stays hidden and the button stays disabled.
        captchaCode = s.toString().trim();
        updateSureButton();

        if (!TextUtils.isEmpty(captchaCode)) {
            registerVideoSureIvClearCaptcha.setVisibility(View.VISIBLE);
        } else {
            registerVideoSureIvClearCaptcha.setVisibility(View.GONE);
        }
    }


    /**
     * 登陆密码
     */
    @OnTextChanged(value = {R.id.register_video_sure_et_pwd}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPwdAfterTextChanged(Editable s) {
        // Passwords are trimmed as well, so leading and trailing spaces are neither compared in
        // validateInput nor sent to the presenter.
        password = s.toString().trim();
        updateSureButton();

        if (!TextUtils.isEmpty(password)) {
            registerVideoSureIvClearPwd.setVisibility(View.VISIBLE);
        } else {
            registerVideoSureIvClearPwd.setVisibility(View.GONE);
        }
    }


    /**
     * 确认登录密码
     */
    @OnTextChanged(value = {R.id.register_video_sure_et_repwd}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onRePwdAfterTextChanged(Editable s) {
        confirmPassword = s.toString().trim();
        updateSureButton();

        if (!TextUtils.isEmpty(confirmPassword)) {
            registerVideoSureIvClearRepwd.setVisibility(View.VISIBLE);
        } else {
            registerVideoSureIvClearRepwd.setVisibility(View.GONE);
        }
    }


    @OnTextChanged(value = {R.id.register_video_sure_et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCodeAfterTextChanged(Editable s) {
        // The updateSureButton call re-checks the same four fields; verifyCode itself only reaches
        // the presenter on submit.
        verifyCode = s.toString().trim();
        updateSureButton();

        if (!TextUtils.isEmpty(verifyCode)) {
            registerVideoSureIvClearCode.setVisibility(View.VISIBLE);
        } else {
            registerVideoSureIvClearCode.setVisibility(View.GONE);
        }
    }


    /**
     * One handler serves every clickable view. The binding class attaches a forwarding listener to
     * each id listed here, and the switch picks the action by view id. The navigation cases only
     * put a "type" string into a fresh Bundle and leave its meaning to navigator.restoreState.
     */
    @OnClick({R.id.common_back_ll,
            R.id.register_video_tv_go_login,
            R.id.register_video_sure_iv_clear_phone,
            R.id.register_video_sure_iv_clear_captcha,
            R.id.register_normal_tv_get_captcha,
            R.id.register_video_sure_iv_clear_pwd,
            R.id.register_video_sure_iv_clear_repwd,
            R.id.register_video_sure_iv_clear_code,
            R.id.register_video_tv_wrong,
            R.id.register_video_tv_sure,
            R.id.register_video_tv_book})

    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.common_back_ll:
                bundle.putString("type", "choose");
                navigator.restoreState(bundle);
                break;
            case R.id.register_video_tv_go_login:
                bundle.putString("type", "login");
                navigator.restoreState(bundle);
                break;
            case R.id.register_video_sure_iv_clear_phone:
                registerVideoSureEtPhone.setText("");
                break;
            case R.id.register_video_sure_iv_clear_captcha:
                // Setting empty text fires the field's after-text-changed watcher, which clears
                // captchaCode, hides the clear icon and disables the submit button.
                registerVideoSureEtCaptcha.setText("");
                break;
            case R.id.register_normal_tv_get_captcha:
                // A captcha request needs only a non-empty phone number; for example, a stored "12
                // 34 56" is sent as "123456".
                if (!TextUtils.isEmpty(phoneNumber)) {
                    presenter.requestRegisterCaptcha(removeSpaces(phoneNumber));
                } else {
                    ToastUtil.showToast("手机号不能为空");
                }
                break;
            case R.id.register_video_sure_iv_clear_pwd:
                registerVideoSureEtPwd.setText("");
                break;
            case R.id.register_video_sure_iv_clear_repwd:
                registerVideoSureEtRepwd.setText("");
                break;
            case R.id.register_video_sure_iv_clear_code:
                registerVideoSureEtCode.setText("");
                break;
            case R.id.register_video_tv_wrong:
                CaptchaWrongDialog.show(activity);
                break;

            case R.id.register_video_tv_sure:
                // validateInput shows the first failing check as a toast and returns false, so the
                // presenter is called only with a non-empty phone, a non-empty captcha and two
                // equal non-empty passwords; verifyCode is passed as stored.
                if (validateInput()) {
                    presenter.registerByRsa(removeSpaces(phoneNumber), password, captchaCode, verifyCode);
                }
                break;
            case R.id.register_video_tv_book:
                bundle.putString("type", "book");
                navigator.restoreState(bundle);
                break;

        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so the user sees one toast at
     * a time; for example, an empty captcha together with mismatched passwords reports only the
     * captcha. The equality test runs last, when both passwords are known to be non-empty.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("请检查手机号");
        } else if (TextUtils.isEmpty(captchaCode)) {
            ToastUtil.showToast("请检查验证码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请检查密码");
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast("请检查确认密码");
        } else if (!confirmPassword.equals(password)) {
            ToastUtil.showToast("两次输入密码不同");
        } else {
            return true;
        }
        return false;
    }


    /**
     * 去掉手机号里面输入的空格
     */
    private String removeSpaces(String str) {
        // Splitting on a single space yields empty pieces for runs of spaces, and these add
        // nothing when joined, so every space is removed. Example: "12  34 5" splits into "12",
        // "", "34", "5" and joins to "12345".
        String string = "";
        String strings[] = str.split(" ");
        for (int i = 0; i < strings.length; i++) {
            string += strings[i];
        }
        return string;
    }


    /**
     * Each call creates a new CaptchaCountdown on the get-captcha text view, with that view's
     * label text and the given number of seconds.
     */
    private void startCountdown(int seconds) {
        CaptchaCountdown captchaCountdown = new CaptchaCountdown(registerNormalTvGetCaptcha, "获取验证码", seconds, 1);
        captchaCountdown.start();
    }

    @Override
    public void showSettingInfo(UserSettingInfo userSettingInfo) {
        // Opens HomeWebFragment through the hosting activity, using the content string from the
        // setting info the presenter delivered.
        activity.startFragment(HomeWebFragment.newInstance(userSettingInfo.getContent(), false, null), null);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showNextStep() {
        // When the presenter signals the next step, a 60-second countdown starts on the
        // get-captcha view.
        startCountdown(60);
    }

    @Override
    public void showRegisterLoginWarning(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showRegisterLoginSuccess(RegisterUser registerUser) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "registerSuccess");
        bundle.putSerializable("value", registerUser);
        // Registration success reaches the navigator the same way as the navigation clicks, with
        // type "registerSuccess" and the RegisterUser stored as a Serializable under "value".
        navigator.restoreState(bundle);
    }

    @Override
    public void showRegisterLoginError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The parameter is typed Object, so passing anything that is not a RegisterLoginPresenter
        // fails here with a ClassCastException.
        this.presenter = (LoginContract2.RegisterLoginPresenter) presenter;
    }
}
