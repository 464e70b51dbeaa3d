package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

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
     * Replaces any map entry with the stored row. With no stored row the task is null and the new
     * thread fails.
     */
    public void startDownload(String fileUrl) {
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

}
