package com.solrirex.varysandroid.utils;

import com.google.gson.Gson;

/**
 * 共用一个 Gson 做对象与 JSON 的转换
 */
public class GsonUtil {

    private static final GsonUtil INSTANCE = new GsonUtil();
    private final Gson mGson = new Gson();

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }

    /**
     * 空串或 null 得到 null；不合法的 JSON 抛 JsonSyntaxException
     */
    public <T> T toClass(String json, Class<T> clazz) {
        return mGson.fromJson(json, clazz);
    }
}
