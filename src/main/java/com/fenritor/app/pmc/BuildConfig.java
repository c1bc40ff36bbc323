package com.fenritor.app.pmc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prinero.life";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Alibaba";
  public static final int VERSION_CODE = 1254;
  public static final String VERSION_NAME = "9.1.4";
}
