package app.catalog.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.access.control.AccessControlManager;
import app.access.control.ConnectivityMonitor;
import app.catalog.PlaybackFeature;
import app.catalog.ContentKind;
import app.catalog.Recording;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecordingUI whose recording id is empty fails isRecording(). It then falls back to ProgramUI
 * behaviour for recording, protection and restrictions.
 */
public class RecordingUI extends ProgramUI implements Comparable<RecordingUI> {

  public RecordingUI(Recording recording, Category category) {
    super(recording, category);
  }

  /**
   * Returns null for a null recording rather than wrapping it.
   */
  public static RecordingUI create(Recording item, Category category) {
    return item == null ? null : new RecordingUI(item, category);
  }

  @Override
  public ContentType getAssetType() {
    return ContentType.RECORDING;
  }

  @Override
  public int getNumericId() {
    return ProgramUtils.parseIntSafe(((Recording) mAsset).recordingID);
  }

  @Override
  public String getContentId() {
    return getRecordingId();
  }

  @Override
  public int getReferenceId() {
    return ProgramUtils.parseIntSafe(((Recording) mAsset).recordingID);
  }

  /** Returns the Id that identifies the recording on the recordings backend */
  public String getRecordingId() {
    return ((Recording) mAsset).recordingID;
  }

  /**
   * Checks if the current asset is a recording
   *
   * @param mAsset to be tested
   * @return true if the input UI is a Recording, false otherwise
   */
  public static boolean isRecording(AssetUI mAsset) {
    return mAsset instanceof RecordingUI && !TextUtils.isEmpty(((RecordingUI) mAsset).getRecordingId());
  }

  /**
   * Recordings use FeatureToggles.isLiveNow instead of the catch-up window check that ProgramUI
   * uses.
   */
  @Override
  public boolean isLive() {
    return FeatureToggles.isLiveNow(this.mAsset);
  }

  /**
   * A recording counts as a series when it was recorded as part of a series.
   */
  @Override
  public boolean isSeries() {
    return ((Recording) mAsset).recordingSource == ContentKind.SERIES;
  }

  /**
   * A series recording stands for the other recordings of its series.
   */
  public boolean hasRelatedRecordings() {
    return isSeries();
  }

  /**
   * The keys the related recordings are looked up by: the series id of a series recording,
   * otherwise the recording id.
   */
  public List<String> getPrimaryKeys() {
    Recording recording = (Recording) mAsset;
    return Collections.singletonList(isSeries() ? recording.seriesId : recording.recordingID);
  }

  public boolean isProtected() {
    if (!isRecording(this)) return false;

    return ((Recording) mAsset).isAssetProtected;
  }

  @Override
  public boolean isRecordingPlayable() {
    if (!isRecording(this)) return false;

    return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS) && (isPast() || isLive());
  }

  /**
   * An actual recording cannot be recorded again.
   */
  @Override
  public boolean canRecord() {
    if (isRecording(this)) return false;

    return super.canRecord();
  }

  @Override
  public boolean canManageRecordings() {
    return false;
  }

  /**
   * Sort order: live first, then past, then items in none of the three states, and future last.
   * Items in the same state compare equal.
   */
  @Override
  public int compareTo(@NonNull RecordingUI mAnother) {
    // First the currently recording
    if (this.isLive()) {
      return !mAnother.isLive() ? -1 : 0;
    } else if (mAnother.isLive()) {
      return 1;
    }

    if (this.isPast()) {
      return !mAnother.isPast() ? -1 : 0;
    } else if (mAnother.isPast()) {
      return 1;
    }

    if (this.isFuture()) {
      return !mAnother.isFuture() ? 1 : 0;
    } else if (mAnother.isFuture()) {
      return -1;
    }

    return 0;
  }

  @Override
  public List<FeatureToggles.PlaybackAllowance> getPlaybackAllowances() {
    // Recording restrictions only check the feature flag and the recording-playback location tags.
    // Time-based checks are not applied.
    if (!isRecording(this)) return super.getPlaybackAllowances();

    List<FeatureToggles.PlaybackAllowance> response = new ArrayList<>();
    if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
      response.add(FeatureToggles.PlaybackAllowance.PLAY);
    }

    if (!FeatureToggles.isAllowedForLocation(
        ConnectivityMonitor.currentNetworkLocation(),
        this.mAsset.contentTags,
        PlaybackFeature.RECORDING_PLAYBACK_IN_HOME,
        PlaybackFeature.RECORDING_PLAYBACK_OUT_OF_HOME)) {
      response.add(FeatureToggles.PlaybackAllowance.IN_AND_OUT_OF_HOME);
    }
    return response;
  }
}
