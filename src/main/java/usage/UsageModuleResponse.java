package usage;

import api.model.Response;

/**
 * Response object carrying usage modules.
 */
public class UsageModuleResponse extends Response<UsageModuleList> {
}
