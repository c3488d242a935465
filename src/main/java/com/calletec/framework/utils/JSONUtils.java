package com.calletec.framework.utils;

import com.google.gson.Gson;

public class JSONUtils {
  /**
   * Gson returns null for null or empty input; the result has the type that modelClass names.
   */
  public static <T> T JsonToObject(String jsonStr,Class<T> modelClass) {
        final Gson gson = new Gson();
        return gson.fromJson(jsonStr, modelClass);
    }
}
