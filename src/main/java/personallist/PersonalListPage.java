package personallist;

import api.model.ListResponse;

/**
 * List response of personal lists.
 */
public class PersonalListPage extends ListResponse<PersonalList> {

    /**
     * Holds many PersonalList entries, unlike PersonalListListResponse, which wraps one.
     */
    public PersonalListPage() {
        // Default Constructor
    }
}
