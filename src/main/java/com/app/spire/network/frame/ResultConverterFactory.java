/*
 * Retrofit converter that reads every response as the server's envelope, turning its code and data
 * into a Result. The same converter serves every declared type; type is used only to parse data.
 * BaseRequest then casts the body back to Result and unwraps it.
 */
package com.app.spire.network.frame;

import com.app.spire.network.result.Result;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's Result envelope; data is parsed as the type the service declares, and only
 * when code is 1. The whole Result is handed on, BaseRequest unwraps it.
 */
public class ResultConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // Whatever type the service method declares, the body is a Result, which is why
        // BaseRequest can cast it.
        return new Converter<ResponseBody, Result<Object>>() {
            @Override
            public Result<Object> convert(ResponseBody body) throws IOException {
                try {
                    // The body must be a JSON object with a numeric code field; anything else
                    // fails in parsing, before a Result exists.
                    JsonObject json = new JsonParser().parse(body.charStream()).getAsJsonObject();
                    Result<Object> result = new Result<>();
                    result.code = json.get("code").getAsInt();
                    // Any other code leaves data null, so callers see null data whenever the code
                    // is not 1.
                    if (result.code == 1) {
                        JsonElement data = json.get("data");
                        // 无数据时给空数组或空对象，成功不会变成 null
                        if (data == null || data.isJsonNull()) {
                            // For a declared String[] a missing data becomes a zero-length array;
                            // for a plain class it becomes an object with every field at its
                            // default.
                            data = type instanceof Class && ((Class<?>) type).isArray() ? new JsonArray() : new JsonObject();
                        }
                        result.data = gson.fromJson(data, type);
                    }
                    return result;
                } finally {
                    // The body is closed in finally, so it is released even when parsing throws.
                    body.close();
                }
            }
        };
    }
}
