/*
 * Every setting has its own presenter, built in initViews with an inner view class that receives
 * its results. The activity itself is the SettingView only for log-out. All clicks pass through
 * one listener into onViewClicked, which reads uid and token from AccountPrefs again on each
 * click. Changing the phone takes three calls in order: verifyDetermine sends the code,
 * submitDetermine checks it, and showSubmitResult then calls submitDetermineWithExtra. Avatar,
 * nickname and phone successes call profileChanged, which reloads the profile into RelationView.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.UMAuthListener;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AccountPrefs;
import unnamed.AppKeys;
import unnamed.DetermineContract;
import unnamed.DeviceUtils;
import unnamed.ImageLoader2;
import unnamed.Matisse;
import unnamed.MimeType;
import unnamed.ModifBindingPhonePresenter;
import unnamed.ModifyPwdContract;
import unnamed.ModifyPwdPresenterImpl;
import unnamed.PrivateInfoContract;
import unnamed.PrivateInfoPresenterImpl;
import unnamed.ResetUserNameContract;
import unnamed.ResetUserNamePresenterImpl;
import unnamed.SettingContract;
import unnamed.SettingPresenterImpl;
import unnamed.ShareMedia;
import unnamed.SignUtils;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.UserRelationContract;
import unnamed.UserRelationPresenterImpl;

/**
 * Settings screen opened from the mine page: the title from the "content" extra, the avatar from
 * "HeadImg" and the nickname from "UserName" until the server's profile arrives; the user changes
 * the avatar (a picked image), the nickname, the bound phone (an SMS code sent to the new one),
 * the login password (an SMS code sent to the bound one) and links WeChat or QQ; log-out tells the
 * server and then clears the local login. A change clears the cached profile, so the mine page
 * shows it when it comes back.
 */
public class PrivateSettingActivity extends BaseActivity implements SettingContract.SettingView {
    /**
     * Pairs the avatar picker with onActivityResult; results for any other request code are
     * ignored there.
     */
    static final int REQUEST_CODE_PICK_HEAD = 23;

    private SettingContract.SettingPresenter presenter;
    private PrivateInfoContract.PrivateInfoPresenter infoPresenter;
    private ResetUserNameContract.ResetUserNamePresenter namePresenter;
    private DetermineContract.Presenter phonePresenter;
    private ModifyPwdContract.ModifyPwdPresenter pwdPresenter;
    private UserRelationContract.UserRelationPresenter relationPresenter;
    private ImageView headView;
    private EditText nameEt;
    private TextView phoneTv;
    private EditText newPhoneEt;
    private EditText phoneCodeEt;
    private EditText pwdCodeEt;
    private EditText pwdEt;
    /** The platform ("WEIXIN" or "QQ") being linked. */
    private String linking;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    public void initViews() {
        // Each inner view's setPresenter writes into the same activity field, so whichever
        // presenter registers itself is the one onViewClicked uses.
        setPresenter(new SettingPresenterImpl(this, RepositoryFactory.getInstance().getSettingDataRepository()));
        infoPresenter = new PrivateInfoPresenterImpl(new InfoView(), RepositoryFactory.getInstance().getPrivateInfoDataRepository());
        namePresenter = new ResetUserNamePresenterImpl(new NameView(), RepositoryFactory.getInstance().getResetUserNameDataRepository());
        phonePresenter = new ModifBindingPhonePresenter(new PhoneView(), RepositoryFactory.getInstance().getModifBindingPhoneDataRepository());
        pwdPresenter = new ModifyPwdPresenterImpl(new PwdView(), RepositoryFactory.getInstance().getModifyPWDDataRepository());
        relationPresenter = new UserRelationPresenterImpl(new RelationView(), RepositoryFactory.getInstance().getRelationDataRepository());

        // With no "content" extra, or an empty one, the default title is used.
        String title = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.common_back_tv_title)).setText(TextUtils.isEmpty(title) ? "设置" : title);
        headView = findViewById(R.id.private_setting_iv_head);
        nameEt = findViewById(R.id.private_setting_et_name);
        phoneTv = findViewById(R.id.private_setting_tv_phone);
        newPhoneEt = findViewById(R.id.private_setting_et_phone);
        phoneCodeEt = findViewById(R.id.private_setting_et_phone_code);
        pwdCodeEt = findViewById(R.id.private_setting_et_pwd_code);
        pwdEt = findViewById(R.id.private_setting_et_pwd);
        // The intent extras and the stored phone fill the screen at once. RelationView overwrites
        // them when loadAllUserInfo answers.
        String headImg = getIntent().getStringExtra("HeadImg");
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader2.loadCircleImage(headImg, headView);
        }
        nameEt.setText(getIntent().getStringExtra("UserName"));
        phoneTv.setText(masked(UserPrefs.getPhone()));

        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // Adding a button means adding its id here and a case in onViewClicked; ids not listed
        // never reach the switch.
        for (int id : new int[]{R.id.common_back_ll, R.id.private_setting_tv_logout, R.id.private_setting_rel_head,
                R.id.private_setting_tv_name_save, R.id.private_setting_tv_phone_code, R.id.private_setting_tv_phone_save,
                R.id.private_setting_tv_pwd_code, R.id.private_setting_tv_pwd_save, R.id.private_setting_tv_weixin,
                R.id.private_setting_tv_qq}) {
            findViewById(id).setOnClickListener(clicks);
        }
        relationPresenter.loadAllUserInfo(AccountPrefs.getAccount(), AccountPrefs.getToken(), DeviceUtils.getDeviceId(this));
    }

    private void onViewClicked(View v) {
        String uid = AccountPrefs.getAccount();
        String token = AccountPrefs.getToken();
        switch (v.getId()) {
            case R.id.common_back_ll:
                finish();
                break;
            case R.id.private_setting_tv_logout:
                // The answer goes to onLogoutSuccess or showLogoutError on this activity.
                presenter.logout(uid, token, DeviceUtils.getDeviceId(this));
                break;
            case R.id.private_setting_rel_head://换头像
                // Picks a single JPEG, PNG or GIF; the path arrives in onActivityResult under
                // REQUEST_CODE_PICK_HEAD.
                Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF), false)
                        .maxSelectable(1).forResult(REQUEST_CODE_PICK_HEAD);
                break;
            case R.id.private_setting_tv_name_save://改昵称
                // The nickname is sent exactly as typed, with no trimming and no empty check.
                namePresenter.updateUsername(uid, token, nameEt.getText().toString(), "");
                break;
            case R.id.private_setting_tv_phone_code://新手机号的验证码
                // The code goes to the number typed in newPhoneEt, not to the stored phone.
                phonePresenter.verifyDetermine(newPhoneEt.getText().toString(), "");
                break;
            case R.id.private_setting_tv_phone_save://验证新手机号，然后换绑
                // On success, PhoneView.showSubmitResult sends the second, final request.
                phonePresenter.submitDetermine(newPhoneEt.getText().toString(), phoneCodeEt.getText().toString(), uid, token, "");
                break;
            case R.id.private_setting_tv_pwd_code://绑定手机的验证码
                // The code for a password change always goes to the phone stored in UserPrefs.
                pwdPresenter.modifyPwd(UserPrefs.getPhone(), "");
                break;
            case R.id.private_setting_tv_pwd_save://改登录密码
                // The chain hands its second argument on as the new password and its third as
                // the SMS code (v1/site/updatepwd's pwd and verify).
                String pwd = pwdEt.getText().toString();
                pwdPresenter.resetPwd(UserPrefs.getPhone(), pwd, pwdCodeEt.getText().toString(), pwd);
                break;
            case R.id.private_setting_tv_weixin:
                link("WEIXIN", ShareMedia.WEIXIN);
                break;
            case R.id.private_setting_tv_qq:
                link("QQ", ShareMedia.QQ);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request or a missing intent leaves the avatar unchanged.
        if (requestCode != REQUEST_CODE_PICK_HEAD || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> paths = Matisse.obtainPathResult(data);
        if (paths == null || paths.isEmpty()) {
            return;
        }
        try {
            // Only the first path is used, since the picker allows one. The whole file is read
            // into memory and Base64-encoded with NO_WRAP, so the string has no line breaks.
            String file = Base64.encodeToString(read(new File(paths.get(0))), Base64.NO_WRAP);
            infoPresenter.upHeadimg(AccountPrefs.getAccount(), AccountPrefs.getToken(), "headimg", file, "");
        } catch (IOException e) {
            // A read failure stops here with a toast; nothing is uploaded.
            ToastUtil.showToast("图片读取失败");
        }
    }

    private void link(String platform, ShareMedia media) {
        // Remembered so RelationView.onBindSuccess can record the platform. Starting a second link
        // before the first answers overwrites it.
        linking = platform;
        MyApp.getmShareAPI().getPlatformInfo(this, media, new UMAuthListener() {
            @Override
            public void onStart(ShareMedia media) {
            }

            @Override
            public void onComplete(ShareMedia media, int action, Map<String, String> map) {
                // Without an openid there is nothing to bind, so authorization counts as failed.
                String openId = map.get("openid");
                if (TextUtils.isEmpty(openId)) {
                    ToastUtil.showToast("授权失败");
                    return;
                }
                // Any media other than QQ uses the WeChat app id. The sign covers the app id
                // followed directly by the openid.
                String appId = media == ShareMedia.QQ ? AppKeys.QQ_APP_ID.getValue() : AppKeys.WEIXIN_APP_ID.getValue();
                relationPresenter.bindConnect(AccountPrefs.getAccount(), AccountPrefs.getToken(), openId,
                        map.get("name"), map.get("profile_image_url"), SignUtils.sign(appId + openId), "");
            }

            @Override
            public void onError(ShareMedia media, int action, Throwable throwable) {
                // Falls back to the generic message when no throwable is given.
                ToastUtil.showToast(throwable == null ? "授权失败" : throwable.getMessage());
            }

            @Override
            public void onCancel(ShareMedia media, int action) {
                ToastUtil.showToast("授权已取消");
            }
        });
    }

    /** The profile changed on the server: the mine page and this screen load it again. */
    private void profileChanged() {
        // The login repository's cache is cleared before the reload, so the mine page fetches the
        // changed profile when it is shown again.
        RepositoryFactory.getLoginUserRepository().clearAll();
        relationPresenter.loadAllUserInfo(AccountPrefs.getAccount(), AccountPrefs.getToken(), DeviceUtils.getDeviceId(this));
    }

    private static String masked(String mobile) {
        // Numbers longer than 8 characters keep the first three and everything from index 7 on:
        // "13812345678" becomes "138****5678". Shorter strings, and null, are returned unchanged.
        return mobile != null && mobile.length() > 8 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 8192
            // bytes is appended in order.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void onLogoutSuccess(String s) {
        // The app's Logout runs before finish, so the local login is cleared even though this
        // screen closes.
        MyApp.getMyAppInstance().Logout(this);
        finish();
    }

    @Override
    public void showLogoutError(Throwable throwable, String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull SettingContract.SettingPresenter presenter) {
        this.presenter = presenter;
    }

    private class InfoView implements PrivateInfoContract.PrivateInfoView {
        @Override
        public void onLogoutSuccess(String s) {
            // The info presenter can report log-out too, and it is handled exactly like the
            // settings presenter's.
            PrivateSettingActivity.this.onLogoutSuccess(s);
        }

        @Override
        public void showLogoutError(Throwable throwable, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void onHeadimgSuccess(String s) {
            ToastUtil.showToast(s);
            // Shows the server's message and then reloads, so the new avatar comes back through
            // RelationView.
            profileChanged();
        }

        @Override
        public void showHeadimgError(Throwable throwable, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void setPresenter(@NonNull PrivateInfoContract.PrivateInfoPresenter presenter) {
            infoPresenter = presenter;
        }
    }

    private class NameView implements ResetUserNameContract.ResetUserNameView {
        @Override
        public void onUpdateSuccess(String s) {
            // The string the presenter reports on success is what is kept as the nickname, not the
            // text in the edit box.
            UserPrefs.setUserName(s);
            ToastUtil.showToast("昵称已修改");
            profileChanged();
        }

        @Override
        public void showUpdateError(Throwable throwable, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void setPresenter(@NonNull ResetUserNameContract.ResetUserNamePresenter presenter) {
            namePresenter = presenter;
        }
    }

    private class PhoneView implements DetermineContract.View2 {
        @Override
        public void showVerifyResult(DetermineBean info) {
            ToastUtil.showToast("验证码已发送");
        }

        @Override
        public void showVerifyError(Throwable t, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void showSubmitResult(DetermineBean result) {
            // Reads newPhoneEt again, so the number sent is whatever the box holds when the code
            // check returns.
            phonePresenter.submitDetermineWithExtra(AccountPrefs.getAccount(), AccountPrefs.getToken(),
                    newPhoneEt.getText().toString(), "");
        }

        @Override
        public void showSubmitError(Throwable t, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void showFinalResult(DetermineBean result) {
            // Stores the new number, then shows it masked and clears both inputs so the same
            // change is not resent by accident.
            UserPrefs.setPhone(newPhoneEt.getText().toString());
            phoneTv.setText(masked(UserPrefs.getPhone()));
            newPhoneEt.setText("");
            phoneCodeEt.setText("");
            ToastUtil.showToast("手机号已更换");
            profileChanged();
        }

        @Override
        public void showFinalError(Throwable t, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void setPresenter(@NonNull DetermineContract.Presenter presenter) {
            phonePresenter = presenter;
        }
    }

    private class PwdView implements ModifyPwdContract.ModifyPwdView {
        @Override
        public void onModifyPwdSuccess(DetermineBean determineBean) {
            ToastUtil.showToast("验证码已发送");
        }

        @Override
        public void showModifyPwdError(Throwable throwable, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void onResetPwdSuccess(DetermineBean determineBean) {
            // Clears both fields; the stored login is not touched here.
            pwdEt.setText("");
            pwdCodeEt.setText("");
            ToastUtil.showToast("密码已修改");
        }

        @Override
        public void showResetPwdError(Throwable throwable, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void setPresenter(@NonNull ModifyPwdContract.ModifyPwdPresenter presenter) {
            pwdPresenter = presenter;
        }
    }

    private class RelationView implements UserRelationContract.UserRelationView {
        @Override
        public void onUserInfoSuccess(List<UserInfoAllBean> userInfoAllBeanList) {
            // An empty or null answer leaves the screen as it is; only the first entry is ever
            // used.
            if (userInfoAllBeanList == null || userInfoAllBeanList.isEmpty()) {
                return;
            }
            UserInfoAllBean user = userInfoAllBeanList.get(0);
            nameEt.setText(user.getUserName());
            phoneTv.setText(masked(user.getMobile()));
            // The head image is stored and shown only when the server sends one, so the picture
            // from the intent stays otherwise.
            if (!TextUtils.isEmpty(user.getHeadImg())) {
                UserPrefs.setHeadImg(user.getHeadImg());
                ImageLoader2.loadCircleImage(user.getHeadImg(), headView);
            }
        }

        @Override
        public void showUserInfoError(Throwable throwable, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void onBindSuccess(String s) {
            // Stores the platform set by link, "WEIXIN" or "QQ".
            UserPrefs.setWeixinOrQq(linking);
            ToastUtil.showToast(s);
        }

        @Override
        public void showBindError(Throwable throwable, String code, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void setPresenter(@NonNull UserRelationContract.UserRelationPresenter presenter) {
            relationPresenter = presenter;
        }
    }
}
