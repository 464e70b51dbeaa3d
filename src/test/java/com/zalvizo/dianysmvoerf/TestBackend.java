/*
 * Holds the one BackendStandIn for the test JVM, started on first use, and gives tests two waits
 * against it. logIn drives the app's own login repository, and await keeps running the main looper
 * until a condition holds. Any test that touches the network must call get before the app's API
 * configuration loads, because the base URL is read from a system property at that point.
 */
package com.zalvizo.dianysmvoerf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import unnamed.ResponseCallbacks;

/**
 * Starts the backend stand-in once for the test JVM and points the app at it (the "api.base.url"
 * setting that unnamed.ApiConfig reads when it loads).
 */
public final class TestBackend {

    /**
     * Created lazily and kept for the rest of the JVM, so every test class shares one server and
     * its recorded requests.
     */
    private static BackendStandIn server;

    private TestBackend() {
    }

    /**
     * synchronized so two callers cannot start two servers.
     */
    public static synchronized BackendStandIn get() {
        if (server == null) {
            server = new BackendStandIn();
            try {
                // start returns the base URL, which goes into the property the app reads; an
                // IOException while starting fails as an IllegalStateException.
                System.setProperty("api.base.url", server.start());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Logs in through the app's repository, as the login screen does, and returns the user. */
    public static LoginUser logIn(String phone, String password) {
        // A one-element array so the anonymous callback can store the user where the lambda below
        // can read it.
        LoginUser[] user = new LoginUser[1];
        RepositoryFactory.getLoginUserRepository().loginByRSA(phone, password, new ResponseCallbacks.BaseCallback<LoginUser>() {
            @Override
            public void onSuccess(LoginUser loginUser) {
                user[0] = loginUser;
            }

            @Override
            public void onError(Throwable throwable, String code, String note) {
                // A refusal throws from the callback rather than leaving user null.
                throw new AssertionError("log-in refused: " + code + " " + note);
            }
        });
        await(() -> user[0] != null);
        return user[0];
    }

    /** Runs the main looper until the condition holds; replies arrive on the main thread. */
    public static void await(BooleanSupplier done) {
        // One deadline, 30 s away, for the whole wait; it is checked only between looper passes.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply within 30 s");
            }
            // Replies are posted to the main looper, which runs only when idled here.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms sleep gives network threads time to post their replies between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
