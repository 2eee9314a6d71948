/*
 * Receives loaded configuration properties, takes the UILangList, AudioLangList and
 * SubtitlesLangList entries as code lists, stores them on the AppStrings manager and rebuilds its
 * locale maps. AppStrings subscribes it to the configuration-loaded stream in initLocales.
 */
package app.access.control;

import app.remote.response.kaltura.PropertiesResponse;
import app.settings.ProgramUtils;

import java.util.List;
import java.util.Objects;
import java.util.Properties;

public final class LanguageListConsumer implements io.reactivex.functions.Consumer {
    public final AppStrings manager;

    public LanguageListConsumer(AppStrings manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        AppStrings manager = this.manager;
        PropertiesResponse response = (PropertiesResponse) value;
        Objects.requireNonNull(manager);
        // A failed response or empty or missing properties leave the current lists and maps
        // unchanged.
        if (response.success) {
            Properties props = response.properties;
            if (props != null && !props.isEmpty()) {
                Properties props2 = response.properties;
                List<String> uiLanguageCodes = ProgramUtils.asStringList(props2.get("UILangList"));
                List<String> audioLanguageCodes = ProgramUtils.asStringList(props2.get("AudioLangList"));
                List<String> subtitleLanguageCodes = ProgramUtils.asStringList(props2.get("SubtitlesLangList"));
                manager.uiLanguages = uiLanguageCodes;
                manager.audioLanguages = audioLanguageCodes;
                manager.subtitleLanguages = subtitleLanguageCodes;
                // Runs only after all three lists are replaced, since rebuildLocaleLists reads
                // them together.
                manager.rebuildLocaleLists();
            }
        }
    }
}
