/*
 * Reads the JSON asset named by AssetFileNames.JSON_FILE_NAME into one string, then hands object
 * or array text to gvk or gvh and copies the results into HashMaps. parseJsonArray calls
 * parseJsonObject once per element, so each list entry is a separate map.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AssetJsonReader {

    // 获取Json字符串
    public static String readAssetText(Context context) {
        StringBuffer sb = new StringBuffer();
        AssetManager asset = context.getAssets();
        try {
            InputStream in = asset.open(AssetFileNames.JSON_FILE_NAME);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks; on an IOException the text read so
                // far is returned, possibly empty.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    // 转换为Json对象
    public static Map<String, Object> parseJsonObject(String text) {
        Map<String, Object> map;
        try {
            gvk jsonObject = new gvk(text);
            // Every key from the iterator a() is paired with a(key); any exception discards the
            // partial map and returns null.
            Iterator it = jsonObject.a();
            map = new HashMap<String, Object>();
            while (it.hasNext()) {
                String key = (String) it.next();
                map.put(key, jsonObject.a(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
            map = null;
        }
        return map;
    }

    // 转换为Json 数组List<Map<String, Object>>
    public static List<Map<String, Object>> parseJsonArray(String text) {
        List<Map<String, Object>> listData = null;
        try {
            gvh jsonArray = new gvh(text);
            listData = new ArrayList<Map<String, Object>>();
            // Each element is re-serialized with toString and parsed again; an element that fails
            // the cast stops the loop and the entries built so far are returned, while a failure
            // in the gvh constructor returns null.
            for (int i = 0; i < jsonArray.a(); i++) {
                gvk jsonObject = (gvk) jsonArray.a(i);
                Map<String, Object> map = parseJsonObject(jsonObject.toString());
                listData.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listData;
    }


}
