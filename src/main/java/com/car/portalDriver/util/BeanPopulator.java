/*
 * Copies values from a Gson LinkedTreeMap into an existing object by reflection, matching map keys
 * to the class's own declared field names and calling the public setter for each. Numbers are
 * converted from Double to the field's numeric or char type, and date strings are parsed before
 * the setter is invoked.
 */
package com.car.portalDriver.util;

import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class BeanPopulator {
    public static void getObject(LinkedTreeMap<String, Object> linkedTreeMap, Object object) {

        if (linkedTreeMap == null) return;

        // A null map leaves the object untouched, but a null object throws NullPointerException
        // here.
        Class clazz = object.getClass();
        // getDeclaredFields covers only this class, so inherited fields are never filled.
        Field[] fields = clazz.getDeclaredFields();

        for (Field field : fields) {
            Class fieldType = field.getType();
            String fieldName = field.getName();
            // Skips fields whose name contains serialVersion, and fields whose key is missing or
            // null in the map; those keep their current value.
            if (fieldName.contains("serialVersion")) continue;

            Object fieldValue = linkedTreeMap.get(field.getName());
            if (fieldValue == null) continue;

            // Only a lowercase ASCII first letter is raised, so orderNo maps to setOrderNo, while
            // a name starting with an uppercase letter or an underscore keeps it.
            char[] cs = fieldName.toCharArray();
            if (cs[0] >= 'a' && cs[0] <= 'z')
                cs[0] -= 32;
            String setMethodName = "set" + new String(cs);

            // 根据从服务端返回的数据，基础类型都为Double类型 处理
            try {
                // The setter is looked up with the exact field type, so an int field needs
                // setX(int), and invoke then unboxes the converted Integer. Double, String and
                // other fields are passed unchanged.
                if (fieldType == Integer.class || fieldType == int.class) {
                    fieldValue = ((Double) fieldValue).intValue();
                } else if (fieldType == Byte.class || fieldType == byte.class) {
                    fieldValue = ((Double) fieldValue).byteValue();
                } else if (fieldType == Short.class || fieldType == short.class) {
                    fieldValue = ((Double) fieldValue).shortValue();
                } else if (fieldType == Long.class || fieldType == long.class) {
                    fieldValue = ((Double) fieldValue).longValue();
                } else if (fieldType == Date.class) {
                    //从服务端返回的数据是字符串
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    // Dates must match yyyy-MM-dd HH:mm:ss; a mismatch throws ParseException,
                    // which is logged and the field skipped.
                    fieldValue = sdf.parse((String) fieldValue);
                } else if (fieldType == Character.class || fieldType == char.class) {
                    // A string gives its first character and a number gives its char code, so 65.0
                    // becomes A. An empty string stays a String, and the setter call then fails
                    // with IllegalArgumentException, which is logged.
                    if (fieldValue instanceof String) {
                        char[] data = ((String) fieldValue).toCharArray();
                        if (data != null && data.length > 0) {
                            fieldValue = data[0];
                        }
                    } else {
                        fieldValue = (char) ((Double) fieldValue).intValue();
                    }
                } else if (fieldType == Boolean.class || fieldType == boolean.class) {
                    // 布尔类型无需转换
                } else if (fieldType == Float.class || fieldType == float.class) {
                    fieldValue = ((Double) fieldValue).floatValue();
                }

                Method method = object.getClass().getMethod(setMethodName, fieldType);
                if (method != null) {
                    method.invoke(object, fieldValue);
                }
            } catch (NoSuchMethodException e) {
                // Each caught failure is logged with the setter name and value and skips only this
                // field; the loop goes on.
                DebugLog.e("parseJSON", setMethodName + "   " + fieldValue);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                DebugLog.e("parseJSON", setMethodName + "   " + fieldValue);
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                DebugLog.e("parseJSON", setMethodName + "   " + fieldValue);
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                DebugLog.e("parseJSON", setMethodName + "   " + fieldValue);
                e.printStackTrace();
            } catch (ParseException e) {
                DebugLog.e("parseJSON", setMethodName + "   " + fieldValue);
                e.printStackTrace();
            }
        }
    }

}
