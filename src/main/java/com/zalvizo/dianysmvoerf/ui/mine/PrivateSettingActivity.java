package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AccountPrefs;
import unnamed.DeviceUtils;
import unnamed.ImageLoader2;
import unnamed.SettingContract;
import unnamed.SettingPresenterImpl;
import unnamed.ToastUtil;

/**
 * Settings screen opened from the mine page: the title from the "content" extra, the avatar from
 * "HeadImg", and log-out, which tells the server and then clears the local login.
 */
public class PrivateSettingActivity extends BaseActivity implements SettingContract.SettingView {
    private SettingContract.SettingPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    public void initViews() {
        setPresenter(new SettingPresenterImpl(this, RepositoryFactory.getInstance().getSettingDataRepository()));
        String title = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.common_back_tv_title)).setText(TextUtils.isEmpty(title) ? "设置" : title);
        String headImg = getIntent().getStringExtra("HeadImg");
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader2.loadCircleImage(headImg, (ImageView) findViewById(R.id.private_setting_iv_head));
        }
        findViewById(R.id.common_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.private_setting_tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logout(AccountPrefs.getAccount(), AccountPrefs.getToken(), DeviceUtils.getDeviceId(PrivateSettingActivity.this));
            }
        });
    }

    @Override
    public void onLogoutSuccess(String s) {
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
}
