/*
 * A parental value whose default flag also takes its options into account.
 */
package app.catalog;

import java.util.List;
import java.util.Map;

public class GroupedContentItem extends ParentalValue {

    public GroupedContentItem(Integer ageIndex, String label, String alias, Map<String, String> name,
                              List<String> keywords, Boolean selectable, boolean defaultSetting, int age,
                              boolean customAge, List<ParentalOption> options) {
        super(ageIndex, label, alias, name, keywords, selectable, defaultSetting, age, customAge, options);
    }

    /**
     * Returns true when the base flag is set. Otherwise it is true only if the item is selectable
     * and at least one option reports itself as default. An unselectable item with a default
     * option still gives false.
     */
    @Override
    public boolean isDefaultSetting() {
        // if super is false, check if any of the suboptions has default value
        if (!super.isDefaultSetting())
        {
            if (!isSelectable()) return false;

            boolean hasDefault = false;
            List<ParentalOption> options = getOptions();
            if (options != null)
            {
                for (ParentalOption o : options)
                {
                    if (o.isDefaultSetting())
                    {
                        hasDefault = true;
                        break;
                    }
                }
            }
            return hasDefault;
        }
        return true;
    }
}
