package personallist;

import api.model.Response;

/**
 * Response for Phoenix PersonalList.
 */
public class PersonalListResponse extends Response {

    /**
     * Extends the raw Response type, so no payload type is given here.
     */
    public PersonalListResponse() {
        // Default Constructor
    }
}
