/*
 * Configures and runs a grouping search on one field. The setters wrap GroupingSearch's own and
 * return this, so they chain, and they must come before a(searcher, ...), since the search reads
 * the settings when it runs. The result turns Lucene's TopGroups into an array of gkp.
 */
package unnamed;

import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.search.grouping.GroupingSearch;
import org.apache.lucene.search.grouping.TopGroups;
import org.apache.lucene.util.BytesRef;

import java.io.IOException;

/**
 * Lucene's GroupingSearch under its obfuscated name: a(sort) group sort, b(sort) sort within a
 * group, a(n) hits per group, a(bool) fill sort fields, a(mb, scores) caching, b/c(bool) include
 * scores / max score; a(searcher, query, offset, limit) searches.
 */
public class gkq extends GroupingSearch {

    public gkq(String groupField) {
        super(groupField);
    }

    public gkq a(gjn sort) {
        setGroupSort(sort);
        return this;
    }

    public gkq b(gjn sort) {
        setSortWithinGroup(sort);
        return this;
    }

    /**
     * Caps the hits kept per group; for example 1 keeps only the top hit of each group.
     */
    public gkq a(int groupDocsLimit) {
        setGroupDocsLimit(groupDocsLimit);
        return this;
    }

    public gkq a(boolean fillSortFields) {
        setFillSortFields(fillSortFields);
        return this;
    }

    /**
     * Caches first-pass hits up to maxCacheMB so the second pass can replay them instead of
     * rerunning the query; cacheScores keeps scores in that cache too.
     */
    public gkq a(double maxCacheMB, boolean cacheScores) {
        setCachingInMB(maxCacheMB, cacheScores);
        return this;
    }

    public gkq b(boolean includeScores) {
        setIncludeScores(includeScores);
        return this;
    }

    public gkq c(boolean includeMaxScore) {
        setIncludeMaxScore(includeMaxScore);
        return this;
    }

    /** The top groups from groupOffset; d is empty when nothing matched. */
    public Groups a(gis searcher, gjb query, int groupOffset, int groupLimit) throws IOException {
        // groupOffset 20 with groupLimit 10 returns groups 21 to 30 in group-sort order.
        TopGroups<BytesRef> groups = search(searcher, query.query, groupOffset, groupLimit);
        return new Groups(groups);
    }

    /** Lucene's TopGroups: d = the groups. */
    public static class Groups {
        public final gkp[] d;

        Groups(TopGroups<BytesRef> groups) {
            // A null result, or one with no group array, yields an empty d rather than null.
            GroupDocs<BytesRef>[] docs = groups == null ? null : groups.groups;
            d = new gkp[docs == null ? 0 : docs.length];
            for (int i = 0; i < d.length; i++) {
                d[i] = new gkp(docs[i]);
            }
        }
    }
}
