/*
 * Wraps a fastjson lexer so the app's codecs read tokens through this type. Each method calls the
 * same-named method of the wrapped lexer and adds nothing.
 */
package unnamed;

import java.math.BigDecimal;

/** fastjson's token reader as seen by the app's codecs; hands on to the parser's own lexer. */
public class JSONLexer {
    /**
     * The wrapped lexer holds the read position, so this view and anyone else holding that lexer
     * move through the same token stream.
     */
    private final com.alibaba.fastjson.parser.JSONLexer lexer;

    public JSONLexer(com.alibaba.fastjson.parser.JSONLexer lexer) {
        this.lexer = lexer;
    }

    /** The current token (fastjson's JSONToken codes: 2 integer, 3 float, 6 true, 7 false ...). */
    public int token() {
        return lexer.token();
    }

    /** Moves to the next token, expecting the given one (fastjson's fast-match hint). */
    public void nextToken(int expect) {
        lexer.nextToken(expect);
    }

    public String numberString() {
        return lexer.numberString();
    }

    public BigDecimal decimalValue() {
        return lexer.decimalValue();
    }

    public int intValue() {
        return lexer.intValue();
    }
}
