/*
 * Download record for a guide program, adding airing dates, expiration, season data and channel id
 * to the inherited download data. Both program constructors let the superclass copy the shared
 * item fields first, then copy the program-specific ones.
 */
package app.catalog;

public class DownloadedProgram extends DownloadItem {
    public String externalId;
    public long startDate;
    public long endDate;
    public long expirationDate;
    public String seasonId;
    public int seasonEpisodes;
    public String episodeName;
    public int channelEpgId;

    /**
     * Final because constructors call it, so a subclass cannot override it and run against a
     * half-built object.
     */
    public final void copyProgramFields(Program p) {
        this.externalId = p.externalId;
        this.epgId = p.epgId;
        this.channelEpgId = p.channelEpgId;
        this.startDate = p.startDate;
        this.endDate = p.endDate;
        this.expirationDate = p.expirationDate;
        this.seasonEpisodes = p.seasonEpisodes;
        this.seasonId = p.seasonId;
        this.episodeName = p.episodeName;
    }

    @Override
    public long getDurationMs() {
        return this.startDate;
    }

    @Override
    public long getStartOffset() {
        return this.endDate;
    }

    public DownloadedProgram() {
    }

    public DownloadedProgram(Program program) {
        super(InstanceType.DOWNLOAD_PROGRAM, program);
        copyProgramFields(program);
    }

    public DownloadedProgram(InstanceType instanceType, Program program) {
        super(instanceType, program);
        copyProgramFields(program);
    }
}
