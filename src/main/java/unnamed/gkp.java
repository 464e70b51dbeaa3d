/*
 * One group of a grouping search: its group value, its top hits turned into gji, and the number of
 * hits in the group.
 */
package unnamed;

import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.util.BytesRef;

/** Lucene's GroupDocs under its obfuscated name: a = group value, d = top hits, e = hit count. */
public class gkp {
    public final BytesRef a;
    public final gji[] d;
    public final int e;

    public gkp(GroupDocs<BytesRef> group) {
        this.a = group.groupValue;
        this.d = gji.of(group.scoreDocs);
        this.e = group.totalHits;
    }
}
