package com.pritato.icb;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sosonlinebackup.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sosonlinebackup";
  public static final int VERSION_CODE = 2401;
  public static final String VERSION_NAME = "2.4.1";
}
