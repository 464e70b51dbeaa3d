/*
 * Stores and reads simple values in the private shared-preferences file "mlnx_param" of the
 * BaseAppcation instance. Every saveParam overload wraps its pair in a one-entry map and hands it
 * to saveParams, so all writes go through one editor and commit. Getters return a default for a
 * missing key, so a stored 0, false or "" looks the same as no value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mlnx.com.fangutils.base.BaseAppcation;

public class PreferenceHelper {
    public static void saveParams(Map<String, Object> params){
        // A null or empty map does nothing, without even opening the preferences.
        if(params != null && params.size() != 0){
            SharedPreferences.Editor editor = BaseAppcation.getInstance().getSharedPreferences("mlnx_param", BaseAppcation.getInstance().MODE_PRIVATE).edit();
            Iterator it = params.keySet().iterator();
            while (it.hasNext()){
                String key = (String) it.next();
                Object val = params.get(key);
                // Only String, Integer, Boolean and Long are written; a value of any other type,
                // such as a Double, or a null value is skipped without error.
                if(val instanceof String){
                    editor.putString(key, (String)val);
                }
                if(val instanceof Integer){
                    editor.putInt(key, (Integer)val);
                }
                if(val instanceof Boolean){
                    editor.putBoolean(key, (Boolean)val);
                }
                if(val instanceof Long){
                    editor.putLong(key, (Long)val);
                }
            }
            // commit writes synchronously and applies all the puts from this call together.
            editor.commit();
        }
    }

    public static void saveParam(String key, Integer val){
        // A null key or value is ignored rather than stored or used to remove the key.
        if(key != null && val != null){
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(key, val);
            saveParams(params);
        }
    }

    public static void saveParam(String key, Boolean val){
        if(key != null && val != null){
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(key, val);
            saveParams(params);
        }
    }

    public static void saveParam(String key, String val){
        if(key != null && val != null){
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(key, val);
            saveParams(params);
        }
    }

    public static void saveParam(String key, Long val){
        if(key != null && val != null){
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(key, val);
            saveParams(params);
        }
    }

    public static String getStringParam(String key){
        if(key != null){
            SharedPreferences prefences = BaseAppcation.getInstance().getSharedPreferences("mlnx_param", BaseAppcation.getInstance().MODE_PRIVATE);
            // Null is returned only for a null key; a missing key gives "".
            return prefences.getString(key, "");
        }
        return null;
    }

    public static Boolean getBooleanParam(String key){
        if(key != null){
            SharedPreferences prefences = BaseAppcation.getInstance().getSharedPreferences("mlnx_param", BaseAppcation.getInstance().MODE_PRIVATE);
            return prefences.getBoolean(key, false);
        }
        return null;
    }

    public static Integer getIntParam(String key){
        if(key != null){
            SharedPreferences prefences = BaseAppcation.getInstance().getSharedPreferences("mlnx_param", BaseAppcation.getInstance().MODE_PRIVATE);
            // Missing keys read as 0, and a key stored with another type makes getInt throw
            // ClassCastException.
            return prefences.getInt(key, 0);
        }
        return null;
    }

    public static Long getLongParam(String key){
        if(key != null){
            SharedPreferences prefences = BaseAppcation.getInstance().getSharedPreferences("mlnx_param", BaseAppcation.getInstance().MODE_PRIVATE);
            return prefences.getLong(key, 0);
        }
        return null;
    }
}
