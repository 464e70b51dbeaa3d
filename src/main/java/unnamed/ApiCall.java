/*
 * Wraps one OkHttp call made from a request and turns the reply body into the declared response
 * type through the client's converter. newCall picks the concrete class from the return class the
 * service method declares. execute runs on the caller's thread and closes the raw response itself.
 * enqueue runs on OkHttp's threads and hands every outcome to the callback on the main thread,
 * through one Handler that all calls share and that is created on first use. An OkHttp call runs
 * only once, so each instance supports one execute or one enqueue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * One request of a service method (Retrofit's Call): run it once, either with execute() on the
 * current thread or with enqueue(callback) in the background.
 */
public class ApiCall<T> {

    /**
     * Shared by every ApiCall and created on the first post; post is synchronized, so the null
     * check and the creation cannot interleave across threads.
     */
    private static Handler mainHandler;

    private final HttpClient client;
    private final okhttp3.Call call;
    private final Type responseType;

    ApiCall(HttpClient client, Request request, Type responseType) {
        this.client = client;
        // The OkHttp call is made here, so each ApiCall stands for exactly one network exchange.
        this.call = client.okHttp.newCall(request);
        this.responseType = responseType;
    }

    /**
     * A call of the class the service method declares: ApiCall, HttpCall or Call.
     */
    static ApiCall<?> newCall(Class<?> declared, HttpClient client, Request request, Type responseType) {
        // Compares exact classes, so any declared class other than HttpCall or Call, including
        // ApiCall itself, gets the base type.
        if (declared == HttpCall.class) {
            return new HttpCall<>(client, request, responseType);
        } else if (declared == Call.class) {
            return new Call<>(client, request, responseType);
        }
        return new ApiCall<>(client, request, responseType);
    }

    /**
     * Runs the request on the calling thread. The body is converted only for a 2xx reply.
     */
    public Response<T> execute() throws IOException {
        // A network failure throws here, before the try, so raw is never null inside it.
        okhttp3.Response raw = call.execute();
        try {
            // Only a 2xx reply is converted; for example, a 404 gives a Response holding the raw
            // reply and a null body.
            return new Response<>(raw, raw.isSuccessful() ? convert(raw.body()) : null);
        } catch (IOException e) {
            // Read errors from body.string() pass through with their own type instead of being
            // wrapped below.
            throw e;
        } catch (Exception e) {
            // Any converter exception becomes an IOException, so callers handle a single checked
            // type.
            throw new IOException("Unable to convert the response body", e);
        } finally {
            // Runs on both success and failure and releases the connection after convert has read
            // the whole body.
            raw.close();
        }
    }

    /**
     * Runs the request in the background and calls back on the main thread: onSuccess with the
     * converted body of a 2xx reply, onError(exception, null, null) when the request or the
     * conversion fails, onError(exception, HTTP code, HTTP message) for any other reply.
     */
    public void enqueue(final BaseDataSource.BaseCallback<? super T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                // A network failure, timeout or cancellation has no HTTP status, so code and note
                // are null.
                deliverError(callback, e, null, null);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        // For example, a 500 reply with the message "Internal Server Error" gives
                        // the exception text "HTTP 500 Internal Server Error", code "500" and that
                        // message as note.
                        deliverError(callback, new IOException("HTTP " + raw.code() + " " + raw.message()),
                                String.valueOf(raw.code()), raw.message());
                        return;
                    }
                    // Conversion runs here on OkHttp's background thread, and only the finished
                    // value is posted to the main thread.
                    final T result = convert(raw.body());
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    // Read or conversion failures are reported like network failures, with a null
                    // code and note.
                    deliverError(callback, e, null, null);
                } finally {
                    // convert has already read the body into a string, so closing here does not
                    // affect the posted result.
                    raw.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private T convert(ResponseBody body) throws Exception {
        // A missing body is converted as empty text, so the converter decides what that means; the
        // cast is unchecked, so a type mismatch shows only where the caller uses the value.
        return (T) client.convert(body != null ? body.string() : "", responseType);
    }

    private static void deliverError(final BaseDataSource.BaseCallback<?> callback, final Throwable e,
                                     final String code, final String note) {
        // Errors are posted as well, so onError always runs on the main thread, the same as
        // onSuccess.
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e, code, note);
            }
        });
    }

    private static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
