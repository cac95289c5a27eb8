package com.valdavio.domain.lite.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class Utils {

  private final static String TAG = Utils.class.getSimpleName();

  /**
   * @param color color definition
   * @return color as Android colour integer
   */
  public static int parseColor(String color) {
    // Null or empty input is rejected before any parsing.
    if (TextUtils.isEmpty(color)) {
      throw new IllegalArgumentException("Invalid colour string is empty");
    }
    try {
      // try with the default method
      return Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      // we got an illegal arg
      // it may be that we can simply fix it in #RGB format
      if(color.matches("#[a-f0-9A-F]{3}")) {
        // Only three-digit #RGB strings get here. Each digit is doubled, so "#a3F" becomes
        // "#aa33FF". Anything else rethrows the original exception.
        StringBuilder doubleChars = new StringBuilder();
        doubleChars.append("#");
        for(int i = 1; i < 4; i++) {
          char c = color.charAt(i);
          doubleChars.append(c).append(c);
        }
        return Color.parseColor(doubleChars.toString());
      }
      // we can't handle this one, rethrow
      throw e;
    }
  }
}
