/*
 * Holds one web page to share: the url is fixed at construction, and the title, description and
 * thumbnail are filled in afterwards through setters.
 */
package unnamed;

/**
 * A web page to share (Umeng's UMWeb under another name): its url, title, description or text,
 * and thumbnail.
 */
public class ShareContent {

    private final String url;
    /**
     * title, description and thumb stay null until set, and the getters return them as they are,
     * null included.
     */
    private String title;
    private String description;
    private ShareImage thumb;

    public ShareContent(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Same as setDescription. */
    public void setText(String text) {
        setDescription(text);
    }

    public void setThumb(ShareImage thumb) {
        this.thumb = thumb;
    }

    /** Same as setThumb. */
    public void setImage(ShareImage image) {
        setThumb(image);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
