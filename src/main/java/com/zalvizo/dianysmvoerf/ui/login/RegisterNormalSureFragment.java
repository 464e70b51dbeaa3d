/*
 * Second step of a registration flow: it takes a phone number and verification code supplied at
 * creation, collects a password, its confirmation and an invitation code that checkInput does not
 * require, and hands them to a LoginContract2 presenter. Text-change callbacks keep trimmed copies
 * of the two password fields and toggle the submit button and the clear icons, while focus
 * callbacks animate each field's underline. Tapping submit runs checkInput and calls registerByRsa
 * only when it passes. The presenter answers through the RegisterView methods: success returns the
 * RegisterUser to the hosting activity as a result and finishes it. The agreement link asks the
 * presenter for setting info, which showSettingInfo opens in a web fragment.
 */
package com.zalvizo.dianysmvoerf.ui.login;

import android.content.Intent;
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
import com.zalvizo.dianysmvoerf.data.login.UsrSetting;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.LoginContract2;
import unnamed.PageAnimation;
import unnamed.RegisterPresenterImpl2;
import unnamed.ToastUtil;
import unnamed.ViewAnimUtil;

public class RegisterNormalSureFragment extends BaseFragment implements LoginContract2.RegisterView {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.register_normal_sure_et_pwd)
    EditText registerNormalSureEtPwd;
    @BindView(R.id.register_normal_sure_pwd_line)
    View registerNormalSurePwdLine;
    @BindView(R.id.register_normal_sure_iv_clear_pwd)
    ImageView registerNormalSureIvClearPwd;
    @BindView(R.id.register_normal_sure_et_re_pwd)
    EditText registerNormalSureEtRePwd;
    @BindView(R.id.register_normal_sure_re_pwd_line)
    View registerNormalSureRePwdLine;
    @BindView(R.id.register_normal_sure_iv_clear_re_pwd)
    ImageView registerNormalSureIvClearRePwd;
    @BindView(R.id.register_normal_sure_et_invicode)
    EditText registerNormalSureEtInvicode;
    @BindView(R.id.register_normal_sure_et_invicode_line)
    View registerNormalSureEtInvicodeLine;
    @BindView(R.id.register_normal_sure_iv_clear_invicode)
    ImageView registerNormalSureIvClearInvicode;
    @BindView(R.id.register_normal_sure_tv_sure)
    TextView registerNormalSureTvSure;
    @BindView(R.id.register_normal_sure_tv_book)
    TextView registerNormalSureTvBook;
    /**
     * Phone number and verification code from the previous step. They are set by newInstance or
     * restored from the arguments, and this screen never edits them.
     */
    private String phone;
    private String code;
    /**
     * Trimmed copies of the two password fields. Only their text watchers write them and only
     * updateSureButton reads them. They start null, which TextUtils.isEmpty treats as empty.
     */
    private String pwd;
    private String rePwd;


    /**
     * Receives the registration and agreement requests. It is set through setPresenter, so any
     * object passed there must implement RegisterPresenter.
     */
    private LoginContract2.RegisterPresenter presenter;

    /**
     * phone and code are set as fields and also put into the Bundle, so a fragment recreated by
     * the system from its arguments restores them in onCreateView.
     */
    public static RegisterNormalSureFragment newInstance(String phoneNumber, String mimaVerCode) {
        Bundle params = new Bundle();
        params.putString("phone", phoneNumber);
        params.putString("code", mimaVerCode);
        RegisterNormalSureFragment registerNormalSureFragment = new RegisterNormalSureFragment();
        registerNormalSureFragment.phone = phoneNumber;
        registerNormalSureFragment.code = mimaVerCode;
        registerNormalSureFragment.setPresenter(new RegisterPresenterImpl2(registerNormalSureFragment, RepositoryFactory.getLoginUserRepository()));
        registerNormalSureFragment.setArguments(params);
        return registerNormalSureFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getString with a default keeps the value newInstance put in the field when a key is
        // absent. A fragment rebuilt by the system through its empty constructor gets both values
        // back only from here.
        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString("phone", phone);
            code = args.getString("code", code);
        }
        // A recreated fragment skips newInstance and so has no presenter, so one is built here
        // with the same repository.
        if (presenter == null)
            setPresenter(new RegisterPresenterImpl2(this, RepositoryFactory.getLoginUserRepository()));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow inflation because the annotated ids are looked up inside the
        // returned view. This call wires the fields and callbacks declared below.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_normal_sure;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(R.string.register);
    }



    //更新能否点击下一步按钮
    private void updateSureButton() {
        // Enables submit only when both trimmed passwords are non-empty. For example, pwd "abc"
        // with rePwd "   " trims to "" and leaves the button unclickable at 30% opacity. Matching
        // is checked in checkInput, not here. It runs only from the password watchers, so this
        // class does not set the button's state before the first edit.
        if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(rePwd)) {
            registerNormalSureTvSure.setClickable(true);
            registerNormalSureTvSure.setAlpha(1f);
        } else {
            registerNormalSureTvSure.setClickable(false);
            registerNormalSureTvSure.setAlpha(0.3f);
        }
    }

    @OnFocusChange(R.id.register_normal_sure_et_pwd)
    void onPwdFocusChanged(boolean hasFocus) {
        // Each focus callback shows its field's underline with a scale animation on gaining focus
        // and hides it on losing focus.
        if (hasFocus) ViewAnimUtil.showWithScale(registerNormalSurePwdLine);
        else ViewAnimUtil.hideWithScale(registerNormalSurePwdLine);
    }

    @OnFocusChange(R.id.register_normal_sure_et_re_pwd)
    void onRePwdFocusChanged(boolean hasFocus) {
        if (hasFocus) ViewAnimUtil.showWithScale(registerNormalSureRePwdLine);
        else ViewAnimUtil.hideWithScale(registerNormalSureRePwdLine);
    }

    @OnFocusChange(R.id.register_normal_sure_et_invicode)
    void onCodeFocusChanged(boolean hasFocus) {
        if (hasFocus) ViewAnimUtil.showWithScale(registerNormalSureEtInvicodeLine);
        else ViewAnimUtil.hideWithScale(registerNormalSureEtInvicodeLine);
    }

    @OnTextChanged(value = R.id.register_normal_sure_et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPwdAfterTextChanged(Editable editable) {
        // Clearing the field with its clear icon also lands here, which hides the icon and
        // disables submit again.
        pwd = editable.toString().trim();
        updateSureButton();
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            registerNormalSureIvClearPwd.setVisibility(View.VISIBLE);
        } else {
            registerNormalSureIvClearPwd.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.register_normal_sure_et_re_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onRePwdAfterTextChanged(Editable editable) {
        rePwd = editable.toString().trim();
        updateSureButton();
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            registerNormalSureIvClearRePwd.setVisibility(View.VISIBLE);
        } else {
            registerNormalSureIvClearRePwd.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.register_normal_sure_et_invicode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCodeAfterTextChanged(Editable editable) {
        // The invitation code is not stored. It is read straight from the field at submit time.
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            registerNormalSureIvClearInvicode.setVisibility(View.VISIBLE);
        } else {
            registerNormalSureIvClearInvicode.setVisibility(View.GONE);
        }
    }


    @Override
    public void showRegisterSuccess(RegisterUser user) {
        Intent intent = new Intent();
        // The user is returned under the key "value", with ActivityNavigator.REQUEST_LOGIN passed
        // as the result code. putExtra compiles only if RegisterUser is Parcelable or
        // Serializable.
        intent.putExtra("value", user);
        activity.setResult(ActivityNavigator.REQUEST_LOGIN, intent);
        activity.finish();
    }


    @Override
    public void showRegisterError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSettingInfo(UserSettingInfo userSettingInfo) {
        // A null info or empty content shows nothing. Otherwise the content is opened in a
        // HomeWebFragment added to the host activity.
        if (userSettingInfo == null || TextUtils.isEmpty(userSettingInfo.getContent())) return;
        activity.addFragment(HomeWebFragment.newInstance(userSettingInfo.getContent(), false, null), null);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException for any object that is not a RegisterPresenter.
        this.presenter = (LoginContract2.RegisterPresenter) presenter;
    }

    //校验输入的合法性
    private boolean checkInput() {
        // Checks run in a fixed order and only the first failure is toasted. For example, an empty
        // confirmation with a filled password reports the confirmation, not a mismatch. The
        // password checks use the raw, untrimmed text while onViewClicked sends the trimmed
        // password, so " ab" in both fields passes and "ab" is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请检查手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请检查验证码");
        } else if (TextUtils.isEmpty(registerNormalSureEtPwd.getText().toString())) {
            ToastUtil.showToast("请检查密码");
        } else if (TextUtils.isEmpty(registerNormalSureEtRePwd.getText().toString())) {
            ToastUtil.showToast("请检查确认密码");
        } else if (!registerNormalSureEtPwd.getText().toString().equals(registerNormalSureEtRePwd.getText().toString())) {
            ToastUtil.showToast("两次输入密码不同");
        } else return true;
        return false;
    }


    @OnClick({R.id.common_back_ll, R.id.register_normal_sure_iv_clear_pwd, R.id.register_normal_sure_iv_clear_re_pwd, R.id.register_normal_sure_iv_clear_invicode, R.id.register_normal_sure_tv_sure, R.id.register_normal_sure_tv_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                // Back removes only this fragment, animated by PageAnimation.
                removeWithAnimation(new PageAnimation());
                break;
            case R.id.register_normal_sure_iv_clear_pwd:
                // Setting empty text fires the matching text watcher, which hides the clear icon
                // and, for the password fields, disables submit.
                registerNormalSureEtPwd.setText("");
                break;
            case R.id.register_normal_sure_iv_clear_re_pwd:
                registerNormalSureEtRePwd.setText("");
                break;
            case R.id.register_normal_sure_iv_clear_invicode:
                registerNormalSureEtInvicode.setText("");
                break;
            case R.id.register_normal_sure_tv_sure:
                // Only phone, code, the trimmed password and the trimmed invitation code are
                // passed. The confirmation is used only by checkInput.
                if (checkInput())
                    presenter.registerByRsa(phone, registerNormalSureEtPwd.getText().toString().trim(), code,registerNormalSureEtInvicode.getText().toString().trim());
                break;
            case R.id.register_normal_sure_tv_book:
                // Requests the registration agreement by its title. showSettingInfo is the
                // RegisterView method that displays a UserSettingInfo.
                presenter.loadSettingInfo(UsrSetting.REGISTER_AGREEMENT.getTitle());
                break;
        }
    }
}
