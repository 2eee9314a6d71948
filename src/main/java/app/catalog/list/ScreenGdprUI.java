/*
 * Adapts a consent or privacy notice node for display. It derives the title, type, version and
 * child screens from the wrapped ConsentNotice and tracks whether the screen was already shown.
 * create wraps a ConsentFile in an OptionTree so its options can be walked, and getChildScreens
 * passes those options through filterScreens to pick the screens to present. The type, global and
 * mandatory flags feed getTitle and getTypeKey.
 */
package app.catalog.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ConfigUpdateRequest;
import app.catalog.ConsentNotice;
import app.catalog.ConsentFile;
import app.catalog.OptionTree;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ScreenGdprUI implements Serializable {
  /**
   * Starts false for each new wrapper and changes only through setAlreadyShown.
   */
  private boolean mAlreadyShown;

  private final ConsentNotice mScreenGdpr;

  public ScreenGdprUI(ConsentNotice obj) {
    this.mScreenGdpr = obj;
    this.mAlreadyShown = false;
  }

  public static ScreenGdprUI create(ConsentFile notice) {
    // A null file gives null; otherwise the tree starts with an empty map and an empty list.
    return notice == null ? null : new ScreenGdprUI(new OptionTree(notice, new HashMap<>(), new ArrayList<>()));
  }

  // region GETTERS

  public String getKey() {
    return mScreenGdpr.getFileKey();
  }

  public List<String> getOptionTexts() {
    return mScreenGdpr.getAppsToUpdate();
  }

  public String getDescription() {
    return mScreenGdpr.getNoticeText();
  }

  public ConsentFile.NoticeType getType() {
    // Notice is checked before consent, so a node that reports both is a NOTICE; a node that
    // reports neither gives null.
    return mScreenGdpr.isNotice() ? ConsentFile.NoticeType.NOTICE : mScreenGdpr.isConsent() ? ConsentFile.NoticeType.CONSENT : null;
  }

  public String getGdprVersion() {
    ConsentFile modulePolicies = mScreenGdpr.getFile();
    // The file's numeric version as text, or null when the node has no file.
    return modulePolicies != null ? Integer.toString(modulePolicies.getVersion()) : null;
  }

  public List<? extends ConsentNotice> getChildren() {
    if (mScreenGdpr instanceof OptionTree) {
      return ((OptionTree) mScreenGdpr).getOptions();
    }
    return new ArrayList<>();
  }

  public List<ScreenGdprUI> getChildScreens() {
    if (mScreenGdpr instanceof OptionTree) {
      // With the "VALID" condition, showable options are dropped, so only options that are not
      // showable become child screens.
      return filterScreens(
          ((OptionTree) mScreenGdpr).getOptions(),
          AppUtils2.listOf(new String[] {"VALID"}));
    }
    return new ArrayList<>();
  }

  /**
   * Retrieves list of screens that needs to be shown depending on conditions present as input
   * parameter.
   *
   * @param nodeList List of GDPR Nodes
   * @param conditions Conditions to check against.
   */
  public static List<ScreenGdprUI> filterScreens(
          List<? extends ConsentNotice> nodeList, @NonNull List<String> conditions) {
    // The order of nodeList is kept, and null nodes are skipped.
    LinkedList<ScreenGdprUI> mandatoryScreens = new LinkedList<>();
    for (ConsentNotice node : nodeList) {
      ScreenGdprUI screen = node == null ? null : new ScreenGdprUI(node);

      if (screen != null) {
        // Results are not used
        screen.getType();
        screen.getTitle();
        screen.isGlobal();
        screen.isMandatory();
        screen.isShowable();
        // A screen is dropped if MANDATORY is asked and it isn't mandatory, or if VALID is asked
        // and it is showable. E.g. with ["VALID"], a node with options isn't showable, so it is
        // kept.
        if ((conditions.contains("MANDATORY") && !screen.isMandatory())
            || (conditions.contains("VALID") && screen.isShowable())) {
          // DO NOTHING
        } else {
          mandatoryScreens.add(screen);
        }
      }
    }

    return mandatoryScreens;
  }

  public String getTitle() {
    String language = SettingsUtils.findFirstMatchingKey(mScreenGdpr.titleMap, true);
    // The title comes from titleMap under the language key that SettingsUtils picks; an empty key
    // or an absent entry leaves it null.
    String title =
        !TextUtils.isEmpty(language) && mScreenGdpr.titleMap != null && mScreenGdpr.titleMap.containsKey(language)
            ? mScreenGdpr.titleMap.get(language)
            : null;

    // Only global screens fall back to a built-in consent or notice title; other screens may
    // return null.
    if ((title == null) && isGlobal()) {
      if (ConsentFile.NoticeType.CONSENT.equals(getType()))
        title = RailViewUtils.getString(R.string.privacy_consent_title);
      else if (ConsentFile.NoticeType.NOTICE.equals(getType()))
        title = RailViewUtils.getString(R.string.privacy_notice_title);
    }
    return title;
  }

  public boolean hasEntryWithOptions() {
    if (mScreenGdpr instanceof OptionTree) {
      return ((OptionTree) mScreenGdpr).hasOptions();
    }
    return false;
  }

  public boolean isAlreadyShown() {
    return this.mAlreadyShown;
  }

  public boolean isGlobal() {
    // Global reflects the wrapped notice's own mandatory flag, unlike isMandatory below.
    return mScreenGdpr.isMandatory();
  }

  public boolean isShowable() {
    ConsentFile file = mScreenGdpr.getFile();
    // Showable only when the node has no options and its file is missing or unversioned.
    return !hasEntryWithOptions()
        && (file == null
            || file.isUnversioned());
  }

  public boolean isMandatory() {
    // Only a ConfigUpdateRequest can be mandatory, and only when it requires an update.
    if (mScreenGdpr instanceof ConfigUpdateRequest) {
      ConfigUpdateRequest updateRequest = (ConfigUpdateRequest) mScreenGdpr;
      return updateRequest.isUpdateRequired();
    }
    return false;
  }

  /**
   * Only an OptionTree whose file key holds a stored consent version counts as opt-in.
   */
  public boolean isOptIn() {
    if (mScreenGdpr instanceof OptionTree) {
      return ContentUtils.hasGdprConsent(((OptionTree) mScreenGdpr).getFileKey());
    }
    return false;
  }

  // endregion

  // region HELPERS
  public static String getTypeKey(ScreenGdprUI mScreen) {
    // Options take precedence over type, so a tree with options is second-level whatever its
    // notice type; otherwise the key is notice or consent, and null if neither.
    if (mScreen.hasEntryWithOptions()) return "privacy-second-level";

    ConsentFile.NoticeType type = mScreen.getType();
    if (ConsentFile.NoticeType.NOTICE == type) {
      return "privacy-notice";
    } else if (ConsentFile.NoticeType.CONSENT == type) {
      return "privacy-consent";
    }
    return null;
  }
  // endregion

  // region SETTERS
  public void setAlreadyShown(boolean mAlreadyShown) {
    this.mAlreadyShown = mAlreadyShown;
  }

  // endregion

  // region TOSTRING

  @Override
  public String toString() {
    return "ScreenGDRPUI{"
        + "mAlreadyShown="
        + mAlreadyShown
        + ", title='"
        + getTitle()
        + '\''
        + ", type="
        + getType()
        + ", isMandatory="
        + isMandatory()
        + ", isGlobal="
        + isGlobal()
        + ", gdprVersion='"
        + getGdprVersion()
        + '\''
        + ", hasEntryWithOptions="
        + hasEntryWithOptions()
        + ", isOptIn="
        + isOptIn()
        + '}';
  }

  // endregion

}
