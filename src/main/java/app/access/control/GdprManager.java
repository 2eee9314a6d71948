/*
 * Singleton manager that makes sure a stored notice of type NOTICE exists. If ContentUtils has
 * none, initNoticeConsent saves a fallback ConsentFile with version 0, and an existing notice is
 * left unchanged.
 */
package app.access.control;

import androidx.annotation.NonNull;

import app.catalog.ConsentFile;
import app.settings.ContentUtils;

public class GdprManager extends BaseManager {

  public static GdprManager instance;
  public String tag = "";

  /**
   * Synchronized lazy creation, so concurrent first calls produce a single instance.
   */
  public synchronized static GdprManager getInstance() {
    if (instance == null) {
      instance = new GdprManager();
    }
    return instance;
  }

  /**
   * Calling this more than once is harmless: after the first save, the lookup finds the notice and
   * nothing more is written.
   */
  public static void initNoticeConsent() {
    System.currentTimeMillis();
    Long now = System.currentTimeMillis();
    ConsentFile.NoticeType type = ConsentFile.NoticeType.NOTICE;
    String appId = "";
    if (type.equals(ConsentFile.NoticeType.CONSENT)) {
      appId = "";
    }

    boolean exists = ContentUtils.getNotice(type, appId) != null;
    if (!exists) {
      now = System.currentTimeMillis();

      ConsentFile gDprConsentNotice = new ConsentFile();
      // Marked as a fallback with version 0, so it can be told apart from a notice loaded from a
      // server.
      gDprConsentNotice.setFallback(true);
      gDprConsentNotice.setVersion(0);
      gDprConsentNotice.setType(type);
      gDprConsentNotice.setAppId(appId);

      ContentUtils.saveNotice(type, gDprConsentNotice);
      now = System.currentTimeMillis();
    } else {
      now = System.currentTimeMillis();

    }
    now = System.currentTimeMillis();

  }

  @Override
  @NonNull
  public String getName() {
    return "GdprManager";
  }
}
