package app.session.model.domain;

import java.util.ArrayList;

/**
 * A concrete subclass lets Gson find the DeviceDomain element type without a TypeToken.
 */
public class DeviceDomainList extends ArrayList<DeviceDomain> {
}
