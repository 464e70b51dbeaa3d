/*
 * Connects a LoginNormalActivity to the views of its layout and routes their events back to it.
 * The two-argument constructor looks up each required view under a root view, stores it in the
 * matching field of the target, and attaches listeners. Taps on nine views go to onViewClicked,
 * focus on the phone field goes to onPhoneFocusChanged, and the password field sends focus changes
 * to onCaptchaFocusChanged and finished edits to onPwdAfterTextChanged. Views that carry a
 * listener are also kept in fields here, so unbind can detach each listener after it has cleared
 * the target's fields.
 */
package com.zalvizo.dianysmvoerf.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import unnamed.Utils;

public class LoginNormalActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private LoginNormalActivity target;

    /**
     * Each field from here down holds a view that received a listener. unbind clears the target's
     * fields first, so it needs these separate references to remove the listeners afterwards.
     */
    private View viewIvClose;
    private View viewEtPhone;
    private View viewEtPwd;
    /**
     * Kept so unbind can pass this same instance to removeTextChangedListener, because a new
     * watcher would not match the registered one.
     */
    private TextWatcher viewEtPwdTextWatcher;
    private View viewTvRegister;
    private View viewTvForgetPwd;
    private View viewTvLogin;
    private View viewLlWechat;
    private View viewLlQq;
    private View viewTvBook;
    private View viewIvClearPhone;
    private View viewIvClearPwd;

    @UiThread
    public LoginNormalActivity_ViewBinding(LoginNormalActivity target) {
        // Uses the window's decor view as the search root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginNormalActivity_ViewBinding(final LoginNormalActivity target, View source) {
        // unbind relies on this being non-null to know which activity to clear.
        this.target = target;

        View view;
        // Each view that takes a listener is found once with findRequiredView and then cast with
        // castView to its field's type. The description string names the field and the handlers
        // tied to this id.
        view = Utils.findRequiredView(source, R.id.login_normal_iv_close, "field 'loginNormalIvClose' and method 'onViewClicked'");
        target.loginNormalIvClose = Utils.castView(view, R.id.login_normal_iv_close, "field 'loginNormalIvClose'", ImageView.class);
        viewIvClose = view;
        // The clicked view itself is forwarded, so onViewClicked has to tell the nine views apart
        // by their ids.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_normal_et_phone, "field 'loginNormalEtPhone' and method 'onPhoneFocusChanged'");
        target.loginNormalEtPhone = Utils.castView(view, R.id.login_normal_et_phone, "field 'loginNormalEtPhone'", EditText.class);
        viewEtPhone = view;
        // Only the focus flag is passed on, not the view.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onPhoneFocusChanged(hasFocus);
            }
        });
        // The password field gets two listeners: its focus goes to onCaptchaFocusChanged and its
        // edits go to onPwdAfterTextChanged.
        view = Utils.findRequiredView(source, R.id.login_normal_et_pwd, "field 'loginNormalEtPwd', method 'onCaptchaFocusChanged', and method 'onPwdAfterTextChanged'");
        target.loginNormalEtPwd = Utils.castView(view, R.id.login_normal_et_pwd, "field 'loginNormalEtPwd'", EditText.class);
        viewEtPwd = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCaptchaFocusChanged(hasFocus);
            }
        });
        // Only afterTextChanged forwards anything, and the other two callbacks are empty, so the
        // target sees the whole Editable once after each edit.
        viewEtPwdTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onPwdAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtPwdTextWatcher);
        view = Utils.findRequiredView(source, R.id.login_normal_tv_register, "field 'loginNormalTvRegister' and method 'onViewClicked'");
        target.loginNormalTvRegister = Utils.castView(view, R.id.login_normal_tv_register, "field 'loginNormalTvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_normal_tv_forget_pwd, "field 'loginNormalTvForgetPwd' and method 'onViewClicked'");
        target.loginNormalTvForgetPwd = Utils.castView(view, R.id.login_normal_tv_forget_pwd, "field 'loginNormalTvForgetPwd'", TextView.class);
        viewTvForgetPwd = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_normal_tv_login, "field 'loginNormalTvLogin' and method 'onViewClicked'");
        target.loginNormalTvLogin = Utils.castView(view, R.id.login_normal_tv_login, "field 'loginNormalTvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_normal_ll_wechat, "field 'loginNormalLlWechat' and method 'onViewClicked'");
        target.loginNormalLlWechat = Utils.castView(view, R.id.login_normal_ll_wechat, "field 'loginNormalLlWechat'", LinearLayout.class);
        viewLlWechat = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_normal_ll_qq, "field 'loginNormalLlQq' and method 'onViewClicked'");
        target.loginNormalLlQq = Utils.castView(view, R.id.login_normal_ll_qq, "field 'loginNormalLlQq'", LinearLayout.class);
        viewLlQq = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_normal_tv_book, "field 'loginNormalTvBook' and method 'onViewClicked'");
        target.loginNormalTvBook = Utils.castView(view, R.id.login_normal_tv_book, "field 'loginNormalTvBook'", TextView.class);
        viewTvBook = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a listener are looked up and typed in one call and are not kept here,
        // since unbind only has to null the target's field for them.
        target.loginNormalContent = Utils.findRequiredViewAsType(source, R.id.login_normal_content, "field 'loginNormalContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.login_normal_iv_clear_phone, "field 'loginNormalIvClearPhone' and method 'onViewClicked'");
        target.loginNormalIvClearPhone = Utils.castView(view, R.id.login_normal_iv_clear_phone, "field 'loginNormalIvClearPhone'", ImageView.class);
        viewIvClearPhone = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View, so no cast is needed.
        target.loginNormalPhoneLine = Utils.findRequiredView(source, R.id.login_normal_phone_line, "field 'loginNormalPhoneLine'");
        view = Utils.findRequiredView(source, R.id.login_normal_iv_clear_pwd, "field 'loginNormalIvClearPwd' and method 'onViewClicked'");
        target.loginNormalIvClearPwd = Utils.castView(view, R.id.login_normal_iv_clear_pwd, "field 'loginNormalIvClearPwd'", ImageView.class);
        viewIvClearPwd = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginNormalPwdLine = Utils.findRequiredView(source, R.id.login_normal_pwd_line, "field 'loginNormalPwdLine'");
        // Last lookup; if any required id is absent, the activity is left with only the fields
        // assigned before it.
        target.loginNormalIvLogo = Utils.findRequiredViewAsType(source, R.id.login_normal_iv_logo, "field 'loginNormalIvLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target and clears it before doing anything else, so a repeated call finds null
        // and throws IllegalStateException without touching views that were already released.
        LoginNormalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field of the activity, including the four that have no listener, so the
        // activity no longer holds any of these views.
        target.loginNormalIvClose = null;
        target.loginNormalEtPhone = null;
        target.loginNormalEtPwd = null;
        target.loginNormalTvRegister = null;
        target.loginNormalTvForgetPwd = null;
        target.loginNormalTvLogin = null;
        target.loginNormalLlWechat = null;
        target.loginNormalLlQq = null;
        target.loginNormalTvBook = null;
        target.loginNormalContent = null;
        target.loginNormalIvClearPhone = null;
        target.loginNormalPhoneLine = null;
        target.loginNormalIvClearPwd = null;
        target.loginNormalPwdLine = null;
        target.loginNormalIvLogo = null;

        // Listeners are removed through the binding's own references, because the target's fields
        // were cleared just above.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewEtPhone.setOnFocusChangeListener(null);
        viewEtPhone = null;
        // The password field needs both its focus listener cleared and its watcher removed. The
        // watcher field is nulled only after the removal has used it.
        viewEtPwd.setOnFocusChangeListener(null);
        ((TextView) viewEtPwd).removeTextChangedListener(viewEtPwdTextWatcher);
        viewEtPwdTextWatcher = null;
        viewEtPwd = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewTvForgetPwd.setOnClickListener(null);
        viewTvForgetPwd = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewLlWechat.setOnClickListener(null);
        viewLlWechat = null;
        viewLlQq.setOnClickListener(null);
        viewLlQq = null;
        viewTvBook.setOnClickListener(null);
        viewTvBook = null;
        viewIvClearPhone.setOnClickListener(null);
        viewIvClearPhone = null;
        viewIvClearPwd.setOnClickListener(null);
        viewIvClearPwd = null;
    }
}
