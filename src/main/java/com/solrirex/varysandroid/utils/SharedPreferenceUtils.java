/*
 * Wraps Android SharedPreferences for two private preference files: most methods read and write
 * CacheConstants.XML_FILENAME, while putPublic and getPublic use
 * CacheConstants.XML_FILENAME_PUBLIC, so remove, clear, contains and getAll never touch values
 * stored through the public pair. Writers pick an editor method from the runtime type of the value
 * and finish through SharedPreferencesCompat.apply, which calls apply when it can and commit
 * otherwise. Readers pick the getter from the runtime type of the default, so a value must be read
 * back with a default of the type it was stored as. Maps and string lists are stored as single
 * strings, encoded as JSON or as Base64 of Java serialization, and the matching getter decodes
 * them.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrirex.varysandroid.app.CacheConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences封装工具类
 */
public class SharedPreferenceUtils {


    /**
     * 保存数据的方法
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The boxed types do not overlap, so the order of these checks does not change the
        // outcome; any other non-null value, such as a Double, falls to toString and must later be
        // read back with a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object != null) {
            editor.putString(key, object.toString());
        }
        // A null object writes nothing, yet the editor is still applied, so the key keeps its
        // previous value.
        SharedPreferencesCompat.apply(editor);
    }

    public static void put(Context context, String key, HashSet<String> object) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The set is stored as a string set, so it reads back through get(Context, String); the
        // typed get with a HashSet default would just return that default.
        editor.putStringSet(key, object);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取字符串集合，不存在时返回空集合
     */
    public static Set<String> get(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        // A key that holds a value of another type makes getStringSet throw ClassCastException.
        return prefs.getStringSet(key, new HashSet<String>());
    }

    /**
     * 获取数据的方法
     * 注意：可以指定默认值，例如要获取一个int值，其在shp中还没有保存，那么就会返回默认值。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        // The default's runtime type selects the getter; for example get(ctx, "count", 0) reads an
        // int and returns 0 when the key is absent, while a String stored under that key makes
        // getInt throw ClassCastException.
        if (defaultObject instanceof String) {
            return prefs.getString(key, defaultObject + "");
        } else if (defaultObject instanceof Float) {
            return prefs.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return prefs.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultObject);
        }
        // A null default, or one of any other type, is returned as is without reading the file, so
        // values saved through toString need a String default.
        return defaultObject;
    }

    /**
     * 保存数据的方法
     */
    public static <T> void putPublic(Context context, String key, T object) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME_PUBLIC, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object != null) {
            // Unlike put, other objects are stored as JSON through GsonUtil, which getPublic
            // decodes using the default's class.
            editor.putString(key, GsonUtil.getInstance().toJson(object));
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取数据的方法
     * 注意：可以指定默认值，例如要获取一个int值，其在shp中还没有保存，那么就会返回默认值。
     */
    public static <T> Object getPublic(Context context, String key, T object) {
        SharedPreferences cache = context.getSharedPreferences(CacheConstants.XML_FILENAME_PUBLIC, Context.MODE_PRIVATE);
        if (object instanceof String) {
            return cache.getString(key, (String) object);
        } else if (object instanceof Float) {
            return cache.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return cache.getLong(key, (Long) object);
        } else if (object instanceof Integer) {
            return cache.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return cache.getBoolean(key, (Boolean) object);

        } else {

            try {
                String data = cache.getString(key, "");
                // Non-primitive defaults are decoded from the stored JSON using the default's own
                // class, with an empty string when the key is missing; a null default makes
                // getClass throw, the catch absorbs it, and the method returns that null.
                T result = (T) GsonUtil.getInstance().toClass(data, object.getClass());
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when decoding produced null or threw, so the caller gets its default back.
        return object;
    }

    /**
     * 保存HashMap数据到缓存中
     */
    public static <K, V> void putHashMapData(Context context, String key, Map<K, V> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE).edit();
        String strJson = null;
        try {
            Gson gson = new Gson();
            // The whole map becomes one JSON object string, which getHashMapData reads back with
            // string keys.
            strJson = gson.toJson(map);
            editor.putString(key, strJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Apply runs even when serialization threw; the editor then holds no pending change and
        // the stored value stays as it was.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 从缓存中读取HashMap数据
     */
    public static <V> LinkedHashMap<String, V> getHashMapData(Context context, String key, Class<V> cls) {
        LinkedHashMap<String, V> datas = new LinkedHashMap<>();
        SharedPreferences sp = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        String strJson = sp.getString(key, "");
        // A missing or empty entry gives an empty map instead of reaching the parser.
        if (TextUtils.isEmpty(strJson)) {
            return datas;
        }
        Gson gson = new Gson();
        // The stored text must be a JSON object; anything else makes getAsJsonObject throw, and
        // nothing in this method catches it.
        JsonObject jsonObject = new JsonParser().parse(strJson).getAsJsonObject();
        Iterator<Map.Entry<String, JsonElement>> iterator = jsonObject.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> entry = iterator.next();
            // Each value is cast to JsonObject, so every map value must have been serialized as a
            // JSON object; a number or string value throws ClassCastException. For
            // {"a":{...},"b":{...}} the result holds a then b, since LinkedHashMap keeps the JSON
            // order.
            V value = gson.fromJson((JsonObject) entry.getValue(), cls);
            datas.put(entry.getKey(), value);
        }
        return datas;
    }


    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);

    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        return prefs.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        return prefs.getAll();
    }


    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used, and shared by every later apply
         * call; null means Editor has no public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply updates the in-memory values at once and writes to disk in the
                    // background; when the method is missing or invoke throws, control falls
                    // through to the synchronous commit below, whose boolean result is ignored.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }

    public static void setProctNameList(Context context, String key, List<String> list) {
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            // If serialization throws, the catch skips both putString and apply, so the stored
            // value stays unchanged.
            editor.putString(key, SceneList2String(list));
            SharedPreferencesCompat.apply(editor);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static List<String> getProjectNameList(Context context, String key, String def) {
        List<String> list = new ArrayList<String>();
        SharedPreferences prefs = context.getSharedPreferences(CacheConstants.XML_FILENAME, Context.MODE_PRIVATE);
        // def is used as the raw encoded text when the key is absent, so it must itself be Base64
        // of a serialized list or decoding fails.
        String string = prefs.getString(key, def);
        try {
            // Any decode failure, including a null string from a null def, leaves the empty list
            // created above as the result.
            list = String2SceneList(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    // 向sharedPreference中保存对象
    public static String SceneList2String(List list) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载序列化后的字节。
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
        objectOutputStream.writeObject(list);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String sceneListString = new String(Base64.encode(
                byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        // 关闭objectOutputStream
        objectOutputStream.close();
        // Base64.DEFAULT output may contain line breaks, and decoding with the same flag, as
        // String2SceneList does, restores the exact bytes; writeObject needs every element to be
        // Serializable, otherwise NotSerializableException, an IOException, reaches the caller.
        return sceneListString;
    }

    // 从sharedPreference中解析对象
    @SuppressWarnings("unchecked")
    public static List String2SceneList(String sceneListString)
            throws StreamCorruptedException, IOException,
            ClassNotFoundException {
        // 对Base64格式的字符串进行解码
        byte[] mobileBytes = Base64.decode(sceneListString.getBytes(),
                Base64.DEFAULT);
                /* 用ByteArrayInputStream 实例化 ObjectInputStream
                 * 将字节数组读入字节数组输入流对象中 */
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
        // The constructor reads and checks the stream header, throwing StreamCorruptedException
        // when the decoded bytes are not serialization output.
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);

        // 将从 ByteArrayInputStream 中读入的流（作为对象）转换成 List
        List sceneList = (List) objectInputStream.readObject();
        // A stored object that is not a List fails the cast above with ClassCastException, which
        // getProjectNameList's catch also absorbs.
        objectInputStream.close();
        return sceneList;
    }
}
