/*
 * Reads and writes download records through a select builder, matching each row by owner id and
 * URL. A single lazily created instance is shared.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class DownloadTaskDao {
	private static DownloadTaskDao instance;

	public static DownloadTaskDao getInstance() {
		if (instance == null) {
			synchronized (DownloadTaskDao.class) {
				if (instance == null) {
					instance = new DownloadTaskDao();
				}
			}
		}
		return instance;
	}

	/**
	 * Updates the row when one with the same owner and URL already exists, and inserts otherwise.
	 */
	public void saveOrUpdate(DownloadTask downloadTask) {
		DownloadTask old = new Select().from(DownloadTask.class).where(FileInfoAdapter.OWNER_ID.is(downloadTask.getOwnerId()))
        		.and(FileInfoAdapter.URL.is(downloadTask.getUrl())).querySingle();
		if (old != null) {
			downloadTask.update();
		} else {
			downloadTask.insert();
		}
	}

	public void update(DownloadTask downloadTask) {
		downloadTask.update();
	}

	public void delete(DownloadTask downloadTask) {
		downloadTask.delete();
	}

	/**
	 * Zeroes only the stored byte count, so the next run starts from offset 0; it does nothing
	 * when no row matches.
	 */
	public void resetStatus(Integer ownerId, String url) {
		DownloadTask dt = new Select().from(DownloadTask.class).where(FileInfoAdapter.OWNER_ID.is(ownerId))
        		.and(FileInfoAdapter.URL.is(url)).querySingle();
		if (dt != null) {
			dt.setDownloadedBytes(0);
			dt.update();
		}

	}

	public List<DownloadTask> findAllByOwner(Integer ownerId) {
		List<DownloadTask> tasks = new ArrayList<>();
		List<DownloadTask> tmp = new Select().from(DownloadTask.class).where(FileInfoAdapter.OWNER_ID.is(ownerId)).queryList();
		// Always returns a list, which is empty when nothing matches.
		if (tmp != null) {
			tasks.addAll(tmp);
		}
		return tasks;
	}

	public boolean exists(DownloadTask task) {
		DownloadTask tmp = new Select().from(DownloadTask.class).where(FileInfoAdapter.OWNER_ID.is(task.getOwnerId()))
        		.and(FileInfoAdapter.URL.is(task.getUrl())).querySingle();
		return tmp!=null;
	}
	
	/**
	 * Despite the name, it clears paused on the loaded row, in memory only, so a new thread will
	 * run; it returns null when no row matches.
	 */
	public DownloadTask findAndPause(Integer ownerId, String url) {
		DownloadTask task = new Select().from(DownloadTask.class).where(FileInfoAdapter.OWNER_ID.is(ownerId))
        		.and(FileInfoAdapter.URL.is(url)).querySingle();
		if (task!=null) {
			task.setPaused(false);
		}
		return task;
	}
}
