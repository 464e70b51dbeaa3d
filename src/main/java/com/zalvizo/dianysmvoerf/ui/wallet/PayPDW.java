/*
 * Collects the old pay password and the new one twice, checks them locally, signs the request
 * fields and hands them to the presenter. A success result shows a toast and closes the screen,
 * while an error shows the returned message. The title comes from the "content" extra, with a
 * default when that extra is empty.
 */
package com.zalvizo.dianysmvoerf.ui.wallet;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.DetermineBean;

import java.util.TreeMap;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AccountPrefs;
import unnamed.ModifyPayPwdContract;
import unnamed.ModifyPayPwdPresenterImpl;
import unnamed.SignUtils;
import unnamed.ToastUtil;
import unnamed.ValidateUtils;

/**
 * Changes the wallet pay password: the old password, the new one twice, sent to
 * v1/user/updateuserpaypwd with isFirst=0 and isForget=0.
 */
public class PayPDW extends BaseActivity implements ModifyPayPwdContract.ModifyPayPwdView {
    private ModifyPayPwdContract.ModifyPayPwdPresenter presenter;
    private EditText oldPwd;
    private EditText newPwd;
    private EditText newPwdAgain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void initViews() {
        // setPresenter stores the presenter, which must exist before any submit click.
        setPresenter(new ModifyPayPwdPresenterImpl(this, RepositoryFactory.getInstance().getModifyPayPWDDataRepository()));
        String title = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.common_back_tv_title)).setText(TextUtils.isEmpty(title) ? "支付密码" : title);
        oldPwd = findViewById(R.id.pay_pwd_et_old);
        newPwd = findViewById(R.id.pay_pwd_et_new);
        newPwdAgain = findViewById(R.id.pay_pwd_et_again);
        findViewById(R.id.common_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pay_pwd_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Inputs are trimmed, so leading or trailing spaces never reach the check or the request.
        String old = oldPwd.getText().toString().trim();
        String pwd = newPwd.getText().toString().trim();
        // Only the old and new passwords go through isPayPassword; the confirmation just has to
        // equal the new one.
        if (!ValidateUtils.isPayPassword(old) || !ValidateUtils.isPayPassword(pwd)) {
            ToastUtil.showToast("支付密码为6位数字");
            return;
        }
        if (!pwd.equals(newPwdAgain.getText().toString().trim())) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        // TreeMap keeps the keys sorted when sign reads them; the values mirror the arguments
        // passed below, including the fixed "0" flags and the empty mobile and verify.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("isFirst", "0");
        params.put("isForget", "0");
        params.put("mobile", "");
        params.put("oldPayPwd", old);
        params.put("payPwd", pwd);
        params.put("token", AccountPrefs.getToken());
        params.put("uid", AccountPrefs.getAccount());
        params.put("verify", "");
        // Any argument changed here has to change in the signed map above too, or the signature is
        // computed over different values.
        presenter.submitModifyPayPwd(AccountPrefs.getAccount(), AccountPrefs.getToken(), pwd, "0", "0", "", "", old, SignUtils.sign(params));
    }

    @Override
    public void showModifyPayPwdResult(DetermineBean data) {
        ToastUtil.showToast("支付密码修改成功");
        // Closes only on success; after an error the fields keep what was typed.
        finish();
    }

    @Override
    public void showModifyPayPwdError(Throwable e, String errorCode, String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void setPresenter(@NonNull ModifyPayPwdContract.ModifyPayPwdPresenter presenter) {
        this.presenter = presenter;
    }
}
