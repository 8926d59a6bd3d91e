package com.app.spire.network.gson;

import com.google.gson.Gson;

/**
 * Turns an object into JSON text.
 */
public class GsonHelper {
    private static Gson gson = new Gson();

    public static String writeValue(Object object) {
        return gson.toJson(object);
    }
}
