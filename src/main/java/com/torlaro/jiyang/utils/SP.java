/*
 * Static key-value store over a private SharedPreferences file named "base". init must run first
 * with any Context. Every getter and put calls check, which throws if init has not run. put
 * chooses the typed setter from the value's runtime class and commits at once. Getters return 0,
 * 0, 0, "" or false for missing keys. clean removes every key through the shared editor and writes
 * asynchronously with apply.
 */
package com.torlaro.jiyang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 项目保存数据的键值对
 */
public class SP {
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;

    public static void init(Context context){
        sp = context.getSharedPreferences("base", Context.MODE_PRIVATE);
        // A single editor is created here and reused by put and clean.
        editor = sp.edit();
    }

    public static void clean(){
        editor.clear().apply();
    }

    public static void put(String key, Object object){
        check();
        // The dispatch matches on the simple class name, so only String, Integer, Boolean, Float
        // and Long are stored. Any other type stages nothing but still commits. A null object
        // throws NullPointerException here.
        String type = object.getClass().getSimpleName();
        if ("String".equals(type)){
            editor.putString(key, (String) object);
        }else if ("Integer".equals(type)){
            editor.putInt(key, (Integer) object);
        }else if ("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean) object);
        }else if ("Float".equals(type)){
            editor.putFloat(key, (Float) object);
        }else if ("Long".equals(type)){
            editor.putLong(key, (Long) object);
        }
        // commit writes to disk on the calling thread before returning, so a following read sees
        // the value.
        editor.commit();
    }

    public static int getInt(String key){
        check();
        return sp.getInt(key, 0);
    }

    public static long getLong(String key){
        check();
        return sp.getLong(key, 0);
    }

    public static float getFloat(String key){
        check();
        return sp.getFloat(key, 0);
    }

    public static String getString(String key){
        check();
        return sp.getString(key, "");
    }

    public static boolean getBoolean(String key){
        check();
        return sp.getBoolean(key, false);
    }

    private static void check(){
        if (sp==null){
            // Fails fast with a clear message instead of a bare null dereference on sp.
            throw new NullPointerException("请先对SP工具类初始化!");
        }
    }

}
