package com.calletec.framework.utils;

import com.google.gson.Gson;

public class JSONUtils {
  /**
   * Gson returns null for null or empty input; callers must cast the result.
   */
  public static Object JsonToObject(String jsonStr,Class mModel) {
        final Gson gson = new Gson();
        Object model = gson.fromJson(jsonStr, mModel);
        return model;
    }
}
