/*
 * Turns the text of an xUtils HTTP response into an instance of the requested type with Gson,
 * logging and then rethrowing any parse failure. The request hooks are left empty.
 */
package com.car.portalDriver.http;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class BaiduResponseParser implements ResponseParser<String> {

    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // Null text becomes empty, and for empty input Gson's fromJson returns null instead of
        // throwing.
        if (result == null) result = "";
        
        try {
            // A new Gson is built on every call. Only resultType drives the conversion, and the
            // long policy affects serializing only.
            return new GsonBuilder()
                .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                .serializeNulls()
                .create()
                .fromJson(result, resultType);
        } catch (JsonSyntaxException e) {
            // JsonSyntaxException extends JsonParseException, so it has to be caught first. Both
            // are wrapped in a RuntimeException that keeps the cause.
            Log.e("MyResponseParser", "JSON语法错误: " + e.getMessage() + ", 响应内容: " + result);
            throw new RuntimeException("无效的JSON格式", e);
        } catch (JsonParseException e) {
            Log.e("MyResponseParser", "JSON解析错误: " + e.getMessage() + ", 目标类: " + resultClass.getName());
            throw new RuntimeException("JSON解析失败", e);
        } catch (Exception e) {
            Log.e("MyResponseParser", "解析过程中发生错误: " + e.getMessage());
            // Any other failure is logged and rethrown unchanged.
            throw e;
        }
    }

    @Override
    public void beforeRequest(UriRequest request) throws Throwable {

    }

    @Override
    public void afterRequest(UriRequest request) throws Throwable {

    }
}
