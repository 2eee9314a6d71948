/*
 * Block reasons, each holding a string equal to its constant name, plus a lookup from text.
 */
package app.entitlement.rule;

public enum BlockReason{

    ServiceNotAllowed("ServiceNotAllowed"),
    NotEntitled("NotEntitled"),
    NoFilesFound("NoFilesFound"),
    NetworkRuleBlock("NetworkRuleBlock"),
    MediaConcurrencyLimitation("MediaConcurrencyLimitation"),
    DeviceTypeNotAllowed("DeviceTypeNotAllowed"),
    ConcurrencyLimitation("ConcurrencyLimitation");

    public String value;

    private BlockReason(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive linear scan: "notentitled" returns NotEntitled, while an unknown or null
     * value returns null, so callers must check the result.
     */
    public static BlockReason fromString(String value) {
        for (BlockReason v : BlockReason.values()) {
            if (v.getValue().equalsIgnoreCase(value)) {
                return v;
            }
        }
        return null;
    }
}
