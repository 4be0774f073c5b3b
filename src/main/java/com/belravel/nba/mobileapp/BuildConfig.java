package com.belravel.nba.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.idnoodle.android.riderapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cfl_ssk";
  public static final int VERSION_CODE = 1612244;
  public static final String VERSION_NAME = "2.4.4";
  public static final boolean ENABLE_CRASHLYTICS = false;
  public static final boolean ENABLE_TEST_ENVIRONMENT = false;
  public static final boolean ENABLE_TEST_NOTIFICATION = false;
  public static final Boolean ROVER_ENABLED = true;
}
