package personallist;

import api.model.Response;

/**
 * Response for Phoenix personallist.
 */

public class PersonalListListResponse extends Response<PersonalList> {
    /**
     * Wraps a single PersonalList, unlike PersonalListPage, which holds many.
     */
    public PersonalListListResponse() {
        // Default Constructor
    }
}
