/*
 * Lets service interfaces declare Call as their return type; ApiCall.newCall maps that declaration
 * to this class.
 */
package unnamed;

import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * ApiCall under the name UserApi and CrashHandler.CrashLogApi declare.
 */
public class Call<T> extends ApiCall<T> {

    Call(HttpClient client, Request request, Type responseType) {
        super(client, request, responseType);
    }
}
