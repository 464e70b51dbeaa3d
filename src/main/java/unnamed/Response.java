/*
 * Copies the status code and message from the OkHttp response when it is built, and keeps only
 * those and the converted body.
 */
package unnamed;

/**
 * Result of ApiCall.execute() (Retrofit's Response): HTTP status plus the converted body, which
 * is null unless the status is 2xx.
 */
public class Response<T> {

    private final int code;
    private final String message;
    private final T body;

    Response(okhttp3.Response raw, T body) {
        this.code = raw.code();
        this.message = raw.message();
        this.body = body;
    }

    public boolean isSuccessful() {
        // Any 2xx counts as success: 200 and 204 pass, while 199 and 304 do not.
        return code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
