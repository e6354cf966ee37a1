/*
 * A process-wide static map from a type id, keyed by its decimal string, to a display name.
 * addTypes fills it and getTypeName reads it, and neither is synchronized.
 */
package com.car.portalDriver.entity;

import java.util.HashMap;
import java.util.Map;

public class GoodsTypes {

  private static Map<String, String> types;

  static {
    types = new HashMap<>();
  }

  private GoodsTypes() {

  }

  public static void addTypes(MyTypes types) {
    GoodsTypes.types.put(types.getId()+"", types.getName());
  }

  /**
   * Null is looked up as 0, so getTypeName(null) returns the name registered for id 0. An id that
   * was never added returns null.
   */
  public static String getTypeName(Integer typeName) {
    if (typeName == null) {
      typeName = 0;
    }
    return types.get(typeName + "");
  }

}
