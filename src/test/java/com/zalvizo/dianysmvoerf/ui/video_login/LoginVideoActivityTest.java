/*
 * Drives LoginVideoActivity under Robolectric through phone login, registration, password reset,
 * WeChat and QQ sign-in with phone binding, and the agreement page. Each test starts from the
 * activity that setUp builds, and checks results against the backend that TestBackend supplies.
 * The click and type helpers act on views by id and then call idle, so work posted by the handlers
 * runs before the next step. Server replies arrive later, so tests poll with TestBackend.await and
 * then read SMS codes, users and linked openids from server.store(). For third-party sign-in,
 * UMShareAPI.answerNextSignIn must be queued before the sign-in row is clicked.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import static com.zalvizo.dianysmvoerf.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.BackendStore;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountPrefs;
import unnamed.ActivityNavigator;
import unnamed.ShareMedia;

import com.umeng.socialize.UMShareAPI;

/** The login screen as ActivityNavigator.openLogin opens it: log in, register, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginVideoActivityTest {

    private BackendStandIn server;
    private LoginVideoActivity activity;

    @Before
    public void setUp() {
        // Every test's assertions and wait conditions read this backend, both its store and its
        // request log.
        server = TestBackend.get();
        // The app keeps its files on external storage (ImageCacheFiles); a device has it mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // setup() takes the activity through create, start and resume; idle then runs whatever the
        // startup posted.
        activity = Robolectric.buildActivity(LoginVideoActivity.class).setup().get();
        idle();
    }

    private void click(int id) {
        // The click only starts the work; any server round trip still has to be awaited by the
        // caller.
        activity.findViewById(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        EditText field = activity.findViewById(id);
        // The field is focused first, as it would be when a user types, and then its whole text is
        // set at once.
        field.requestFocus();
        field.setText(text);
        idle();
    }

    private void logIn(String phone, String password) {
        // The activity opens on a page that is not the login form, so the login page is opened
        // first. The method submits without waiting for the reply.
        click(R.id.login_video_tv_login);
        type(R.id.login_video_et_phone, phone);
        type(R.id.login_video_sure_et_pwd, password);
        click(R.id.login_video_tv_sure);
    }

    @Test
    public void phoneAndPasswordLogInAndReturnToTheCaller() {
        logIn("13800000001", "abc12345");
        // Finishing only shows that the screen closed. The result code and the stored account show
        // that the login succeeded for this user.
        TestBackend.await(activity::isFinishing);
        assertEquals(ActivityNavigator.REQUEST_LOGIN, shadowOf(activity).getResultCode());
        assertEquals(server.store().user("13800000001").getString("uid"), AccountPrefs.getAccount());
    }

    @Test
    public void wrongPasswordShowsTheServersNote() {
        logIn("13800000001", "not-it-99");
        // The toast appears only after the server has replied, so the test waits for its text
        // before checking that the activity is still open.
        TestBackend.await(() -> BackendStore.NOTE_WRONG_PASSWORD.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void newNumberRegistersWithTheTextedCode() {
        String phone = "13700001234";
        click(R.id.login_video_tv_register);
        type(R.id.register_video_sure_et_phone, phone);
        click(R.id.register_normal_tv_get_captcha);
        // A code exists in the store only once the send request has reached the server; the test
        // reads it from there rather than from a message.
        TestBackend.await(() -> server.store().smsCodeFor(phone) != null);
        type(R.id.register_video_sure_et_captcha, server.store().smsCodeFor(phone));
        type(R.id.register_video_sure_et_pwd, "newpass1");
        type(R.id.register_video_sure_et_repwd, "newpass1");
        click(R.id.register_video_tv_sure);
        TestBackend.await(activity::isFinishing);
        assertEquals(server.store().user(phone).getString("uid"), AccountPrefs.getAccount());
    }

    @Test
    public void emptyPhoneAsksForANumberBeforeTexting() {
        // Requests are counted first so that the final assertion shows the empty number was
        // refused without any request being sent.
        int sent = server.requests().size();
        click(R.id.login_video_tv_register);
        click(R.id.register_normal_tv_get_captcha);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        String phone = "13800000002";
        click(R.id.login_video_tv_login);
        click(R.id.login_video_tv_forget);
        type(R.id.forget_pwd_video_et_phone, phone);
        click(R.id.forget_pwd_video_tv_get_captcha);
        TestBackend.await(() -> server.store().smsCodeFor(phone) != null);
        type(R.id.forget_pwd_video_et_captcha, server.store().smsCodeFor(phone));
        type(R.id.forget_pwd_video_et_pwd, "fresh-pw8");
        type(R.id.forget_pwd_video_et_repwd, "fresh-pw8");
        click(R.id.forget_pwd_video_tv_sure);
        // Back on the login page, the new password works.
        TestBackend.await(() -> activity.findViewById(R.id.login_video_tv_sure) != null);
        type(R.id.login_video_et_phone, phone);
        type(R.id.login_video_sure_et_pwd, "fresh-pw8");
        click(R.id.login_video_tv_sure);
        TestBackend.await(activity::isFinishing);
        assertEquals(server.store().user(phone).getString("uid"), AccountPrefs.getAccount());
    }

    @Test
    public void weChatSignInOfANewOpenidBindsAPhone() {
        UMShareAPI.answerNextSignIn(ShareMedia.WEIXIN, profile("wx-new-777"));
        click(R.id.login_video_tv_login);
        View weChat = activity.findViewById(R.id.login_video_ll_wechat);
        View qq = activity.findViewById(R.id.login_video_ll_qq);
        // A height above zero means each row was laid out, not merely inflated.
        assertTrue(weChat.getHeight() > 0 && qq.getHeight() > 0);
        assertEquals(Arrays.asList("微信登录"), Screens.texts(weChat));
        assertEquals(Arrays.asList("QQ登录"), Screens.texts(qq));
        click(R.id.login_video_ll_wechat);
        // The bind page opens because the server has no phone for this new openid.
        TestBackend.await(() -> activity.findViewById(R.id.login_video_bind_tv_sure) != null);

        String phone = "13600005555";
        bindPhone(phone);
        assertEquals(phone, server.store().linkedMobile("wx-new-777"));
    }

    @Test
    public void aSecondSignInThatNeedsAPhoneBindsItsOwnOpenid() {
        UMShareAPI.answerNextSignIn(ShareMedia.WEIXIN, profile("wx-new-778"));
        click(R.id.login_video_tv_login);
        click(R.id.login_video_ll_wechat);
        TestBackend.await(() -> activity.findViewById(R.id.login_video_bind_tv_sure) != null);
        // Back, then on to log in with a QQ account that has no phone yet either.
        activity.onBackPressed();
        idle();
        click(R.id.register_video_tv_go_login);
        UMShareAPI.answerNextSignIn(ShareMedia.QQ, profile("qq-new-888"));
        click(R.id.login_video_ll_qq);
        // The wait checks isShown rather than presence alone, so it ends only when a bind page is
        // visible for the QQ attempt.
        TestBackend.await(() -> activity.findViewById(R.id.login_video_bind_tv_sure).isShown());

        String phone = "13600006666";
        bindPhone(phone);
        // The phone must be linked to the QQ openid, not to the earlier WeChat one.
        assertEquals(phone, server.store().linkedMobile("qq-new-888"));
    }

    /** A new third-party account's profile, as the sign-in hands it on. */
    private static Map<String, String> profile(String openid) {
        // Only the openid differs between tests; the name and the empty image URL stay fixed.
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", openid);
        profile.put("name", "Lin");
        profile.put("profile_image_url", "");
        return profile;
    }

    /** Binds this phone on the bind-phone page with the code the server sends; the log-in then closes. */
    private void bindPhone(String phone) {
        type(R.id.login_video_bind_et_phone, phone);
        click(R.id.login_video_bind_tv_get_captcha);
        TestBackend.await(() -> server.store().smsCodeFor(phone) != null);
        type(R.id.login_video_bind_et_captcha, server.store().smsCodeFor(phone));
        click(R.id.login_video_bind_tv_sure);
        TestBackend.await(activity::isFinishing);
    }

    @Test
    public void weChatIsUnavailableUnlessTheSignInAnswers() {
        // Only check requests for connected users are counted. With no sign-in answer queued,
        // clicking WeChat must add none and must leave the activity open.
        long before = server.requests().stream().filter(r -> r.path.equals("v1/site/checkuserconnectrsa")).count();
        click(R.id.login_video_tv_login);
        click(R.id.login_video_ll_wechat);
        assertFalse(activity.isFinishing());
        assertEquals(before, server.requests().stream().filter(r -> r.path.equals("v1/site/checkuserconnectrsa")).count());
    }

    @Test
    public void agreementOpensInTheWebPage() {
        click(R.id.login_video_tv_book);
        TestBackend.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeWebFragment && f.isVisible()));
        // The agreement page loads its content through getinfo, and the title sent with that
        // request names the agreement.
        assertTrue(server.lastRequest("v1/setting/getinfo").params.get("title").contains("agreement"));
    }
}
