/*
 * Builds PrivateSettingActivity directly with Robolectric and checks each change it makes against
 * the backend store: logout, nickname, avatar upload, rebinding the phone, password reset by SMS,
 * and WeChat or QQ linking. Most tests register their own account so changes don't leak into
 * others. The one that edits a seeded account restores its password in a finally block. Results
 * are checked both in the store and in the toast or prefs the app updates.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.BackendStore;
import com.zalvizo.dianysmvoerf.server.MineEndpoints;

import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountPrefs;
import unnamed.ShareMedia;
import unnamed.UserPrefs;

/** The settings page the mine tab opens: log out and profile editing. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSettingActivityTest {

    /**
     * Bytes written to the picked file as the image. The same array is compared with what the
     * avatar address serves, and its length sets how many bytes are read back.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};

    @Test
    public void logoutEndsTheSessionAndForgetsTheUser() {
        BackendStandIn server = TestBackend.get();
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        MyApp.getMyAppInstance().saveUsrInfo(user);
        // A saved account before logout makes the later empty-account check meaningful.
        assertNotEquals("", AccountPrefs.getAccount());

        PrivateSettingActivity settings = open();
        Screens.touch(settings.findViewById(R.id.private_setting_tv_logout));
        TestBackend.await(settings::isFinishing);

        assertEquals("", AccountPrefs.getAccount());
        // Logout must also leave UserPrefs.isGoLogin false.
        assertFalse(UserPrefs.isGoLogin());
        // The old token must now be refused with CODE_BAD_TOKEN; if sessionUser returns normally,
        // the AssertionError fails the test.
        try {
            server.store().sessionUser(user.getUid(), user.getAccessToken());
            throw new AssertionError("the session still works");
        } catch (BackendStore.Refusal refused) {
            assertEquals(BackendStore.CODE_BAD_TOKEN, refused.code);
        }
    }

    @Test
    public void aNewNicknameShowsOnTheMinePage() {
        MineTab.register("13900000131", "name1234");
        MineTab.logIn("13900000131", "name1234");
        // Renamed before the mine page opens: the page asks for the profile twice as it opens, and
        // a late answer to that could otherwise land after the rename and refill the cache.
        PrivateSettingActivity settings = open();
        // The name field starts with the default nickname the store gave the new account, and its
        // arrival shows the profile has loaded.
        TestBackend.await(() -> "用户0131".equals(text(settings, R.id.private_setting_et_name)));
        // The spaces around the typed name must be trimmed before the name is stored, as the store
        // check below shows.
        type(settings, R.id.private_setting_et_name, "  看片达人 ");
        Screens.touch(settings.findViewById(R.id.private_setting_tv_name_save));
        TestBackend.await(() -> "看片达人".equals(TestBackend.get().store().user("13900000131").getString("userName")));
        TestBackend.await(() -> "昵称已修改".equals(ShadowToast.getTextOfLatestToast()));
        // A new mine tab loads the profile again, so the greeting shows the name now held by the
        // backend.
        MineTab tab = MineTab.open();
        TestBackend.await(() -> "Hi,看片达人".equals(tab.text(R.id.layout_mine_top_tv_usr_name)));
        tab.click(R.id.layout_mine_func_rel_set);
        // The settings entry still starts this activity after the rename.
        assertEquals(PrivateSettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The first settings activity is still alive, so a name of only a space is tried there; it
        // must be refused and the stored name kept.
        type(settings, R.id.private_setting_et_name, " ");
        Screens.touch(settings.findViewById(R.id.private_setting_tv_name_save));
        TestBackend.await(() -> BackendStore.NOTE_BAD_NAME.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("看片达人", TestBackend.get().store().user("13900000131").getString("userName"));
    }

    @Test
    public void aPickedImageBecomesTheAvatarAndAFileThatIsNoImageIsRefused() throws IOException {
        MineTab.register("13900000132", "head1234");
        MineTab.logIn("13900000132", "head1234");
        PrivateSettingActivity settings = open();
        // The tap starts the image picker; the picked file is then delivered by pick() without a
        // picker running.
        Screens.touch(settings.findViewById(R.id.private_setting_rel_head));

        pick(settings, "note.txt", "not an image".getBytes("UTF-8"));
        TestBackend.await(() -> MineEndpoints.NOTE_BAD_IMAGE.equals(ShadowToast.getTextOfLatestToast()));
        // A file that is not an image is refused, and the avatar field stays as it was.
        assertEquals("", TestBackend.get().store().user("13900000132").getString("headImg"));

        pick(settings, "face.png", PNG);
        TestBackend.await(() -> !"".equals(TestBackend.get().store().user("13900000132").getString("headImg")));
        // The store keeps the avatar with a "{base}" placeholder; putting the backend's base
        // address in gives a URL that can be fetched.
        String url = TestBackend.get().store().user("13900000132").getString("headImg")
                .replace("{base}", TestBackend.get().baseUrl());
        // The app must save that same resolved address in UserPrefs.
        TestBackend.await(() -> url.equals(UserPrefs.getHeadImg()));
        try (InputStream in = new URL(url).openStream()) {
            byte[] served = new byte[PNG.length];
            // A single read must return the whole array, so a short answer fails here before the
            // content is compared.
            assertEquals(PNG.length, in.read(served));
            assertArrayEquals(PNG, served);
        }
    }

    @Test
    public void aVerifiedNewPhoneReplacesTheBoundOne() {
        MineTab.register("13900000133", "phone123");
        MineTab.logIn("13900000133", "phone123");
        BackendStore store = TestBackend.get().store();
        PrivateSettingActivity settings = open();

        // The first target is a phone already bound to another account, so saving must be refused
        // with NOTE_PHONE_TAKEN.
        type(settings, R.id.private_setting_et_phone, "13800000001");
        Screens.touch(settings.findViewById(R.id.private_setting_tv_phone_code));
        TestBackend.await(() -> store.smsCodeFor("13800000001") != null);
        type(settings, R.id.private_setting_et_phone_code, store.smsCodeFor("13800000001"));
        Screens.touch(settings.findViewById(R.id.private_setting_tv_phone_save));
        TestBackend.await(() -> BackendStore.NOTE_PHONE_TAKEN.equals(ShadowToast.getTextOfLatestToast()));

        type(settings, R.id.private_setting_et_phone, "13900001133");
        Screens.touch(settings.findViewById(R.id.private_setting_tv_phone_code));
        TestBackend.await(() -> store.smsCodeFor("13900001133") != null);
        String code = store.smsCodeFor("13900001133");
        // The wrong code is chosen to differ from the issued one whatever its value.
        type(settings, R.id.private_setting_et_phone_code, code.equals("000000") ? "111111" : "000000");
        Screens.touch(settings.findViewById(R.id.private_setting_tv_phone_save));
        TestBackend.await(() -> BackendStore.NOTE_WRONG_SMS.equals(ShadowToast.getTextOfLatestToast()));
        // The refused save left no account under the new number.
        assertNull(store.user("13900001133"));

        Screens.touch(settings.findViewById(R.id.private_setting_tv_phone_code));
        // Asking again issues a new code; waiting until it differs from the first ensures the
        // fresh code is the one typed.
        TestBackend.await(() -> store.smsCodeFor("13900001133") != null && !code.equals(store.smsCodeFor("13900001133")));
        type(settings, R.id.private_setting_et_phone_code, store.smsCodeFor("13900001133"));
        Screens.touch(settings.findViewById(R.id.private_setting_tv_phone_save));
        TestBackend.await(() -> store.user("13900001133") != null);
        // The account moved to the new number: the old number no longer finds a user.
        assertNull(store.user("13900000133"));
        TestBackend.await(() -> "139****1133".equals(text(settings, R.id.private_setting_tv_phone)));
        assertEquals("13900001133", UserPrefs.getPhone());
        // The moved account still logs in with its password; login throws Refusal on failure,
        // which would fail the test.
        store.login("13900001133", "phone123");
    }

    @Test
    public void aNewPasswordWithTheSmsCodeRetiresTheOldOne() {
        BackendStore store = TestBackend.get().store();
        // Another test may have reset this user's password: start from the seeded one.
        store.resetPassword("13800000002", "pass5678", store.issueSmsCode("13800000002"));
        MineTab.logIn("13800000002", "pass5678");
        try {
            PrivateSettingActivity settings = open();
            Screens.touch(settings.findViewById(R.id.private_setting_tv_pwd_code));
            TestBackend.await(() -> store.smsCodeFor("13800000002") != null);
            String code = store.smsCodeFor("13800000002");
            type(settings, R.id.private_setting_et_pwd, "newpass99");
            type(settings, R.id.private_setting_et_pwd_code, code.equals("000000") ? "111111" : "000000");
            Screens.touch(settings.findViewById(R.id.private_setting_tv_pwd_save));
            TestBackend.await(() -> BackendStore.NOTE_WRONG_SMS.equals(ShadowToast.getTextOfLatestToast()));
            // After the refused change the old password still logs in.
            store.login("13800000002", "pass5678");

            type(settings, R.id.private_setting_et_pwd_code, code);
            Screens.touch(settings.findViewById(R.id.private_setting_tv_pwd_save));
            // Once the issued code is used, the stored password must become the new one.
            TestBackend.await(() -> "newpass99".equals(store.user("13800000002").getString("password")));
            try {
                store.login("13800000002", "pass5678");
                throw new AssertionError("the old password still logs in");
            } catch (BackendStore.Refusal refused) {
                // The old password must now be refused with CODE_WRONG_PASSWORD.
                assertEquals(BackendStore.CODE_WRONG_PASSWORD, refused.code);
            }
            store.login("13800000002", "newpass99");
        } finally {
            // This restores the seeded password whatever the test did, so other tests using this
            // account start from it.
            store.resetPassword("13800000002", "pass5678", store.issueSmsCode("13800000002"));
        }
    }

    @Test
    public void weChatLinksItsOpenidAndQqWithoutAnAnswerSaysWhy() {
        MineTab.register("13900000134", "link1234");
        MineTab.logIn("13900000134", "link1234");
        BackendStore store = TestBackend.get().store();
        PrivateSettingActivity settings = open();

        // The profile is queued before the tap, so the sign-in that the tap starts receives it.
        answer("wx-openid-10001");
        Screens.touch(settings.findViewById(R.id.private_setting_tv_weixin));
        TestBackend.await(() -> BackendStore.NOTE_OPENID_TAKEN.equals(ShadowToast.getTextOfLatestToast()));
        // An openid already linked to another account stays with that account.
        assertEquals("13800000001", store.linkedMobile("wx-openid-10001"));

        answer("wx-openid-mine-134");
        Screens.touch(settings.findViewById(R.id.private_setting_tv_weixin));
        TestBackend.await(() -> "13900000134".equals(store.linkedMobile("wx-openid-mine-134")));
        TestBackend.await(() -> MineEndpoints.NOTE_BOUND.equals(ShadowToast.getTextOfLatestToast()));
        // After a successful link the app records WEIXIN as the linked kind.
        assertEquals("WEIXIN", UserPrefs.getWeixinOrQq());

        Screens.touch(settings.findViewById(R.id.private_setting_tv_qq));
        // The QQ tap answers at once with a toast, so no wait is needed.
        assertEquals("qq sign-in is not available in this build", ShadowToast.getTextOfLatestToast());
    }

    private static PrivateSettingActivity open() {
        // Each test builds the activity directly with the "content" extra rather than going
        // through the mine tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateSettingActivity.class).putExtra("content", "设置");
        return Robolectric.buildActivity(PrivateSettingActivity.class, intent).setup().get();
    }

    /** The picker hands back this file, as Matisse does when the user picks it. */
    private static void pick(PrivateSettingActivity settings, String name, byte[] bytes) throws IOException {
        // The file goes into the app's cache directory, and its path is what the activity reads
        // back.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // onActivityResult is called directly with the activity's own pick request code,
        // RESULT_OK, and a one-path list under "extra_result_selection_path".
        settings.onActivityResult(PrivateSettingActivity.REQUEST_CODE_PICK_HEAD, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
    }

    /**
     * Queues the profile that the next WeChat sign-in through UMShareAPI returns; only the openid
     * differs between calls.
     */
    private static void answer(String openid) {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", openid);
        profile.put("name", "微信用户");
        profile.put("profile_image_url", "");
        UMShareAPI.answerNextSignIn(ShareMedia.WEIXIN, profile);
    }

    private static void type(PrivateSettingActivity settings, int id, String text) {
        ((EditText) settings.findViewById(id)).setText(text);
    }

    private static String text(PrivateSettingActivity settings, int id) {
        return ((android.widget.TextView) settings.findViewById(id)).getText().toString();
    }
}
