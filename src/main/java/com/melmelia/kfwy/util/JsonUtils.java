package com.melmelia.kfwy.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON to and from objects (Gson). A body that is not valid JSON for the class gives null, so
 * callers check the result before using it.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String serialize(Object object) {
        return gson.toJson(object);
    }

    public static <T> T deserialize(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
