/*
 * Receives the result of an address lookup: either the found Address or a GeocodeError.
 */
package app.location;

import android.location.Address;

public interface GeocodeCallback {
    void onAddressFound(Address address);

    void onGeocodeError(GeocodeError error);
}
