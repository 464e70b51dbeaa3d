/*
 * Because this is a subclass, callers write the app's TypeReference and fastjson still receives
 * its own type; the protected constructor requires an anonymous subclass, which is what records T.
 */
package unnamed;

/**
 * fastjson's TypeReference under the app's name: subclass it anonymously, e.g.
 * new TypeReference&lt;YqFilmApiResponse&lt;Bean&gt;&gt;() {}, to keep the generic type for parsing.
 */
public class TypeReference<T> extends com.alibaba.fastjson.TypeReference<T> {

    protected TypeReference() {
        super();
    }
}
