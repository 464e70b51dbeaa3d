/*
 * Connects RegisterVideoFragment's annotated fields and handlers to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each id in source and stores the
 * view in the fragment's field. For ids with handlers it also attaches a click listener, a focus
 * listener or a text watcher that forwards to the matching fragment method. Each view that
 * receives a listener is kept in a field here, together with each text watcher instance, so unbind
 * can remove what was added. unbind works once: it nulls target first, then clears the fragment's
 * view fields and detaches the listeners.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so an instance of this class is what ButterKnife.bind returns
 * for the fragment.
 */
public class RegisterVideoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it to detect a second call.
     */
    private RegisterVideoFragment target;

    /**
     * Views that received a listener, kept so unbind can reset their listeners to null; views
     * bound only as fields, such as the underline views, have no entry here.
     */
    private View commonBackLlView;
    private View goLoginView;
    private View phoneView;
    private View clearPhoneView;
    private View clearCaptchaView;
    private View getCaptchaView;
    private View clearPwdView;
    private View clearRepwdView;
    private View clearCodeView;
    private View wrongView;
    private View sureView;
    private View bookView;
    /**
     * The watcher instances are stored because removeTextChangedListener removes a listener by the
     * instance passed in, so unbind needs the same objects that were added.
     */
    private TextWatcher captchaTextWatcher;
    private View captchaView;
    private TextWatcher pwdTextWatcher;
    private View pwdView;
    private TextWatcher repwdTextWatcher;
    private View repwdView;
    private TextWatcher codeTextWatcher;
    private View codeView;

    /**
     * Touches views, so it must run on the UI thread, as the annotation marks. Each listener below
     * calls the final target parameter it captured.
     */
    @UiThread
    public RegisterVideoFragment_ViewBinding(final RegisterVideoFragment target, View source) {
        this.target = target;

        View view;
        // The description string only shows up in the error Utils raises when the id is
        // absent from the layout, so a missing view fails here at bind time instead of later.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        // castView checks the found view against the field's class and fails with the description
        // if the view has another type, so a widget-type change in the layout surfaces here at
        // bind time.
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        // Every click listener forwards to the single onViewClicked, and the fragment tells the
        // sources apart by view id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view, passed through so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_tv_go_login, "field 'registerVideoTvGoLogin' and method 'onViewClicked'");
        target.registerVideoTvGoLogin = Utils.castView(view, R.id.register_video_tv_go_login, "field 'registerVideoTvGoLogin'", TextView.class);
        goLoginView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_sure_et_phone, "field 'registerVideoSureEtPhone' and method 'onPhoneFocusChanged'");
        target.registerVideoSureEtPhone = Utils.castView(view, R.id.register_video_sure_et_phone, "field 'registerVideoSureEtPhone'", EditText.class);
        phoneView = view;
        // The phone field gets only a focus listener here; its text changes reach the fragment
        // through the watcher that loadData attaches.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the focus flag is forwarded, because each field has its own handler and
                // does not need the view to be identified.
                target.onPhoneFocusChanged(hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_sure_iv_clear_phone, "field 'registerVideoSureIvClearPhone' and method 'onViewClicked'");
        target.registerVideoSureIvClearPhone = Utils.castView(view, R.id.register_video_sure_iv_clear_phone, "field 'registerVideoSureIvClearPhone'", ImageView.class);
        clearPhoneView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a handler are assigned straight to the field and are not kept in this
        // class for unbind.
        view = Utils.findRequiredView(source, R.id.register_video_sure_phone_line, "field 'registerVideoSurePhoneLine'");
        // The underline fields are declared as plain View, so no cast is needed.
        target.registerVideoSurePhoneLine = view;
        view = Utils.findRequiredView(source, R.id.register_video_sure_et_captcha, "field 'registerVideoSureEtCaptcha', method 'onCaptchaFocusChanged', and method 'onCaptchaAfterTextChanged'");
        target.registerVideoSureEtCaptcha = Utils.castView(view, R.id.register_video_sure_et_captcha, "field 'registerVideoSureEtCaptcha'", EditText.class);
        captchaView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCaptchaFocusChanged(hasFocus);
            }
        });
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback named in the
        // fragment's annotation; the other two methods are required by TextWatcher and do nothing.
        // The watcher is added to the view cast to TextView, which EditText extends.
        captchaTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // s is the field's Editable after the edit; the fragment reads it with toString
                // straight away.
                target.onCaptchaAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(captchaTextWatcher);
        view = Utils.findRequiredView(source, R.id.register_video_sure_iv_clear_captcha, "field 'registerVideoSureIvClearCaptcha' and method 'onViewClicked'");
        target.registerVideoSureIvClearCaptcha = Utils.castView(view, R.id.register_video_sure_iv_clear_captcha, "field 'registerVideoSureIvClearCaptcha'", ImageView.class);
        clearCaptchaView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_normal_tv_get_captcha, "field 'registerNormalTvGetCaptcha' and method 'onViewClicked'");
        target.registerNormalTvGetCaptcha = Utils.castView(view, R.id.register_normal_tv_get_captcha, "field 'registerNormalTvGetCaptcha'", TextView.class);
        getCaptchaView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; it is used for this
        // container because it has no handler and its field is not a plain View.
        target.registerVideoLlCaptcha = Utils.findRequiredViewAsType(source, R.id.register_video_ll_captcha, "field 'registerVideoLlCaptcha'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.register_video_sure_captcha_line, "field 'registerVideoSureCaptchaLine'");
        target.registerVideoSureCaptchaLine = view;
        // The password, confirmation and code fields repeat the captcha wiring: a focus listener,
        // then a watcher that forwards afterTextChanged, each stored for unbind.
        view = Utils.findRequiredView(source, R.id.register_video_sure_et_pwd, "field 'registerVideoSureEtPwd', method 'onPwdtchaFocusChanged', and method 'onPwdAfterTextChanged'");
        target.registerVideoSureEtPwd = Utils.castView(view, R.id.register_video_sure_et_pwd, "field 'registerVideoSureEtPwd'", EditText.class);
        pwdView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onPwdtchaFocusChanged(hasFocus);
            }
        });
        // Each field has its own watcher because afterTextChanged receives only the Editable, not
        // the view, so a single shared watcher could not tell which fragment method to call.
        pwdTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(pwdTextWatcher);
        view = Utils.findRequiredView(source, R.id.register_video_sure_iv_clear_pwd, "field 'registerVideoSureIvClearPwd' and method 'onViewClicked'");
        target.registerVideoSureIvClearPwd = Utils.castView(view, R.id.register_video_sure_iv_clear_pwd, "field 'registerVideoSureIvClearPwd'", ImageView.class);
        clearPwdView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_sure_phone_pwd, "field 'registerVideoSurePhonePwd'");
        target.registerVideoSurePhonePwd = view;
        view = Utils.findRequiredView(source, R.id.register_video_sure_et_repwd, "field 'registerVideoSureEtRepwd', method 'onRePwdtchaFocusChanged', and method 'onRePwdAfterTextChanged'");
        target.registerVideoSureEtRepwd = Utils.castView(view, R.id.register_video_sure_et_repwd, "field 'registerVideoSureEtRepwd'", EditText.class);
        repwdView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onRePwdtchaFocusChanged(hasFocus);
            }
        });
        repwdTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onRePwdAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(repwdTextWatcher);
        view = Utils.findRequiredView(source, R.id.register_video_sure_iv_clear_repwd, "field 'registerVideoSureIvClearRepwd' and method 'onViewClicked'");
        target.registerVideoSureIvClearRepwd = Utils.castView(view, R.id.register_video_sure_iv_clear_repwd, "field 'registerVideoSureIvClearRepwd'", ImageView.class);
        clearRepwdView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_sure_phone_repwd, "field 'registerVideoSurePhoneRepwd'");
        target.registerVideoSurePhoneRepwd = view;
        view = Utils.findRequiredView(source, R.id.register_video_sure_et_code, "field 'registerVideoSureEtCode', method 'onCodePwdtchaFocusChanged', and method 'onCodeAfterTextChanged'");
        target.registerVideoSureEtCode = Utils.castView(view, R.id.register_video_sure_et_code, "field 'registerVideoSureEtCode'", EditText.class);
        codeView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCodePwdtchaFocusChanged(hasFocus);
            }
        });
        codeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onCodeAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(codeTextWatcher);
        view = Utils.findRequiredView(source, R.id.register_video_sure_iv_clear_code, "field 'registerVideoSureIvClearCode' and method 'onViewClicked'");
        target.registerVideoSureIvClearCode = Utils.castView(view, R.id.register_video_sure_iv_clear_code, "field 'registerVideoSureIvClearCode'", ImageView.class);
        clearCodeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_sure_phone_code, "field 'registerVideoSurePhoneCode'");
        target.registerVideoSurePhoneCode = view;
        view = Utils.findRequiredView(source, R.id.register_video_tv_wrong, "field 'registerVideoTvWrong' and method 'onViewClicked'");
        target.registerVideoTvWrong = Utils.castView(view, R.id.register_video_tv_wrong, "field 'registerVideoTvWrong'", TextView.class);
        wrongView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_tv_sure, "field 'registerVideoTvSure' and method 'onViewClicked'");
        target.registerVideoTvSure = Utils.castView(view, R.id.register_video_tv_sure, "field 'registerVideoTvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_video_tv_book, "field 'registerVideoTvBook' and method 'onViewClicked'");
        target.registerVideoTvBook = Utils.castView(view, R.id.register_video_tv_book, "field 'registerVideoTvBook'", TextView.class);
        bookView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is nulled before anything else, so a second
        // call hits the exception instead of clearing twice; the local is then used to reset the
        // fragment's fields.
        RegisterVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references into the view tree, and any
        // later use of them in the fragment sees null.
        target.commonBackLl = null;
        target.registerVideoTvGoLogin = null;
        target.registerVideoSureEtPhone = null;
        target.registerVideoSureIvClearPhone = null;
        target.registerVideoSurePhoneLine = null;
        target.registerVideoSureEtCaptcha = null;
        target.registerVideoSureIvClearCaptcha = null;
        target.registerNormalTvGetCaptcha = null;
        target.registerVideoLlCaptcha = null;
        target.registerVideoSureCaptchaLine = null;
        target.registerVideoSureEtPwd = null;
        target.registerVideoSureIvClearPwd = null;
        target.registerVideoSurePhonePwd = null;
        target.registerVideoSureEtRepwd = null;
        target.registerVideoSureIvClearRepwd = null;
        target.registerVideoSurePhoneRepwd = null;
        target.registerVideoSureEtCode = null;
        target.registerVideoSureIvClearCode = null;
        target.registerVideoSurePhoneCode = null;
        target.registerVideoTvWrong = null;
        target.registerVideoTvSure = null;
        target.registerVideoTvBook = null;

        // Each listener added in the constructor is removed here: click and focus listeners by
        // setting null, and watchers by passing back the stored instance. After that, the held
        // view reference is dropped.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
        goLoginView.setOnClickListener(null);
        goLoginView = null;
        phoneView.setOnFocusChangeListener(null);
        phoneView = null;
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        // Both the focus listener and the watcher are removed before captchaView is nulled,
        // because removeTextChangedListener still needs the view.
        captchaView.setOnFocusChangeListener(null);
        ((TextView) captchaView).removeTextChangedListener(captchaTextWatcher);
        captchaTextWatcher = null;
        captchaView = null;
        clearCaptchaView.setOnClickListener(null);
        clearCaptchaView = null;
        getCaptchaView.setOnClickListener(null);
        getCaptchaView = null;
        pwdView.setOnFocusChangeListener(null);
        ((TextView) pwdView).removeTextChangedListener(pwdTextWatcher);
        pwdTextWatcher = null;
        pwdView = null;
        clearPwdView.setOnClickListener(null);
        clearPwdView = null;
        repwdView.setOnFocusChangeListener(null);
        ((TextView) repwdView).removeTextChangedListener(repwdTextWatcher);
        repwdTextWatcher = null;
        repwdView = null;
        clearRepwdView.setOnClickListener(null);
        clearRepwdView = null;
        codeView.setOnFocusChangeListener(null);
        ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
        codeTextWatcher = null;
        codeView = null;
        clearCodeView.setOnClickListener(null);
        clearCodeView = null;
        wrongView.setOnClickListener(null);
        wrongView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        bookView.setOnClickListener(null);
        bookView = null;
    }
}
