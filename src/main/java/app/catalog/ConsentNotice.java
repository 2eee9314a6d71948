package app.catalog;

import android.text.TextUtils;

import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds one consent file together with display titles and the apps to update. Every accessor
 * treats a null file as absent.
 */
public abstract class ConsentNotice extends BaseModel {

	/**
	 * Represents the content of this consent file.
	 */
	private ConsentFile file;
	/**
	 * A map of <code>appId to appName</code>, indicating the friendly
	 * name of the app to be displayed.
	 */
	public Map<String, String> titleMap;

	private List<String> appsToUpdate;

	/**
	 * Get the fileAppId property from consent info.
	 * @return the fileAppId
	 */
	public String getFileKey() {
		return file != null ? file.getAppId() : null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ConsentNotice that = (ConsentNotice) o;
		// Equality compares only the file and appsToUpdate. titleMap is ignored.
		return Objects.equals(file, that.file) && Objects.equals(appsToUpdate, that.appsToUpdate);
	}

	/**
	 * Get the appsToUpdate property from consent info.
	 * @return the appsToUpdate
	 */
	public List<String> getAppsToUpdate() {
		return appsToUpdate;
	}

	/**
	 * Get the file property from consent info.
	 * @return the file
	 */
	public ConsentFile getFile() {
		return file;
	}

	public String getFileLabel() {
		// Renders the version as text, or an empty string when no file is set.
		return file != null ? new StringBuilder().append(file.getVersion()).toString() : "";
	}

	/**
	 * Get consent info notice text.
	 *
	 * @return the text
	 */
	public String getNoticeText() {
		if (file == null) {
			return null;
		}

		// If the localized string equals its own key, it is treated as having no translation, and
		// null is returned.
		if (isNotice() && file.isFallback()) {
			String value = ContentUtils.getString("privacy_notice_fallback_text");
			return !"privacy_notice_fallback_text".equals(value) ? value : null;
		}

		Map<String, String> languages = file.getLanguages();
		// Returns null when no language key matches or the match is empty.
		String language = SettingsUtils.findFirstMatchingKey(languages, true);
		if (!TextUtils.isEmpty(language) && languages.containsKey(language)) {
			return languages.get(language);
		}
		return null;
	}

	/**
	 * Return the file type associated to this consent info. The type can be
	 * consent, notice, etc. The constants representing the type can be found in
	 * {@link ConsentFile} class.
	 */
	public ConsentFile.NoticeType getFileType() {
		return file != null ? file.getType() : null;
	}

	public boolean isConsent() {
		// Compares type ids, so a set file must have a non-null type.
		return file != null && ConsentFile.NoticeType.CONSENT.getId() == file.getType().getId();
	}

	public boolean isMandatory() {
		return file != null && file.isConfigured();
	}

	public boolean isNotice() {
		return file != null && ConsentFile.NoticeType.NOTICE.getId() == file.getType().getId();
	}

	/**
	 * Replaces all three fields together and stores the references as given.
	 */
	public void setFileData(final ConsentFile file, final Map<String, String> titleMap, final List<String> appsToUpdate) {
		this.file = file;
		this.titleMap = titleMap;
		this.appsToUpdate = appsToUpdate;
	}
}
