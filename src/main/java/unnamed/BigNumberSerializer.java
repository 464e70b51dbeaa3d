/*
 * Converts BigInteger and BigDecimal values to and from JSON text for one serializer and parser
 * pair. write emits the number's toString form, or null or zero for a missing value. deserialze
 * reads the lexer's current number token, or any other parsed value, and narrows it to the
 * requested big-number class. One shared INSTANCE serves both directions.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

@SuppressWarnings("rawtypes")
public class BigNumberSerializer implements ObjectDeserializer, ObjectSerializer {
    /**
     * The private constructor leaves this as the only instance.
     */
    public final static BigNumberSerializer INSTANCE = new BigNumberSerializer();

    private BigNumberSerializer() {
    }

    @Override
    public void write(SerializerContext serializerContext, Object object, Object fieldName, Type fieldType) throws IOException {
        SerializeWriter out = serializerContext.out;

        if (object == null) {
            if ((out.features & SerializerFeature.WriteNullNumberAsZero.mask) != 0) {
                out.write('0');
            } else {
                out.writeNull();
            }
            return;
        }

        if (object instanceof BigInteger) {
            BigInteger val = (BigInteger) object;
            out.write(val.toString());
            return;
        }

        BigDecimal val = (BigDecimal) object;
        String outText = val.toString();
        out.write(outText);
        // With WriteClassName on, a whole-valued BigDecimal for a field not declared as BigDecimal
        // gets a trailing dot, so the text keeps a decimal point: 12 with scale 0 is written as
        // "12.", while 1E+3 has scale -3 and gets no dot.
        if ((out.features & SerializerFeature.WriteClassName.mask) != 0 && (fieldType != BigDecimal.class && val.scale() == 0)) {
            out.write('.');
        }
    }

    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        JSONLexer lexer = parser.lexer;
        int token = lexer.token();

        Number decimalValue;
        // 2: integer literal, 3: float literal, 16: comma
        if (token == 2) {
            if (clazz == BigInteger.class) {
                // The raw digits are taken before nextToken moves the lexer on, then parsed in
                // base 10.
                String val = lexer.numberString();
                lexer.nextToken(16);
                decimalValue = new BigInteger(val, 10);
            } else {
                decimalValue = lexer.decimalValue();
                lexer.nextToken(16);
            }
        } else if (token == 3) {
            decimalValue = (BigDecimal) lexer.decimalValue();
            lexer.nextToken(16);
            if (clazz == BigInteger.class) {
                // toBigInteger drops the fraction, so 3.9 becomes 3 and -3.9 becomes -3.
                decimalValue = ((BigDecimal) decimalValue).toBigInteger();
            }
        } else {
            Object value = parser.parse();

            if (value == null) {
                decimalValue = null;
            } else if (clazz == BigInteger.class) {
                decimalValue = TypeUtils.castToBigInteger(value);
            } else {
                decimalValue = TypeUtils.castToBigDecimal(value);
            }
        }

        return (T) decimalValue;
    }
}
