/*
 * Builds fastjson's parser for the input, then wraps its lexer once and exposes the wrapper as a
 * public final field.
 */
package unnamed;

/** fastjson's parser, exposing its lexer as the app's {@link JSONLexer}. */
public class DefaultJSONParser extends com.alibaba.fastjson.parser.DefaultJSONParser {
    public final JSONLexer lexer;

    public DefaultJSONParser(String input) {
        super(input);
        this.lexer = new JSONLexer(getLexer());
    }
}
