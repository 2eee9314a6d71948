package dorsafen.otv.sdk.prm;

import dorsafen.cpak.api.IPakCoreLicense;

/**
 * One licence received from the licence server, as its DCM, DMM and signalization strings.
 */
public class PAKCoreLicense implements IPakCoreLicense {
    private final String mDcm;
    private final String mDmm;
    private final String mSignalization;

    public PAKCoreLicense(String dcm, String dmm, String signalization) {
        mDcm = dcm;
        mDmm = dmm;
        mSignalization = signalization;
    }

    @Override
    public String getDcm() {
        return mDcm;
    }

    @Override
    public String getDmm() {
        return mDmm;
    }

    @Override
    public String getSignalization() {
        return mSignalization;
    }
}
