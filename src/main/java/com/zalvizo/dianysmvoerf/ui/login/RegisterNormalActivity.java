/*
 * Runs a phone-number registration screen: the user enters a phone number, asks for a verification
 * code, types the code, and continues to a confirmation fragment. onCreate binds the views with
 * ButterKnife and installs a CaptchaPresenterImpl built on the login user repository. Click
 * handlers send requests to that presenter, which answers through the CaptchaView callbacks
 * showCaptchaSent, showCaptchaError, showSettingInfo and showError. Two fields carry state between
 * these paths: phone is set only when a code has been sent and is cleared on a code error, while
 * captcha follows the code field's text.
 */
package com.zalvizo.dianysmvoerf.ui.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.UsrSetting;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CaptchaCountdown;
import unnamed.CaptchaPresenterImpl;
import unnamed.Glide;
import unnamed.LoginContract2;
import unnamed.PageAnimation;
import unnamed.SpacingTextWatcher;
import unnamed.ToastUtil;
import unnamed.ViewAnimUtil;

public class RegisterNormalActivity extends BaseActivity implements LoginContract2.CaptchaView {

    @BindView(R.id.register_normal_iv_close)
    ImageView registerNormalIvClose;
    @BindView(R.id.register_normal_tv_go_login)
    TextView registerNormalTvGoLogin;
    @BindView(R.id.register_normal_et_phone)
    EditText registerNormalEtPhone;
    @BindView(R.id.register_normal_iv_clear_phone)
    ImageView registerNormalIvClearPhone;
    @BindView(R.id.register_normal_et_captcha)
    EditText registerNormalEtCaptcha;
    @BindView(R.id.register_normal_iv_clear_captcha)
    ImageView registerNormalIvClearCaptcha;
    @BindView(R.id.register_normal_tv_get_captcha)
    TextView registerNormalTvGetCaptcha;
    @BindView(R.id.register_normal_ll_captcha)
    LinearLayout registerNormalLlCaptcha;
    @BindView(R.id.register_normal_tv_wrong)
    TextView registerNormalTvWrong;
    @BindView(R.id.register_normal_tv_sure)
    TextView registerNormalTvSure;
    @BindView(R.id.register_normal_tv_book)
    TextView registerNormalTvBook;
    @BindView(R.id.register_normal_phone_line)
    View registerNormalPhoneLine;
    @BindView(R.id.register_normal_captcha_line)
    View registerNormalCaptchaLine;
    @BindView(R.id.register_normal_fl_content)
    FrameLayout registerNormalFlContent;
    @BindView(R.id.register_normal_iv_logo)
    ImageView registerNormalIvLogo;

    /**
     * Assigned only through setPresenter, which onCreate calls; every presenter call below expects
     * it to be set.
     */
    private LoginContract2.CaptchaPresenter presenter;

    /**
     * Trimmed contents of the code field, updated on every edit.
     */
    private String captcha;
    /**
     * Space-free number recorded when the presenter confirms a code was sent, and emptied again by
     * showCaptchaError. It is the number passed to the confirmation fragment, not whatever the
     * field shows now.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        applyStatusBar(0, true);

        RepositoryFactory.getInstance();
        LoginUserRepository repository = RepositoryFactory.getLoginUserRepository();
        // setPresenter casts its argument, so it must be a LoginContract2.CaptchaPresenter.
        setPresenter(new CaptchaPresenterImpl(this, repository));
    }

    @Override
    public int getLayoutId() {
        return 2130968634;
    }

    @Override
    public int getContainerId() {
        return R.id.register_normal_fl_content;
    }

    @Override
    public void setupViews() {
        // The confirm button starts non-clickable until updateSureButton sees both a phone and a
        // captcha.
        registerNormalTvSure.setClickable(false);
        // Loads a drawable resource, given by its number, into the logo as a bitmap.
        Glide.with(this)
                .asBitmap()
                .load(Integer.valueOf(2130903566))
                .into(registerNormalIvLogo);
        // The clear icon for the phone shows only while the field holds non-blank text. For
        // example, a field holding only spaces trims to empty and hides the icon.
        SpacingTextWatcher.attach(registerNormalEtPhone, new SpacingTextWatcher.Callback() {
            @Override
            public void onChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    registerNormalIvClearPhone.setVisibility(View.VISIBLE);
                } else {
                    registerNormalIvClearPhone.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateSureButton() {
        // Disables the button and dims it to 30% opacity when either value is null or empty.
        // TextUtils.isEmpty treats null as empty, so the button stays off while no code has been
        // sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(captcha)) {
            registerNormalTvSure.setClickable(false);
            registerNormalTvSure.setAlpha(0.3f);
        } else {
            registerNormalTvSure.setClickable(true);
            registerNormalTvSure.setAlpha(1f);
        }
    }

    @OnFocusChange(R.id.register_normal_et_phone)
    void onPhoneFocusChanged(boolean focus) {
        if (focus) {
            ViewAnimUtil.showWithScale(registerNormalPhoneLine);
        } else {
            ViewAnimUtil.hideWithScale(registerNormalPhoneLine);
        }
    }

    @OnFocusChange(R.id.register_normal_et_captcha)
    void onCaptchaFocusChanged(boolean focus) {
        if (focus) {
            ViewAnimUtil.showWithScale(registerNormalCaptchaLine);
        } else {
            ViewAnimUtil.hideWithScale(registerNormalCaptchaLine);
        }
    }

    @OnTextChanged(value = R.id.register_normal_et_captcha, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCaptchaAfterTextChanged(Editable s) {
        // Stored before updateSureButton runs so the check sees the new text. Code-field edits are
        // the only trigger for rechecking the button.
        captcha = s.toString().trim();
        updateSureButton();
        if (!TextUtils.isEmpty(s.toString().trim())) {
            registerNormalIvClearCaptcha.setVisibility(View.VISIBLE);
        } else {
            registerNormalIvClearCaptcha.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.register_normal_iv_close, R.id.register_normal_tv_go_login, R.id.register_normal_iv_clear_phone, R.id.register_normal_iv_clear_captcha, R.id.register_normal_tv_get_captcha, R.id.register_normal_tv_wrong, R.id.register_normal_tv_sure, R.id.register_normal_tv_book})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Close and go-login both just finish the activity.
        switch (view.getId()) {
            case R.id.register_normal_iv_close:
            case R.id.register_normal_tv_go_login:
                finish();
                break;
            case R.id.register_normal_iv_clear_phone:
                registerNormalEtPhone.setText("");
                break;
            case R.id.register_normal_iv_clear_captcha:
                registerNormalEtCaptcha.setText("");
                break;
            case R.id.register_normal_tv_get_captcha: {
                // Reads the live field text, not the stored phone. Spaces are stripped before the
                // request, so "123 456" is sent as "123456".
                String phone = registerNormalEtPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    presenter.requestRegisterCaptcha(removeSpaces(phone));
                } else {
                    // A blank field shows a toast and sends no request.
                    ToastUtil.showToast("手机号不能为空");
                }
                break;
            }
            case R.id.register_normal_tv_wrong:
                CaptchaWrongDialog.show(this);
                break;
            case R.id.register_normal_tv_sure:
                // Passes the stored phone and captcha, not the current field text.
                startFragment(RegisterNormalSureFragment.newInstance(phone, captcha), new PageAnimation());
                break;
            case R.id.register_normal_tv_book:
                // The agreement content arrives later in showSettingInfo.
                presenter.loadSettingInfo(UsrSetting.REGISTER_AGREEMENT.getTitle());
                break;
        }
    }

    /**
     * Joins the pieces from splitting on single spaces, which drops every space. Runs of spaces
     * only yield empty pieces, so "a  b" becomes "ab".
     */
    private String removeSpaces(String phone) {
        String result = "";
        for (int i = 0; i < phone.split(" ").length; i ++) {
            result += phone.split(" ")[i];
        }
        return result;
    }

    private void startCountdown(int duration) {
        // The countdown gets the get-code button, a label string, the duration and a step of 1,
        // and is started at once.
        new CaptchaCountdown(registerNormalTvGetCaptcha, "获取验证码", duration, 1).start();
    }

    @Override
    public void showCaptchaSent() {
        // Records the number at the moment the send is confirmed, with spaces removed exactly as
        // in the request.
        phone = removeSpaces(registerNormalEtPhone.getText().toString().trim());
        startCountdown(60);
    }

    @Override
    public void showCaptchaError(String msg) {
        ToastUtil.showToast(msg);
        // Clears the recorded phone so later code edits cannot enable the confirm button for a
        // number whose code failed.
        phone = "";
    }

    @Override
    public void showSettingInfo(UserSettingInfo info) {
        // Null info or empty content is ignored. Otherwise the content opens in a HomeWebFragment,
        // started with a null animation argument.
        if (info != null && !TextUtils.isEmpty(info.getContent())) {
            startFragment(HomeWebFragment.newInstance(info.getContent(), false, null), null);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Any argument of another type fails here with a ClassCastException.
        this.presenter = (LoginContract2.CaptchaPresenter) presenter;
    }
}
