/*
 * Runs the forgotten-password page, which collects the phone number, captcha, new password and its
 * repeat. It asks the presenter to send a captcha and to change the password. Each field's change
 * handler stores the trimmed text in one of four string fields, shows or hides that field's clear
 * icon, and calls updateSureButton, so the confirm button is clickable only while all four are
 * non-empty. The presenter reports back through the view methods: showCaptchaSent starts a
 * countdown on the get-captcha button, and showPasswordChanged closes the page. Only newInstance
 * sets the presenter, so a fragment built any other way has none.
 */
package com.zalvizo.dianysmvoerf.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CaptchaCountdown;
import unnamed.ForgetPasswordPresenter;
import unnamed.LoginContract2;
import unnamed.PageAnimation;
import unnamed.SpacingTextWatcher;
import unnamed.ToastUtil;
import unnamed.ViewAnimUtil;

public class ForgetPwdFragment extends BaseFragment implements LoginContract2.ForgetPasswordView {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.forget_pwd_et_phone)
    EditText forgetPwdEtPhone;
    @BindView(R.id.forget_pwd_et_captcha)
    EditText forgetPwdEtCaptcha;
    @BindView(R.id.forget_pwd_tv_get_captcha)
    TextView forgetPwdTvGetCaptcha;
    @BindView(R.id.forget_pwd_ll_captcha)
    LinearLayout forgetPwdLlCaptcha;
    @BindView(R.id.forget_pwd_et_pwd)
    EditText forgetPwdEtPwd;
    @BindView(R.id.forget_pwd_et_re_pwd)
    EditText forgetPwdEtRePwd;
    @BindView(R.id.forget_pwd_tv_wrong)
    TextView forgetPwdTvWrong;
    @BindView(R.id.forget_pwd_tv_sure)
    TextView forgetPwdTvSure;
    @BindView(R.id.forget_pwd_iv_phone_clear)
    ImageView forgetPwdIvPhoneClear;
    @BindView(R.id.forget_pwd_phone_line)
    View forgetPwdPhoneLine;
    @BindView(R.id.forget_pwd_iv_captcha_clear)
    ImageView forgetPwdIvCaptchaClear;
    @BindView(R.id.forget_pwd_iv_pwd_clear)
    ImageView forgetPwdIvPwdClear;
    @BindView(R.id.forget_pwd_pwd_line)
    View forgetPwdPwdLine;
    @BindView(R.id.forget_pwd_iv_re_pwd_clear)
    ImageView forgetPwdIvRePwdClear;
    @BindView(R.id.forget_pwd_re_pwd_line)
    View forgetPwdRePwdLine;
    @BindView(R.id.forget_pwd_captcha_line)
    View forgetPwdCaptchaLine;
    /**
     * Set by newInstance through setPresenter; the get-captcha and confirm clicks both call it.
     */
    private LoginContract2.ForgetPasswordPresenter presenter;

    /**
     * Trimmed texts of the four inputs, null until their first change. TextUtils.isEmpty treats
     * null as empty, so an untouched field counts as blank. phone can hold inner spaces, which
     * removeSpaces strips before the value reaches the presenter.
     */
    private String phone;
    private String captcha;
    private String password;
    private String rePassword;

    /**
     * Builds the fragment with an empty argument Bundle and a ForgetPasswordPresenter. The
     * presenter holds this fragment as its view and the repository from RepositoryFactory.
     */
    public static ForgetPwdFragment newInstance() {
        Bundle arguments = new Bundle();
        ForgetPwdFragment fragment = new ForgetPwdFragment();
        fragment.setPresenter(new ForgetPasswordPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields and attaches the listeners through
        // ForgetPwdFragment_ViewBinding. Every bound id must be present in the view from
        // super.onCreateView.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.forget_password));
        // The confirm button starts unclickable; updateSureButton first sets its alpha on the
        // first text change.
        forgetPwdTvSure.setClickable(false);

        // The phone field has no @OnTextChanged handler. Its text arrives through this
        // SpacingTextWatcher callback, which does the same store, update and clear-icon steps as
        // the other fields.
        SpacingTextWatcher.attach(forgetPwdEtPhone, new SpacingTextWatcher.Callback() {
            @Override
            public void onChanged(Editable s) {
                phone = s.toString().trim();
                updateSureButton();
                if (!TextUtils.isEmpty(phone)) {
                    forgetPwdIvPhoneClear.setVisibility(View.VISIBLE);
                }else {
                    forgetPwdIvPhoneClear.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Hides the soft keyboard using the decor view's window token. Any exception is printed,
        // so super.onDestroy still runs.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Each focus handler animates its field's underline in when the field gains focus and out when
     * it loses it.
     */
    @OnFocusChange(R.id.forget_pwd_et_phone)
    void onPhoneFocusChanged(boolean focused) {
        if (focused) {
            ViewAnimUtil.showWithScale(forgetPwdPhoneLine);
        }else {
            ViewAnimUtil.hideWithScale(forgetPwdPhoneLine);
        }
    }

    @OnFocusChange(R.id.forget_pwd_et_captcha)
    void onCaptchaFocusChanged(boolean focused) {
        if (focused) {
            ViewAnimUtil.showWithScale(forgetPwdCaptchaLine);
        }else {
            ViewAnimUtil.hideWithScale(forgetPwdCaptchaLine);
        }

    }

    @OnFocusChange(R.id.forget_pwd_et_pwd)
    void onPwdFocusChanged(boolean focused) {
        if (focused) {
            ViewAnimUtil.showWithScale(forgetPwdPwdLine);
        }else{
            ViewAnimUtil.hideWithScale(forgetPwdPwdLine);
        }
    }

    @OnFocusChange(R.id.forget_pwd_et_re_pwd)
    void onRePwdFocusChanged(boolean focused) {
        if (focused) {
            ViewAnimUtil.showWithScale(forgetPwdRePwdLine);
        }else {
            ViewAnimUtil.hideWithScale(forgetPwdRePwdLine);
        }
    }

    @OnTextChanged(value = R.id.forget_pwd_et_captcha, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCpatchaAfterTextChanged(Editable editable) {
        // The stored value and the clear-icon check both use the trimmed text, so a captcha of
        // only spaces counts as empty.
        captcha = editable.toString().trim();
        updateSureButton();
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            forgetPwdIvCaptchaClear.setVisibility(View.VISIBLE);
        }else {
            forgetPwdIvCaptchaClear.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.forget_pwd_et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPwdAfterTextChanged(Editable editable) {
        password = editable.toString().trim();
        updateSureButton();

        if (!TextUtils.isEmpty(editable.toString().trim())) {
            forgetPwdIvPwdClear.setVisibility(View.VISIBLE);
        }else {
            forgetPwdIvPwdClear.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.forget_pwd_et_re_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onRePwdAfterTextChanged(Editable editable) {
        rePassword = editable.toString().trim();
        updateSureButton();

        if (!TextUtils.isEmpty(editable.toString().trim())) {
            forgetPwdIvRePwdClear.setVisibility(View.VISIBLE);
        } else {
            forgetPwdIvRePwdClear.setVisibility(View.GONE);
        }
    }

    /**
     * Checks only that the fields are non-empty, not that the passwords match. Example: with
     * phone, captcha and password filled and the repeat empty, the button is unclickable at alpha
     * 0.3. Typing one character into the repeat makes it clickable at full alpha.
     */
    private void updateSureButton() {
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(captcha) && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(rePassword)) {
            forgetPwdTvSure.setClickable(true);
            forgetPwdTvSure.setAlpha(1.0f);
        }else {
            forgetPwdTvSure.setClickable(false);
            forgetPwdTvSure.setAlpha(0.3f);
        }
    }

    /**
     * Runs on confirm and checks, in order: phone, captcha, password, repeat, then that the two
     * passwords are equal. The first failure is shown as a toast and the method returns false. The
     * button is only clickable with all four fields filled, so the equality check is the one left
     * to fail here; equals compares the trimmed values exactly, including case.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请检查手机号");
            return false;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showToast("请检查验证码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请检查密码");
            return false;
        }
        if (TextUtils.isEmpty(rePassword)) {
            ToastUtil.showToast("请检查确认密码");
            return false;
        }
        if (!rePassword.equals(password)) {
            ToastUtil.showToast("两次输入密码不同");
            return false;
        }
        return true;
    }

    /**
     * Splits on single spaces and joins the pieces, so "12 34  56" becomes "123456". The empty
     * piece from a double space adds nothing. A null str would throw, so callers check phone
     * first.
     */
    private String removeSpaces(String str) {
        String result = "";
        for (String s:str.split(" ")) {
            result+= s;
        }
        return result;
    }

    @OnClick({R.id.common_back_ll, R.id.forget_pwd_iv_phone_clear, R.id.forget_pwd_iv_captcha_clear, R.id.forget_pwd_tv_get_captcha, R.id.forget_pwd_iv_pwd_clear, R.id.forget_pwd_iv_re_pwd_clear, R.id.forget_pwd_tv_wrong, R.id.forget_pwd_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                // Back closes the page with a null PageAnimation, while a successful change passes
                // a new PageAnimation.
                removeWithAnimation((PageAnimation) null);
                break;
            case R.id.forget_pwd_iv_phone_clear:
                // Clearing the phone relies on the SpacingTextWatcher callback to reset phone and
                // the button.
                forgetPwdEtPhone.setText("");
                break;
            case R.id.forget_pwd_iv_captcha_clear:
                // setText("") fires the bound afterTextChanged handler, which empties captcha,
                // hides its clear icon and disables confirm. The password clear buttons below work
                // the same way.
                forgetPwdEtCaptcha.setText("");
                break;
            case R.id.forget_pwd_tv_get_captcha:
                // phone is trimmed, so input of only whitespace counts as empty and shows a toast
                // instead of sending a request.
                if (!TextUtils.isEmpty(phone)) {
                    presenter.requestCaptcha(removeSpaces(phone));
                } else {
                    ToastUtil.showToast("手机号不能为空");
                }
                break;
            case R.id.forget_pwd_iv_pwd_clear:
                forgetPwdEtPwd.setText("");
                break;
            case R.id.forget_pwd_iv_re_pwd_clear:
                forgetPwdEtRePwd.setText("");
                break;
            case R.id.forget_pwd_tv_wrong:
                // Opens CaptchaWrongDialog; its show closes any earlier instance first.
                CaptchaWrongDialog.show(activity);
                break;
            case R.id.forget_pwd_tv_sure:
                if (validateInput()) {
                    // Only the phone has its spaces removed; captcha and password are sent as
                    // trimmed.
                    presenter.changePassword(removeSpaces(phone),captcha,password);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开始进行验证码倒计时
     *
     * @param time 时间
     */
    private void startCountdown(int time) {
        // A new CaptchaCountdown is made on each call and drives forgetPwdTvGetCaptcha with the
        // given label and time.
        new CaptchaCountdown(forgetPwdTvGetCaptcha, "获取验证码", time, 1).start();
    }

    @Override
    public void showCaptchaSent() {
        // Presenter callback that starts the countdown with a time of 60.
        startCountdown(60);
    }

    @Override
    public void showChangePasswordError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showPasswordChanged() {
        removeWithAnimation(new PageAnimation());
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull LoginContract2.ForgetPasswordPresenter presenter) {
        // Stores the presenter; newInstance is the caller.
        this.presenter = presenter;
    }
}
