/*
 * Holds one download's record: the owner and URL it is looked up by, the local file name, the
 * total and downloaded byte counts used to resume, and two flags the manager and download thread
 * read.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class DownloadTask extends BaseModel implements Serializable{
	private long id;
	
	private Integer ownerId;

	private String fileName;

	private String url;

	private int totalSize;


	/**
	 * The offset the next run seeks to and resumes from; 0 restarts from the beginning.
	 */
	private int downloadedBytes;

	private boolean paused = false;

	/**
	 * Set true when a download thread is created for the task, and false when the thread stops,
	 * fails or finds the file complete.
	 */
	private boolean downloading = false;

	

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Integer getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public int getDownloadedBytes() {
		return downloadedBytes;
	}

	public void setDownloadedBytes(int downloadedBytes) {
		this.downloadedBytes = downloadedBytes;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean pause) {
		this.paused = pause;
	}

	public boolean isDownloading() {
		return downloading;
	}

	public void setDownloading(boolean downloading) {
		this.downloading = downloading;
	}
	

}
