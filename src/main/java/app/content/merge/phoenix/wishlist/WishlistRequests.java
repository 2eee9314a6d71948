/*
 * Builds a signed personalList/action/add request. The name, KSQL and list type go into a
 * PersonalListData, which is wrapped in an update body after applyInitObject and sent as JSON
 * bytes. The reply is parsed as PersonalListListResponse and passed to responseCallback.
 */
package app.content.merge.phoenix.wishlist;

import api.model.InitObject;
import api.model.ResponseCallback;
import app.config.JsonUtils;
import app.network.Signer;
import com.android.volley.Response;
import personallist.PersonalListData;
import personallist.PersonalListListResponse;
import personallist.PersonalListRequest;
import personallist.PersonalListUpdateRequest;

/**
 * Adds an entry to the user's personal lists (personalList/action/add). The entry names the item
 * and carries the KSQL that finds it again; series entries have list type 2, others 1.
 */
public class WishlistRequests {

    /**
     * The same path feeds the URL, the signature and the first request argument.
     */
    private static final String PATH = "personalList/action/add";

    public static PersonalListRequest<PersonalListListResponse> createWishlistRequest(InitObject initObject, String name, String ksql,
                                                                                      boolean isSeries, ResponseCallback responseCallback,
                                                                                      Response.ErrorListener errorListener) {
        PersonalListData data = new PersonalListData();
        data.setName(name);
        data.setKsql(ksql);
        // For example, isSeries true gives list type 2, and false gives 1.
        data.setPartnerListType(isSeries ? 2 : 1);
        PersonalListUpdateRequest body = new PersonalListUpdateRequest();
        body.applyInitObject(initObject);
        body.setPersonalList(data);
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        return new PersonalListRequest<>(PATH, PersonalListRequest.buildUrl(PATH), JsonUtils.toJson(body).getBytes(),
                Signer.sign(PATH, name, ksql, isSeries), PersonalListListResponse.class, responseCallback, errorListener);
    }
}
