/*
 * Local file entry built on TeamFile's name, size, date and checked fields; selected reads and
 * writes checked, so both views always agree, and only the path is stored here.
 */
package unnamed;

/** Local file offered for sending to a team; selected is the same state as the team file's checked flag. */
public class FileItem extends TeamFile {

    private String path;

    public FileItem(String fileName, long size, String date, boolean selected, String path) {
        setFileName(fileName);
        setSize(size);
        setDate(date);
        setChecked(selected);
        this.path = path;
    }

    public boolean isSelected() {
        return isChecked();
    }

    public void setSelected(boolean selected) {
        setChecked(selected);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
