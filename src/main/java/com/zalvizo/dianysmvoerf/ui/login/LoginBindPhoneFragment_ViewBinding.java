/*
 * Connects the annotated fields and handler methods of LoginBindPhoneFragment to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each view id in source,
 * assigns the view to the fragment field, and for interactive views installs a listener that
 * forwards to the fragment: clicks to onViewClicked, focus changes to onPhoneFocusChanged or
 * onCaptchaFocusChanged, and captcha edits to onCaptchaAfterTextChanged. Each view that got a
 * listener is also kept in a private field so unbind can detach that listener. unbind works once;
 * a second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.login;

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

public class LoginBindPhoneFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks a binding that has already been released.
     */
    private LoginBindPhoneFragment target;

    /**
     * Views that received listeners, kept here so unbind can remove those listeners after the
     * fragment's own fields are cleared.
     */
    private View viewCommonBackLl;
    private View viewBindPhoneEtPhone;
    private View viewBindPhoneIvPhoneClear;
    private View viewBindPhoneEtCaptcha;
    /**
     * The same watcher instance is needed later, because removeTextChangedListener only removes
     * the exact object that was added.
     */
    private TextWatcher bindPhoneEtCaptchaTextWatcher;
    private View viewBindPhoneIvCaptchaClear;
    private View viewBindPhoneTvGetCaptcha;
    private View viewBindPhoneTvWrong;
    private View viewBindPhoneTvSure;

    /**
     * Has to run on the UI thread, after the layout in source has been inflated.
     */
    @UiThread
    public LoginBindPhoneFragment_ViewBinding(final LoginBindPhoneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found in source; the description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        viewCommonBackLl = view;
        // Every click goes through doClick of a DebouncingClickListener into the single
        // onViewClicked switch, which tells the views apart by id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title, underline and captcha container views have no handlers, so they are only
        // assigned and not kept for unbind.
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_et_phone, "field 'bindPhoneEtPhone' and method 'onPhoneFocusChanged'");
        target.bindPhoneEtPhone = Utils.castView(view, R.id.bind_phone_et_phone, "field 'bindPhoneEtPhone'", EditText.class);
        viewBindPhoneEtPhone = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onPhoneFocusChanged(hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_iv_phone_clear, "field 'bindPhoneIvPhoneClear' and method 'onViewClicked'");
        target.bindPhoneIvPhoneClear = Utils.castView(view, R.id.bind_phone_iv_phone_clear, "field 'bindPhoneIvPhoneClear'", ImageView.class);
        viewBindPhoneIvPhoneClear = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bindPhonePhoneLine = Utils.findRequiredView(source, R.id.bind_phone_phone_line, "field 'bindPhonePhoneLine'");
        // The captcha field gets both a focus listener and a text watcher, so unbind must remove
        // both.
        view = Utils.findRequiredView(source, R.id.bind_phone_et_captcha, "field 'bindPhoneEtCaptcha', method 'onCaptchaFocusChanged', and method 'onCaptchaAfterTextChanged'");
        target.bindPhoneEtCaptcha = Utils.castView(view, R.id.bind_phone_et_captcha, "field 'bindPhoneEtCaptcha'", EditText.class);
        viewBindPhoneEtCaptcha = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCaptchaFocusChanged(hasFocus);
            }
        });
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the fragment
        // asks for; the other two methods are left empty.
        bindPhoneEtCaptchaTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onCaptchaAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(bindPhoneEtCaptchaTextWatcher);
        view = Utils.findRequiredView(source, R.id.bind_phone_iv_captcha_clear, "field 'bindPhoneIvCaptchaClear' and method 'onViewClicked'");
        target.bindPhoneIvCaptchaClear = Utils.castView(view, R.id.bind_phone_iv_captcha_clear, "field 'bindPhoneIvCaptchaClear'", ImageView.class);
        viewBindPhoneIvCaptchaClear = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_tv_get_captcha, "field 'bindPhoneTvGetCaptcha' and method 'onViewClicked'");
        target.bindPhoneTvGetCaptcha = Utils.castView(view, R.id.bind_phone_tv_get_captcha, "field 'bindPhoneTvGetCaptcha'", TextView.class);
        viewBindPhoneTvGetCaptcha = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bindPhoneLlCaptcha = Utils.findRequiredViewAsType(source, R.id.bind_phone_ll_captcha, "field 'bindPhoneLlCaptcha'", LinearLayout.class);
        target.bindPhoneCaptchaLine = Utils.findRequiredView(source, R.id.bind_phone_captcha_line, "field 'bindPhoneCaptchaLine'");
        view = Utils.findRequiredView(source, R.id.bind_phone_tv_wrong, "field 'bindPhoneTvWrong' and method 'onViewClicked'");
        target.bindPhoneTvWrong = Utils.castView(view, R.id.bind_phone_tv_wrong, "field 'bindPhoneTvWrong'", TextView.class);
        viewBindPhoneTvWrong = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_tv_sure, "field 'bindPhoneTvSure' and method 'onViewClicked'");
        target.bindPhoneTvSure = Utils.castView(view, R.id.bind_phone_tv_sure, "field 'bindPhoneTvSure'", TextView.class);
        viewBindPhoneTvSure = view;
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
        LoginBindPhoneFragment target = this.target;
        // A second call finds target null, because it is cleared just below, and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment holds no references to the views and must not use these fields
        // until it is bound again.
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.bindPhoneEtPhone = null;
        target.bindPhoneIvPhoneClear = null;
        target.bindPhonePhoneLine = null;
        target.bindPhoneEtCaptcha = null;
        target.bindPhoneIvCaptchaClear = null;
        target.bindPhoneTvGetCaptcha = null;
        target.bindPhoneLlCaptcha = null;
        target.bindPhoneCaptchaLine = null;
        target.bindPhoneTvWrong = null;
        target.bindPhoneTvSure = null;

        // Removing each listener stops the views from calling back into a fragment that is no
        // longer bound.
        viewCommonBackLl.setOnClickListener(null);
        viewCommonBackLl = null;
        viewBindPhoneEtPhone.setOnFocusChangeListener(null);
        viewBindPhoneEtPhone = null;
        viewBindPhoneIvPhoneClear.setOnClickListener(null);
        viewBindPhoneIvPhoneClear = null;
        viewBindPhoneEtCaptcha.setOnFocusChangeListener(null);
        ((TextView) viewBindPhoneEtCaptcha).removeTextChangedListener(bindPhoneEtCaptchaTextWatcher);
        // Dropped only after the watcher has been removed from the captcha field above.
        bindPhoneEtCaptchaTextWatcher = null;
        viewBindPhoneEtCaptcha = null;
        viewBindPhoneIvCaptchaClear.setOnClickListener(null);
        viewBindPhoneIvCaptchaClear = null;
        viewBindPhoneTvGetCaptcha.setOnClickListener(null);
        viewBindPhoneTvGetCaptcha = null;
        viewBindPhoneTvWrong.setOnClickListener(null);
        viewBindPhoneTvWrong = null;
        viewBindPhoneTvSure.setOnClickListener(null);
        viewBindPhoneTvSure = null;
    }
}
