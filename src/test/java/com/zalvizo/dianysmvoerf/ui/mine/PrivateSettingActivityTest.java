package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.BackendStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountPrefs;
import unnamed.UserPrefs;

/** Log out from the settings page the mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSettingActivityTest {

    @Test
    public void logoutEndsTheSessionAndForgetsTheUser() {
        BackendStandIn server = TestBackend.get();
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        MyApp.getMyAppInstance().saveUsrInfo(user);
        assertNotEquals("", AccountPrefs.getAccount());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateSettingActivity.class).putExtra("content", "设置");
        PrivateSettingActivity settings = Robolectric.buildActivity(PrivateSettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.private_setting_tv_logout).performClick();
        TestBackend.await(settings::isFinishing);

        assertEquals("", AccountPrefs.getAccount());
        assertFalse(UserPrefs.isGoLogin());
        try {
            server.store().sessionUser(user.getUid(), user.getAccessToken());
            throw new AssertionError("the session still works");
        } catch (BackendStore.Refusal refused) {
            assertEquals(BackendStore.CODE_BAD_TOKEN, refused.code);
        }
    }
}
