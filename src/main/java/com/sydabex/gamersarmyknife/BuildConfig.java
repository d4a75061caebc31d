package com.sydabex.gamersarmyknife;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sydabex.gamersarmyknife.dice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dice";
  public static final int VERSION_CODE = 221;
  public static final String VERSION_NAME = "2.2.1";
}
