/*
 * Wraps one UsageLifeCycle under the key usageModule; getUsageModule returns null when that key is
 * absent.
 */
package usage;

import com.google.gson.annotations.SerializedName;

/**
 * Response object holding a UsageLifeCycle.
 */
public class UsageModuleInfo {

    @SerializedName("usageModule")
    private UsageLifeCycle usageModule;

    public UsageLifeCycle getUsageModule() {
        return usageModule;
    }
}
