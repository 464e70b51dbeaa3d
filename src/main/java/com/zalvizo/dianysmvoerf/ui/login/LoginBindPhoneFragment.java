/*
 * Lets a user who signed in through a third-party platform link a phone number to that account.
 * Edits to the phone and captcha fields update the phone and captcha fields of the fragment, and
 * together they decide whether the confirm button is enabled. Clicks go through onViewClicked to
 * the presenter, which calls back through the view methods: showCaptchaSent starts a countdown on
 * the get-captcha label, and showRegisterSuccess passes the registered user to the StateRestorable
 * listener in a Bundle typed "thirdParty". openId and platform arrive through newInstance, are
 * read back from the arguments in onCreateView, and also build the signature sent with
 * registration.
 */
package com.zalvizo.dianysmvoerf.ui.login;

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

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AppKeys;
import unnamed.CaptchaCountdown;
import unnamed.LoginContract2;
import unnamed.ShareMedia;
import unnamed.SignUtils;
import unnamed.SpacingTextWatcher;
import unnamed.StateRestorable;
import unnamed.ThirdPartyRegisterPresenter;
import unnamed.ToastUtil;
import unnamed.PageAnimation;
import unnamed.ViewAnimUtil;

/**
 * @Description:    绑定第三方
 */
public class LoginBindPhoneFragment extends BaseFragment implements LoginContract2.ThirdPartyRegisterView {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.bind_phone_et_phone)
    EditText bindPhoneEtPhone;
    @BindView(R.id.bind_phone_iv_phone_clear)
    ImageView bindPhoneIvPhoneClear;
    @BindView(R.id.bind_phone_phone_line)
    View bindPhonePhoneLine;
    @BindView(R.id.bind_phone_et_captcha)
    EditText bindPhoneEtCaptcha;
    @BindView(R.id.bind_phone_iv_captcha_clear)
    ImageView bindPhoneIvCaptchaClear;
    @BindView(R.id.bind_phone_tv_get_captcha)
    TextView bindPhoneTvGetCaptcha;
    @BindView(R.id.bind_phone_ll_captcha)
    LinearLayout bindPhoneLlCaptcha;
    @BindView(R.id.bind_phone_captcha_line)
    View bindPhoneCaptchaLine;
    @BindView(R.id.bind_phone_tv_wrong)
    TextView bindPhoneTvWrong;
    @BindView(R.id.bind_phone_tv_sure)
    TextView bindPhoneTvSure;

    /**
     * Third-party user id; sent with register and also appended to the signature source.
     */
    private String openId; //用户openid
    /**
     * Compared against the ShareMedia names in buildSignSource to pick the app id prefix.
     */
    private String platform; //第三方平台类型
    /**
     * Receives the registered user on success; while null, showRegisterSuccess does nothing.
     */
    private StateRestorable listener;
    /**
     * Trimmed text of the phone field; inner spaces can remain, so it goes through removeSpaces
     * before reaching the presenter.
     */
    private String phone;
    /**
     * Trimmed captcha text; together with phone it decides whether the confirm button is enabled.
     */
    private String captcha;
    private LoginContract2.ThirdPartyRegisterPresenter presenter;

    /**
     * openId and platform are also kept in the arguments Bundle so a recreated fragment can read
     * them back; presenter and listener are rebuilt in onCreateView when missing.
     */
    public static LoginBindPhoneFragment newInstance(String openId, String platform, StateRestorable listener) {
        Bundle args = new Bundle();
        args.putString("openId", openId);
        args.putString("platform", platform);
        LoginBindPhoneFragment fragment = new LoginBindPhoneFragment();
        fragment.openId = openId;
        fragment.platform = platform;
        fragment.listener = listener;
        // The presenter is created here with this fragment as its view, so it exists before the
        // fragment is attached.
        fragment.setPresenter(new ThirdPartyRegisterPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the arguments restores openId and platform when the system recreates the
        // fragment through its no-argument constructor, where these fields start out null.
        if (getArguments() != null) {
            openId = getArguments().getString("openId");
            platform = getArguments().getString("platform");
        }
        if (presenter == null) {
            setPresenter(new ThirdPartyRegisterPresenter(this, RepositoryFactory.getLoginUserRepository()));
        }
        // This fallback applies only when the hosting activity implements StateRestorable;
        // otherwise listener stays null and a successful registration is not passed on.
        if (listener == null && getActivity() instanceof StateRestorable) {
            listener = (StateRestorable) getActivity();
        }
        // The base class inflates the layout from getLayoutId, and binding must come next so the
        // annotated fields and the click, focus and text handlers are in place before any of them
        // run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.bind_phone_title));

        // The phone field reports changes through this callback rather than through an
        // @OnTextChanged handler like the captcha field; each change updates phone, the confirm
        // button and the clear icon.
        SpacingTextWatcher.attach(bindPhoneEtPhone, new SpacingTextWatcher.Callback() {
            @Override
            public void onChanged(Editable s) {
                phone = s.toString().trim();
                updateSureButton();

                if (!TextUtils.isEmpty(phone)) {
                    bindPhoneIvPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    bindPhoneIvPhoneClear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The confirm button is clickable and fully opaque only when both phone and captcha are
     * non-empty; otherwise it is unclickable at 0.3 alpha. Called after every change to either
     * field.
     */
    private void updateSureButton() {
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(captcha)) {
            bindPhoneTvSure.setClickable(true);
            bindPhoneTvSure.setAlpha((float) 1.0);
        } else {
            bindPhoneTvSure.setClickable(false);
            bindPhoneTvSure.setAlpha((float) 0.3);
        }
    }

    /**
     * Shows the underline beneath the phone field while it has focus and hides it when focus
     * leaves, each time with a scale animation.
     */
    @OnFocusChange(R.id.bind_phone_et_phone)
    void onPhoneFocusChanged(boolean focus) {
        if (focus) {
            ViewAnimUtil.showWithScale(bindPhonePhoneLine);
        } else {
            ViewAnimUtil.hideWithScale(bindPhonePhoneLine);
        }
    }

    @OnFocusChange(R.id.bind_phone_et_captcha)
    void onCaptchaFocusChanged(boolean focus) {
        if (focus) {
            ViewAnimUtil.showWithScale(bindPhoneCaptchaLine);
        } else {
            ViewAnimUtil.hideWithScale(bindPhoneCaptchaLine);
        }
    }

    /**
     * Also runs after the clear icon's setText(""), which leaves captcha empty and so disables the
     * confirm button.
     */
    @OnTextChanged(value = R.id.bind_phone_et_captcha, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCaptchaAfterTextChanged(Editable s) {
        captcha = s.toString().trim();
        updateSureButton();

        if (!TextUtils.isEmpty(s.toString().trim())) {
            bindPhoneIvCaptchaClear.setVisibility(View.VISIBLE);
        } else {
            bindPhoneIvCaptchaClear.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on single spaces and joins the pieces, so "12 34 56" gives "123456"; a run of spaces
     * yields empty pieces that add nothing. The argument must be non-null.
     */
    private String removeSpaces(String phone) {
        String result = "";
        String[] arr = phone.split(" ");
        for (int i = 0; i < arr.length; i++) {
            result = result + arr[i];
        }

        return result;
    }

    /**
     * Phone is checked first, so when both are empty only the phone toast appears; the result is
     * false as soon as one value is empty.
     */
    private boolean validateInput() {
        boolean flag = true;

        if (TextUtils.isEmpty(phone)) {
            flag = false;
            ToastUtil.showToast("请检查手机号");
        } else if (TextUtils.isEmpty(captcha)) {
            flag = false;
            ToastUtil.showToast("请检查验证码");
        }

        return flag;
    }

    @OnClick({R.id.common_back_ll, R.id.bind_phone_iv_phone_clear, R.id.bind_phone_iv_captcha_clear, R.id
            .bind_phone_tv_get_captcha, R.id.bind_phone_tv_wrong, R.id.bind_phone_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                removeWithAnimation(new PageAnimation());
                break;
            case R.id.bind_phone_iv_phone_clear:
                bindPhoneEtPhone.setText("");
                break;
            case R.id.bind_phone_iv_captcha_clear:
                bindPhoneEtCaptcha.setText("");
                break;
            case R.id.bind_phone_tv_get_captcha:
                // Only requires some phone text and does not check its format; the countdown
                // starts only when the presenter calls showCaptchaSent.
                if (!TextUtils.isEmpty(phone)) {
                    presenter.requestCaptcha(removeSpaces(phone));
                } else {
                    ToastUtil.showToast("手机号不能为空");
                }
                break;
            case R.id.bind_phone_tv_wrong:
                CaptchaWrongDialog.show(activity);
                break;
            case R.id.bind_phone_tv_sure:
                if (validateInput()) {
                    // The phone is sent without spaces, the captcha as trimmed, and the last
                    // argument is the signature of the string from buildSignSource.
                    presenter.register(removeSpaces(phone), captcha, openId, SignUtils.sign(buildSignSource()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the QQ or WeChat app id, chosen by platform, in front of openId; for any other platform
     * the prefix is empty and the result is openId alone. For example, platform equal to the QQ
     * name and openId "abc" give the QQ app id value followed by "abc".
     */
    private String buildSignSource() {
        String sign = "";

        if (ShareMedia.QQ.getName().equals(platform)) { //QQ登录
            sign = AppKeys.QQ_APP_ID.getValue();
        } else if (ShareMedia.WEIXIN.getName().equals(platform)) { //微信登录
            sign = AppKeys.WEIXIN_APP_ID.getValue();
        }

        return sign + openId;
    }

    /**
     *  启动倒计时
     */
    private void startCountdown(int time) {
        // A new countdown is built on every call and attached to the get-captcha label, with the
        // label text, the given time and 1 as its arguments.
        CaptchaCountdown captchaCountdown = new CaptchaCountdown(bindPhoneTvGetCaptcha, "获取验证码",
                time,
                1);
        captchaCountdown.start();
    }

    @Override
    public void showCaptchaSent() {
        // Called by the presenter after a captcha request succeeds; 60 is passed as the countdown
        // time.
        startCountdown(60);
    }

    @Override
    public void showRegisterError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showRegisterSuccess(RegisterUser user) {
        // The receiving activity acts only on type "thirdParty", and "value" carries the
        // RegisterUser, which therefore has to be Serializable.
        Bundle bundle = new Bundle();
        bundle.putString("type", "thirdParty");
        bundle.putSerializable("value", user);
        if (listener != null) {
            listener.restoreState(bundle);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull LoginContract2.ThirdPartyRegisterPresenter presenter) {
        // Called from both newInstance and onCreateView; the last call decides which presenter is
        // used.
        this.presenter = presenter;
    }
}
