/*
 * Gives the generic Response a PurchaseStatus type argument.
 */
package purchase;

import api.model.Response;

public class PurchaseStatusListContainer extends Response<PurchaseStatus> {    }
