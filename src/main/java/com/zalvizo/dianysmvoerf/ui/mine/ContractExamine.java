/*
 * Loads the review instructions in loadData and checks an invite code on submit, both through the
 * presenter. initViews creates the presenter and binds the views, so it needs to run before
 * loadData. A valid code stores the returned token through UserPrefs.setNetEaseToken and reveals
 * the servicer block with a name and a round head image. Each failure only shows a toast.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.NetEaseYunxinBean;

import java.util.TreeMap;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AccountPrefs;
import unnamed.ContractExamineContract;
import unnamed.ContractExaminePresenter;
import unnamed.ImageLoader2;
import unnamed.SignUtils;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

/**
 * Contract review: shows the review instructions (setting "contract_examine") and checks the
 * invite code the user got for the video review; a valid code shows the NetEase servicer who will
 * hold the review and keeps the NetEase token for the session.
 */
public class ContractExamine extends BaseActivity implements ContractExamineContract.View2 {
    /**
     * Used both as the request value and as the only signed parameter.
     */
    private static final String SETTING_TITLE = "contract_examine";
    private ContractExamineContract.Presenter presenter;
    private TextView notice;
    private EditText code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_examine;
    }

    @Override
    public void initViews() {
        setPresenter(new ContractExaminePresenter(this, RepositoryFactory.getInstance().getContractExamineDataRepository()));
        ((TextView) findViewById(R.id.common_back_tv_title)).setText("合同审核");
        notice = findViewById(R.id.contract_examine_tv_notice);
        code = findViewById(R.id.contract_examine_et_code);
        findViewById(R.id.common_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.contract_examine_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed, so one made only of spaces counts as empty and is refused
                // with a toast before any request.
                String inviteCode = code.getText().toString().trim();
                if (TextUtils.isEmpty(inviteCode)) {
                    ToastUtil.showToast("请输入审核邀请码");
                    return;
                }
                // The sorted keys (neteaseInviteCode, token, uid) are signed, and the same code,
                // token and account are passed to the presenter alongside the signature.
                TreeMap<String, String> params = new TreeMap<>();
                params.put("neteaseInviteCode", inviteCode);
                params.put("token", AccountPrefs.getToken());
                params.put("uid", AccountPrefs.getAccount());
                presenter.loadNetEaseVideo(AccountPrefs.getAccount(), AccountPrefs.getToken(), inviteCode, SignUtils.sign(params));
            }
        });
    }

    @Override
    public void loadData() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("title", SETTING_TITLE);
        presenter.loadContractReview(SETTING_TITLE, SignUtils.sign(params));
    }

    @Override
    public void showContractReview(GetInfoBean data) {
        // The instructions are shown as plain text from the bean's content field.
        notice.setText(data.getContent());
    }

    @Override
    public void showNetEaseVideo(NetEaseYunxinBean data) {
        UserPrefs.setNetEaseToken(data.getNeteaseToken());
        ((TextView) findViewById(R.id.contract_examine_tv_servicer)).setText(data.getNeteaseServicerUserName());
        ImageLoader2.loadCircleImage(data.getNeteaseServicerHeadImg(), (ImageView) findViewById(R.id.contract_examine_iv_servicer));
        // Only this method makes the servicer block visible, and a later failed code doesn't hide
        // it again.
        findViewById(R.id.contract_examine_ll_servicer).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable t, String message, String url) {
        // The presenter hands on its callback's (throwable, code, note): the note comes last.
        ToastUtil.showToast(url);
    }

    @Override
    public void showVideoError(Throwable t, String message, String url) {
        // Same argument order as showError: the last argument is the text shown.
        ToastUtil.showToast(url);
    }

    @Override
    public void setPresenter(@NonNull ContractExamineContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
