/*
 * Holds a lazily created shared instance plus static factories for GET and POST HttpRequest
 * objects and for RequestBuilder instances.
 */
package unnamed;

public class HttpHelper {
	
	public static final long DEFAULT_TIMEOUT_MS=10000L;//10S
	private volatile static HttpHelper instance = null;
	public static HttpHelper getInstance() {   
		// Double-checked locking: because instance is volatile, another thread that sees it as
		// non-null also sees a fully constructed object.
		if (instance == null) {   
			synchronized (HttpHelper.class) {   
				if (instance == null) {   
					instance = new HttpHelper();   
				}   
			}   
		}   
		return instance;   
	}
	
	public static HttpRequest newGetRequest(){
		return new HttpRequest().setMethod(HttpMethod.GET);
	}
	
	public static HttpRequest newPostRequest(){
		return new HttpRequest().setMethod(HttpMethod.POST);
	}
	
	public static RequestBuilder newRequestBuilder(){
		return new RequestBuilder();
	}
	
}
