/*
 * Withdraws wallet cash. loadData fetches the user's info, whose cash value fills the balance, and
 * also runs loadPutForward: its success enables the amount field and its error disables it. Submit
 * checks that amount, name, account and pay password are filled, signs them together with token,
 * type and uid, and passes the same values to the presenter. A successful submission shows a
 * toast, sets result code 4097 and closes; every load or submit error shows the returned message.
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
import com.zalvizo.dianysmvoerf.model.PutForwardBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.TreeMap;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AccountPrefs;
import unnamed.PutForwardContract;
import unnamed.PutForwardPresenterImpl;
import unnamed.SignUtils;
import unnamed.ToastUtil;

/**
 * Withdrawal to an Alipay account: shows the balance, takes amount, real name, account and pay
 * password, and submits them (v1/user/userwithdrawcashdone). The result 4097, the request code
 * of the wallet that opened it, tells the wallet to reload.
 */
public class Putforward extends BaseActivity implements PutForwardContract.PutForwardView {
    /**
     * Sent both in the signed map and as the presenter argument; this screen never sends any other
     * type.
     */
    private static final String TYPE_ALIPAY = "1";
    private PutForwardContract.PutForwardPresenter presenter;
    private TextView balance;
    private EditText amount;
    private EditText realName;
    private EditText account;
    private EditText payPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_forward;
    }

    @Override
    public void initViews() {
        setPresenter(new PutForwardPresenterImpl(this, RepositoryFactory.getInstance().getPutForwardDataRepository()));
        String title = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.common_back_tv_title)).setText(TextUtils.isEmpty(title) ? "提现" : title);
        balance = findViewById(R.id.put_forward_tv_balance);
        amount = findViewById(R.id.put_forward_et_money);
        realName = findViewById(R.id.put_forward_et_name);
        account = findViewById(R.id.put_forward_et_account);
        payPwd = findViewById(R.id.put_forward_et_pwd);
        findViewById(R.id.common_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.put_forward_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void loadData() {
        // One signature over token and uid is computed once and reused for both loads, which carry
        // that same uid and token.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", AccountPrefs.getToken());
        params.put("uid", AccountPrefs.getAccount());
        String sign = SignUtils.sign(params);
        presenter.loadUserInfoAll(AccountPrefs.getAccount(), AccountPrefs.getToken(), sign);
        // Each load's callbacks touch a different view, so the order in which they come back does
        // not matter.
        presenter.loadPutForward(AccountPrefs.getAccount(), AccountPrefs.getToken(), sign);
    }

    private void submit() {
        String price = amount.getText().toString().trim();
        String name = realName.getText().toString().trim();
        String acc = account.getText().toString().trim();
        String pwd = payPwd.getText().toString().trim();
        // Only emptiness is checked; no format check on the amount or password is made here.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(name) || TextUtils.isEmpty(acc) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请填写完整的提现信息");
            return;
        }
        // TreeMap sorts the keys for sign; every value must match the corresponding argument in
        // the presenter call below.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("account", acc);
        params.put("payPwd", pwd);
        params.put("price", price);
        params.put("realName", name);
        params.put("token", AccountPrefs.getToken());
        params.put("type", TYPE_ALIPAY);
        params.put("uid", AccountPrefs.getAccount());
        presenter.submitPutForward(AccountPrefs.getAccount(), AccountPrefs.getToken(), price, TYPE_ALIPAY, name, acc, pwd, SignUtils.sign(params));
    }

    @Override
    public void showUserInfoAll(UserInfoAllBean data) {
        // Shows getCash exactly as returned.
        balance.setText(data.getCash());
    }

    @Override
    public void showPutForwardResult(PutForwardBean data) {
        // Re-enables the amount field, undoing a disable left by an earlier failed load.
        amount.setEnabled(true);
    }

    @Override
    public void showPutForwardSubmitted(DetermineBean data) {
        ToastUtil.showToast("提现申请已提交");
        // Set before finish so that the caller receives it.
        setResult(4097);
        finish();
    }

    @Override
    public void showLoadPutForwardError(Throwable e, String errorCode, String errorMsg) {
        // Blocks typing an amount while this load has failed; the submit button itself is not
        // disabled.
        amount.setEnabled(false);
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showLoadUserInfoAllError(Throwable e, String errorCode, String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showSubmitPutForwardError(Throwable e, String errorCode, String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void setPresenter(@NonNull PutForwardContract.PutForwardPresenter presenter) {
        this.presenter = presenter;
    }
}
