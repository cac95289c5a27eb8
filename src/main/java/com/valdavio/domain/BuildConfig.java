/**
 * Automatically generated file. DO NOT MODIFY
 * (written by hand here, as the Android build would generate it from the manifest's version).
 */
package com.valdavio.domain;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.valdavio.domain";
  public static final int VERSION_CODE = 2023071401;
  public static final String VERSION_NAME = "13.0.0";
}
