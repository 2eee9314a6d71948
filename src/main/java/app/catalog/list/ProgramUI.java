/*
 * Wraps a Program for list screens. It reads the program's ids, times and tags, and uses the NTP
 * clock, feature flags and network location to decide whether it is live, past, future, recordable
 * or playable. Start and end dates are held in seconds and turned into milliseconds where needed.
 * getPlaybackAllowances gathers the checks that fail for a live or ended programme, and isValid
 * rejects null and placeholder programs.
 */
package app.catalog.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.access.control.AccessControlManager;
import app.access.control.ConnectivityMonitor;
import app.catalog.ContentItemType;
import app.catalog.ImageType;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.Recording;
import app.access.control.NtpClock;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProgramUI extends ContentAssetUI {

  public ProgramUI(Program program, Category category) {
    // Image type: movies (VodMovie) use a poster, other programs a banner, and a null program the
    // channel logo.
    super(
        program,
        category,
        program != null
            ? program.type == ContentItemType.VodMovie ? ImageType.POSTER : ImageType.BANNER
            : ImageType.CHANNEL_LOGO);
  }

  public static ProgramUI createDummy() {
    return create(ContentUtils.createProgram(""), null);
  }

  @Nullable
  public static ProgramUI create(Program mAsset, Category category) {
    return mAsset != null ? new ProgramUI(mAsset, category) : null;
  }

  @Override
  public String getEpisodeTitle(boolean m) {
    String text = ((Program) mAsset).episodeName;
    return ContentUtils.isBlank(text) ? super.getEpisodeTitle(m) : text;
  }

  @Override
  public void updateKey(Category c) {
    // Puts the category title in front of the current key, e.g. category "News" and key "42" give
    // "News_42"; a null category leaves the key as it is.
    setKey(c != null ? c.getTitle() + "_" + getKey() : getKey());
  }

  @Override
  public ContentAssetUI.ContentType getAssetType() {
    return ContentAssetUI.ContentType.PROGRAM;
  }

  @Override
  public int getNumericId() {
    return ((Program) mAsset).epgId;
  }

  @Override
  public List<String> getTags() {
    return new ArrayList<>();
  }

  @Override
  public List<String> getExtraTags() {
    return new ArrayList<>();
  }

  public int getChannelEpgId() {
    return ((Program) mAsset).channelEpgId;
  }

  public int getEpgId() {
    return ((Program) mAsset).epgId;
  }

  @Override
  public int getReferenceId() {
    return ((Program) mAsset).epgId;
  }

  /**
   * Dates are in seconds; multiplying by 1000L keeps the product a long, e.g. 90 becomes 90000.
   */
  public long getStartDateMillis() {
    return ((Program) mAsset).startDate * 1000L;
  }

  public long getEndDate() {
    return ((Program) mAsset).endDate;
  }

  public long getEndDateMillis() {
    return ((Program) mAsset).endDate * 1000L;
  }

  @Override
  public boolean isLive() {
    return FeatureToggles.isWithinCatchupWindow(getStartDate(), getDuration());
  }

  public long getStartDate() {
    return ((Program) mAsset).startDate;
  }

  /**
   * Both checks compare seconds with seconds, so a program with start <= now <= end is neither
   * future nor past.
   */
  public boolean isFuture() {
    return getStartDate() > NtpClock.getState().currentTimeSeconds();
  }

  public boolean isPast() {
    return NtpClock.getState().currentTimeSeconds() > getEndDate();
  }

  public boolean isRecordingPlayable() {
    return false;
  }

  /**
   * Needs the recordings feature, a live or future programme, and location permission through the
   * in-home and out-of-home recording tags; an ended programme is never recordable here.
   */
  public boolean canRecord() {
    if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS))
      return false;

    return (isLive() || isFuture())
        && FeatureToggles.isAllowedForLocation(
            ConnectivityMonitor.currentNetworkLocation(),
            this.mAsset.contentTags,
            PlaybackFeature.RECORDING_OPERATIONS_IN_HOME,
            PlaybackFeature.RECORDING_OPERATIONS_OUT_OF_HOME);
  }

  /**
   * Runs the same feature and location checks as canRecord, but without the live-or-future
   * condition.
   */
  public boolean canManageRecordings() {
    if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS))
      return false;

    return FeatureToggles.isAllowedForLocation(
        ConnectivityMonitor.currentNetworkLocation(),
        this.mAsset.contentTags,
        PlaybackFeature.RECORDING_OPERATIONS_IN_HOME,
        PlaybackFeature.RECORDING_OPERATIONS_OUT_OF_HOME);
  }

  /**
   * An id of -1 marks an empty placeholder program. isValid() rejects these.
   */
  public boolean isEmptyProgram() {
    return ((Program) mAsset).id == -1;
  }

  /**
   * True when any one of these holds: FeatureToggles finds it playable, the flag is set and it is
   * live, it is an empty placeholder, or it has not started yet by the clock's calendar time.
   */
  public boolean isAvailable(boolean isCurrentProgramWithPlayableStreamEnabled) {
    return FeatureToggles.isPlayable(mAsset, false)
        || (isCurrentProgramWithPlayableStreamEnabled && isLive())
        || isEmptyProgram()
        || getStartDateMillis() > NtpClock.getState().getCalendar().getTimeInMillis();
  }

  public int getProgressPercent() {
    long start = getStartDate();

    // A zero or negative duration or start gives 0; this also avoids dividing by zero.
    if (getDuration() < 1 || start < 1) return 0;

    // Elapsed share in percent, capped at 100 but not below. E.g. start 1000 s, duration 600 s and
    // now 1300000 ms give 100*300000/600000 = 50.
    return Math.min(
        100,
        (int)
            (100 * (NtpClock.getState().currentTimeMillis() - 1000 * start)
                / (1000L * getDuration())));
  }

  public final Recording findCatalogEntry(Map<String, Recording> map) {
    // A null map and a missing entry key both give null.
    return map != null && map.containsKey(getEntryKey()) ? map.get(getEntryKey()) : null;
  }

  /**
   * A replay is a programme that has ended and carries the catch-up replay tag (IS_CATCHUP_RB, which a
   * past programme's catch-up needs; IS_CATCHUP is the tag of catch-up VOD).
   */
  public static boolean isReplay(ContentAssetUI asset) {
    return asset instanceof ProgramUI && ((ProgramUI) asset).isPast()
        && asset.hasContentTag(PlaybackFeature.IS_CATCHUP_RB);
  }

  /**
   * The key of this programme in maps keyed by internal id and channel EPG id, e.g. "123_7".
   */
  public String getEntryKey() {
    return mAsset.internalId + "_" + ((Program) mAsset).channelEpgId;
  }

  @NonNull
  @Override
  public String toString() {
    return "ProgramUI{" + "program=" + ((Program) mAsset) + '}';
  }

  /**
   * Each added entry names a check that failed; a programme that is neither live nor past gets an
   * empty list.
   */
  @Override
  public List<FeatureToggles.PlaybackAllowance> getPlaybackAllowances() {
    List<FeatureToggles.PlaybackAllowance> allowanceList = new ArrayList<>();

    if (isLive()) {
      if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PLAY_LIVETV)) {
        allowanceList.add(FeatureToggles.PlaybackAllowance.PLAY);
      }
      // If hasTag Live  && restricted location
      final Map<PlaybackFeature, Boolean> tags = this.mAsset.contentTags;
      // The live location check is skipped when AppUtils2 reports the tag map empty, so no
      // location entry is added then.
      if (!AppUtils2.isEmptyMap(tags)) {
        if (!FeatureToggles.isAllowedForLocation(
            ConnectivityMonitor.currentNetworkLocation(),
            tags,
            PlaybackFeature.LIVE_STREAM_IN_HOME,
            PlaybackFeature.LIVE_STREAM_OUT_OF_HOME)) {
          allowanceList.add(FeatureToggles.PlaybackAllowance.IN_AND_OUT_OF_HOME);
        }
      }

      if (hasContentTag(PlaybackFeature.BLACKOUT)) {
        allowanceList.add(FeatureToggles.PlaybackAllowance.BLACKOUT);
      }
    } else if (isPast()) {
      List<FeatureToggles.PlaybackAllowance> allowanceList_catchup = new ArrayList<>();
      isPast();
      if (isFuture() || isLive()) allowanceList_catchup.add(FeatureToggles.PlaybackAllowance.FUTURE_NOT_ALLOWED);

      // Catch-up uses its own in-home and out-of-home tags, and unlike the live branch it has no
      // empty-tag guard.
      if (!FeatureToggles.isAllowedForLocation(
          ConnectivityMonitor.currentNetworkLocation(),
          this.mAsset.contentTags,
          PlaybackFeature.CATCHUP_IN_HOME,
          PlaybackFeature.CATCHUP_OUT_OF_HOME)) {
        allowanceList_catchup.add(FeatureToggles.PlaybackAllowance.IN_AND_OUT_OF_HOME);
      }

      allowanceList.addAll(allowanceList_catchup);

      // An ended programme without the catch-up replay tag is flagged MISSING_RB, the same tag
      // that isReplay requires.
      if (!hasContentTag(PlaybackFeature.IS_CATCHUP_RB)) {
        allowanceList.add(FeatureToggles.PlaybackAllowance.MISSING_RB);
      }
    }
    return allowanceList;
  }

  @Override
  public boolean isValid() {
    return this.mAsset != null && !isEmptyProgram();
  }
}
