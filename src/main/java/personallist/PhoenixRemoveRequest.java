/*
 * Builds the request that deletes one personal list entry. The body is a PersonalListIdRequest
 * carrying the init object's data and the id, serialised to JSON and sent to the gateway URL built
 * from the same path.
 */
package personallist;

import api.model.InitObject;
import api.model.ResponseCallback;
import app.config.JsonUtils;
import app.network.Signer;
import com.android.volley.Response;

/**
 * Removes one entry from the user's personal lists (personalList/action/delete).
 */
public class PhoenixRemoveRequest {

    private static final String PATH = "personalList/action/delete";

    public static PersonalListRequest<PersonalListResponse> create(InitObject initObject, long personalListId,
                                                                   ResponseCallback responseCallback,
                                                                   Response.ErrorListener errorListener) {
        PersonalListIdRequest body = new PersonalListIdRequest();
        body.applyInitObject(initObject);
        body.setPersonalListId(personalListId);
        // The Signer.sign result over the path and id goes in the ks slot; getBytes uses the
        // platform charset, which on Android is UTF-8.
        return new PersonalListRequest<>(PATH, PersonalListRequest.buildUrl(PATH), JsonUtils.toJson(body).getBytes(),
                Signer.sign(PATH, personalListId), PersonalListResponse.class, responseCallback, errorListener);
    }
}
