/*
 * Fetches an OkHttp call's body on BackgroundExecutor and reports the outcome through a callback
 * posted on the given CallbackDispatcher. start executes the call synchronously on the worker
 * thread, drains the body with readResponseBody, then posts onSuccess with null. An IOException
 * from the request or the read is posted as onError instead.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadTask2 {

	private Call call;
	private ResponseCallbacks.UploadCallback<Void> callback;
	private CallbackDispatcher executor;

	public DownloadTask2(Call call, ResponseCallbacks.UploadCallback<Void> callback, CallbackDispatcher executor) {
		this.call = call;
		this.callback = callback;
		this.executor = executor;
	}
	
	public void start(){
	 
	
	BackgroundExecutor.EXECUTOR.execute(new Runnable() {
		@Override
		public void run() {
			try {
			final Response response = call.execute();
			response.body().contentLength();
			readResponseBody(response);
			executor.post(new Runnable() {
				@Override
				public void run() {
					callback.onSuccess(null);
				}
			});
			} catch(final IOException e) {
				e.printStackTrace();
				executor.post(new Runnable() {
					@Override
					public void run() {
						callback.onError(e, null, null);
					}
				});
			}
		}
	});
	}
	
	public String readResponseBody(Response response) throws IOException {
		
		// Reads the body in 2048-byte chunks and prints the running count against contentLength. A
		// 5000-byte body read in full chunks prints 2048, 4096 and then 5000; contentLength is -1
		// when no length is known.
		byte[] sBuffer = new byte[1024*2];
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		try {
			inputStream = response.body().byteStream();
			
			long total = response.body().contentLength();
			long process = 0;
			int bufferLength = 0;
			while ( (bufferLength = inputStream.read(sBuffer))!=-1) {
				process += bufferLength;

                System.out.println(process+"----"+total);
			}
			
			return null;
		} finally {
			// Close failures are swallowed so they cannot replace an exception thrown by the read.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
}
