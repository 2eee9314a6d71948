package usage;

import api.model.ListResponse;

/**
 * List response of usage module entries.
 */
public class UsageModuleList extends ListResponse<UsageModuleInfo> {
}
