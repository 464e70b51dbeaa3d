/*
 * Keeps a per-account full-text index of NIMIndexRecord content and answers keyword searches over
 * it, either across all sessions or within one session. The constructor opens the directory at the
 * given path and builds indexWriter, indexer and searcherManager on top of it. Every write method
 * (sync, the deletes) changes the index through indexer and then calls commit() in a finally
 * block. Every query borrows a searcher from getSearcher(), builds its query with buildQuery and
 * its order with buildSort, and hands the searcher back to searcherManager in a finally block. The
 * last synced sequence id lives in SharedPreferences, and the delete-by-type and delete-all paths
 * reset it to 0.
 */
package com.netease.nimlib.lucene.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.netease.nimlib.AccountCache;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.fxy;
import unnamed.fyf;
import unnamed.gdp;
import unnamed.gdq;
import unnamed.gfm;
import unnamed.gfv;
import unnamed.gha;
import unnamed.ghp;
import unnamed.ghq;
import unnamed.gis;
import unnamed.giz;
import unnamed.gja;
import unnamed.gjb;
import unnamed.gje;
import unnamed.gji;
import unnamed.gjl;
import unnamed.gjn;
import unnamed.gjo;
import unnamed.gjq;
import unnamed.gjt;
import unnamed.gkp;
import unnamed.gkq;
import unnamed.glg;
import unnamed.glv;
import unnamed.gmt;

/**
 * The query methods are synchronized on the instance. The write methods are not.
 */
public final class LuceneIndex {

    private final String TAG = "LuceneIndex";
    private final String VERSION_KEY = "VERSION";

    /**
     * Used by queryAll when the caller passes a limit of zero or less.
     */
    private final int defaultQueryLimit = 1000;
    /**
     * Used by querySessionPage and querySessionNextPage when pageSize is zero or less.
     */
    private final int defaultPageSize = 10000;

    private final Context context;
    private final String indexPath;

    /**
     * Opened in the constructor from indexPath and closed in close().
     */
    private gmt directory;

    private final boolean isOpen = false;
    private final boolean isDirty = false;

    private gfv indexer;
    private gdp indexWriter;
    private gje<gis> searcherManager;

    /**
     * Any failure while opening is logged and swallowed, so the fields assigned after the failing
     * step stay null. getSearcher and the write methods catch Throwable, so they then log and
     * report failure instead of throwing.
     */
    public LuceneIndex(Context context, String path) {
        this.context = context;
        this.indexPath = path;
        try {
            // The directory must exist before the writer, the indexer and the searcher manager,
            // because each is built on the one before it.
            this.directory = glv.a(gha.a(this.indexPath));
            this.indexWriter = new gdp(this.directory, new gdq(new fyf()));
            this.indexer = new gfv(this.indexWriter);
            this.searcherManager = new gjl(this.indexWriter, true, new glg());
            NimLog.info(TAG, "open lucene index success, path=" + this.indexPath);
        } catch (Throwable error) {
            error.printStackTrace();
            NimLog.error(TAG, "open lucene index error, e=" + error.getMessage(), error);
        }
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }

    /**
     * All steps share one try block. A throw at any step skips the steps after it and is only
     * logged.
     */
    public final void close() {
        try {
            indexWriter.r();
            indexWriter.close();
            directory.close();
            searcherManager.close();
            NimLog.info(TAG, "close lucene index success");
        } catch (Throwable error) {
            error.printStackTrace();
            NimLog.error(TAG, "close lucene index error, e=" + error.getMessage(), error);
        }
    }

    /**
     * Failures are logged and not rethrown, so callers' return values reflect only their own step.
     */
    private void commit() {
        try {
            indexWriter.r();
        } catch (IOException e) {
            e.printStackTrace();
            NimLog.error(TAG, "IndexWriter commit IOException, e=" + e.getMessage(), e);
        } catch (Throwable t) {
            t.printStackTrace();
            NimLog.error(TAG, "IndexWriter commit error, e=" + t.getMessage(), t);
        }
    }

    private gis getSearcher() {
        gis searcher = null;
        try {
            // searcherManager.c() runs before a searcher is taken. Every non-null searcher
            // returned here must be passed back through searcherManager.e() by the caller.
            searcherManager.c();
            searcher = searcherManager.a();
        } catch (Throwable t) {
            NimLog.error(TAG, "getSearcher error, e=" + t.getMessage(), t);
        }
        // A null searcher is returned on failure; the callers then return their empty result.
        if (searcher == null) {
            NimLog.warn(TAG, "getSearcher return null");
        }
        return searcher;
    }

    /**
     * Returns 0 when nothing has been saved for the current account, or after deleteByType or
     * deleteAll.
     */
    public final long getVersion() {
        SharedPreferences preferences = getPreferences();
        return preferences.getLong(VERSION_KEY, 0);
    }

    private void saveVersion(long version) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(VERSION_KEY, version);
        // apply() writes asynchronously, so a read right after this call goes through the same
        // SharedPreferences instance.
        editor.apply();
    }

    private SharedPreferences getPreferences() {
        // 按用户隔离
        String account = AccountCache.getAccount() != null ? AccountCache.getAccount() : "null";
        // For example, account "abc" gives the file "LUCENE_ABC_65536". With no account, the
        // literal "null" is used, giving "LUCENE_NULL_65536".
        String key = "LUCENE_" + account.toUpperCase() + "_65536";
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /**
     * A null or empty list returns true without touching the stored version. seqId is saved only
     * when every record was inserted without a throw, so getVersion() keeps the older value after
     * a failed batch.
     */
    public final boolean sync(long seqId, List<NIMIndexRecord> records) {
        boolean ret = true;
        if (records != null && !records.isEmpty()) {
            ret = insertRecords(records);
            if (ret) {
                saveVersion(seqId);
            } else {
                NimLog.warn(TAG, "sync to seqId " + seqId
                        + " failed");
            }
        }
        return ret;
    }

    /**
     * Null records and records with empty content are skipped silently. The first throw stops the
     * loop and makes the result false, and the records after it are not attempted.
     */
    private boolean insertRecords(Collection<NIMIndexRecord> records) {
        boolean ret = true;
        if (records != null && !records.isEmpty()) {
            try {
                for (NIMIndexRecord record : records) {
                    boolean valid = record == null ? false : !TextUtils.isEmpty(record.content);
                    if (valid) {
                        indexer.a(IndexRecordConverter.toDocument(record));
                    }
                }
            } catch (Throwable e) {
                ret = false;
                NimLog.error(TAG, "insert index error, e=" + e.getMessage(), e);
            } finally {
                // Runs whether or not a record threw, so records added before the failure go
                // through commit() too.
                commit();
            }
        }
        return ret;
    }

    /**
     * Deletes only documents whose DATA_ID equals dataId and whose TYPE is "65536". Both clauses
     * are MUST, so a matching data id under another type is kept.
     */
    public final boolean deleteByDataId(long dataId) {
        boolean ret;
        try {
            // The id is indexed as a string, so it is converted with Long.toString before building
            // the term.
            gjb idClause = new gjq(new gfm(IndexFields.DATA_ID, Long.valueOf(dataId).toString()));
            gjb typeClause = new gjq(new gfm(IndexFields.TYPE, Long.valueOf(65536L).toString()));

            ghq.a builder = new ghq.a();
            builder.a(idClause, ghp.a.MUST);
            builder.a(typeClause, ghp.a.MUST);
            // the cast selects the delete-by-query overload
            indexer.a((gjb) builder.a());
            ret = true;
        } catch (Throwable e) {
            ret = false;
            NimLog.error(TAG, "delete (type,dataid) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) {
            NimLog.debug(TAG, "delete (type,dataid) success");
        }
        return ret;
    }


    /**
     * Same as deleteByDataId but matches on the ID field. The result starts false and becomes true
     * only if the indexer call returns.
     */
    public final boolean deleteById(String id) {
        boolean ret = false;
        try {
            gjb idClause = new gjq(new gfm(IndexFields.ID, id));
            gjb typeClause = new gjq(new gfm(IndexFields.TYPE, Long.valueOf(65536L).toString()));

            ghq.a builder = new ghq.a();
            builder.a(idClause, ghp.a.MUST);
            builder.a(typeClause, ghp.a.MUST);
            indexer.a((gjb) builder.a());
            ret = true;
        } catch (Throwable e) {
            NimLog.error(TAG, "delete (type,id) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) {
            NimLog.debug(TAG, "delete (type,id) success");
        }
        return ret;
    }

    /**
     * Deletes by a single TYPE term rather than a built query, and resets the stored version to 0
     * so getVersion() reports nothing synced.
     */
    public final boolean deleteByType() {
        boolean ret = false;
        try {
            indexer.a(new gfm(IndexFields.TYPE, Long.valueOf(65536L).toString()));
            if (65536L == 65536L) {
                saveVersion(0);
            }
            ret = true;
        } catch (Throwable e) {
            NimLog.error(TAG, "delete (type) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) {
            NimLog.debug(TAG, "delete (type) success");
        }
        return ret;
    }

    /**
     * Clears the whole index through indexer.a() and resets the stored version to 0. If the
     * indexer call throws, the version is left as it was.
     */
    public final boolean deleteAll() {
        boolean ret = false;
        try {
            indexer.a();
            saveVersion(0);
            ret = true;
        } catch (Throwable e) {
            NimLog.error(TAG, "delete all error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) {
            NimLog.debug(TAG, "delete all success");
        }
        return ret;
    }

    /**
     * A limit of zero or less becomes 1000. Results come back grouped by ID and are flattened into
     * one list, each record built with toGroupRecord from its group's value aResult.e.
     */
    public final synchronized List<NIMIndexRecord> queryAll(String query, final int limit) {
        int max = limit <= 0 ? defaultQueryLimit : limit;

        gkp[] result;
        gis searcher = null;

        gjn sort = buildSort();

        // The grouping object gets the same sort twice, from buildSort().
        gkq highlighter = new gkq(IndexFields.ID);
        highlighter.a(sort);
        highlighter.b(sort);
        highlighter.a(1);
        highlighter.a(true);
        highlighter.a(16.0, true);
        highlighter.b(false);
        highlighter.c(false);

        List<NIMIndexRecord> recordList = new ArrayList<>();

        try {
            searcher = getSearcher();
            if (searcher == null) {
                // No searcher gives an empty list, not null, unlike the querySession methods.
                return recordList;
            }
            NimLog.info(TAG, "queryAll keyword=" + query);
            result = highlighter.a(searcher, buildQuery(query, null), 0, max).d;
            for (gkp aResult : result) {
                for (gji scoreDoc : aResult.d) {
                    NIMIndexRecord record = IndexRecordConverter.toGroupRecord(searcher.a(scoreDoc.c), aResult.e);
                    recordList.add(record);
                }
            }
        } catch (fxy parseException) {
            NimLog.error(TAG, "queryAll parse error, keyword=" + query + ", e=" + parseException.getMessage(), parseException);
        } catch (IOException error) {
            NimLog.error(TAG, "queryAll error, keyword=" + query + ", e=" + error.getMessage(), error);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.e(searcher);
                }
            } catch (IOException error) {
                NimLog.error(TAG, "searchManager release error, e=" + error.getMessage(), error);
            }
        }

        return recordList;
    }

    /**
     * Collects up to 10000 hits in buildSort() order. It returns null when no searcher is
     * available or when a parse or IO error occurs, because recordList is assigned only after the
     * search succeeds.
     */
    public final synchronized List<NIMIndexRecord> querySession(String query, String sessionId) {
        gis searcher = getSearcher();
        if (searcher == null) {
            return null;
        }
        List<NIMIndexRecord> recordList = null;

        try {
            NimLog.info(TAG, "querySession keyword=" + query);
            gjt result = searcher.a(
                    buildQuery(query, sessionId),
                    10000,
                    buildSort(),
                    false,
                    false);
            recordList = new ArrayList<>(result.a);
            for (gji scoreDoc : result.b) {
                NIMIndexRecord record = IndexRecordConverter.toRecord(searcher.a(scoreDoc.c), scoreDoc);
                recordList.add(record);
            }
        } catch (fxy e) {
            NimLog.error(TAG, "querySession parse error", e);
        } catch (IOException error) {
            NimLog.error(TAG, "querySession error", error);
        } finally {
            try {
                searcherManager.e(searcher);
            } catch (IOException error) {
                NimLog.error(TAG, "searchManager release error, e=" + error.getMessage(), error);
            }
        }
        return recordList;
    }

    /**
     * Pages are 1-based, and page or pageSize values of zero or less become 1 and 10000. For pages
     * after the first, the top (page - 1) * pageSize hits are fetched only to find the last
     * ScoreDoc before the requested page, and the page is then searched after it.
     */
    public final synchronized List<NIMIndexRecord> querySessionPage(String query, String sessionId, int page, int pageSize) {

        page = page <= 0 ? 1 : page;
        pageSize = pageSize <= 0 ? defaultPageSize : pageSize;

        gjn Sort = buildSort();
        gis searcher = getSearcher();
        if (searcher == null) {
            return null;
        }
        List<NIMIndexRecord> recordList = null;

        try {
            NimLog.info(TAG, "querySessionPage keyword=" + query + ", pageIndex=" + page +
                    ", pageSize=" + pageSize);
            ghq luceneQuery = buildQuery(query, sessionId);

            // firstScoreDoc：当前页的前一页的最后一个ScoreDoc。传null表示是第一页
            gji firstScoreDoc = null;
            if (page == 1) {
                firstScoreDoc = null;
            } else {
                // For example, page 3 with pageSize 10 gives topCount 20. If result.a is 15,
                // topCount becomes 15 and firstScoreDoc is result.b[14].
                int topCount = (page - 1) * pageSize;
                gjt result = searcher.a(luceneQuery, topCount, Sort, false, false);
                if (topCount > result.a) {
                    topCount = result.a;
                }
                // When result.a is 0, firstScoreDoc stays null and the search below starts from
                // the first hit.
                if (topCount > 0) {
                    firstScoreDoc = result.b[topCount - 1];
                }
            }
            recordList = toRecordList(searcher.a(firstScoreDoc, luceneQuery, pageSize, Sort, false, false), searcher);
        } catch (fxy parseException) {
            NimLog.error(TAG, "querySessionPage parse error", parseException);
        } catch (IOException error) {
            NimLog.error(TAG, "querySessionPage error", error);
        } finally {
            try {
                searcherManager.e(searcher);
            } catch (IOException error) {
                NimLog.error(TAG, "searchManager release error, e=" + error.getMessage(), error);
            }
        }
        return recordList;
    }

    /**
     * A cursor-based alternative to querySessionPage. firstRecord.doc must hold the gji of the
     * last record already shown, and a null record or doc starts from the first hit.
     */
    public final synchronized List<NIMIndexRecord> querySessionNextPage(String query, String sessionId, NIMIndexRecord firstRecord, int pageSize) {
        pageSize = pageSize <= 0 ? defaultPageSize : pageSize;

        gjn Sort = buildSort();

        gji firstScoreDoc = null;
        if (firstRecord != null && firstRecord.doc != null) {
            firstScoreDoc = (gji) firstRecord.doc;
        }
        gis searcher = getSearcher();
        if (searcher == null) {
            return null;
        }
        List<NIMIndexRecord> recordList = null;

        try {
            NimLog.info(TAG, "querySessionNextPage keyword=" + query);
            recordList = toRecordList(searcher.a(firstScoreDoc, buildQuery(query, sessionId), pageSize, Sort, false, false), searcher);
        } catch (fxy parseException) {
            parseException.printStackTrace();
            NimLog.error(TAG, "querySessionNextPage parse error", parseException);
        } catch (IOException error) {
            error.printStackTrace();
            NimLog.error(TAG, "querySessionNextPage error", error);
        } finally {
            try {
                searcherManager.e(searcher);
            } catch (IOException error) {
                NimLog.error(TAG, "searchManager release error, e=" + error.getMessage(), error);
            }
        }
        return recordList;
    }

    /**
     * Returns 0 when no searcher is available or the query fails to parse or search. It passes
     * Integer.MAX_VALUE as the hit count and reads result.a.
     */
    public final synchronized int querySessionMatchCount(String query, String sessionId) {
        int matchCount = 0;
        gis searcher = getSearcher();
        if (searcher == null) {
            return matchCount;
        }
        try {
            gjt result = searcher.a(buildQuery(query, sessionId), Integer.MAX_VALUE);
            matchCount = result.a;
            Log.i(TAG, "total match count=" + result.a);
        } catch (fxy parseException) {
            parseException.printStackTrace();
            NimLog.error(TAG, "querySessionMatchCount parse error", parseException);
        } catch (IOException error) {
            NimLog.error(TAG, "querySessionMatchCount error", error);
        } finally {
            try {
                searcherManager.e(searcher);
            } catch (IOException error) {
                NimLog.error(TAG, "searchManager release error, e=" + error.getMessage(), error);
            }
        }
        return matchCount;
    }

    /**
     * Uses ceiling division, for example 25 matches with pageSize 10 gives 2 + 1 = 3. A pageSize
     * of zero or less becomes Integer.MAX_VALUE, so the result is 1 for any non-zero count and 0
     * for none. The nested call takes the same instance lock again, which Java allows.
     */
    public final synchronized int querySessionPageCount(String query, String sessionId, int pageSize) {
        pageSize = pageSize <= 0 ? Integer.MAX_VALUE : pageSize;
        int matchCount = querySessionMatchCount(query, sessionId);
        int pageCount = (matchCount % pageSize == 0) ? (matchCount / pageSize) : (matchCount / pageSize + 1);
        return pageCount;
    }

    /**
     * keyword must be non-null because trim() is called on it. The session and type restrictions
     * are FILTER clauses, and each keyword token adds a MUST clause on CONTENT.
     */
    private static ghq buildQuery(String keyword, String
            sessionId) throws fxy {

        keyword = keyword.trim();

        ghq.a builder = new ghq.a();
        if (sessionId != null) {
            // The session is matched against the ID field, the same field deleteById uses.
            gjb sessionIdClause = new gjq(new gfm(IndexFields.ID, sessionId));
            builder.a(sessionIdClause, ghp.a.FILTER);
        }

        gjb typeClause = new gjq(new gfm(IndexFields.TYPE, Long.valueOf(65536L).toString()));
        builder.a(typeClause, ghp.a.FILTER);

        List<Pair<String, Boolean>> contentTokens = com.netease.nimlib.search.analysis.tokenizer.KeywordTokenizer.INSTANCE.tokenize(keyword);
        for (Pair<String, Boolean> t : contentTokens) {
            // For a token flagged true, each character becomes its own CONTENT term in order, so
            // "ab" gives the terms "a" then "b".
            if (t.second) {
                // match the token character by character as an exact phrase
                String segToken = t.first;
                giz.a mpqBuilder = new giz.a();
                mpqBuilder.a(0);
                for (int i = 0; i < segToken.length(); i++) {
                    gfm term = new gfm(IndexFields.CONTENT, "" + segToken.charAt(i));
                    mpqBuilder.a(term);
                }
                builder.a(mpqBuilder.a(), ghp.a.MUST);
            } else {
                String pureToken = t.first;
                // A token flagged false is matched as one CONTENT term holding the whole token.
                gja contentClause = new gja(new gfm(IndexFields.CONTENT, pureToken));
                builder.a(contentClause, ghp.a.MUST);
            }
        }

        return builder.a();

    }

    /**
     * Every query orders its hits by the TIME field read as a LONG, with the constructor's third
     * argument set to true.
     */
    private static gjn buildSort() {
        gjo sortField = new gjo(IndexFields.TIME, gjo
                .a.LONG, true);
        return new gjn(sortField);
    }

    /**
     * A null result gives null, not an empty list. Each record is built from the stored document
     * for scoreDoc.c together with the scoreDoc itself.
     */
    private static List<NIMIndexRecord> toRecordList(gjt result, gis searcher) throws IOException {
        List<NIMIndexRecord> recordList = null;
        if (result != null) {
            recordList = new ArrayList<>(result.b.length);
            for (gji scoreDoc : result.b) {
                NIMIndexRecord record = IndexRecordConverter.toRecord(searcher.a(scoreDoc.c), scoreDoc);
                recordList.add(record);
            }
        }
        return recordList;
    }

}
