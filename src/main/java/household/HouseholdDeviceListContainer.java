/*
 * Gives the generic Response a HouseholdDevice type argument.
 */
package household;

import api.model.Response;

public class HouseholdDeviceListContainer extends Response<HouseholdDevice> {
}
