// Stand-in for Matisse (com.zhihu.matisse, not served by any registry): the picker screen. A plain
// list of the device's pictures (MediaStore), checked up to the pick's maxSelectable, returned with
// the result extras that Matisse.obtainResult and obtainPathResult read.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.SelectionSpec;

/** Lists the pictures; "OK" returns the checked ones, back returns nothing (RESULT_CANCELED). */
public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only pictures are listed; the library lists every media type the pick's spec allows,
        // videos included.
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                uris.add(ContentUris.withAppendedId(images, c.getLong(0)));
                paths.add(c.getString(1));
            }
        }
        final int max = SelectionSpec.getInstance().maxSelectable;
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Past the limit the check is quietly undone; the library refuses it with a notice
            // instead.
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
            }
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        // With nothing checked OK still returns empty lists; the library keeps its apply button
        // disabled until an item is picked.
        ok.setOnClickListener(v -> finishWithPicks());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
    }

    private void finishWithPicks() {
        ArrayList<Uri> pickedUris = new ArrayList<>();
        ArrayList<String> pickedPaths = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i)) {
                pickedUris.add(uris.get(i));
                pickedPaths.add(paths.get(i));
            }
        }
        setResult(RESULT_OK, new Intent()
                .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, pickedUris)
                .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, pickedPaths));
        finish();
    }
}
