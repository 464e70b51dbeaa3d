/*
 * Formats an EditText as character groups of 3, 4, 4, 4 and 4 separated by spaces while the user
 * types. beforeTextChanged records the old length and space count, and onTextChanged copies the
 * new text and decides whether to reformat. afterTextChanged then rebuilds the spaced text, writes
 * it back and fixes the cursor. The write-back fires the same callbacks again, and the
 * formatPending toggle lets that nested pass through without reformatting.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class SpacingTextWatcher implements TextWatcher {

    private static final int MAX_LENGTH = 26;
    private EditText editText;
    /**
     * This only limits the cursor position set after formatting; the text itself can grow longer
     * than this.
     */
    private int maxLength = MAX_LENGTH;

    private int lastLength = 0;
    private boolean formatPending = false;
    private int spaceCount = 0;
    private StringBuffer buffer = new StringBuffer();

    private Callback callback;

    public SpacingTextWatcher(EditText text, int maxLength, Callback callback){
        editText = text;
        this.maxLength = maxLength;
        this.callback = callback;
        // The watcher registers itself, so attach needs no returned reference; the EditText keeps
        // it alive.
        text.addTextChangedListener(this);
    }

    public static void attach(EditText editText, Callback callback){
        new SpacingTextWatcher(editText, MAX_LENGTH, callback);
    }

    public static void attach(EditText editText, int maxLength, Callback callback){
        new SpacingTextWatcher(editText,maxLength,callback);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastLength = s.length();
        // Emptying the buffer here means onTextChanged leaves it holding exactly the new text.
        if(buffer.length()>0){
            buffer.delete(0,buffer.length());
        }
        spaceCount = 0;
        for(int i=0; i<s.length(); i++){
            if(s.charAt(i)==' '){
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int currLength = s.length();
        buffer.append(s.toString());
        // Toggles off again for the nested change caused by setText() in afterTextChanged
        if(currLength!=lastLength && currLength>3 && !formatPending){
            formatPending = true;
        }else {
            formatPending = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(formatPending){
            int selection = editText.getSelectionEnd();
            for(int i=0; i<buffer.length(); i++){
                if(buffer.charAt(i)==' '){
                    buffer.deleteCharAt(i);
                    i--;
                }
            }
            // Re-insert the grouping spaces at fixed positions
            int addedSpaceCount = 0;
            // Positions count within the spaced string, so the stripped text "12345678" becomes
            // "123 4567 8": one space at index 3, then one at index 8 after the next four
            // characters.
            for(int i=0; i<buffer.length(); i++){
                if(i==3 || i==8 || i==13 || i==18 || i==23){
                    buffer.insert(i,' ');
                    addedSpaceCount++;
                }
            }
            // The cursor moves right only by newly added spaces. For example, old "123 4567" has
            // one space; typing "8" gives two spaces, so the cursor moves by one.
            if(addedSpaceCount>spaceCount){
                selection = selection+(addedSpaceCount-spaceCount);
            }
            char[] chars = new char[buffer.length()];
            buffer.getChars(0,buffer.length(),chars,0);
            String result = buffer.toString();
            if(selection > result.length()){
                selection = result.length();
            }else if(selection<0){
                selection = 0;
            }
            editText.setText(result);
            // The cursor is clamped to the new text's bounds above and to maxLength here.
            Selection.setSelection(editText.getText(),selection>=maxLength?maxLength:selection);
            formatPending = false;
        }
        // This runs on every change, including the nested one caused by setText, so a formatted
        // edit calls onChanged twice.
        if(callback != null){
            callback.onChanged(s);
        }
    }

    public interface Callback{
        void onChanged(Editable s);
    }
}
