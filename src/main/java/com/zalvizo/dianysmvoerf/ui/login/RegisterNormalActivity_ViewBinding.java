/*
 * Wires a RegisterNormalActivity to its layout. Each required view is looked up under a root view,
 * cast to its field type and assigned into the activity, and listeners are attached that call back
 * into it. Taps on eight views go to onViewClicked, focus changes on the phone and code fields go
 * to onPhoneFocusChanged and onCaptchaFocusChanged, and edits to the code field go to
 * onCaptchaAfterTextChanged. unbind undoes this: it clears the activity's fields first and then
 * detaches the listeners through references kept in this object.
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

public class RegisterNormalActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings were already released.
     */
    private RegisterNormalActivity target;

    /**
     * One reference per view that got a listener, kept so unbind can detach the listener after the
     * activity's own field is nulled.
     */
    private View viewIvClose;
    private View viewTvGoLogin;
    private View viewEtPhone;
    private View viewIvClearPhone;
    private View viewEtCaptcha;
    /**
     * Held so the exact registered watcher can be removed in unbind.
     */
    private TextWatcher viewEtCaptchaTextWatcher;
    private View viewIvClearCaptcha;
    private View viewTvGetCaptcha;
    private View viewTvWrong;
    private View viewTvSure;
    private View viewTvBook;

    @UiThread
    public RegisterNormalActivity_ViewBinding(RegisterNormalActivity target) {
        // Searches the whole window by rooting the lookups at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterNormalActivity_ViewBinding(final RegisterNormalActivity target, View source) {
        this.target = target;

        View view;
        // The description string lists the field and handler bound to this id, and castView checks
        // the view against the field's declared type.
        view = Utils.findRequiredView(source, R.id.register_normal_iv_close, "field 'registerNormalIvClose' and method 'onViewClicked'");
        target.registerNormalIvClose = Utils.castView(view, R.id.register_normal_iv_close, "field 'registerNormalIvClose'", ImageView.class);
        viewIvClose = view;
        // Forwards the tapped view, so onViewClicked has to switch on its id to tell the eight
        // views apart.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_normal_tv_go_login, "field 'registerNormalTvGoLogin' and method 'onViewClicked'");
        target.registerNormalTvGoLogin = Utils.castView(view, R.id.register_normal_tv_go_login, "field 'registerNormalTvGoLogin'", TextView.class);
        viewTvGoLogin = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The phone field gets a focus listener only; its text changes are handled in the activity
        // itself.
        view = Utils.findRequiredView(source, R.id.register_normal_et_phone, "field 'registerNormalEtPhone' and method 'onPhoneFocusChanged'");
        target.registerNormalEtPhone = Utils.castView(view, R.id.register_normal_et_phone, "field 'registerNormalEtPhone'", EditText.class);
        viewEtPhone = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onPhoneFocusChanged(hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_normal_iv_clear_phone, "field 'registerNormalIvClearPhone' and method 'onViewClicked'");
        target.registerNormalIvClearPhone = Utils.castView(view, R.id.register_normal_iv_clear_phone, "field 'registerNormalIvClearPhone'", ImageView.class);
        viewIvClearPhone = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The code field gets both a focus listener and a text watcher, and unbind removes both.
        view = Utils.findRequiredView(source, R.id.register_normal_et_captcha, "field 'registerNormalEtCaptcha', method 'onCaptchaFocusChanged', and method 'onCaptchaAfterTextChanged'");
        target.registerNormalEtCaptcha = Utils.castView(view, R.id.register_normal_et_captcha, "field 'registerNormalEtCaptcha'", EditText.class);
        viewEtCaptcha = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCaptchaFocusChanged(hasFocus);
            }
        });
        // Only afterTextChanged is forwarded. That gives the activity the final text once per
        // edit, which it needs to update captcha and the confirm button.
        viewEtCaptchaTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(viewEtCaptchaTextWatcher);
        view = Utils.findRequiredView(source, R.id.register_normal_iv_clear_captcha, "field 'registerNormalIvClearCaptcha' and method 'onViewClicked'");
        target.registerNormalIvClearCaptcha = Utils.castView(view, R.id.register_normal_iv_clear_captcha, "field 'registerNormalIvClearCaptcha'", ImageView.class);
        viewIvClearCaptcha = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Taps here start a code request for the typed number in the activity.
        view = Utils.findRequiredView(source, R.id.register_normal_tv_get_captcha, "field 'registerNormalTvGetCaptcha' and method 'onViewClicked'");
        target.registerNormalTvGetCaptcha = Utils.castView(view, R.id.register_normal_tv_get_captcha, "field 'registerNormalTvGetCaptcha'", TextView.class);
        viewTvGetCaptcha = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without listeners are found and typed in a single call and are not stored in this
        // object.
        target.registerNormalLlCaptcha = Utils.findRequiredViewAsType(source, R.id.register_normal_ll_captcha, "field 'registerNormalLlCaptcha'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.register_normal_tv_wrong, "field 'registerNormalTvWrong' and method 'onViewClicked'");
        target.registerNormalTvWrong = Utils.castView(view, R.id.register_normal_tv_wrong, "field 'registerNormalTvWrong'", TextView.class);
        viewTvWrong = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_normal_tv_sure, "field 'registerNormalTvSure' and method 'onViewClicked'");
        target.registerNormalTvSure = Utils.castView(view, R.id.register_normal_tv_sure, "field 'registerNormalTvSure'", TextView.class);
        viewTvSure = view;
        // setOnClickListener makes the view clickable. The activity's own setClickable calls then
        // decide whether taps on the confirm button reach this listener.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_normal_tv_book, "field 'registerNormalTvBook' and method 'onViewClicked'");
        target.registerNormalTvBook = Utils.castView(view, R.id.register_normal_tv_book, "field 'registerNormalTvBook'", TextView.class);
        viewTvBook = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View, so no cast is needed.
        target.registerNormalPhoneLine = Utils.findRequiredView(source, R.id.register_normal_phone_line, "field 'registerNormalPhoneLine'");
        target.registerNormalFlContent = Utils.findRequiredViewAsType(source, R.id.register_normal_fl_content, "field 'registerNormalFlContent'", FrameLayout.class);
        target.registerNormalCaptchaLine = Utils.findRequiredView(source, R.id.register_normal_captcha_line, "field 'registerNormalCaptchaLine'");
        target.registerNormalIvLogo = Utils.findRequiredViewAsType(source, R.id.register_normal_iv_logo, "field 'registerNormalIvLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes the target and nulls it before clearing anything, so a repeated call throws
        // IllegalStateException rather than working on released views.
        RegisterNormalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field of the activity is nulled, including the four that were bound without
        // listeners.
        target.registerNormalIvClose = null;
        target.registerNormalTvGoLogin = null;
        target.registerNormalEtPhone = null;
        target.registerNormalIvClearPhone = null;
        target.registerNormalEtCaptcha = null;
        target.registerNormalIvClearCaptcha = null;
        target.registerNormalTvGetCaptcha = null;
        target.registerNormalLlCaptcha = null;
        target.registerNormalTvWrong = null;
        target.registerNormalTvSure = null;
        target.registerNormalTvBook = null;
        target.registerNormalPhoneLine = null;
        target.registerNormalFlContent = null;
        target.registerNormalCaptchaLine = null;
        target.registerNormalIvLogo = null;

        // Listeners are removed through this object's references, because the activity's fields
        // are already null.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvGoLogin.setOnClickListener(null);
        viewTvGoLogin = null;
        viewEtPhone.setOnFocusChangeListener(null);
        viewEtPhone = null;
        viewIvClearPhone.setOnClickListener(null);
        viewIvClearPhone = null;
        // The watcher must be removed with the same instance that was added; its field is cleared
        // only afterwards.
        viewEtCaptcha.setOnFocusChangeListener(null);
        ((TextView) viewEtCaptcha).removeTextChangedListener(viewEtCaptchaTextWatcher);
        viewEtCaptchaTextWatcher = null;
        viewEtCaptcha = null;
        viewIvClearCaptcha.setOnClickListener(null);
        viewIvClearCaptcha = null;
        viewTvGetCaptcha.setOnClickListener(null);
        viewTvGetCaptcha = null;
        viewTvWrong.setOnClickListener(null);
        viewTvWrong = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewTvBook.setOnClickListener(null);
        viewTvBook = null;
    }
}
