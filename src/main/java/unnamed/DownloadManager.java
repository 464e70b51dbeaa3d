package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Singleton that maps URLs to tasks for one owner. Each getInstance call replaces the owner,
 * listener and download directory.
 */
public class DownloadManager {

    private Map<String, DownloadTask> tasks = new HashMap<>();

    private DownloadTaskDao dao;
    private StateListener listener;
    private Integer ownerId;
    /**
     * Static and set by getInstance: DownloadThread reads it to place files.
     */
    public static String downloadDir;

    private static DownloadManager instance;

    private DownloadManager(DownloadTaskDao dao, StateListener listener, Integer ownerId, String downloadDir) {
        this.dao = dao;
        this.listener = listener;
        this.ownerId = ownerId;
    }

    public static synchronized DownloadManager getInstance(DownloadTaskDao dao, StateListener listener, Integer ownerId, String downloadDir) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(dao, listener, ownerId, downloadDir);
                }
            }
        }
        setDownloadDir(downloadDir);
        instance.setOwnerId(ownerId);
        instance.setListener(listener);
        return instance;
    }

    public static String getDownloadDir() {
        return downloadDir;
    }

    public static void setDownloadDir(String downloadDir) {
        DownloadManager.downloadDir = downloadDir;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public StateListener getListener() {
        return listener;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while the mapped task is still downloading and not paused; otherwise replaces
     * the map entry with the stored row. With no stored row the task is null and the new thread fails.
     */
    public void startDownload(String fileUrl) {
        DownloadTask running = tasks.get(fileUrl);
        if (running != null && running.isDownloading() && !running.isPaused()) {
            return;
        }
        DownloadTask task = dao.findAndPause(ownerId, fileUrl);
        tasks.put(fileUrl, task);
        new DownloadThread(tasks.get(fileUrl), dao, listener).start();
    }

    public void pauseDownload(String fileUrl) {
        tasks.get(fileUrl).setPaused(true);
    }

    /**
     * The short sleep gives the running thread time to see the pause before the file is deleted
     * and the offset reset to 0.
     */
    public void restartDownload(String url) {
        pauseDownload(url);
        try {
            File file = new File(downloadDir, tasks.get(url).getFileName());
            if (file.exists()) {
                file.delete();
            }
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dao.resetStatus(ownerId, url);
        startDownload(url);
    }

    public boolean isDownloading(String url) {
        // Throws for a URL that was never added or started.
        return tasks.get(url).isDownloading();
    }

    /**
     * A new task is saved and kept as given. A known one is loaded from the database only when the
     * map does not have it yet.
     */
    public void addTask(DownloadTask task) {
        if (!dao.exists(task)) {
            dao.saveOrUpdate(task);
            tasks.put(task.getUrl(), task);
        } else {
            DownloadTask tmp = dao.findAndPause(ownerId, task.getUrl());
            if (!tasks.containsKey(task.getUrl())) {
                tasks.put(task.getUrl(), tmp);
            }
        }
    }

    /**
     * Told how a download(url, path, listener) goes: onProgress on the download thread, onSuccess
     * and onError on the main thread (callers show dialogs from them).
     */
    public interface DownloadListener {
        void onSuccess();

        /**
         * Percent done, 0 to 100, reported each time it grows; never called when the server
         * does not give the size.
         */
        void onProgress(int progress);

        void onError();
    }

    private static final OkHttpClient FILE_CLIENT = new OkHttpClient();

    private static DownloadManager fileInstance;

    /**
     * The instance for plain file downloads. It is kept apart from the task-table instance of
     * getInstance(dao, ...), which it would otherwise leave without a dao.
     */
    public static synchronized DownloadManager getInstance() {
        if (fileInstance == null) {
            fileInstance = new DownloadManager(null, null, null, null);
        }
        return fileInstance;
    }

    /**
     * Downloads url into the file at path (its folders are created), then calls onSuccess, or
     * onError after a failed request or write, in which case the partial file is deleted.
     */
    public void download(String url, final String path, final DownloadListener listener) {
        FILE_CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(listener, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + call.request().url());
                    }
                    File dir = file.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    writeBody(body, file, listener);
                } catch (IOException e) {
                    file.delete();
                    onMain(listener, false);
                    return;
                }
                onMain(listener, true);
            }
        });
    }

    private static void onMain(final DownloadListener listener, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onError();
                }
            }
        });
    }

    private static void writeBody(ResponseBody body, File file, DownloadListener listener) throws IOException {
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                if (percent > lastPercent) {
                    lastPercent = percent;
                    listener.onProgress(percent);
                }
            }
        }
    }

}
