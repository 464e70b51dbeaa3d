package unnamed;

import android.os.Bundle;

/**
 * Receives what the push socket asks of the app: the push client id to bind to the logged-in
 * user, or a forced logout that must open the login screen.
 */
public interface LoginCallback {

    /**
     * The server assigned this connection the push id clientId.
     */
    void bindId(String clientId);

    /**
     * The user must log in again; bundle carries "isLogout" and the server's "msg".
     */
    void goLogin(Bundle bundle);
}
