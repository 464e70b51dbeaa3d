/*
 * Links a phone number to an account authorized through a third-party platform, identified by
 * openId and platform. The user types a phone number and a captcha, and their trimmed text is
 * mirrored into the phone and captcha fields, which together gate the sure button. Get-captcha
 * sends the phone without spaces to the presenter. Sure sends the phone, the captcha, openId and a
 * signature over the platform app id followed by openId. The presenter answers through the view
 * methods: a 60-second countdown after the captcha is sent, toasts on errors, and on success a
 * Bundle of type "thirdParty" carrying the RegisterUser, which goes to the navigator.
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
import com.zalvizo.dianysmvoerf.ui.login.CaptchaWrongDialog;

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
import unnamed.ViewAnimUtil;

/*
 * 绑定手机号码
 */
public class LoginVideoBindPhoneFragment extends BaseFragment implements LoginContract2.ThirdPartyRegisterView {

    @BindView(R.id.login_video_bind_et_phone)
    EditText loginVideoBindEtPhone;
    @BindView(R.id.login_video_bind_iv_clear_phone)
    ImageView loginVideoBindIvClearPhone;
    @BindView(R.id.register_sure_phone_line)
    View registerVideoSurePhoneLine;
    @BindView(R.id.login_video_bind_et_captcha)
    EditText loginVideoBindEtCaptcha;
    @BindView(R.id.login_video_bind_iv_clear_captcha)
    ImageView loginVideoBindIvClearCaptcha;
    @BindView(R.id.login_video_bind_tv_get_captcha)
    TextView loginVideoBindTvGetCaptcha;
    @BindView(R.id.login_video_bind_ll_captcha)
    LinearLayout loginVideoBindLlCaptcha;
    @BindView(R.id.register_sure_captcha_line)
    View registerVideoSureCaptchaLine;
    @BindView(R.id.login_video_bind_tv_wrong)
    TextView loginVideoBindTvWrong;
    @BindView(R.id.login_video_bind_tv_sure)
    TextView loginVideoBindTvSure;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;

    /**
     * Receives every navigation Bundle, keyed by "type"; it is set by newInstance or, after the
     * system recreates the fragment, resolved in onCreate.
     */
    private StateRestorable navigator;
    private LoginContract2.ThirdPartyRegisterPresenter presenter;
    /**
     * Trimmed text of the captcha and phone fields, null until their first change; both are read
     * through TextUtils.isEmpty, so null and blank count the same in updateSureButton and
     * validateInput.
     */
    private String captcha;
    private String phone;
    /**
     * Identify the authorized account; they are kept in step with the arguments Bundle so a
     * recreated fragment gets them back.
     */
    private String openId;
    private String platform;

    /**
     * openId and platform are kept in the arguments Bundle; the navigator is held only in a field
     * and is looked up from the parent fragment or activity when the system recreates the fragment.
     */
    public static LoginVideoBindPhoneFragment newInstance(String openId, String platform, StateRestorable navigator) {
        Bundle args = new Bundle();
        args.putString("openId", openId);
        args.putString("platform", platform);

        LoginVideoBindPhoneFragment fragment = new LoginVideoBindPhoneFragment();
        fragment.openId = openId;
        fragment.platform = platform;
        fragment.navigator = navigator;
        fragment.setPresenter(new ThirdPartyRegisterPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds a reused fragment to another authorization; the arguments keep it for a fragment the
     * system recreates.
     */
    void setAccount(String openId, String platform) {
        this.openId = openId;
        this.platform = platform;
        // Relies on the arguments Bundle that newInstance sets; writing into that Bundle rather
        // than replacing it keeps the update for a fragment the system recreates.
        getArguments().putString("openId", openId);
        getArguments().putString("platform", platform);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments override the fields, so after recreation openId and platform come back from
        // the Bundle even though the direct field writes in newInstance are lost.
        if (args != null) {
            openId = args.getString("openId");
            platform = args.getString("platform");
        }
        // Runs only when newInstance supplied no navigator: a StateRestorable parent fragment wins
        // over the activity, and if neither implements it the navigator stays null.
        if (navigator == null) {
            if (getParentFragment() instanceof StateRestorable) {
                navigator = (StateRestorable) getParentFragment();
            } else if (getActivity() instanceof StateRestorable) {
                navigator = (StateRestorable) getActivity();
            }
        }
        // A recreated fragment loses the presenter built in newInstance, so a new one is made with
        // this fragment as its view.
        if (presenter == null) {
            setPresenter(new ThirdPartyRegisterPresenter(this, RepositoryFactory.getLoginUserRepository()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through LoginVideoBindPhoneFragment_ViewBinding and attaches
        // the click, focus and captcha text listeners to the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_video_bind_phone;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.bind_phone_number));
        // The phone field is watched through SpacingTextWatcher rather than @OnTextChanged; any
        // spaces in its text stay in phone and are stripped only when the number is sent to the
        // presenter.
        SpacingTextWatcher.attach(loginVideoBindEtPhone, new SpacingTextWatcher.Callback() {
            @Override
            public void onChanged(Editable editable) {
                phone = editable.toString().trim();
                updateSureButton();
                // The clear icon shows only while the trimmed phone is non-empty, so a field
                // holding only spaces hides it.
                if (!TextUtils.isEmpty(phone)) {
                    loginVideoBindIvClearPhone.setVisibility(View.VISIBLE);
                } else {
                    loginVideoBindIvClearPhone.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Enables the sure button only when both phone and captcha are non-empty and dims it to 30%
     * opacity otherwise; both text callbacks call it after every change.
     */
    private void updateSureButton() {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(captcha)) {
            loginVideoBindTvSure.setClickable(false);
            loginVideoBindTvSure.setAlpha(0.3f);
        } else {
            loginVideoBindTvSure.setClickable(true);
            loginVideoBindTvSure.setAlpha(1.0f);
        }
    }

    @OnClick({R.id.common_back_ll, R.id.login_video_bind_iv_clear_phone, R.id.login_video_bind_iv_clear_captcha, R.id.login_video_bind_tv_get_captcha, R.id.login_video_bind_tv_wrong, R.id.login_video_bind_tv_sure})
    public void onViewClicked(View view) {
        Bundle args;
        switch (view.getId()) {
            case R.id.common_back_ll:
                // Back hands the navigator type "register", the same type the choose screen sends
                // for its register button.
                args = new Bundle();
                args.putString("type", "register");
                navigator.restoreState(args);
                break;

            case R.id.login_video_bind_iv_clear_phone:
                loginVideoBindEtPhone.setText("");
                break;

            case R.id.login_video_bind_iv_clear_captcha:
                loginVideoBindEtCaptcha.setText("");
                break;

            case R.id.login_video_bind_tv_get_captcha:
                // The empty check uses the trimmed phone, then spaces are stripped, so "123 4567
                // 8901" is sent as "12345678901".
                if (!TextUtils.isEmpty(phone)) {
                    presenter.requestCaptcha(removeSpaces(phone));
                } else {
                    ToastUtil.showToast("手机号不能为空");
                }
                break;

            case R.id.login_video_bind_tv_wrong:
                // Opens CaptchaWrongDialog over the host activity; no state of this fragment
                // changes.
                CaptchaWrongDialog.show(activity);
                break;

            case R.id.login_video_bind_tv_sure:
                // Checked again here because validateInput names the empty field in a toast; the
                // signature covers getThirdPartyKey, so the platform decides which app id is
                // prefixed to openId.
                if (validateInput()) {
                    presenter.register(removeSpaces(phone), captcha, openId, SignUtils.sign(getThirdPartyKey()));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shows the phone underline with a scale animation on focus and hides it on blur;
     * onCaptchaFocusChanged does the same for the captcha field.
     */
    @OnFocusChange(R.id.login_video_bind_et_phone)
    void onPhoneFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ViewAnimUtil.showWithScale(registerVideoSurePhoneLine);
        } else {
            ViewAnimUtil.hideWithScale(registerVideoSurePhoneLine);
        }
    }

    @OnFocusChange(R.id.login_video_bind_et_captcha)
    void onCaptchaFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            ViewAnimUtil.showWithScale(registerVideoSureCaptchaLine);
        } else {
            ViewAnimUtil.hideWithScale(registerVideoSureCaptchaLine);
        }
    }

    @OnTextChanged(value = R.id.login_video_bind_et_captcha, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCaptchaAfterTextChanged(Editable editable) {
        // Bound to AFTER_TEXT_CHANGED, so it also runs when the clear-captcha button empties the
        // field, which hides that button and disables sure.
        captcha = editable.toString().trim();
        updateSureButton();
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            loginVideoBindIvClearCaptcha.setVisibility(View.VISIBLE);
        } else {
            loginVideoBindIvClearCaptcha.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on single U+0020 spaces and joins the pieces: " 12 34 " splits into "", "12" and
     * "34", giving "1234"; tabs and other whitespace are kept.
     */
    private String removeSpaces(String string) {
        String str = "";
        String[] strings = string.split(" ");
        for (int i = 0; i < strings.length; i++) {
            str += strings[i];
        }
        return str;
    }

    /**
     * Checks phone before captcha, so when both are empty only one toast is shown; it returns true
     * only when neither is empty.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请检查手机号");
        } else if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showToast("请检查验证码");
        } else {
            return true;
        }
        return false;
    }


    // platform app id followed by the open id, used as input for the signature
    private String getThirdPartyKey() {
        // A platform matching neither QQ nor WEIXIN, or a null platform, leaves key empty so the
        // result is openId alone; for WEIXIN with openId "abc" it is the WEIXIN app id followed by
        // "abc".
        String key = "";
        if (ShareMedia.QQ.getName().equals(platform)) {
            key = AppKeys.QQ_APP_ID.getValue();
        } else if (ShareMedia.WEIXIN.getName().equals(platform)) {
            key = AppKeys.WEIXIN_APP_ID.getValue();
        }
        return key + openId;
    }

    @Override
    public void showCaptchaSent() {
        // The presenter calls this after a captcha request succeeds; it starts a 60-second
        // countdown on the get-captcha view.
        startCountdown(60);
    }

    private void startCountdown(int countdownSecond) {
        // Every call creates and starts a new CaptchaCountdown.
        new CaptchaCountdown(loginVideoBindTvGetCaptcha, "获取验证码", countdownSecond, 1).start();
    }

    @Override
    public void showRegisterError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showRegisterSuccess(RegisterUser value) {
        // Type "thirdParty" marks a finished binding for the navigator, and the RegisterUser goes
        // along as a Serializable under "value".
        Bundle args = new Bundle();
        args.putString("type", "thirdParty");
        args.putSerializable("value", value);
        navigator.restoreState(args);
    }

    @Override
    public void showError(String message) {
        // Used for presenter errors other than registration; like showRegisterError, it only shows
        // the message in a toast.
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull LoginContract2.ThirdPartyRegisterPresenter presenter) {
        // Called from newInstance and from onCreate; each call replaces the stored presenter.
        this.presenter = presenter;
    }
}
