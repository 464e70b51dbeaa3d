/*
 * Builds a one-colour table by packing the triple's components into an opaque int through
 * ColorModels.rgb.
 */
package unnamed;

/** Factory of common colour tables. */
public class ColorTables {

    /** A one-entry table holding the given colour. */
    public static ColorTable fromColor(RgbTriple color) {
        return new ColorTable(ColorModels.rgb(color.red, color.green, color.blue));
    }
}
