/*
 * Shows the signed-in user's wallet. It loads user info through a pay presenter, displays the cash
 * figure and whether a pay password is set, and routes taps to withdrawal, the bill list or the
 * pay-password screens. newInstance pairs the fragment with a PayPresenterImpl built on the login
 * user repository, and results arrive through the PayView callbacks at the bottom. The userInfo
 * field, filled only by showUserInfo, decides which path a tap on withdrawal or password status
 * takes. A first pay password is entered in a dialog, checked locally, then signed before the
 * presenter sends it.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.ui.wallet.PayPDW;
import com.zalvizo.dianysmvoerf.ui.wallet.Putforward;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AccountPrefs;
import unnamed.AppKeys;
import unnamed.CustomerContract;
import unnamed.PayPresenterImpl;
import unnamed.DialogUtils;
import unnamed.SignUtils;
import unnamed.ValidateUtils;
import unnamed.ToastUtil;

/**
 * 我的钱包
 */

public class MineWalletFragment extends BaseFragment implements CustomerContract.PayView {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.mine_wallet_tv_money)
    TextView mineWalletTvMoney;
    @BindView(R.id.mine_wallet_tv_list)
    TextView mineWalletTvList;
    @BindView(R.id.mine_wallet_tv_crash)
    TextView mineWalletTvCrash;
    @BindView(R.id.mine_wallet_ll_status)
    LinearLayout mineWalletLlStatus;
    @BindView(R.id.mine_wallet_tv_status)
    TextView mineWalletTvStatus;
    /**
     * Set only through setPresenter, which newInstance calls. Create the fragment through
     * newInstance, since loadData uses this field without a null check.
     */
    private CustomerContract.PayPresenter presenter;
    /**
     * Null until showUserInfo runs; the click handler treats a null value differently for each
     * button.
     */
    private UserInfoAllBean userInfo;
    public static MineWalletFragment newInstance() {
        Bundle args = new Bundle();
        MineWalletFragment fragment = new MineWalletFragment();
        PayPresenterImpl presenter = new PayPresenterImpl(fragment, RepositoryFactory.
                getLoginUserRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view. ButterKnife.bind fills the @BindView fields and
        // attaches the @OnClick handler, so those fields are usable only after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968872;
    }

    @Override
    public void loadData() {
        // getString(int) resolves a string resource for the title before the presenter is asked
        // for user info.
        commonBackTvTitle.setText(getString(2131297001));
        presenter.loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4097 is the request code passed when the withdrawal screen is started below. The result
        // code must equal it too, so a withdrawal that ends any other way does not trigger a
        // refresh.
        if (requestCode == 4097&&resultCode==4097){
            if(presenter!=null){
                presenter.refreshUserInfo();
            }
        }
    }

    /**
     * One handler serves all four listed ids and dispatches on view.getId().
     */
    @OnClick({R.id.common_back_ll, R.id.mine_wallet_tv_crash, R.id.mine_wallet_tv_list,R.id.mine_wallet_ll_status })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.mine_wallet_tv_crash:
                // Any pay-password flag other than "1", including null, shows a prompt to set the
                // password first. If userInfo has not arrived yet, this check is skipped and the
                // withdrawal screen opens.
                if(userInfo!=null&&!"1".equals(userInfo.getIsSetPayPwd())){
                    //去设置支付密码
                    final DialogUtils.Builder dialog=new DialogUtils.Builder(activity,"您还未设置支付密码，请前往设置");
                    dialog.showMessageDialog();
                    dialog.setListener(new DialogUtils.Builder.OnDialogClickListener() {
                        @Override
                        public void onPasswordsEntered(EditText editText, EditText editText2) {

                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            // Both prompt buttons only close the dialog.
                            dialog.dismiss();
                        }

                        @Override
                        public void onPasswordEntered(EditText editText) {

                        }
                    });

                    return;
                }
                // Opens withdrawal with a title extra and a bar flag; its result comes back to
                // onActivityResult under request code 4097.
                Intent intent=new Intent(activity, Putforward.class);
                intent.putExtra("content","提现");
                intent.putExtra("bar","0");
                startActivityForResult(intent, 4097);
                return;
            case R.id.mine_wallet_ll_status:
                // Only "0" opens the set-password dialog and only "1" opens the change screen. A
                // null userInfo, a null flag or any other value makes the tap do nothing.
                if (userInfo!=null&&"0".equals(userInfo.getIsSetPayPwd())) {
                    //去设置支付密码
                    final DialogUtils.Builder  dialog=new DialogUtils.Builder(activity,2130969326,R.id.usercenter_pay_et_pwd,R.id.usercenter_pay_et_pwd_2,R.id.usercenter_pay_iv_close,R.id.usercenter_payforward_bt_next);
                    dialog.showInputDialog();
                    dialog.setListener(new DialogUtils.Builder.OnDialogClickListener() {
                        @Override
                        public void onPasswordsEntered(EditText et, EditText et2) {
                            // Checks run in order and stop at the first failure: empty entry,
                            // empty confirmation, ValidateUtils format check, then mismatch. For
                            // example, a first field of "   " trims to "" and only the
                            // enter-password toast is shown.
                            if (et.getText() == null || et.getText().toString().trim().equals("")) {
                                ToastUtil.showToast("请输入密码");
                                return;
                            }
                            if (et2.getText() == null || et2.getText().toString().trim().equals("")) {
                                ToastUtil.showToast("请确认密码");
                                return;
                            }
                            if (!ValidateUtils.isPayPassword(et.getText().toString().trim())) {
                                ToastUtil.showToast("支付密码为6位数字");
                                return;
                            }
                            if (!et.getText().toString().trim().equals(et2.getText().toString().trim())) {
                                ToastUtil.showToast("两次输入的密码不一致");
                                return;
                            }
                            // Builds the text that SignUtils.sign signs: the sign key value, then
                            // name=value pairs in alphabetical order of name, then the key again.
                            // The pairs carry isFirst=1, isForget=0, empty mobile, oldPayPwd and
                            // verify, plus the trimmed password, token and account, alongside the
                            // literal "1" and "0" passed to payWithPassword.
                            String paywd = AppKeys.SIGN_KEY.getValue() + "&isFirst=1&isForget=0&mobile=&oldPayPwd=&payPwd=" + et.getText().toString().trim() + "&token=" + AccountPrefs.getToken() + "&uid=" + AccountPrefs.getAccount() + "&verify=&" + AppKeys.SIGN_KEY.getValue();
                            presenter.payWithPassword(AccountPrefs.getAccount(), AccountPrefs.getToken(), et.getText().toString().trim(), "1", "0", "", "", "", SignUtils.sign(paywd));
                            // The dialog closes as soon as the request is issued, before any
                            // result arrives.
                            dialog.dismiss();
                        }

                        @Override
                        public void onPasswordEntered(EditText et) {

                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {

                        }
                    });
                }else if(userInfo!=null&&userInfo.getIsSetPayPwd()!=null&&userInfo.getIsSetPayPwd().equals("1")){
                    Intent intent2 = new Intent(activity, PayPDW.class);
                    intent2.putExtra("content", "支付密码");
                    intent2.putExtra("bar", "0");
                    startActivity(intent2);
                }
                return;
            case R.id.mine_wallet_tv_list:
                activity.addFragment(YiqiBillFragment.newInstance(),null);
                return;
        }
    }
    @Override
    public void showUserInfo(UserInfoAllBean userInfo) {
        // Stored even when null, which then changes how later taps are handled in onViewClicked.
        this.userInfo=userInfo;
        if (userInfo!=null){
            mineWalletTvMoney.setText(this.userInfo.getCash());
            // The status text reads "go modify" when the flag is "1" and "not set" for anything
            // else, including null.
            if ("1".equals(this.userInfo.getIsSetPayPwd())){
                mineWalletTvStatus.setText("去修改");
            }else {
                mineWalletTvStatus.setText("未设置");
            }

        }
    }

    @Override
    public void showPayResult(DetermineBean determineBean) {
        // After a password is set, asks the presenter to reload user info so the stored flag can
        // change from "0".
        presenter.refreshUserInfo();
    }

    @Override
    public void showPayError(Throwable throwable, String code, String msg) {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void setPresenter(@NonNull CustomerContract.PayPresenter presenter) {
        this.presenter=presenter;
    }
}
