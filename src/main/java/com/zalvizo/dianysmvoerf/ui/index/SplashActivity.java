/*
 * Runs the splash screen. It asks for storage and phone-state permissions, and once they are
 * granted it waits one second before routing the user. A VIEW intent with an APPURL or cid query
 * parameter goes straight to the web page or the main page. Any other launch asks the presenter
 * for the hide settings, stores them in SettingPrefs, then asks for the splash image info and
 * opens either the ad screen or MainActivity. The presenter answers through the SplashView
 * callbacks, so each step starts from the previous callback, and every path ends in finish().
 */
package com.zalvizo.dianysmvoerf.ui.index;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginVideo;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.HideBean;
import com.zalvizo.dianysmvoerf.model.MainActiveData;

import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.ActivityNavigator2;
import unnamed.AppKeys;
import unnamed.Permission;
import unnamed.PermissionRequest;
import unnamed.SettingPrefs;
import unnamed.SettingsPage;
import unnamed.SignUtils;
import unnamed.SplashContract;
import unnamed.SplashPresenterImpl;

public class SplashActivity extends BaseActivity implements SplashContract.SplashView {
    private Handler handler;
    /**
     * Holds the one-second routing runnable posted to handler.
     */
    private Runnable delayedTask;
    SplashContract.SplashPresenter presenter;
    /**
     * Title passed to loadOtherInfo and also mixed into the text that is signed for that request.
     */
    private String imageKey = "android_init_img";
    private String tag = SplashActivity.class.getSimpleName();
    private String action;
    private Intent intent;

    @BindViews({R.id.aisv_load})
    List<ImageView> imageViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 隐藏状态栏，全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The presenter is set before the permission request starts, because the granted path ends
        // in presenter.loadHideInfo.
        this.setPresenter(new SplashPresenterImpl(this, RepositoryFactory.getInstance().getSplashDataRepository()));
        intent = getIntent();
        // The intent and its action are kept here so the delayed runnable can later check whether
        // the launch was a deep link.
        action = intent.getAction();
        handler = new Handler();
        requestPhoneStatePermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_bg;
    }

    @Override
    public int getToolbarId() {
        return R.id.tb_base;
    }

    @Override
    public void initViews() {
    }


    /**
     * Requests the storage group plus READ_PHONE_STATE. On denial it checks whether some
     * permission is permanently denied. If so, only the settings dialog can help; otherwise it
     * asks again, so the splash never moves on until access is granted.
     */
    private void requestPhoneStatePermission() {
        PermissionRequest.with(this)
                .runtime()
                .permissions(Permission.Group.STORAGE, new String[]{"android.permission.READ_PHONE_STATE"})
                .onGranted(data -> scheduleNavigation())
                .onDenied(data -> {
                    if (PermissionRequest.somePermanentlyDenied(SplashActivity.this, data)) {
                        showPermissionDialog();
                    } else {
                        requestPhoneStatePermission();
                    }
                }).start();
    }

    /**
     * Opens the permission settings page and runs the request again when the user returns, so a
     * grant made there is picked up.
     */
    private void openAppSettings() {
        PermissionRequest.with(this)
                .runtime()
                .setting()
                .listener(new SettingsPage.Listener() {
                    @Override
                    public void onReturn() {
                        requestPhoneStatePermission();
                    }
                })
                .start();
    }

    /**
     * The dialog can't be dismissed, and its negative button shows it again, so the only way
     * forward is the settings button.
     */
    public void showPermissionDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("请前往设置中心开始存储权限,否则无法正常开启应用哦~")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPermissionDialog();
                    }
                })
                .show();
    }
    /**
     * Runs the routing one second after the grant, on the thread whose looper the onCreate Handler
     * uses. For data ?APPURL=x&cid=y, APPURL wins and the web page opens with isShare and
     * isFromSplash set. With only cid, the main page receives the cid. With neither, the activity
     * just finishes.
     */
    private void scheduleNavigation() {
        handler.postDelayed(delayedTask = new Runnable() {
            @Override
            public void run() {
                if (Intent.ACTION_VIEW.equals(action)) {
                    Uri data = intent.getData();
                    if (data != null) {
                        String appUrl = data.getQueryParameter("APPURL");
                        String cid = data.getQueryParameter("cid");
                        if (!TextUtils.isEmpty(appUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", appUrl);
                            bundle.putBoolean("isShare", true);
                            bundle.putBoolean("isFromSplash", true);
                            ActivityNavigator.openWebPage(SplashActivity.this, bundle);
                            finish();
                        } else if (!TextUtils.isEmpty(cid)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("cid", cid);
                            ActivityNavigator.openMainPage(SplashActivity.this, bundle);
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        // A VIEW intent without data is handled like a normal launch.
                        presenter.loadHideInfo();
                    }
                } else {
                    presenter.loadHideInfo();
                }
            }
        }, 1000);
    }

    @Override
    public void showLoginVideo(LoginVideo loginVideo) {

    }

    @Override
    public void showLoginVideoError(String message) {

    }

    @Override
    public void showNavigation(MainActiveData mainActiveData) {

    }

    @Override
    public void showNavigationError(String message) {

    }

    @Override
    public void showInfo(GetInfoBean bean) {
        // A non-empty content string is used as the ad image URL and passed as imgUrl to
        // AdSpreadActivity. A null bean or empty content goes straight to MainActivity.
        if (null != bean && !TextUtils.isEmpty(bean.getContent())) {
            Intent intent = new Intent(this, AdSpreadActivity.class);
            intent.putExtra("imgUrl", bean.getContent());
            startActivity(intent);
            finish();
        } else {
            ActivityNavigator2.startActivity(SplashActivity.this, MainActivity.class);
            finish();
        }
    }

    @Override
    public void showInfoError(Throwable e, String code, String msg) {
        // A failed info request falls back to MainActivity, so the splash still closes.
        ActivityNavigator2.startActivity(SplashActivity.this, MainActivity.class);
        finish();
    }

    @Override
    public void showHide(HideBean bean) {
        // Stores the four hide flags before the next request is made, so screens opened later can
        // read them from SettingPrefs.
        SettingPrefs.setEntertainment(bean.getEntertainment());
        SettingPrefs.setRedPacket(bean.getRedPacket());
        SettingPrefs.setPay(bean.getPay());
        SettingPrefs.setHomeAdPos(bean.getHomeAdPos());

        // The signed text is the sign key, then &title= and imageKey, then & and the key again.
        // For key value K this gives K&title=android_init_img&K.
        presenter.loadOtherInfo(imageKey, SignUtils.sign(AppKeys.SIGN_KEY.getValue() + "&title=" + imageKey + "&" + AppKeys.SIGN_KEY.getValue()));
    }

    @Override
    public void showHideError(Throwable e, String code, String msg) {
        // On error every flag is set to an empty string instead of keeping whatever was stored
        // before, and the chain still continues to loadOtherInfo.
        SettingPrefs.setEntertainment("");
        SettingPrefs.setRedPacket("");
        SettingPrefs.setPay("");
        SettingPrefs.setHomeAdPos("");

        presenter.loadOtherInfo(imageKey, SignUtils.sign(AppKeys.SIGN_KEY.getValue() + "&title=" + imageKey + "&" + AppKeys.SIGN_KEY.getValue()));

    }

    @Override
    public void setPresenter(@NonNull SplashContract.SplashPresenter presenter) {
        this.presenter = presenter;
    }
}
