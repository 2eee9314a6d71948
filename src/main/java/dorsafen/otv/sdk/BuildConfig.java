package dorsafen.otv.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "dorsafen.otv.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "noprmProduction";
  public static final long VERSION_CODE = 1L;
  public static final String VERSION_NAME = "5.24.0.1665751205";
  /**
   * Default log level.
   */
  public static final int DEFAULT_LOG_LEVEL = 1;
  public static final String FLAVOR_mode = "noprm";
  public static final String FLAVOR_stage = "production";
}
