/*
 * Shows a phone-and-password login form and turns what the user does into either a presenter login
 * call or a navigation request. Text changes in both inputs update the phone and password fields.
 * Those two fields decide whether the submit button is clickable and whether each clear icon
 * shows. Every navigation click, and a successful login reported back by the presenter, builds a
 * Bundle whose "type" string names the destination and hands it to the navigator's restoreState.
 * Errors reported by the presenter are only shown as toasts.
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
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.data.login.ThirdPartyUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.LoginContract2;
import unnamed.LoginPresenter;
import unnamed.SpacingTextWatcher;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.ViewAnimUtil;

/**
 * 登录fragment
 */

public class LoginVideoFragment extends BaseFragment implements LoginContract2.LoginView{
    /**
     * Set either by newInstance or, when still null, in onCreateView; the login click is its only
     * caller here.
     */
    private LoginContract2.LoginPresenter presenter;
    /**
     * Receives every navigation Bundle, so it must be non-null by the time a navigation click or
     * showLoginSuccess runs.
     */
    private StateRestorable navigator;

    @BindView(R.id.common_back_ll)   LinearLayout commonBackLl;
    @BindView(R.id.login_video_tv_go_register) TextView loginVideoTvGoRegister;
    @BindView(R.id.login_video_et_phone)      EditText loginVideoEtPhone;
    @BindView(R.id.register_video_sure_iv_clear_phone) ImageView registerVideoSureIvClearPhone;
    @BindView(R.id.login_video_phone_line)   View loginVideoPhoneLine;
    @BindView(R.id.login_video_sure_et_pwd) EditText loginVideoSureEtPwd;
    @BindView(R.id.login_video_iv_clear_pwd)   ImageView loginVideoIvClearPwd;
    @BindView(R.id.login_video_pwd_line) View loginVideoPwdLine;
    @BindView(R.id.login_video_tv_forget)   TextView loginVideoTvForget;
    @BindView(R.id.login_video_tv_sure)  TextView loginVideoTvSure;
    @BindView(R.id.login_video_ll_wechat) LinearLayout loginVideoLlWechat;
    @BindView(R.id.login_video_ll_qq)  LinearLayout loginVideoLlQq;
    @BindView(R.id.login_video_tv_book)  TextView loginVideoTvBook;

    /**
     * Trimmed text of the two inputs, written by the text callbacks and read by updateSubmitState
     * and the login click; both stay null until their input first changes, which TextUtils.isEmpty
     * treats as empty.
     */
    private String phone;
    private String password;


    /**
     * The navigator and presenter are kept only in fields, not in the arguments Bundle, so a
     * fragment the system recreates from its empty arguments takes the host activity as its
     * navigator and builds its presenter again in onCreateView.
     */
    public static LoginVideoFragment newInstance(StateRestorable navigator) {
        Bundle args = new Bundle();
        LoginVideoFragment fragment = new LoginVideoFragment();
        fragment.navigator=navigator;
        fragment.setPresenter(new LoginPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setPresenter(@NonNull Object presenter) {
        this.presenter = (LoginContract2.LoginPresenter) presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_video;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields and attaches the listeners for the annotated methods,
        // so every later use of those fields depends on this having run.
        ButterKnife.bind(this, view);
        // Recovery path for a fragment built without newInstance, for example one recreated by the
        // system: the host activity becomes the navigator only if it implements StateRestorable,
        // otherwise navigator stays null.
        if (navigator == null && getActivity() instanceof StateRestorable) {
            navigator = (StateRestorable) getActivity();
        }
        if (presenter == null) {
            setPresenter(new LoginPresenter(this, RepositoryFactory.getLoginUserRepository()));
        }
        return view;
    }

    @Override
    public void loadData() {
        // Marks login unclickable up front; its alpha only changes once updateSubmitState first
        // runs.
        loginVideoTvSure.setClickable(false);
        // The phone input gets its change callback through SpacingTextWatcher rather than a
        // ButterKnife binding; each change stores the trimmed text, refreshes the submit state and
        // toggles the clear-phone icon.
        SpacingTextWatcher.attach(loginVideoEtPhone, new SpacingTextWatcher.Callback(){

            @Override
            public void onChanged(Editable editable) {
                phone=editable.toString().trim();
                updateSubmitState();
                if (!TextUtils.isEmpty(phone)){
                    registerVideoSureIvClearPhone.setVisibility(View.VISIBLE);
                }else {
                    registerVideoSureIvClearPhone.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Enables login only when both stored values are non-empty: phone "123" with password ""
     * leaves the button unclickable at 0.3 alpha, and typing "a" as the password makes it
     * clickable at full alpha.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(password)){
            loginVideoTvSure.setClickable(true);
            loginVideoTvSure.setAlpha(1.0f);
        }else {
            loginVideoTvSure.setClickable(false);
            loginVideoTvSure.setAlpha(0.3f);
        }
    }

    @OnTextChanged(value = R.id.login_video_sure_et_pwd,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPwdAfterTextChanged(Editable s) {
        // Same steps as the phone callback, for the password: the trimmed value drives both the
        // submit state and the clear-password icon.
        password=s.toString().trim();
        updateSubmitState();
        if (!TextUtils.isEmpty(s.toString().trim())){
            loginVideoIvClearPwd.setVisibility(View.VISIBLE);
        }else{
            loginVideoIvClearPwd.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.login_video_et_phone)
    void onPhoneFocusChanged(boolean focused) {
        if (focused) {
            ViewAnimUtil.showWithScale(loginVideoPhoneLine);
        } else {
            ViewAnimUtil.hideWithScale(loginVideoPhoneLine);
        }
    }

    @OnFocusChange(R.id.login_video_sure_et_pwd)
    void onCaptchaFocusChanged(boolean focused) {
        if (focused) {
            ViewAnimUtil.showWithScale(loginVideoPwdLine);
        } else {
            ViewAnimUtil.hideWithScale(loginVideoPwdLine);
        }
    }

    /**
     * Splits on single spaces and joins the pieces, dropping every space: "123 4567 8901" gives
     * three parts and returns "12345678901", while a string with no spaces comes back unchanged.
     * Tabs and other whitespace are kept.
     */
    private String removeSpaces(String s){
        String s0="";
        String[] s1=s.split(" ");
        for (int i=0;i<s1.length;i++){
            s0=s0+s1[i];
        }
        return s0;
    }

    @OnClick({R.id.common_back_ll, R.id.login_video_tv_go_register, R.id.register_video_sure_iv_clear_phone,
    R.id.login_video_iv_clear_pwd,R.id.login_video_tv_forget,R.id.login_video_tv_sure,
            R.id.login_video_ll_wechat,R.id.login_video_ll_qq,
            R.id.login_video_tv_book})
    public void onViewClicked(View view) {
        // A fresh Bundle per click; only the navigation cases fill it, each with a "type" string
        // naming the destination.
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.common_back_ll:
                bundle.putString("type","choose");
                navigator.restoreState(bundle);
                break;
            case R.id.login_video_tv_go_register:
                bundle.putString("type","register");
                navigator.restoreState(bundle);
                break;
            case R.id.register_video_sure_iv_clear_phone://清除手机号
                loginVideoEtPhone.setText("");
                break;
            case R.id.login_video_iv_clear_pwd://清除密码
                // Setting empty text fires the password TextWatcher, so onPwdAfterTextChanged then
                // hides this icon and disables login.
                loginVideoSureEtPwd.setText("");
            break;
            case R.id.login_video_tv_forget://忘记密码
                bundle.putString("type","forgetPwd");
                navigator.restoreState(bundle);
                break;
            case R.id.login_video_tv_sure://登录
                // Spaces are stripped from the stored phone before it goes to the presenter; the
                // password is passed as stored, already trimmed.
                presenter.loginByRsa(removeSpaces(phone),password);
                break;
            case R.id.login_video_ll_wechat://微信登录
                bundle.putString("type","goWeChat");
                navigator.restoreState(bundle);
                break;
            case R.id.login_video_ll_qq://QQ登录
                bundle.putString("type","goQQ");
                navigator.restoreState(bundle);
                break;
            case R.id.login_video_tv_book://我的预约
                bundle.putString("type","book");
                navigator.restoreState(bundle);
                break;
        }
    }

    @Override
    public void showSettingInfo(UserSettingInfo userSettingInfo) {

    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showLoginSuccess(LoginUser loginUser) {
        Bundle bundle=new Bundle();
        // The logged-in user travels under "value" next to type "loginSuccess"; putSerializable
        // requires LoginUser to be Serializable, which the compiler checks.
        bundle.putString("type","loginSuccess");
        bundle.putSerializable("value",loginUser);
        navigator.restoreState(bundle);
    }

    @Override
    public void showLoginError(String errorMessage) {
        ToastUtil.showToast(errorMessage);
    }

    @Override
    public void showThirdPartyLoginSuccess(ThirdPartyUser thirdPartyUser) {

    }

    @Override
    public void showThirdPartyLoginError(String errorMessage) {
        ToastUtil.showToast(errorMessage);
    }
}
