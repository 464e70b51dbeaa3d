/*
 * Adds common parameters and a signature to outgoing OkHttp requests. Each call first refreshes
 * the shared params map with app version, device id and name, a timestamp in seconds and a nonce.
 * It then rebuilds the request according to its body: multipart bodies get only the stored
 * headers, form bodies get params, their own fields, a new "sign" field and the headers, and any
 * other request gets params and sign as a form body or, for GET and HEAD, in its query.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.zalvizo.dianysmvoerf.config.MyApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

/**
 * 非multipart请求自动加入公共参数和签名"sign"
 */
public class SignInterceptor implements Interceptor {

    /**
     * Headers from addHeader are sent only on multipart and form requests, and only when their
     * value is non-empty.
     */
    private Map<String, String> headers;
    /**
     * Holds parameters from addParam together with the five values that intercept writes on every
     * call; because it lives in the instance, values persist between requests and each call
     * overwrites the shared keys.
     */
    private Map<String, String> params;

    public SignInterceptor() {
        this.headers = new HashMap<>();
        this.params = new HashMap<>();
    }

    public SignInterceptor addHeader(String k, String v) {
        headers.put(k, v);
        return this;
    }

    public SignInterceptor addParam(String k, String v) {
        params.put(k, v);
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        RequestBody body = request.body();
        String k;
        String v;
        String sign;
        Map<String, String> map = new HashMap<>();
        // A failure here is only printed; the request still goes out with whatever params are
        // already in the map, including values left from an earlier request.
        try {

            params.put("version", MyApp.getMyAppInstance().getPackageInfo().versionName);
            params.put("deviceNumber", DeviceUtils.getDeviceId(MyApp.getMyAppInstance()));
            if (MyApp.getMyAppInstance().getDeviceInfo() != null) {
                params.put("deviceName", MyApp.getMyAppInstance().getDeviceInfo().brand + " " + MyApp.getMyAppInstance().getDeviceInfo().model);
            } else {
                params.put("deviceName", Build.BRAND + " " + Build.PRODUCT);
            }

            // Whole seconds as a string, so 12345678 ms becomes "12345".
            params.put("timestamp", "" + System.currentTimeMillis() / 1000);
            params.put("nonce", NonceUtils.generate());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Multipart requests are rebuilt part by part as FORM type and receive neither params nor
        // sign.
        if (body instanceof MultipartBody) {
            // POST (multipart)
            MultipartBody.Builder partialBuilder =
                    new MultipartBody.Builder().setType(MultipartBody.FORM);

            List<MultipartBody.Part> parts = ((MultipartBody) body).parts();
            for (MultipartBody.Part part : parts) {
                partialBuilder.addPart(part);
            }

            Request.Builder builder = request.newBuilder()
                    .method(request.method(), partialBuilder.build());

            // 将header中参数加入请求
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                k = entry.getKey();
                v = entry.getValue();
                if (TextUtils.isEmpty(v)) {
                    continue;
                }
                builder.addHeader(k, v);
            }
            request = builder.build();

        } else if (body instanceof FormBody) {
            // POST (form)
            FormBody.Builder formBuilder = new FormBody.Builder();
            // The new form gets the params first, then the original fields, so a field sharing a
            // param's name appears twice in the body, while the signed map keeps the original
            // field's value.
            FormBody formBody = (FormBody) body;

            // 将params中参数加入请求
            for (Map.Entry<String, String> entry : params.entrySet()) {
                k = entry.getKey();
                v = entry.getValue();
                if (TextUtils.isEmpty(v)) {
                    continue;
                }
                formBuilder.add(k, v);
                map.put(entry.getKey(), entry.getValue());
            }

            // 将原始参数加入请求
            for (int i = 0; i < formBody.size(); i++) {
                // An incoming "sign" field is dropped, so only the one computed below is sent.
                if (formBody.name(i).equals("sign")) {
                    //不处理
                } else {
                    // Names ending in "[]" are sent but left out of the signed map; for fields a=1
                    // and ids[]=5 with param version=1.0, the sign covers only a and version.
                    if (!formBody.name(i).endsWith("[]")) {
                        map.put(formBody.name(i), formBody.value(i));
                    }
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
            }

            // 加入Sign
            sign = SignUtils.sign(map);
            // Appended after every other field and computed over the params and all non-array
            // fields.
            formBuilder.add("sign", sign);

            Request.Builder builder = request.newBuilder()
                    .method(request.method(), formBuilder.build());

            // 将header中参数加入请求
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                k = entry.getKey();
                v = entry.getValue();
                if (TextUtils.isEmpty(v)) {
                    continue;
                }
                builder.addHeader(k, v);
            }
            request = builder.build();

        } else {
            // 无表单的请求(如GET), 不加入header
            FormBody.Builder formBuilder = new FormBody.Builder();

            // 将params中参数加入请求
            for (Map.Entry<String, String> entry : params.entrySet()) {
                k = entry.getKey();
                v = entry.getValue();
                if (TextUtils.isEmpty(v)) {
                    continue;
                }
                formBuilder.add(k, v);
                map.put(entry.getKey(), entry.getValue());
            }

            // 加入Sign
            sign = SignUtils.sign(map);
            formBuilder.add("sign", sign);

            // permitsRequestBody is false only for GET and HEAD; any other method reaching this
            // branch gets the params form as its body in place of the body it had.
            Request.Builder builder = request.newBuilder();
            if (HttpMethod.permitsRequestBody(request.method())) {
                builder.method(request.method(), formBuilder.build());
            } else {
                // A GET carries no body: the params and the sign go into its query
                HttpUrl.Builder url = request.url().newBuilder();
                // Query parameters already in the URL stay there but are left out of the signed
                // map; only the params and then "sign" are appended.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    url.addQueryParameter(entry.getKey(), entry.getValue());
                }
                builder.url(url.addQueryParameter("sign", sign).build());
            }

            request = builder.build();
        }

        Response response = chain.proceed(request);
        return response;
    }

}
