// Stand-in for the NetEase NIM SDK full-text search plugin (not served by any registry): search keyword splitter.
package com.netease.nimlib.search.analysis.tokenizer;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splits a search keyword into tokens: each run of CJK characters is one token flagged true (to be
 * matched character by character as a phrase), each run of letters and digits one lower-cased
 * token flagged false; everything else separates tokens.
 */
public enum KeywordTokenizer {
    INSTANCE;

    public List<Pair<String, Boolean>> tokenize(String keyword) {
        List<Pair<String, Boolean>> tokens = new ArrayList<>();
        StringBuilder run = new StringBuilder();
        boolean runIsCjk = false;
        for (int i = 0; i < keyword.length(); ) {
            int cp = keyword.codePointAt(i);
            i += Character.charCount(cp);
            boolean cjk = Character.isIdeographic(cp);
            boolean word = !cjk && Character.isLetterOrDigit(cp);
            if ((!cjk && !word) || (run.length() > 0 && cjk != runIsCjk)) {
                flush(tokens, run, runIsCjk);
            }
            if (cjk || word) {
                run.appendCodePoint(cp);
                runIsCjk = cjk;
            }
        }
        flush(tokens, run, runIsCjk);
        return tokens;
    }

    private static void flush(List<Pair<String, Boolean>> tokens, StringBuilder run, boolean cjk) {
        if (run.length() > 0) {
            String text = cjk ? run.toString() : run.toString().toLowerCase(Locale.ROOT);
            tokens.add(new Pair<>(text, cjk));
            run.setLength(0);
        }
    }
}
