/*
 * Holds the share board's display settings as plain values written through setters, with constants
 * for the accepted codes; applyStyle and setStyle write the same field.
 */
package unnamed;

/**
 * Looks of the share board (Umeng's ShareBoardConfig under another name): style, title, item
 * shape and display mode.
 */
public class ShareBoardConfig {

    public static final int DEFAULT_STYLE = 0;
    public static final int STYLE = 1;
    public static final int SHAPE_NONE = 0;
    /** Shows the board at the bottom of the screen. */
    public static final int DISPLAY_MODE = 1;

    /**
     * style starts at DEFAULT_STYLE; itemShape and displayMode start at 0, the value of
     * SHAPE_NONE, and titleText starts null.
     */
    private int style = DEFAULT_STYLE;
    private String titleText;
    private int itemShape;
    private int displayMode;

    public void applyStyle(int style) {
        this.style = style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setItemShape(int itemShape) {
        this.itemShape = itemShape;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
