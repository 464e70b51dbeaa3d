package unnamed;

/** fastjson's value casts (castToBigDecimal, castToBigInteger, castToBoolean ...). */
public class TypeUtils extends com.alibaba.fastjson.util.TypeUtils {
}
