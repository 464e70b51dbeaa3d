/*
 * Converts Boolean values to and from JSON through one shared, stateless instance. write emits
 * true, false or null. deserialze reads boolean literals and integers directly, and casts anything
 * else that parser.parse() returns.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class BooleanCodec implements ObjectDeserializer, ObjectSerializer {
    /**
     * This is the only instance; the private constructor stops callers from creating others.
     */
    public static final BooleanCodec instance = new BooleanCodec();

    private BooleanCodec() {
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        SerializeWriter out = serializer.out;
        Boolean value = (Boolean) object;

        if (value == null) {
            // A null Boolean is written as false only when the WriteNullBooleanAsFalse bit is set
            // in the writer's feature mask; otherwise it is written as JSON null.
            if ((out.features & SerializerFeature.WriteNullBooleanAsFalse.mask) != 0) {
                out.write("false");
            } else {
                out.writeNull();
            }
        } else if (value.booleanValue()) {
            out.write("true");
        } else {
            out.write("false");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJsonParser parser, Type clazz, Object fieldName) {
        Boolean value;

        Object booleanObject;
        final JSONLexer lexer = parser.lexer;
        final int token = lexer.token();
        if (token == 6) { // true literal
            lexer.nextToken(16); // comma
            value = Boolean.TRUE;
        } else if (token == 7) { // false literal
            lexer.nextToken(16);
            value = Boolean.FALSE;
        } else if (token == 2) { // integer literal
            int intValue = lexer.intValue();
            lexer.nextToken(16);
            // Only the integer 1 maps to true, so 0, 2 and -1 all give false.
            value = intValue == 1 ? Boolean.TRUE : Boolean.FALSE;
        } else {
            booleanObject = parser.parse();
            // A parsed null stays null instead of becoming false.
            if (booleanObject == null) {
                value = null;
            } else {
                value = TypeUtils.castToBoolean(booleanObject);
            }
        }

        return (T) value;
    }
}
