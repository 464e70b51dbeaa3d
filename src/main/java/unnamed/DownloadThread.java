/*
 * Runs one download on its own thread and resumes into the local file at the task's saved byte
 * offset. When the saved count already reaches the total size, it reports the file at once.
 * Otherwise it fetches the remaining byte range, and on each progress callback it posts the byte
 * counts to a handler. It saves the offset and stops when the task is paused, and it deletes the
 * record and reports the file once the total is reached.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends Thread {

    private DownloadTask task;
    private DownloadTaskDao dao;


    // 已经下载好的内容大小，单位：byte
    private int downloadedBytes = 0;

    private StateListener listener;

    public DownloadThread(DownloadTask task, DownloadTaskDao dao, StateListener listener) {
        this.task = task;
        this.dao = dao;
        this.listener = listener;
        // Marked before start(), so a second startDownload call for the same URL sees the task as
        // running.
        task.setDownloading(true);
    }

    @Override
    public void run() {
        // 保存文件
        File saveFile = new File(DownloadManager.getDownloadDir(), this.task.getFileName());
        // The directory comes from DownloadManager's static field, so that field must be set
        // before the thread runs.
        File saveDir = new File(DownloadManager.getDownloadDir());
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        try {
            int startPosition = task.getDownloadedBytes();
            // In rwd mode content is written straight to the device, and seeking to the saved
            // offset keeps the bytes already on disk.
            RandomAccessFile fos = new RandomAccessFile(saveFile, "rwd");
            fos.seek(startPosition);

            // The field starts at 0, so after this line it equals the resume offset that progress
            // values are added to.
            downloadedBytes += task.getDownloadedBytes();
            if (downloadedBytes >= task.getTotalSize()) {
                task.setDownloading(false);
                dao.update(task);
                listener.onMessage(saveFile.getPath(), task.getUrl());

            } else {
                final OSSUploader uploader = new OSSUploader();
                // Requests bytes from the saved offset to totalSize - 1, the last byte, inclusive.
                uploader.downloadRange(task.getUrl(), fos, startPosition, task.getTotalSize()-1, new ResponseCallbacks.ResumableUploadCallback(){

                    @Override
                    public void onSuccess(Object o) {
                        this.handleVoidResult((Void) o);
                    }

                    @Override
                    public void onError(Throwable throwable, String s, String s1) {
                        task.setDownloading(false);
                        dao.update(task);
                    }
                    public void handleVoidResult(Void res) {

                    }
                    @Override
                    public void onResumeProgress(long l, long l1, boolean b) {

                    }

                    @Override
                    public void onUploadProgress(long total, long progress, boolean forceRetry) {
                        // The counts sent here are offset plus progress: if the download resumed
                        // at 4096 bytes and 1000 more arrived, arg2 is 5096.
                        Message msg = new Message();
                        msg.what = 291;
                        msg.arg1 = task.getTotalSize();
                        msg.arg2 = (int) (downloadedBytes + progress);
                        msg.obj = task.getUrl();
                        handler.sendMessage(msg);

                        // On pause the reached offset is saved, so the next run resumes there.
                        if(task.isPaused()) {
                            task.setDownloadedBytes((int)(downloadedBytes + progress));
                            uploader.setRunning(false);
                            task.setDownloading(false);
                            dao.update(task);
                        }

                        // Once the total is reached, the record is deleted rather than updated.
                        if((downloadedBytes + progress) >= task.getTotalSize()){
                            dao.delete(task);
                            listener.onMessage(saveFile.getPath(), task.getUrl());
                        }
                    }
                });

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            // A failed open or write removes the partial file.
            if (saveFile.exists()) {
                saveFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();

            if (saveFile.exists()) {
                saveFile.delete();
            }
        }
    }

    /**
     * Built with the no-argument constructor while the thread object is created, so it handles
     * messages on the looper of the creating thread, not on the download thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    if (listener != null) {
                        listener.onStateChanged(msg.arg1, msg.arg2, (String)msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * Requests the URL with a 3-second connect timeout and stores the content length as the total
     * size only for a 200 response with a positive length; any other result leaves the total
     * unchanged.
     */
    private void fetchContentLength() {
        HttpURLConnection httpConnection = null;
        try {
            URL url = new URL(task.getUrl());
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestMethod("GET");
            httpConnection.setConnectTimeout(3000);
            int responseCode = -1;
            int contentLength = -1;
            responseCode = httpConnection.getResponseCode();
            if (responseCode == 200) {
                contentLength = httpConnection.getContentLength();
            } else {
                return;
            }

            if (contentLength <= 0) {
                return;
            }

            // 下载本地路径
            File saveDir = new File(DownloadManager.getDownloadDir());
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            task.setTotalSize(contentLength);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpConnection != null) {
                try {
                    httpConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
