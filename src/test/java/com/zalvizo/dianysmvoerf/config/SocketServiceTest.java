/*
 * Checks the push socket service against a local socket server and the test backend. Once the
 * service is created for a logged-in user, the backend must hold the client id that the socket
 * server handed out, bound to that user's uid. A pushed logout must then start the login screen
 * with the logout flag and message. A second test checks that destroying the service drops its
 * connection. setUp puts the socket server's address in the ws.url system property before any
 * service is built, and tearDown closes the socket server after each test.
 */
package com.zalvizo.dianysmvoerf.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.SocketStandIn;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The push socket: the server's client id is bound to the logged-in user; a forced logout opens the login. */
@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {

    private SocketStandIn socket;
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.get();
        socket = new SocketStandIn();
        // This runs before any service is built, so the property already holds the address when
        // the service starts.
        System.setProperty("ws.url", socket.open());
    }

    @After
    public void tearDown() throws Exception {
        socket.close();
    }

    @Test
    public void clientIdIsBoundAndForcedLogoutOpensTheLogin() {
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        MyApp app = MyApp.getMyAppInstance();
        // The user is saved before the service is created, so the service starts with a logged-in
        // user whose uid it can bind.
        app.saveUsrInfo(user);

        SocketService service = Robolectric.buildService(SocketService.class).create().get();
        // MyApp is made the service's listener, so pushed messages such as the logout below reach
        // it.
        service.setListener(app);
        // The binding travels over the socket and the backend asynchronously, so the test polls
        // until the backend has stored an id for this uid.
        TestBackend.await(() -> server.store().clientIdOf(user.getUid()) != null);
        // The first id the socket server issued must be the one stored, so the service is expected
        // to open exactly one connection here.
        assertEquals(socket.clientIds().get(0), server.store().clientIdOf(user.getUid()));

        socket.pushLogout("账号在其他设备登录");
        // peek leaves the intent queued, so getNextStartedActivity on the next line still finds
        // it.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginVideoActivity.class.getName(), next.getComponent().getClassName());
        // The flag and the message are nested in a Bundle under the "value" extra rather than set
        // as top-level extras.
        assertTrue(next.getBundleExtra("value").getBoolean("isLogout"));
        assertEquals("账号在其他设备登录", next.getBundleExtra("value").getString("msg"));
    }

    @Test
    public void aDestroyedServiceClosesItsSocket() {
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        // The connection opens asynchronously after create(), so the test waits for it before
        // destroying the service.
        TestBackend.await(() -> !socket.getConnections().isEmpty());
        service.destroy();
        TestBackend.await(() -> socket.getConnections().isEmpty());
    }
}
