package app.catalog;

import java.util.List;
import java.util.Map;

public class OptionTree extends ConsentNotice {

    /**
     * Child nodes of this option, each itself an OptionTree.
     */
    private List<OptionTree> options;

    public OptionTree(List<OptionTree> options, Map<String, String> title)
    {
        this.options = options;
        // titleMap is inherited from ConsentNotice.
        this.titleMap = title;
    }

    public List<OptionTree> getOptions()
    {
        return options;
    }

    /**
     * Shows if option has options (SubOptions of OptionTree)
     */
    public boolean hasOptions() {
        // True for an empty list as well; only a null list counts as having no options.
        return options != null;
    }

    /**
     * Builds an option from a consent notice
     * @param notice Consent notice item to use
     * @param titles Localized titles
     * @param defaultLanguage Default languages
     */
    public OptionTree(ConsentFile notice, Map<String, String> titles, List<String> defaultLanguage) {

        setFileData(notice, titles, defaultLanguage);
    }
}
