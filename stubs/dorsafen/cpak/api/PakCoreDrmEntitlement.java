// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * The entitlement a DRM session needs for one content. This stand-in validates no entitlement
 * from a server, so a set entitlement is kept as received but never grants access.
 */
public class PakCoreDrmEntitlement {

    public enum EEntitlementState {
        MISSING,
        PENDING,
        VALID,
        EXPIRED,
        INVALID
    }

    private final String contentId;
    private final String signalization;
    private EEntitlementState state = EEntitlementState.MISSING;
    private String entitlement;

    PakCoreDrmEntitlement(String contentId, String signalization) {
        this.contentId = contentId;
        this.signalization = signalization;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * The content name is not known before a licence describes it, so the content id stands in.
     */
    public String getContentName() {
        return contentId;
    }

    /**
     * The PRM syntax of this entitlement: its signalization.
     */
    public String generatePrmSyntax() {
        return signalization;
    }

    String getSignalization() {
        return signalization;
    }

    public synchronized Object getState() {
        return state;
    }

    /**
     * The request names the content and carries the client data as given.
     */
    public String getEntitlementPayloadForServer(String clientProtectedPrivateData) {
        return "{\"contentId\":\"" + contentId + "\",\"clientData\":\""
                + (clientProtectedPrivateData != null ? clientProtectedPrivateData : "") + "\"}";
    }

    /**
     * Stores the server answer. Without a key hierarchy to check it against, the entitlement is
     * marked invalid.
     */
    public synchronized void setEntitlement(String entitlement, String extra) {
        this.entitlement = entitlement;
        state = EEntitlementState.INVALID;
    }
}
