/*
 * A plain serializable record of a team file, with getters and setters and no checks; because it
 * is Serializable, it can be put into an Intent or Bundle.
 */
package unnamed;

import java.io.Serializable;

/** Team file; checked is the list's own selection state. */
public class TeamFile implements Serializable {

    private String fileName;
    private long size;
    private String date;
    /**
     * Not part of the file's data, yet it is serialized with the rest and starts false.
     */
    private boolean checked;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
