/*
 * Alias subclass; the constructor only forwards the input.
 */
package unnamed;

/** {@link DefaultJSONParser} under the spelling some codecs use. */
public class DefaultJsonParser extends DefaultJSONParser {

    public DefaultJsonParser(String input) {
        super(input);
    }
}
