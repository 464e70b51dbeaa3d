/*
 * Maps a file extension to a document category by scanning fixed extension groups; the index of
 * the row holding the match picks the constant, and no match gives DEFAULT.
 */
package unnamed;

public enum FileType {

    DEFAULT("DEFAULT"),
    WORD("WORD"),
    PPT("PPT"),
    EXCEL("EXCEL"),
    PDF("PDF");

    private String label;
    /**
     * Row order must stay in step with fromIndex: row 0 is WORD, 1 is PPT, 2 is EXCEL and 3 is
     * PDF.
     */
    private static String[][] extensionGroups = new String[][] {
            {"doc", "docx", "wps"},
            {"ppt", "pptx", "dps"},
            {"xls", "xlsx", "et"},
            {"pdf"},
    };

    FileType(String label) {
        this.label = label;
    }

    /**
     * The extension argument is ignored; the stored label comes back unchanged.
     */
    public String getLabel(String extension) {
        return label;
    }

    /**
     * The label is held once per constant, so a change here is seen by every user of that
     * constant.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    private static FileType fromIndex(int index) {
        return index == 0 ? WORD :
                (index == 1 ? PPT :
                        index == 2 ? EXCEL :
                                index == 3 ? PDF :
                                        DEFAULT);
    }

    public static FileType fromExtension(String fileExtension) {
        for (int i = 0; i < extensionGroups.length; i++) {
            String[] extensions = extensionGroups[i];
            for (String ext : extensions) {
                // Matching is case-sensitive: "docx" is found in row 0 and returns WORD, while
                // "DOCX" or null matches nothing and ends in DEFAULT.
                if (ext.equals(fileExtension)) {
                    return fromIndex(i);
                }
            }
        }

        return DEFAULT;
    }
}
