/*
 * Wraps one ConnectivityMonitor network location as its single result field.
 */
package app.account;

import app.access.control.ConnectivityMonitor;

public class ResultHolder {
    public ConnectivityMonitor.NetworkLocation result;

    public ResultHolder(ConnectivityMonitor.NetworkLocation networkLocation) {
		result = networkLocation;
	}
}
