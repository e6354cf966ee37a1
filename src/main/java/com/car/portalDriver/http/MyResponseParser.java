/*
 * Turns xUtils response text into objects of the requested class with Gson and leaves the request
 * hooks empty. Each call builds a new Gson configured to write longs as strings and keep nulls.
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

public class MyResponseParser  implements ResponseParser<String> {

    public MyResponseParser() {
    }
    
    @Override
    public void beforeRequest(UriRequest request) throws Throwable {
    }
    
    @Override
    public void afterRequest(UriRequest request) throws Throwable {
    }

    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // 防止服务器返回null导致的空指针异常
        if (result == null) {
            // Gson receives an empty string instead of null.
            result = "";
        }
        
        // Only resultClass sets the target type; resultType is not consulted.
        try {
            // 使用Gson解析时添加异常处理
            return new GsonBuilder()
                   .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                   .serializeNulls()
                   .create()
                   .fromJson(result, resultClass);
        } catch (JsonSyntaxException e) {
            // 捕获JSON语法异常并记录详细日志
            Log.e("MyResponseParser", "JSON语法错误: " + e.getMessage() + ", 响应内容: " + result);
            // The full body is logged, then wrapped in a RuntimeException; JsonSyntaxException
            // extends JsonParseException, so it must be caught first.
            throw new RuntimeException("无效的JSON格式", e);
        } catch (JsonParseException e) {
            // 捕获其他JSON解析异常
            Log.e("MyResponseParser", "JSON解析错误: " + e.getMessage() + ", 目标类: " + resultClass.getName());
            throw new RuntimeException("JSON解析失败", e);
        } catch (Exception e) {
            // 捕获其他可能的异常
            Log.e("MyResponseParser", "解析过程中发生错误: " + e.getMessage());
            // Any other exception is logged with its message and rethrown unchanged.
            throw e;
        }
    }
    
}
