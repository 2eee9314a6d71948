package app.media.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Contains a list of the accessibility options available for a video.
 * </p>
 */
public class AccessibilityOptions {

    /**
     * Collection of options
     */
    public Map<String, List<AccessibilityOption>> optionsByLanguage = new HashMap<>();
    /**
     * If {@code true} the selection has been modified
     */
    public boolean modified = false;
    /**
     * The selected option
     */
    public AccessibilityOption selectedOption;
    /**
     * The default option
     */
    public AccessibilityOption defaultOption;

    public AccessibilityOptions() {
    }

    /**
     * The map is stored by reference, not copied here; modified always starts false.
     */
    public AccessibilityOptions(Map<String, List<AccessibilityOption>> optionsByLanguage,
                                AccessibilityOption defaultOption,
                                AccessibilityOption selectedOption) {
        this.optionsByLanguage = optionsByLanguage;
        this.defaultOption = defaultOption;
        this.modified = false;
        this.selectedOption = selectedOption;
    }

    /**
     * A null map counts as empty; a language key with an empty list does not.
     */
    public boolean isEmpty() {
        return optionsByLanguage == null || optionsByLanguage.isEmpty();
    }
}
