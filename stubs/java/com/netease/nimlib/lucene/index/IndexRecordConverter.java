// Stand-in for the NetEase NIM SDK full-text search plugin (not served by any registry): record/document conversion.
package com.netease.nimlib.lucene.index;

import com.netease.nimlib.search.model.NIMIndexRecord;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.NumericDocValuesField;
import org.apache.lucene.document.SortedDocValuesField;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.util.BytesRef;

import unnamed.gji;

/**
 * Turns index records into Lucene documents and back. The session id has doc values for grouping
 * and the time for sorting; the content is analyzed for search.
 */
public final class IndexRecordConverter {

    private IndexRecordConverter() {
    }

    public static Document toDocument(NIMIndexRecord record) {
        Document doc = new Document();
        doc.add(new StringField(IndexFields.TYPE, String.valueOf(record.type), Field.Store.YES));
        doc.add(new StringField(IndexFields.DATA_ID, String.valueOf(record.dataid), Field.Store.YES));
        String id = record.id == null ? "" : record.id;
        doc.add(new StringField(IndexFields.ID, id, Field.Store.YES));
        doc.add(new SortedDocValuesField(IndexFields.ID, new BytesRef(id)));
        doc.add(new StoredField(IndexFields.TIME, record.time));
        doc.add(new NumericDocValuesField(IndexFields.TIME, record.time));
        doc.add(new TextField(IndexFields.CONTENT, record.content, Field.Store.YES));
        return doc;
    }

    /** A hit of a session search; scoreDoc is kept as the cursor for the next page. */
    public static NIMIndexRecord toRecord(Document doc, gji scoreDoc) {
        NIMIndexRecord record = fromDocument(doc);
        record.count = 1;
        record.doc = scoreDoc;
        return record;
    }

    /** The top hit of a session, with the number of hits in that session. */
    public static NIMIndexRecord toGroupRecord(Document doc, int hitCount) {
        NIMIndexRecord record = fromDocument(doc);
        record.count = hitCount;
        return record;
    }

    private static NIMIndexRecord fromDocument(Document doc) {
        NIMIndexRecord record = new NIMIndexRecord();
        record.type = parseLong(doc.get(IndexFields.TYPE));
        record.dataid = parseLong(doc.get(IndexFields.DATA_ID));
        record.id = doc.get(IndexFields.ID);
        record.time = parseLong(doc.get(IndexFields.TIME));
        record.content = doc.get(IndexFields.CONTENT);
        return record;
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
