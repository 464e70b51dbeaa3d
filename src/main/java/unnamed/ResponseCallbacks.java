/*
 * Nests the callback hierarchy for network results. BaseCallback adds success and error methods,
 * and the upload, resumable upload and download variants add progress reports with bytes done, the
 * total and a flag.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ResponseCallbacks {


	public static abstract class UploadCallback<T> extends BaseCallback<T> {
		public abstract void onUploadProgress(long upload, long total, boolean finished);
	}
	public static abstract class ResumableUploadCallback<T> extends UploadCallback<T> {
		public abstract void onResumeProgress(long upload, long total, boolean isStarted);
	}
	public static abstract class DownloadCallback<T> extends BaseCallback<T> {
		public abstract void onDownloadProgress(long download, long total, boolean finished);
	}

	/**
	 * NetworkCallbacks.RequestCallback2 under the name some local data sources use; BaseCallback
	 * extends it, so a BaseCallback can be handed to them.
	 */
	public static abstract class RequestCallback2<T> extends NetworkCallbacks.RequestCallback2<T> {
	}

	public static abstract class BaseCallback<T> extends RequestCallback2<T> {
		private Type type;
		public BaseCallback(){
			// Resolved once, at construction, from getClass(), which is the concrete runtime
			// subclass.
			this.type = TypeResolver.resolve(getClass());
		}
		public abstract void onSuccess(T t);
		public abstract void onError(Throwable throwable, String s, String s1);
	}
 
}
