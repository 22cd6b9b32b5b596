/*
 * Reads and writes single string and long values in named private SharedPreferences files, opened
 * on the App.getInstance() context. Each put opens a fresh editor, writes one key and commits at
 * once. getEditor is public for callers that batch several writes; those callers must commit
 * themselves.
 */
package com.zensaro.gongjijin.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensaro.gongjijin.App;

public class PreferencesUtils {
    
    public static void putString(String fileName, String key, String value) {
        SharedPreferences.Editor editor = getEditor(fileName);
        editor.putString(key, value);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();
    }
    
    public static String getString(String fileName, String key, String defValue) {
        return getPrefs(fileName).getString(key, defValue);
    }
    
    public static void putLong(String fileName, String key, long value) {
        SharedPreferences.Editor editor = getEditor(fileName);
        editor.putLong(key, value);
        editor.commit();
    }
    
    public static long getLong(String fileName, String key, long defValue) {
        return getPrefs(fileName).getLong(key, defValue);
    }
    
    public static SharedPreferences.Editor getEditor(String fileName) {
        return App.getInstance().getSharedPreferences(fileName,Context.MODE_PRIVATE).edit();
    }
    
    private static SharedPreferences getPrefs(String fileName) {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
