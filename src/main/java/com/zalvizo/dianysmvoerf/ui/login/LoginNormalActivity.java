/*
 * Runs the sign-in screen: login by phone and password, WeChat and QQ authorization, registration
 * in another activity, and display of the registration agreement. Every successful route stores
 * the user in loginUser and calls completeLogin, which saves the user, sets the result and
 * finishes. For third-party sign-in, onComplete records platform and openId before asking the
 * presenter to log in; if the server reports no account, LoginBindPhoneFragment is added with this
 * activity as its StateRestorable, and its result returns through restoreState. Fragments are
 * added into the container named by getContainerId.
 */
package com.zalvizo.dianysmvoerf.ui.login;

import android.content.Intent;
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
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.ThirdPartyUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.UsrSetting;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.usr.LogoutDialog;
import com.umeng.socialize.UMAuthListener;

import java.util.Map;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader;
import unnamed.LoginContract2;
import unnamed.LoginPresenter;
import unnamed.PageAnimation;
import unnamed.ShareMedia;
import unnamed.SpacingTextWatcher;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.ViewAnimUtil;

/**
 * @Description:  登录
 */
public class LoginNormalActivity extends BaseActivity implements UMAuthListener, LoginContract2.LoginView,
        StateRestorable {
    @BindView(R.id.login_normal_iv_close)
    ImageView loginNormalIvClose;
    @BindView(R.id.login_normal_iv_logo)
    ImageView loginNormalIvLogo;
    @BindView(R.id.login_normal_iv_clear_phone)
    ImageView loginNormalIvClearPhone;
    @BindView(R.id.login_normal_et_phone)
    EditText loginNormalEtPhone;
    @BindView(R.id.login_normal_phone_line)
    View loginNormalPhoneLine;
    @BindView(R.id.login_normal_iv_clear_pwd)
    ImageView loginNormalIvClearPwd;
    @BindView(R.id.login_normal_pwd_line)
    View loginNormalPwdLine;
    @BindView(R.id.login_normal_et_pwd)
    EditText loginNormalEtPwd;
    @BindView(R.id.login_normal_tv_register)
    TextView loginNormalTvRegister;
    @BindView(R.id.login_normal_tv_forget_pwd)
    TextView loginNormalTvForgetPwd;
    @BindView(R.id.login_normal_tv_login)
    TextView loginNormalTvLogin;
    @BindView(R.id.login_normal_ll_wechat)
    LinearLayout loginNormalLlWechat;
    @BindView(R.id.login_normal_ll_qq)
    LinearLayout loginNormalLlQq;
    @BindView(R.id.login_normal_tv_book)
    TextView loginNormalTvBook;
    @BindView(R.id.login_normal_content)
    FrameLayout loginNormalContent;

    /**
     * Trimmed phone text, which may still contain inner spaces; removeSpaces strips them before
     * login.
     */
    private String phone;
    private String password;
    /**
     * Set together with openId in onComplete from the authorization result, and read later when
     * showThirdPartyLoginSuccess opens the bind-phone fragment.
     */
    private String platform; //第三方平台类型
    private String openId;

    /**
     * Holds whichever user finished signing in; RegisterUser and ThirdPartyUser values are also
     * assigned here, so both are LoginUser types. completeLogin does nothing while this is null.
     */
    private LoginUser loginUser;
    private LoginContract2.LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initWindow(0, true);
        // Created after binding, with this activity as the presenter's view.
        setPresenter(new LoginPresenter(this, RepositoryFactory.getLoginUserRepository()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_normal;
    }

    @Override
    public int getContainerId() {
        return R.id.login_normal_content;
    }

    @Override
    public void initView() {
        // A "value" bundle whose isLogout is true means the screen was opened after a logout: the
        // app logs out and a dialog shows the "msg" text.
        if (getIntent() != null && getIntent().getBundleExtra("value") != null) {
            Bundle bundle = getIntent().getBundleExtra("value");
            boolean isLogout = bundle.getBoolean("isLogout");
            if (isLogout) {
                MyApp.getMyAppInstance().Logout(this);
                String msg = bundle.getString("msg");
                LogoutDialog.showLogoutDialog(this, msg);
            }
        }

        // Login starts unclickable; updateLoginButton makes it clickable once both fields have
        // text.
        loginNormalTvLogin.setClickable(false);
        // Each phone edit updates phone, the login button and the visibility of the clear icon.
        SpacingTextWatcher.attach(loginNormalEtPhone, new SpacingTextWatcher.Callback() {
            @Override
            public void onChanged(Editable s) {
                phone = s.toString().trim();
                updateLoginButton();

                if (!TextUtils.isEmpty(phone)) {
                    loginNormalIvClearPhone.setVisibility(View.VISIBLE);
                } else {
                    loginNormalIvClearPhone.setVisibility(View.GONE);
                }
            }
        });

        ImageLoader.with(this).asBitmap().load(R.drawable.logo).into(loginNormalIvLogo);
    }

    /**
     * The login button is clickable and fully opaque only when phone and password are both
     * non-empty; otherwise it is unclickable at 0.3 alpha.
     */
    private void updateLoginButton() {
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            loginNormalTvLogin.setClickable(true);
            loginNormalTvLogin.setAlpha((float) 1.0);
        } else {
            loginNormalTvLogin.setClickable(false);
            loginNormalTvLogin.setAlpha((float) 0.3);
        }
    }

    /**
     * The password is trimmed before it is stored, so leading or trailing spaces are never sent.
     */
    @OnTextChanged(value = R.id.login_normal_et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPwdAfterTextChanged(Editable pwd) {
        password = pwd.toString().trim();
        updateLoginButton();

        if (!TextUtils.isEmpty(pwd.toString().trim())) {
            loginNormalIvClearPwd.setVisibility(View.VISIBLE);
        } else {
            loginNormalIvClearPwd.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.login_normal_et_phone)
    void onPhoneFocusChanged(boolean focus) {
        if (focus) {
            ViewAnimUtil.showWithScale(loginNormalPhoneLine);
        } else {
            ViewAnimUtil.hideWithScale(loginNormalPhoneLine);
        }
    }

    @OnFocusChange(R.id.login_normal_et_pwd)
    void onCaptchaFocusChanged(boolean focus) {
        if (focus) {
            ViewAnimUtil.showWithScale(loginNormalPwdLine);
        } else {
            ViewAnimUtil.hideWithScale(loginNormalPwdLine);
        }
    }

    /**
     * Joins the pieces split on single spaces, as in the bind-phone fragment: "12 34 56" becomes
     * "123456". The argument must be non-null.
     */
    private String removeSpaces(String phone) {
        String result = "";
        String[] arr = phone.split(" ");
        for (int i = 0; i < arr.length; i++) {
            result = result + arr[i];
        }

        return result;
    }

    @OnClick({R.id.login_normal_iv_close, R.id.login_normal_tv_register, R.id.login_normal_tv_forget_pwd, R.id
            .login_normal_tv_login, R.id.login_normal_ll_wechat, R.id.login_normal_ll_qq, R.id.login_normal_tv_book,
            R.id.login_normal_iv_clear_phone, R.id.login_normal_iv_clear_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_normal_iv_close:
                finish();
                break;
            case R.id.login_normal_tv_register: //注册
                ActivityNavigator.openRegisterForResult(this);
                break;
            case R.id.login_normal_tv_forget_pwd: //忘记密码
                addFragment(ForgetPwdFragment.newInstance(), new PageAnimation());
                break;
            case R.id.login_normal_tv_login: //登录
                // The phone is sent without spaces and the password as trimmed; the reply arrives
                // in showLoginSuccess or showLoginError.
                presenter.loginByRsa(removeSpaces(phone), password);
                break;
            case R.id.login_normal_ll_wechat: //微信登录
                // Asks the share API for WeChat user info with this activity as the listener; the
                // answer comes back through onComplete, onError or onCancel.
                MyApp.getmShareAPI().getPlatformInfo(this, ShareMedia.WEIXIN, this);
                break;
            case R.id.login_normal_ll_qq: //QQ登录
                MyApp.getmShareAPI().getPlatformInfo(this, ShareMedia.QQ, this);
                break;
            case R.id.login_normal_tv_book://注册协议
                // Requests the registration agreement text, which the presenter delivers to
                // showSettingInfo.
                presenter.loadSettingInfo(UsrSetting.REGISTER_AGREEMENT.getTitle());
                break;
            case R.id.login_normal_iv_clear_phone:
                loginNormalEtPhone.setText("");
                break;
            case R.id.login_normal_iv_clear_pwd:
                loginNormalEtPwd.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Saves the user, returns REQUEST_LOGIN as the result code to the caller and closes; when
     * loginUser is null, the screen stays open.
     */
    private void completeLogin() {
        if (loginUser != null) {
            MyApp.getMyAppInstance().saveUsrInfo(loginUser);
            setResult(ActivityNavigator.REQUEST_LOGIN);
            finish();
        }
    }

    @Override
    public void showSettingInfo(UserSettingInfo userSettingInfo) {
        // Opens the web fragment only when there is content; a null info object or empty content
        // is ignored.
        if (userSettingInfo != null && !TextUtils.isEmpty(userSettingInfo.getContent())) {
            addFragment(HomeWebFragment.newInstance(userSettingInfo.getContent(), false, null), null);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showLoginSuccess(LoginUser user) {
        loginUser = user;
        completeLogin();
    }

    @Override
    public void showLoginError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showThirdPartyLoginSuccess(ThirdPartyUser user) {
        if (user != null) {
            // Only 0 means no account exists; any other value is treated as registered.
            int flag = user.getIsExist(); // 0  未注册   1  已注册
            if (flag == 0) { // 未注册
                // openId was recorded in onComplete; without it the bind screen would have no
                // account to link.
                if (!TextUtils.isEmpty(openId)) {
                    addFragment(LoginBindPhoneFragment.newInstance(openId, platform, this), null);
                } else {
                    ToastUtil.showToast("授权失败");
                }
            } else { // 已注册
                loginUser = user;
                completeLogin();
            }
        }
    }

    @Override
    public void showThirdPartyLoginError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The parameter type is Object, so passing anything other than a LoginContract2.LoginPresenter
     * throws ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        this.presenter = (LoginContract2.LoginPresenter) presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Registration returns REQUEST_LOGIN as both the request and the result code, with the new
        // user under "value".
        if (ActivityNavigator.REQUEST_LOGIN == requestCode && resultCode == ActivityNavigator.REQUEST_LOGIN) {
            RegisterUser registrationUser = (RegisterUser) data.getSerializableExtra("value");
            if (registrationUser != null) {
                loginUser = registrationUser;
                completeLogin();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the share API so that authorization started through
        // getPlatformInfo can finish.
        MyApp.getmShareAPI().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(ShareMedia share_media) {
    }

    @Override
    public void onComplete(ShareMedia share_media, int i, Map<String, String> map) {
        // platform and openId are stored before the login request so that a later
        // showThirdPartyLoginSuccess can pass them to the bind fragment.
        platform = share_media.getName();
        openId = map.get("openid");
        if (!TextUtils.isEmpty(openId)) {
            // Sends the openid, name and profile_image_url entries of the authorization map.
            presenter.thirdPartyLogin(map.get("openid"), map.get("name"), map.get("profile_image_url"));
        } else {
            ToastUtil.showToast("授权失败");
        }
    }

    @Override
    public void onError(ShareMedia share_media, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(ShareMedia share_media, int i) {

    }

    /**
     * Called by LoginBindPhoneFragment after a successful binding. Only "thirdParty" is handled
     * and other types are ignored; type must be non-null, because a switch on a null String
     * throws.
     */
    @Override
    public void restoreState(Bundle bundle) {
        String type = bundle.getString("type");
        switch (type) {
            case "thirdParty":
                loginUser = (RegisterUser) bundle.getSerializable("value");
                completeLogin();
                break;
            default:
                break;
        }
    }
}
