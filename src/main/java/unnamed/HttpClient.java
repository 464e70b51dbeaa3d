/*
 * Turns annotated service interfaces into HTTP calls: create returns a dynamic proxy, and each
 * proxied call reads the method's annotations to build an OkHttp Request, then wraps it with its
 * response type in a new ApiCall. Method annotations choose verb, path, body style and headers;
 * parameter annotations fill form fields, query parameters, multipart parts or a raw body; a date
 * pattern on the interface formats Date arguments. When the call runs, the response text comes
 * back through convert, which tries the registered converters in order, and request, enqueue and
 * execute all start the call the same way.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.alibaba.fastjson.JSON;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's HTTP client (Retrofit's Retrofit under another name): create(Service.class) turns a
 * service interface into calls made through OkHttp, and request/enqueue/execute run such a call
 * and hand the converted body to a callback on the main thread.
 */
public class HttpClient {

    /**
     * Turns a response body into the type a service method declares (Retrofit's converter).
     */
    public interface Converter {
        /**
         * Converters are asked in list order; the first one returning true handles the body.
         */
        boolean supports(Type type);

        Object convert(String body, Type type) throws Exception;
    }

    /**
     * Paths from the method annotations are resolved against this URL.
     */
    final HttpUrl baseUrl;
    /**
     * Built once per client from the builder's OkHttp settings and shared by every call it
     * creates.
     */
    final OkHttpClient okHttp;
    final List<Converter> converters;

    protected HttpClient(RequestBuilder builder) {
        if (builder.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        this.baseUrl = builder.baseUrl;
        this.okHttp = builder.okHttp.build();
        // Copied and wrapped, so converters added to the builder afterwards never reach this
        // client.
        this.converters = Collections.unmodifiableList(new ArrayList<>(builder.converters));
    }

    /**
     * A proxy of the service interface whose methods each return a new, not yet started call.
     */
    @SuppressWarnings("unchecked")
    public <S> S create(final Class<S> service) {
        // java.lang.reflect.Proxy can only implement interfaces, so a class would fail here rather
        // than later.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            // Methods like toString or equals are run on the handler object
                            // instead of becoming requests.
                            return method.invoke(this, args);
                        }
                        // A method with no parameters gets null args from Proxy; the empty array
                        // lets newCall's parameter loop run zero times.
                        return newCall(service, method, args != null ? args : new Object[0]);
                    }
                });
    }

    public <S> S createService(Class<S> service) {
        return create(service);
    }

    /**
     * Starts the call in the background; the callback runs on the main thread.
     */
    public <T> void request(ApiCall<T> call, BaseDataSource.BaseCallback<? super T> callback) {
        call.enqueue(callback);
    }

    /**
     * Like request, this only hands the callback to call.enqueue.
     */
    public <T> void enqueue(ApiCall<T> call, BaseDataSource.BaseCallback<? super T> callback) {
        call.enqueue(callback);
    }

    /**
     * Also passes to call.enqueue; it does not run the call differently from request or enqueue.
     */
    public <T> void execute(ApiCall<T> call, BaseDataSource.BaseCallback<? super T> callback) {
        call.enqueue(callback);
    }

    /**
     * Converts a body to type with the first converter that supports it; String needs none.
     */
    Object convert(String body, Type type) throws Exception {
        // Type is the declared response type, e.g. User for ApiCall<User>.
        for (Converter converter : converters) {
            if (converter.supports(type)) {
                return converter.convert(body, type);
            }
        }
        // Reached only when no converter claimed the type, so a converter that supports String
        // still takes precedence over the raw body.
        if (type == String.class || type == Object.class) {
            return body;
        }
        throw new IllegalArgumentException("No converter for " + type);
    }

    /**
     * Reads every method annotation in turn; if several verb annotations are present, the last one
     * read sets the verb and path.
     */
    private ApiCall<?> newCall(Class<?> service, Method method, Object[] args) {
        String httpMethod = null;
        String path = null;
        boolean form = false;
        boolean multipart = false;
        Request.Builder request = new Request.Builder();
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof RequestPath) {
                httpMethod = "POST";
                path = ((RequestPath) a).value();
            } else if (a instanceof Endpoint) {
                httpMethod = "POST";
                path = ((Endpoint) a).value();
            } else if (a instanceof HttpPost) {
                httpMethod = "POST";
                path = ((HttpPost) a).value();
            } else if (a instanceof POST) {
                httpMethod = "POST";
                path = ((POST) a).value();
            } else if (a instanceof GetRequest) {
                httpMethod = "GET";
                path = ((GetRequest) a).value();
            } else if (a instanceof FormEncoded || a instanceof FormUrlEncoded) {
                form = true;
            } else if (a instanceof Multipart || a instanceof MultipartForm) {
                multipart = true;
            } else if (a instanceof RequestHeaders) {
                for (String header : ((RequestHeaders) a).value()) {
                    // A header written "Accept: application/json" splits at the first colon into
                    // name "Accept" and value "application/json", both trimmed.
                    int colon = header.indexOf(':');
                    request.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        }
        if (httpMethod == null) {
            throw new IllegalArgumentException(method + " has no HTTP method annotation.");
        }
        HttpUrl.Builder url = baseUrl.resolve(path).newBuilder();
        String datePattern = datePattern(service);
        // Both builders exist for every call, but only the one matching the method's form or
        // multipart flag is used.
        FormBody.Builder formBody = new FormBody.Builder();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = null;

        Annotation[][] paramAnnotations = method.getParameterAnnotations();
        // Each argument is matched with its own annotations; a list or array expands into repeated
        // fields or parameters, and null values add nothing.
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : paramAnnotations[i]) {
                if (a instanceof FormField || a instanceof Field) {
                    String name = a instanceof FormField ? ((FormField) a).value() : ((Field) a).value();
                    for (Object value : values(args[i])) {
                        formBody.add(name, text(value, datePattern));
                    }
                } else if (a instanceof QueryParam || a instanceof RequestParam) {
                    String name = a instanceof QueryParam ? ((QueryParam) a).value() : ((RequestParam) a).value();
                    for (Object value : values(args[i])) {
                        url.addQueryParameter(name, text(value, datePattern));
                    }
                } else if (a instanceof Part || a instanceof FormPart) {
                    String name = a instanceof Part ? ((Part) a).value() : ((FormPart) a).value();
                    for (Object value : values(args[i])) {
                        if (value instanceof MultipartBody.Part) {
                            // A ready-made part is added as is, so the annotation's name is not
                            // used for it.
                            multipartBody.addPart((MultipartBody.Part) value);
                        } else {
                            multipartBody.addFormDataPart(name, text(value, datePattern));
                        }
                    }
                } else if (a instanceof Body) {
                    // If several parameters carry Body, the last one wins; a form or multipart
                    // flag discards it below.
                    body = toBody(args[i]);
                }
            }
        }
        // Multipart outranks form encoding, which outranks a Body argument.
        if (multipart) {
            body = multipartBody.build();
        } else if (form) {
            body = formBody.build();
        } else if (body == null && "POST".equals(httpMethod)) {
            // OkHttp refuses a POST with no body, so a POST without fields or Body still sends an
            // empty one; a GET given a Body argument is rejected by OkHttp instead.
            body = RequestBody.create(null, new byte[0]);
        }
        request.url(url.build()).method(httpMethod, body);
        // The raw return class lets ApiCall.newCall pick which call subclass to build, while the
        // generic argument supplies the response type.
        return ApiCall.newCall(method.getReturnType(), this, request.build(), responseType(method));
    }

    private static Type responseType(Method method) {
        // For ApiCall<List<User>>, the first type argument List<User> is what convert receives.
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType) || !ApiCall.class.isAssignableFrom(method.getReturnType())) {
            throw new IllegalArgumentException(method + " must return ApiCall<T>, HttpCall<T> or Call<T>.");
        }
        return ((ParameterizedType) returnType).getActualTypeArguments()[0];
    }

    private static String datePattern(Class<?> service) {
        // If an interface carries several of these annotations, DateFormat wins, then
        // DateFormatPattern, then JsonDateFormat.
        if (service.isAnnotationPresent(DateFormat.class)) {
            return service.getAnnotation(DateFormat.class).value();
        } else if (service.isAnnotationPresent(DateFormatPattern.class)) {
            return service.getAnnotation(DateFormatPattern.class).value();
        } else if (service.isAnnotationPresent(JsonDateFormat.class)) {
            return service.getAnnotation(JsonDateFormat.class).value();
        }
        return "yyyy-MM-dd HH:mm:ss";
    }

    /**
     * The non-null values of an argument: the elements of a list or array, else the value itself.
     */
    private static List<Object> values(Object arg) {
        // A Map is neither Iterable nor an array, so it becomes a single value; a list [a, null,
        // b] gives a and b.
        List<Object> values = new ArrayList<>();
        if (arg instanceof Iterable) {
            for (Object each : (Iterable<?>) arg) {
                values.add(each);
            }
        } else if (arg != null && arg.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(arg); i++) {
                values.add(Array.get(arg, i));
            }
        } else {
            values.add(arg);
        }
        values.removeAll(Collections.singleton(null));
        return values;
    }

    private static String text(Object value, String datePattern) {
        if (value instanceof Date) {
            // A fresh formatter is made for every value, and it uses the pattern from the service
            // interface.
            return new SimpleDateFormat(datePattern).format((Date) value);
        }
        // Nulls were already removed by values, so this never yields the text "null" for a missing
        // argument.
        return String.valueOf(value);
    }

    private static RequestBody toBody(Object value) {
        // A RequestBody argument is sent unchanged, a String as UTF-8 plain text, and anything
        // else as JSON written by fastjson.
        if (value instanceof RequestBody) {
            return (RequestBody) value;
        } else if (value instanceof String) {
            return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), (String) value);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JSON.toJSONString(value));
    }
}
