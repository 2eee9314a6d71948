// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * One licence to import: its DCM, DMM and signalization parts.
 */
public interface IPakCoreLicense {
    String getDcm();

    String getDmm();

    String getSignalization();
}
