/*
 * Exercises the login repository over real HTTP against the shared server from TestBackend. Each
 * call hands the repository a Result callback, and TestBackend.await then runs the main looper
 * until done is set. Success and failure are told apart by whether value or code was filled. The
 * tests cover a seeded login, a wrong password, SMS registration, and the sign, nonce and
 * timestamp parameters the server records.
 */
package com.zalvizo.dianysmvoerf.data.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.BackendStore;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResponseCallbacks;

/** Log in and register through RepositoryFactory's repository, the real HttpClient and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginUserRepositoryTest {

    private BackendStandIn server;
    private LoginUserRepository repository;

    /** What one call delivered: the bean, or the error's code and note. */
    static class Result<T> extends ResponseCallbacks.BaseCallback<T> {
        T value;
        String code;
        String note;
        /**
         * Set on both paths, so a wait ends on an error as well as on success.
         */
        boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onError(Throwable throwable, String code, String note) {
            this.code = code;
            this.note = note;
            done = true;
        }
    }

    @Before
    public void setUp() {
        server = TestBackend.get();
        repository = RepositoryFactory.getLoginUserRepository();
    }

    private Result<LoginUser> login(String phone, String password) {
        Result<LoginUser> result = new Result<LoginUser>() { };
        repository.loginByRSA(phone, password, result);
        TestBackend.await(() -> result.done);
        return result;
    }

    @Test
    public void seededUserLogsInAndTheReplyIsDecrypted() {
        Result<LoginUser> result = login("13800000001", "abc12345");
        assertNull(result.code);
        // The uid must match the one the server store holds for this phone.
        assertEquals(server.store().user("13800000001").getString("uid"), result.value.getUid());
        assertNotNull(result.value.getAccessToken());
    }

    @Test
    public void wrongPasswordReachesOnErrorWithCodeAndNote() {
        Result<LoginUser> result = login("13800000001", "wrong-pass");
        assertNull(result.value);
        // Code and note are BackendStore's constants, so both must reach onError unchanged.
        assertEquals(BackendStore.CODE_WRONG_PASSWORD, result.code);
        assertEquals(BackendStore.NOTE_WRONG_PASSWORD, result.note);
    }

    @Test
    public void newNumberRegistersWithItsSmsCodeThenLogsIn() {
        String phone = "13900000777";
        Result<String> captcha = new Result<String>() { };
        repository.getRegisterCaptcha(phone, captcha);
        TestBackend.await(() -> captcha.done);
        // No error code means the server accepted the request for an SMS code for this phone.
        assertNull(captcha.code);

        Result<RegisterUser> wrongCode = new Result<RegisterUser>() { };
        // The same phone and password with the code 000000 must fail with CODE_WRONG_SMS before
        // the right code succeeds.
        repository.registerByRSA(phone, "secret77", "000000", "1", "", wrongCode);
        TestBackend.await(() -> wrongCode.done);
        assertEquals(BackendStore.CODE_WRONG_SMS, wrongCode.code);

        Result<RegisterUser> registered = new Result<RegisterUser>() { };
        // smsCodeFor reads the code the server issued for this phone.
        repository.registerByRSA(phone, "secret77", server.store().smsCodeFor(phone), "1", "", registered);
        TestBackend.await(() -> registered.done);
        assertNull(registered.code);

        // Logging in with the new password shows the account was created.
        assertNull(login(phone, "secret77").code);
    }

    @Test
    public void requestsCarryAValidSignTimestampAndNonce() {
        login("13800000001", "abc12345");
        // params holds the fields the server recorded for the last login call.
        Map<String, String> params = server.lastRequest("v1/site/loginxrsa").params;
        assertNotNull(params.get("sign"));
        assertNotNull(params.get("nonce"));
        long sent = Long.parseLong(params.get("timestamp"));
        // The timestamp is in seconds and must be within 60 s of now: sent as 1000 with now at
        // 1030 it passes, while 1100 would fail.
        assertFalse(Math.abs(System.currentTimeMillis() / 1000 - sent) > 60);
    }
}
