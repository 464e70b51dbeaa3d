/*
 * Hosts a video-backed login flow: a looping background video plays behind a container where one
 * fragment at a time is swapped in, whether choose, login, register, forgot password, bind phone,
 * or an agreement web page. restoreState receives a bundle whose "type" key switches fragments,
 * asks the presenter for the agreement text, starts WeChat or QQ authorization, or saves a user
 * and finishes. Authorization results arrive in onComplete, go to the presenter, and return in
 * showThirdPartyLoginSuccess, which either saves the user or opens phone binding. currentFragment
 * and previousFragment drive back navigation.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.ThirdPartyUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.UsrSetting;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;
import com.zalvizo.dianysmvoerf.ui.usr.LogoutDialog;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.umeng.socialize.UMAuthListener;

import java.io.File;
import java.util.Map;

import mlnx.com.fangutils.base.BaseActivity;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.ImageCacheFiles;
import unnamed.LoginContract2;
import unnamed.LoginPresenter;
import unnamed.SettingPrefs;
import unnamed.ShareMedia;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.VideoManager;

public class LoginVideoActivity extends BaseActivity implements UMAuthListener,
                                                                LoginContract2.LoginView,StateRestorable{


  /**
   * Filled by ButterKnife.bind in onCreate; initView starts playback on it and onDestroy releases
   * it.
   */
  @BindView(R.id.login_video_player)
  EmptyControlVideo loginVideoPlayer;
  /**
   * These fragments are created on first show and reused afterwards, so each screen keeps one
   * instance for the activity's lifetime.
   */
  private LoginVideoChooseFragment chooseFragment;
  private LoginVideoFragment loginFragment;
  private RegisterVideoFragment registerFragment;
  private ForgetPwdVideoFragment forgetPwdFragment;
  private LoginVideoBindPhoneFragment bindPhoneFragment;
  /**
   * The fragment most recently switched in; onBackPressed branches on its type and every show
   * method passes it to switchFragment as the outgoing fragment.
   */
  private BaseFragment currentFragment;
  /**
   * Set only by showHomeWeb, to the fragment that was showing before the web page, so back from
   * the page can return there.
   */
  private BaseFragment previousFragment;
  private LoginContract2.LoginPresenter presenter;
  /**
   * openId and accessToken are filled in onComplete and read again in showThirdPartyLoginSuccess,
   * carrying the authorization across the presenter round trip.
   */
  private String openId;
  private String accessToken;
  /**
   * The user to persist; saveUserAndFinish does nothing while this is null.
   */
  private LoginUser loginUser;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    setStatusBar(0,false);

    //presenter
    setPresenter(new LoginPresenter(this, RepositoryFactory.getLoginUserRepository()));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_video;
  }

  @Override
  public int getFragmentContainerId() {
    return R.id.frameLayout;
  }

  @Override
  public void initView() {
    //判断是否为注销跳转
    if(getIntent() != null && getIntent().getBundleExtra("value") != null) {
      Bundle bundle = getIntent().getBundleExtra("value");
      // An isLogout flag in the "value" bundle clears the stored user and shows a dialog with the
      // supplied msg before the choose screen appears.
      if(bundle.getBoolean("isLogout")) {
        //清空用户信息
        MyApp.getMyAppInstance().Logout(this);
        //弹Dialog
        LogoutDialog.showLogoutDialog(this,bundle.getString("msg"));
      }

    }

    // The choose screen is the first fragment shown, whether or not a logout happened.
    showChoose();

    // The file at VIDEO_PATH is played only when the login-video-change setting is 1 and the file
    // exists; otherwise the source is an android.resource URI for the login_video raw resource.
    File videoFile = new File(ImageCacheFiles.VIDEO_PATH);
    //获取播放地址
    String source1 = SettingPrefs.getLoginVideoChange() == 1 && videoFile.exists() ? videoFile.getAbsolutePath() : "android.resource://" + getPackageName() + "/" + R.raw.login_video;

    //保存视频播放控制实例
    VideoManager.getInstance().setVideoType(MyApp.getMyAppInstance(), 4);
    // The same display mode value is given to both VideoManager and GSYVideoType before the player
    // is set up.
    GSYVideoType.setShowType(4);
    VideoManager.getInstance().attach(MyApp.getMyAppInstance());
    loginVideoPlayer.setUp(source1, false, "");
    loginVideoPlayer.setLooping(true);
    //开始播放
    loginVideoPlayer.startPlayLogic();
  }

  /**
   * Player cleanup comes first, then the shared VideoManager instance, then the superclass.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  @Override
  protected void onDestroy() {
    loginVideoPlayer.release();
    loginVideoPlayer.setVideoAllCallBack(null);

    //释放视频播放控制实例
    VideoManager.release();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Back walks one step up the flow: choose closes the activity, login and register go to
    // choose, forgot password goes to login, and bind phone goes to register. The web page returns
    // to login or register if one of them opened it, otherwise to choose, and any other fragment
    // closes the activity.
    if (currentFragment instanceof LoginVideoChooseFragment) {
      finish();
    } else if (currentFragment instanceof LoginVideoFragment) {
      showChoose();
    } else if (currentFragment instanceof RegisterVideoFragment) {
      showChoose();
    } else if (currentFragment instanceof ForgetPwdVideoFragment) {
      showLogin();
    } else if (currentFragment instanceof LoginVideoBindPhoneFragment) {
      showRegister();
    } else if (currentFragment instanceof HomeWebFragment) {
      if (previousFragment instanceof LoginVideoFragment) {
        showLogin();
      } else if (previousFragment instanceof RegisterVideoFragment) {
        showRegister();
      } else {
        showChoose();
      }
    } else {
      finish();
    }
  }

  /**
   * Each show method follows one order: create on first use, switch away from currentFragment,
   * record the new currentFragment, set the status bar, hide the keyboard; currentFragment must
   * change only after switchFragment, which needs the outgoing fragment.
   */
  private void showChoose() {
    if (chooseFragment == null) {
      chooseFragment = LoginVideoChooseFragment.newInstance(this);
    }
    switchFragment(currentFragment, chooseFragment, false, null);
    currentFragment = chooseFragment;
    // Choose passes false here while every other screen passes true, and onCreate passes false as
    // well.
    setStatusBar(0,false);
    hideKeyboard();
  }

  private void showRegister() {
    if (registerFragment == null) {
      registerFragment = RegisterVideoFragment.newInstance(this);
    }
    switchFragment(currentFragment, registerFragment, false, null);

    currentFragment = registerFragment;
    setStatusBar(0,true);
    hideKeyboard();
  }

  private void showLogin() {
    if (loginFragment == null) {
      loginFragment = LoginVideoFragment.newInstance(this);
    }
    switchFragment(currentFragment, loginFragment, false, null);

    currentFragment = loginFragment;
    setStatusBar(0,true);
    hideKeyboard();
  }

  private void showForgetPwd() {
    if (forgetPwdFragment == null) {
      forgetPwdFragment = ForgetPwdVideoFragment.newInstance(this);
    }
    switchFragment(currentFragment, forgetPwdFragment, false, null);

    currentFragment = forgetPwdFragment;
    setStatusBar(0,true);
    hideKeyboard();
  }

  private void showBindPhone(String openId, String accessToken) {
    if (bindPhoneFragment == null) {
      // Later calls reuse the existing fragment and hand it this authorization's openId and
      // accessToken.
      bindPhoneFragment = LoginVideoBindPhoneFragment.newInstance(openId, accessToken,this);
    } else {
      bindPhoneFragment.setAccount(openId, accessToken);
    }
    switchFragment(currentFragment, bindPhoneFragment, false, null);

    currentFragment = bindPhoneFragment;
    setStatusBar(0,true);
    hideKeyboard();
  }

  /**
   * Unlike the other screens, the web fragment is built anew for every url and never cached, and
   * previousFragment is captured before currentFragment is overwritten.
   */
  private void showHomeWeb(String url) {
    HomeWebFragment fragment = HomeWebFragment.newInstance(url, false, null);
    switchFragment(currentFragment, fragment, false, null);

    previousFragment = currentFragment;
    currentFragment = fragment;
    setStatusBar(0,true);
    hideKeyboard();
  }

  /**
   * Uses the decor view's window token; any exception is printed and swallowed, so a failure here
   * cannot interrupt a fragment switch.
   */
  private void hideKeyboard() {
    try {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);// 强制隐藏Android输入法窗口
      if (imm != null) {
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes activity results on to the share API, which runs the WeChat or QQ authorization
    // started in restoreState.
    MyApp.getmShareAPI().onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void restoreState(Bundle bundle) {
    // The bundle must carry a "type" string, because switching on a null String throws
    // NullPointerException; an unknown value is ignored.
    switch (bundle.getString("type")) {
      case "close":
        finish();
        break;
      case "choose":
        showChoose();
        break;
      case "login":
        showLogin();
        break;
      case "register":
        showRegister();
        break;
      case "book":
        // The agreement text comes back through showSettingInfo, which opens its content in a web
        // fragment.
        presenter.loadSettingInfo(UsrSetting.REGISTER_AGREEMENT.getTitle());
        break;
      case "registerSuccess":
        // registerSuccess, loginSuccess and thirdParty each read a serialized user under "value",
        // store it as loginUser and finish; a null user leaves the screen unchanged.
        RegisterUser user = (RegisterUser) bundle.getSerializable("value");
        if (user != null) {
          this.loginUser = user;
          saveUserAndFinish();
        }
        break;
      case "loginSuccess":
        LoginUser user1 = (LoginUser) bundle.getSerializable("value");
        if (user1 != null) {
          this.loginUser = user1;
          saveUserAndFinish();
        }
        break;
      case "goWeChat":
        // Starts platform authorization with this activity as the listener, so a successful result
        // arrives in onComplete.
        MyApp.getmShareAPI().getPlatformInfo(LoginVideoActivity.this, ShareMedia.WEIXIN, LoginVideoActivity.this);
        break;
      case "goQQ":
        MyApp.getmShareAPI().getPlatformInfo(LoginVideoActivity.this, ShareMedia.QQ, LoginVideoActivity.this);
        break;
      case "thirdParty":
        RegisterUser bindUser = (RegisterUser) bundle.getSerializable("value");
        if (bindUser != null) {
          this.loginUser = bindUser;
          saveUserAndFinish();
        }
        break;
      case "forgetPwd":
        showForgetPwd();
        break;
      default:
        break;
    }
  }

  /**
   * Saves the user through MyApp, returns ActivityNavigator.REQUEST_LOGIN as the result code, and
   * closes.
   */
  private void saveUserAndFinish() {
    if (loginUser != null) {
      MyApp.getMyAppInstance().saveUsrInfo(loginUser);
      setResult(ActivityNavigator.REQUEST_LOGIN);
      finish();
    }
  }

  @Override
  public void showSettingInfo(UserSettingInfo userSettingInfo) {
    showHomeWeb(userSettingInfo.getContent());
  }

  @Override
  public void showError(String msg) {
    ToastUtil.showToast(msg);
  }

  @Override
  public void setPresenter(@NonNull Object presenter) {
    this.presenter = (LoginContract2.LoginPresenter) presenter;
  }

  @Override
  public void onStart(ShareMedia media) {

  }


  @Override
  public void onComplete(ShareMedia media, int i, Map<String, String> map) {
    // The media's name is stored in accessToken, and that value is later handed to the bind-phone
    // fragment.
    accessToken = media.getName();

    openId = map.get("openid");
    // Only a non-empty openid goes on to the presenter, along with the name and profile_image_url
    // from the same map; otherwise a toast reports the failure.
    if (!TextUtils.isEmpty(openId)) {
      presenter.thirdPartyLogin(map.get("openid"),map.get("name"), map.get("profile_image_url"));
    } else {
      ToastUtil.showToast("授权失败");
    }
  }

  @Override
  public void onError(ShareMedia media, int i, Throwable throwable) {

  }

  @Override
  public void onCancel(ShareMedia media, int i) {

  }


  @Override
  public void showLoginSuccess(LoginUser user) {

  }

  @Override
  public void showLoginError(String msg) {

  }



  @Override
  public void showThirdPartyLoginSuccess(ThirdPartyUser user) {
    // A null user is ignored. A getIsExist of 0 opens phone binding with the openId and
    // accessToken saved in onComplete, and any other value saves the user and finishes.
    if (user != null) {
      if (user.getIsExist() == 0) {
        if (!TextUtils.isEmpty(openId)) {
          showBindPhone(openId,accessToken);
        } else {
          ToastUtil.showToast("授权失败");
        }
      } else {
        this.loginUser = user;
        saveUserAndFinish();
      }
    }
  }



  @Override
  public void showThirdPartyLoginError(String msg) {
    ToastUtil.showToast(msg);
  }
}
