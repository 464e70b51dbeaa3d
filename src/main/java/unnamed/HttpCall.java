/*
 * Gives ApiCall the subclass name that VodApi's methods return, passing client, request and
 * response type straight through.
 */
package unnamed;

import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * ApiCall under the name VodApi declares.
 */
public class HttpCall<T> extends ApiCall<T> {

    HttpCall(HttpClient client, Request request, Type responseType) {
        super(client, request, responseType);
    }
}
