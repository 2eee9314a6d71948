/*
 * A promotion entry in the catalog, optionally linked to a Program, with an EPG id, color, start
 * and end dates, start and end time strings, display days and a priority. It reports itself as
 * neither series nor movie and never available, and exposes its fields through plain getters and
 * setters.
 */
package app.catalog;

public class Promotion extends ContentItem {
    /**
     * Null until setProgram is called.
     */
    private Program program;
    private String promoEpgId = null;
    private String promoColor;
    private long promoStartDate;
    private long promoEndDate;
    /**
     * Start and end times are kept as strings alongside the long dates, with no parsing here.
     */
    private String promoStartTime;
    private String promoEndTime;
    /**
     * Display days stay as given text; no format is checked here.
     */
    private String promoDisplayDays;
    /**
     * -1 until setPromoPriority is called.
     */
    private int promoPriority = -1;

    /**
     * Fixes instance type PROMOTION and content type Promotion.
     */
    public Promotion() {
        super(InstanceType.PROMOTION, ContentItemType.Promotion);
    }

    @Override
    public boolean isSeries() {
        return false;
    }

    @Override
    public boolean isMovie() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    public int getPromoPriority() {
        return this.promoPriority;
    }

    public long getPromoStartDate() {
        return this.promoStartDate;
    }

    public long getPromoEndDate() {
        return this.promoEndDate;
    }

    public String getPromoStartTime() {
        return this.promoStartTime;
    }

    public String getPromoEndTime() {
        return this.promoEndTime;
    }

    public String getPromoDisplayDays() {
        return this.promoDisplayDays;
    }

    public String getPromoColor() {
        return this.promoColor;
    }

    public String getPromoEpgId() {
        return this.promoEpgId;
    }

    public Program getProgram() {
        return this.program;
    }

    public void setPromoPriority(int promoPriority) {
        this.promoPriority = promoPriority;
    }

    public void setPromoStartDate(long promoStartDate) {
        this.promoStartDate = promoStartDate;
    }

    public void setPromoEndDate(long promoEndDate) {
        this.promoEndDate = promoEndDate;
    }

    public void setPromoStartTime(String promoStartTime) {
        this.promoStartTime = promoStartTime;
    }

    public void setPromoEndTime(String promoEndTime) {
        this.promoEndTime = promoEndTime;
    }

    public void setPromoDisplayDays(String promoDisplayDays) {
        this.promoDisplayDays = promoDisplayDays;
    }

    public void setPromoColor(String promoColor) {
        this.promoColor = promoColor;
    }

    public void setPromoEpgId(String promoEpgId) {
        this.promoEpgId = promoEpgId;
    }

    public void setProgram(Program program) {
        this.program = program;
    }
}
