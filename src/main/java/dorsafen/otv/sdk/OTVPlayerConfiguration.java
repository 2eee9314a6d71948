/*
 * Holds an immutable set of playback settings, split into eight nested value groups plus one
 * keep-screen-on flag, and carries it across Android components as a Parcelable. Callers fill a
 * Builder, whose flat mutable fields start at fixed defaults. build() then hands that single
 * Builder to every group constructor, and each group copies its own slice of fields. buildUpon()
 * runs the path in reverse, copying every group field back into a fresh Builder so a copy can be
 * changed and rebuilt. Parceling writes 49 values in one fixed sequence, and the Parcel
 * constructor reads them back in that same sequence through the Builder setters, so the two lists
 * must always change together.
 */
package dorsafen.otv.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and holds either a primitive or a group object whose own fields are final
 * primitives or Strings, so an instance cannot change after it is constructed.
 */
public final class OTVPlayerConfiguration implements Parcelable {
  /**
   * Android looks up this static CREATOR field by name when rebuilding instances from a Parcel;
   * createFromParcel leaves all decoding to the public Parcel constructor below.
   */
  public static final Parcelable.Creator<OTVPlayerConfiguration> CREATOR =
          new Parcelable.Creator<OTVPlayerConfiguration>() {

    @Override
    public OTVPlayerConfiguration createFromParcel(Parcel in) {
      return new OTVPlayerConfiguration(in);
    }

    @Override
    public OTVPlayerConfiguration[] newArray(int size) {
      // Allocates an array of the requested length with every element left null.
      return new OTVPlayerConfiguration[size];
    }
  };

  /**
   * Default for both fallback playback speed bounds, so an untouched Builder gives a fallback
   * range from 1 to 1.
   */
  private static final float DEFAULT_FALLBACK_PLAYBACK_SPEED = 1f;

  /**
   * Public constants used as Builder defaults for the rate, time and viewport fields; each is the
   * negation of its type's maximum value.
   */
  public static final float RATE_UNSET = -Float.MAX_VALUE;
  /**
   * This literal is the negation of Long.MAX_VALUE, which is one above Long.MIN_VALUE.
   */
  public static final long TIME_UNSET = -9223372036854775807L;
  /**
   * Equals -2147483647, one above Integer.MIN_VALUE.
   */
  public static final int VIEWPORT_UNSET = -Integer.MAX_VALUE;

  /**
   * Joined after "Enter" in every setter's log message, so setBandwidthFraction(0.9f) logs "Enter
   * and Leave: 0.9".
   */
  private static final String AND_LEAVE = " and Leave: ";

  /**
   * Readers reach values through these public final group fields, as in
   * config.abr.bandwidthFraction; there are no getters.
   */
  public final OTVAbrConfiguration abr;
  public final OTVHttpDataSourceConfiguration httpDataSource;
  public final OTVDashLiveStartConfiguration dashLiveStart;
  public final OTVHlsLiveStartConfiguration hlsLiveStart;
  public final OTVTrackSelectorConfiguration trackSelector;
  public final OTVBufferingControlConfiguration bufferingControl;
  public final OTVLiveConfiguration liveConfiguration;
  public final OTVLivePlaybackSpeedControl livePlaybackSpeedControl;
  /**
   * Kept directly on the outer object instead of in a group; it is the 49th and last value in the
   * parcel.
   */
  public final boolean overrideKeepScreenOn;


  /** Maakt een builder die kan worden gebruikt voor het configureren van het eindconfiguratie. */
  public Builder buildUpon() {
    // The private copy constructor reads every group, so the returned Builder starts from this
    // instance's exact values rather than from the defaults, and changing it leaves this instance
    // untouched.
    return new Builder(this);
  }

  @Override
  public int describeContents() {
    // Zero declares no special parcel contents such as file descriptors; only primitives and
    // Strings are written.
    return 0;
  }

  /**
   * Writes 49 values in an order that interleaves the groups: positions 1 and 2 come from
   * httpDataSource and dashLiveStart before any abr value. The Parcel constructor must read the
   * same positions with the same types. The flags argument is not consulted.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Booleans travel as the int 1 or 0; the reading side treats only an exact 1 as true.
    dest.writeInt(httpDataSource.allowCrossProtocolRedirects ? 1 : 0);
    dest.writeInt(dashLiveStart.livePresentationDelayOverridesManifest ? 1 : 0);
    dest.writeFloat(abr.bufferedFractionToLiveEdgeForQualityIncrease);
    dest.writeFloat(abr.bandwidthFraction);
    dest.writeInt(abr.minDurationForQualityIncreaseMs);
    dest.writeInt(abr.maxDurationForQualityDecreaseMs);
    dest.writeInt(abr.minDurationToRetainAfterDiscardMs);
    dest.writeInt(httpDataSource.connectTimeoutMillis);
    dest.writeInt(httpDataSource.readTimeoutMillis);
    dest.writeInt(httpDataSource.minimumLoadableRetryCount);
    // Written with writeLong, so the reader must call readLong at this same position, the 11th;
    // reading an int here would shift every value after it.
    dest.writeLong(dashLiveStart.livePresentationDelayMs);
    dest.writeInt(hlsLiveStart.startSegmentIndex);
    dest.writeInt(trackSelector.minVideoWidth);
    dest.writeInt(trackSelector.maxVideoWidth);
    dest.writeInt(trackSelector.minVideoHeight);
    dest.writeInt(trackSelector.maxVideoHeight);
    dest.writeInt(trackSelector.minVideoBitrate);
    dest.writeInt(trackSelector.maxVideoBitrate);
    dest.writeInt(trackSelector.minVideoFrameRate);
    dest.writeInt(trackSelector.maxVideoFrameRate);
    dest.writeInt(trackSelector.maxAudioBitrate);
    dest.writeInt(trackSelector.maxAudioChannelCount);
    dest.writeInt(trackSelector.allowAudioMixedChannelCountAdaptiveness ? 1 : 0);
    dest.writeInt(trackSelector.allowAudioMixedMimeTypeAdaptiveness ? 1 : 0);
    dest.writeInt(trackSelector.exceedAudioConstraintsIfNecessary ? 1 : 0);
    dest.writeInt(trackSelector.allowAudioMixedSampleRateAdaptiveness ? 1 : 0);
    dest.writeInt(trackSelector.tunnelingEnabled ? 1 : 0);
    // Viewport width and height travel as raw ints, so a VIEWPORT_UNSET default arrives as
    // -2147483647 and stays unset after the round trip.
    dest.writeInt(trackSelector.viewportWidth);
    dest.writeInt(trackSelector.viewportHeight);
    dest.writeInt(trackSelector.viewportOrientationChange ? 1 : 0);
    // writeString accepts null, so a language left at its null default comes back as null.
    dest.writeString(trackSelector.preferredAudioLanguage);
    dest.writeString(trackSelector.preferredTextLanguage);
    dest.writeInt(bufferingControl.minBufferMs);
    dest.writeInt(bufferingControl.maxBufferMs);
    dest.writeInt(bufferingControl.bufferForPlaybackMs);
    dest.writeInt(bufferingControl.bufferForPlaybackAfterRebufferMs);
    // The live offsets are longs and the live speeds are floats; the TIME_UNSET and RATE_UNSET
    // defaults pass through unchanged.
    dest.writeLong(liveConfiguration.liveTargetOffsetMs);
    dest.writeLong(liveConfiguration.liveMinOffsetMs);
    dest.writeLong(liveConfiguration.liveMaxOffsetMs);
    dest.writeFloat(liveConfiguration.liveMinPlaybackSpeed);
    dest.writeFloat(liveConfiguration.liveMaxPlaybackSpeed);
    dest.writeFloat(livePlaybackSpeedControl.fallbackMinPlaybackSpeed);
    dest.writeFloat(livePlaybackSpeedControl.fallbackMaxPlaybackSpeed);
    dest.writeLong(livePlaybackSpeedControl.minUpdateIntervalMs);
    dest.writeFloat(livePlaybackSpeedControl.proportionalControlFactor);
    dest.writeLong(livePlaybackSpeedControl.maxLiveOffsetErrorMsForUnitSpeed);
    dest.writeLong(livePlaybackSpeedControl.targetLiveOffsetIncrementOnRebufferMs);
    dest.writeFloat(livePlaybackSpeedControl.minPossibleLiveOffsetSmoothingFactor);
    // Must stay last to match the final read in the Parcel constructor; a value appended here
    // needs a matching read appended there.
    dest.writeInt(overrideKeepScreenOn ? 1 : 0);
  }

  /**
   * Rebuilds an instance by replaying the parcel into a fresh Builder, then running the same group
   * constructors that build() uses. Each setter also logs its value, so unparceling makes 49
   * OTVLog.i calls. The reads must follow the write order exactly; for example, read 12 is the int
   * startSegmentIndex, directly after the long livePresentationDelayMs at position 11.
   */
  public OTVPlayerConfiguration(Parcel in) {
    // Starts from the defaults, but all 49 fields are overwritten by reads, so no default survives
    // into the result.
    Builder builder = new Builder();
    // Only an exact 1 yields true; 0 or any other int yields false.
    builder.setAllowCrossProtocolRedirects(in.readInt() == 1);
    builder.setLivePresentationDelayOverridesManifest(in.readInt() == 1);
    builder.setBufferedFractionToLiveEdgeForQualityIncrease(in.readFloat());
    builder.setBandwidthFraction(in.readFloat());
    builder.setMinDurationForQualityIncreaseMs(in.readInt());
    builder.setMaxDurationForQualityDecreaseMs(in.readInt());
    builder.setMinDurationToRetainAfterDiscardMs(in.readInt());
    builder.setConnectTimeoutMillis(in.readInt());
    builder.setReadTimeoutMillis(in.readInt());
    builder.setMinimumLoadableRetryCount(in.readInt());
    // Matches the writeLong at position 11; a readInt here would leave four bytes behind and
    // misalign every later read.
    builder.setLivePresentationDelayMs(in.readLong());
    builder.setStartSegmentIndex(in.readInt());
    builder.setMinVideoWidth(in.readInt());
    builder.setMaxVideoWidth(in.readInt());
    builder.setMinVideoHeight(in.readInt());
    builder.setMaxVideoHeight(in.readInt());
    builder.setMinVideoBitrate(in.readInt());
    builder.setMaxVideoBitrate(in.readInt());
    builder.setMinVideoFrameRate(in.readInt());
    builder.setMaxVideoFrameRate(in.readInt());
    builder.setMaxAudioBitrate(in.readInt());
    builder.setMaxAudioChannelCount(in.readInt());
    builder.setAllowAudioMixedChannelCountAdaptiveness(in.readInt() == 1);
    builder.setAllowAudioMixedMimeTypeAdaptiveness(in.readInt() == 1);
    builder.setExceedAudioConstraintsIfNecessary(in.readInt() == 1);
    builder.setAllowAudioMixedSampleRateAdaptiveness(in.readInt() == 1);
    builder.setTunnelingEnabled(in.readInt() == 1);
    builder.setViewportWidth(in.readInt());
    builder.setViewportHeight(in.readInt());
    builder.setViewportOrientationChange(in.readInt() == 1);
    // readString returns null where null was written, which restores the nullable language fields.
    builder.setPreferredAudioLanguage(in.readString());
    builder.setPreferredTextLanguage(in.readString());
    builder.setMinBufferMs(in.readInt());
    builder.setMaxBufferMs(in.readInt());
    builder.setBufferForPlaybackMs(in.readInt());
    builder.setBufferForPlaybackAfterRebufferMs(in.readInt());
    builder.setLiveTargetOffsetMs(in.readLong());
    builder.setLiveMinOffsetMs(in.readLong());
    builder.setLiveMaxOffsetMs(in.readLong());
    builder.setLiveMinPlaybackSpeed(in.readFloat());
    builder.setLiveMaxPlaybackSpeed(in.readFloat());
    builder.setFallbackMinPlaybackSpeed(in.readFloat());
    builder.setFallbackMaxPlaybackSpeed(in.readFloat());
    builder.setMinUpdateIntervalMs(in.readLong());
    builder.setProportionalControlFactor(in.readFloat());
    builder.setMaxLiveOffsetErrorMsForUnitSpeed(in.readLong());
    builder.setTargetLiveOffsetIncrementOnRebufferMs(in.readLong());
    builder.setMinPossibleLiveOffsetSmoothingFactor(in.readFloat());
    builder.setOverrideKeepScreenOn(in.readInt() == 1);

    // These nine assignments mirror the private constructor's body. Any new final field must be
    // assigned here as well, because Java requires every final field to be definitely assigned in
    // every constructor.
    abr = new OTVAbrConfiguration(builder);
    httpDataSource = new OTVHttpDataSourceConfiguration(builder);
    dashLiveStart = new OTVDashLiveStartConfiguration(builder);
    hlsLiveStart = new OTVHlsLiveStartConfiguration(builder);
    trackSelector = new OTVTrackSelectorConfiguration(builder);
    bufferingControl = new OTVBufferingControlConfiguration(builder);
    liveConfiguration = new OTVLiveConfiguration(builder);
    livePlaybackSpeedControl = new OTVLivePlaybackSpeedControl(builder);
    overrideKeepScreenOn = builder.overrideKeepScreenOn;
  }

  /**
   * Called only from build(). Each group copies its slice from the same Builder by value, so later
   * Builder changes never reach the object built here.
   */
  private OTVPlayerConfiguration(@NonNull Builder builder) { 
    abr = new OTVAbrConfiguration(builder);
    httpDataSource = new OTVHttpDataSourceConfiguration(builder);
    dashLiveStart = new OTVDashLiveStartConfiguration(builder);
    hlsLiveStart = new OTVHlsLiveStartConfiguration(builder);
    trackSelector = new OTVTrackSelectorConfiguration(builder);
    bufferingControl = new OTVBufferingControlConfiguration(builder);
    liveConfiguration = new OTVLiveConfiguration(builder);
    livePlaybackSpeedControl = new OTVLivePlaybackSpeedControl(builder);
    overrideKeepScreenOn = builder.overrideKeepScreenOn;
  }


  /**
   * Holds every setting as a mutable field with a default. Each setter logs its argument, stores
   * it unchanged and returns this for chaining. No setter compares a field with any other, so a
   * minVideoWidth above maxVideoWidth is kept as given. One Builder can be built many times; each
   * build() copies the values current at that moment.
   */
  public static final class Builder {
    /**
     * Passed as the tag with every setter's log message.
     */
    private static final String TAG = "OTVPlayerConfiguration.Builder";

    /**
     * Defaults for the five values that OTVAbrConfiguration copies.
     */
    private int minDurationForQualityIncreaseMs = 10000;
    private int maxDurationForQualityDecreaseMs = 25000;
    private int minDurationToRetainAfterDiscardMs = 25000;
    private float bandwidthFraction = 0.95f;
    private float bufferedFractionToLiveEdgeForQualityIncrease = 0.75f;

    /**
     * httpDataSource defaults; both timeouts start at 8000.
     */
    private int connectTimeoutMillis = 8000;
    private int readTimeoutMillis = 8000;
    private boolean allowCrossProtocolRedirects = false;
    private int minimumLoadableRetryCount = 3;

    /**
     * dashLiveStart defaults; the delay starts at TIME_UNSET rather than at a numeric value.
     */
    private long livePresentationDelayMs = TIME_UNSET;
    private boolean livePresentationDelayOverridesManifest = false;

    /**
     * The single hlsLiveStart value; it defaults to 3.
     */
    private int startSegmentIndex = 3;

    /**
     * trackSelector defaults: the maxima start at Integer.MAX_VALUE and the minima at 0, so by
     * default none of these int limits narrows the range.
     */
    private int maxVideoWidth = Integer.MAX_VALUE;
    private int maxVideoHeight = Integer.MAX_VALUE;
    private int minVideoWidth = 0;
    private int minVideoHeight = 0;
    private int maxVideoFrameRate = Integer.MAX_VALUE;
    private int minVideoFrameRate = 0;

    private int maxVideoBitrate = Integer.MAX_VALUE;
    private int minVideoBitrate = 0;
    private int maxAudioChannelCount = Integer.MAX_VALUE;
    private int maxAudioBitrate = Integer.MAX_VALUE;
    /**
     * Of the audio flags, only exceedAudioConstraintsIfNecessary defaults to true; the three
     * mixed-adaptiveness flags and tunnelingEnabled default to false.
     */
    private boolean exceedAudioConstraintsIfNecessary = true;
    private boolean allowAudioMixedMimeTypeAdaptiveness = false;
    private boolean allowAudioMixedSampleRateAdaptiveness = false;
    private boolean allowAudioMixedChannelCountAdaptiveness = false;
    private boolean tunnelingEnabled = false;
    /**
     * Viewport size starts at VIEWPORT_UNSET, while viewportOrientationChange starts true.
     */
    private int viewportWidth = VIEWPORT_UNSET;
    private int viewportHeight = VIEWPORT_UNSET;
    private boolean viewportOrientationChange = true;
    /**
     * bufferingControl defaults; minBufferMs and maxBufferMs share 50000, so an untouched Builder
     * has an equal minimum and maximum.
     */
    private int minBufferMs = 50000;
    private int maxBufferMs = 50000;
    private int bufferForPlaybackMs = 2500;
    private int bufferForPlaybackAfterRebufferMs = 5000;

    /**
     * The two languages are the only reference-typed settings and the only ones that may be null.
     */
    @Nullable
    private String preferredAudioLanguage = null;
    @Nullable
    private String preferredTextLanguage = null;

    /**
     * liveConfiguration defaults; all five start at the UNSET constants, so a number appears here
     * only after a setter call or a parcel read supplies one.
     */
    private long liveTargetOffsetMs = TIME_UNSET;
    private long liveMinOffsetMs = TIME_UNSET;
    private long liveMaxOffsetMs = TIME_UNSET;
    private float liveMinPlaybackSpeed = RATE_UNSET;
    private float liveMaxPlaybackSpeed = RATE_UNSET;
    
    /**
     * livePlaybackSpeedControl defaults; only the two fallback speeds come from the shared
     * constant.
     */
    private float fallbackMinPlaybackSpeed = DEFAULT_FALLBACK_PLAYBACK_SPEED;
    private float fallbackMaxPlaybackSpeed = DEFAULT_FALLBACK_PLAYBACK_SPEED;
    private long minUpdateIntervalMs = 1000L;
    private float proportionalControlFactor = 0.1f;
    private long maxLiveOffsetErrorMsForUnitSpeed = 20L;
    private long targetLiveOffsetIncrementOnRebufferMs = 500L;
    private float minPossibleLiveOffsetSmoothingFactor = 0.999f;
    /**
     * The only setting outside the groups; it defaults to false.
     */
    private boolean overrideKeepScreenOn = false;

    /**
     * Can be called repeatedly; each call returns a new object whose values are copied at that
     * moment.
     */
    public OTVPlayerConfiguration build() {
        return new OTVPlayerConfiguration(this);
    }

    /**
     * Like every setter below, this one logs the value through OTVLog.i, stores it without checks
     * and returns this, so calls chain as in new
     * Builder().setMinBufferMs(15000).setMaxBufferMs(30000).build().
     */
    public Builder setAllowAudioMixedChannelCountAdaptiveness(boolean allowAudioMixedChannelCountAdaptiveness) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + allowAudioMixedChannelCountAdaptiveness);
      this.allowAudioMixedChannelCountAdaptiveness = allowAudioMixedChannelCountAdaptiveness;
      return this;
    }

    public Builder setAllowAudioMixedMimeTypeAdaptiveness(boolean allowAudioMixedMimeTypeAdaptiveness) {
       OTVLog.i(TAG, "Enter" + AND_LEAVE + allowAudioMixedMimeTypeAdaptiveness);
       this.allowAudioMixedMimeTypeAdaptiveness = allowAudioMixedMimeTypeAdaptiveness;
       return this;
    }

    public Builder setAllowAudioMixedSampleRateAdaptiveness(boolean allowAudioMixedSampleRateAdaptiveness) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + allowAudioMixedSampleRateAdaptiveness);
      this.allowAudioMixedSampleRateAdaptiveness = allowAudioMixedSampleRateAdaptiveness;
      return this;
    }

    /**
     * Ends up in httpDataSource, yet it is the first value written to and read from the parcel.
     */
    public Builder setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + allowCrossProtocolRedirects);
      this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
      return this;
    }

    /**
     * The float is stored unclamped; 1.5f or a negative value is kept as given.
     */
    public Builder setBandwidthFraction(float bandwidthFraction) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + bandwidthFraction);
      this.bandwidthFraction = bandwidthFraction;
      return this;
    }

    public Builder setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + bufferForPlaybackAfterRebufferMs);
      this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
      return this;
    }

    public Builder setBufferForPlaybackMs(int bufferForPlaybackMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + bufferForPlaybackMs);
      this.bufferForPlaybackMs = bufferForPlaybackMs;
      return this;
    }

    public Builder setBufferedFractionToLiveEdgeForQualityIncrease(float bufferedFractionToLiveEdgeForQualityIncrease) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + bufferedFractionToLiveEdgeForQualityIncrease);
      this.bufferedFractionToLiveEdgeForQualityIncrease = bufferedFractionToLiveEdgeForQualityIncrease;
      return this;
    }

    /**
     * Zero and negative ints are stored as given; nothing here rejects them.
     */
    public Builder setConnectTimeoutMillis(int connectTimeoutMillis) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + connectTimeoutMillis);
      this.connectTimeoutMillis = connectTimeoutMillis;
      return this;
    }

    public Builder setExceedAudioConstraintsIfNecessary(boolean exceedAudioConstraintsIfNecessary) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + exceedAudioConstraintsIfNecessary);
      this.exceedAudioConstraintsIfNecessary = exceedAudioConstraintsIfNecessary;
      return this;
    }

    /**
     * Not compared with fallbackMinPlaybackSpeed, so a maximum below the minimum is kept as given.
     */
    public Builder setFallbackMaxPlaybackSpeed(float fallbackMaxPlaybackSpeed) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + fallbackMaxPlaybackSpeed);
      this.fallbackMaxPlaybackSpeed = fallbackMaxPlaybackSpeed;
      return this;
    }

    public Builder setFallbackMinPlaybackSpeed(float fallbackMinPlaybackSpeed) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + fallbackMinPlaybackSpeed);
      this.fallbackMinPlaybackSpeed = fallbackMinPlaybackSpeed;
      return this;
    }

    public Builder setLiveMaxOffsetMs(long liveMaxOffsetMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + liveMaxOffsetMs);
      this.liveMaxOffsetMs = liveMaxOffsetMs;
      return this;
    }

    /**
     * Passing RATE_UNSET puts this field back to its default.
     */
    public Builder setLiveMaxPlaybackSpeed(float liveMaxPlaybackSpeed) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + liveMaxPlaybackSpeed);
      this.liveMaxPlaybackSpeed = liveMaxPlaybackSpeed;
      return this;
    }

    public Builder setLiveMinOffsetMs(long liveMinOffsetMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + liveMinOffsetMs);
      this.liveMinOffsetMs = liveMinOffsetMs;
      return this;
    }

    public Builder setLiveMinPlaybackSpeed(float liveMinPlaybackSpeed) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + liveMinPlaybackSpeed);
      this.liveMinPlaybackSpeed = liveMinPlaybackSpeed;
      return this;
    }

    /**
     * Passing TIME_UNSET puts the delay back to its default.
     */
    public Builder setLivePresentationDelayMs(long livePresentationDelayMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + livePresentationDelayMs);
      this.livePresentationDelayMs = livePresentationDelayMs;
      return this;
    }

    public Builder setLivePresentationDelayOverridesManifest(boolean livePresentationDelayOverridesManifest) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + livePresentationDelayOverridesManifest);
      this.livePresentationDelayOverridesManifest = livePresentationDelayOverridesManifest;
      return this;
    }

    /**
     * Passing TIME_UNSET puts the target offset back to its default.
     */
    public Builder setLiveTargetOffsetMs(long liveTargetOffsetMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + liveTargetOffsetMs);
      this.liveTargetOffsetMs = liveTargetOffsetMs;
      return this;
    }

    public Builder setMaxAudioBitrate(int maxAudioBitrate) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxAudioBitrate);
      this.maxAudioBitrate = maxAudioBitrate;
      return this;
    }

    public Builder setMaxAudioChannelCount(int maxAudioChannelCount) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxAudioChannelCount);
      this.maxAudioChannelCount = maxAudioChannelCount;
      return this;
    }

    /**
     * Not compared with minBufferMs; setting 40000 here while the minimum stays at its 50000
     * default keeps both values as given.
     */
    public Builder setMaxBufferMs(int maxBufferMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxBufferMs);
      this.maxBufferMs = maxBufferMs;
      return this;
    }

    public Builder setMaxDurationForQualityDecreaseMs(int maxDurationForQualityDecreaseMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxDurationForQualityDecreaseMs);
      this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
      return this;
    }

    public Builder setMaxLiveOffsetErrorMsForUnitSpeed(long maxLiveOffsetErrorMsForUnitSpeed) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxLiveOffsetErrorMsForUnitSpeed);
      this.maxLiveOffsetErrorMsForUnitSpeed = maxLiveOffsetErrorMsForUnitSpeed;
      return this;
    }

    /**
     * Passing Integer.MAX_VALUE restores the default upper limit.
     */
    public Builder setMaxVideoBitrate(int maxVideoBitrate) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxVideoBitrate);
      this.maxVideoBitrate = maxVideoBitrate;
      return this;
    }

    public Builder setMaxVideoFrameRate(int maxVideoFrameRate) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxVideoFrameRate);
      this.maxVideoFrameRate = maxVideoFrameRate;
      return this;
    }

    public Builder setMaxVideoHeight(int maxVideoHeight) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxVideoHeight);
      this.maxVideoHeight = maxVideoHeight;
      return this;
    }

    public Builder setMaxVideoWidth(int maxVideoWidth) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + maxVideoWidth);
      this.maxVideoWidth = maxVideoWidth;
      return this;
    }

    /**
     * Not compared with maxBufferMs; a minimum of 60000 against the default maximum of 50000 is
     * kept as given.
     */
    public Builder setMinBufferMs(int minBufferMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minBufferMs);
      this.minBufferMs = minBufferMs;
      return this;
    }

    public Builder setMinDurationForQualityIncreaseMs(int minDurationForQualityIncreaseMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minDurationForQualityIncreaseMs);
      this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
      return this;
    }

    public Builder setMinDurationToRetainAfterDiscardMs(int minDurationToRetainAfterDiscardMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minDurationToRetainAfterDiscardMs);
      this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
      return this;
    }

    public Builder setMinPossibleLiveOffsetSmoothingFactor(float minPossibleLiveOffsetSmoothingFactor) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minPossibleLiveOffsetSmoothingFactor);
      this.minPossibleLiveOffsetSmoothingFactor = minPossibleLiveOffsetSmoothingFactor;
      return this;
    }

    public Builder setMinUpdateIntervalMs(long minUpdateIntervalMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minUpdateIntervalMs);
      this.minUpdateIntervalMs = minUpdateIntervalMs;
      return this;
    }

    public Builder setMinVideoBitrate(int minVideoBitrate) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minVideoBitrate);
      this.minVideoBitrate = minVideoBitrate;
      return this;
    }

    public Builder setMinVideoFrameRate(int minVideoFrameRate) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minVideoFrameRate);
      this.minVideoFrameRate = minVideoFrameRate;
      return this;
    }

    public Builder setMinVideoHeight(int minVideoHeight) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minVideoHeight);
      this.minVideoHeight = minVideoHeight;
      return this;
    }

    /**
     * Passing 0 restores the default lower limit.
     */
    public Builder setMinVideoWidth(int minVideoWidth) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minVideoWidth);
      this.minVideoWidth = minVideoWidth;
      return this;
    }

    public Builder setMinimumLoadableRetryCount(int minimumLoadableRetryCount) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + minimumLoadableRetryCount);
      this.minimumLoadableRetryCount = minimumLoadableRetryCount;
      return this;
    }

    /**
     * The only setter that does not feed a nested group; build() copies it straight onto the outer
     * object.
     */
    public Builder setOverrideKeepScreenOn(boolean overrideKeepScreenOn) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + overrideKeepScreenOn);
      this.overrideKeepScreenOn = overrideKeepScreenOn;
      return this;
    }

    /**
     * Accepts null, which restores the default; string concatenation then logs the message as
     * "Enter and Leave: null".
     */
    public Builder setPreferredAudioLanguage(@Nullable String preferredAudioLanguage) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + preferredAudioLanguage);
      this.preferredAudioLanguage = preferredAudioLanguage;
      return this;
    }

    /**
     * Same null handling as the audio language; the value is stored exactly as passed.
     */
    public Builder setPreferredTextLanguage(@Nullable String preferredTextLanguage) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + preferredTextLanguage);
      this.preferredTextLanguage = preferredTextLanguage;
      return this;
    }

    public Builder setProportionalControlFactor(float proportionalControlFactor) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + proportionalControlFactor);
      this.proportionalControlFactor = proportionalControlFactor;
      return this;
    }

    public Builder setReadTimeoutMillis(int readTimeoutMillis) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + readTimeoutMillis);
      this.readTimeoutMillis = readTimeoutMillis;
      return this;
    }

    /**
     * Any int, including a negative one, is stored; the default is 3.
     */
    public Builder setStartSegmentIndex(int startSegmentIndex) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + startSegmentIndex);
      this.startSegmentIndex = startSegmentIndex;
      return this;
    }

    public Builder setTargetLiveOffsetIncrementOnRebufferMs(long targetLiveOffsetIncrementOnRebufferMs) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + targetLiveOffsetIncrementOnRebufferMs);
      this.targetLiveOffsetIncrementOnRebufferMs = targetLiveOffsetIncrementOnRebufferMs;
      return this;
    }

    /**
     * Stored in trackSelector and written as parcel value 27.
     */
    public Builder setTunnelingEnabled(boolean tunnelingEnabled) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + tunnelingEnabled);
      this.tunnelingEnabled = tunnelingEnabled;
      return this;
    }

    /**
     * Passing VIEWPORT_UNSET restores the default height.
     */
    public Builder setViewportHeight(int viewportHeight) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + viewportHeight);
      this.viewportHeight = viewportHeight;
      return this;
    }

    /**
     * Defaults to true, unlike the other trackSelector booleans apart from
     * exceedAudioConstraintsIfNecessary.
     */
    public Builder setViewportOrientationChange(boolean viewportOrientationChange) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + viewportOrientationChange);
      this.viewportOrientationChange = viewportOrientationChange;
      return this;
    }

    /**
     * Passing VIEWPORT_UNSET restores the default width.
     */
    public Builder setViewportWidth(int viewportWidth) {
      OTVLog.i(TAG, "Enter" + AND_LEAVE + viewportWidth);
      this.viewportWidth = viewportWidth;
      return this;
    }

    /**
     * Leaves every field at its initializer default.
     */
    public Builder() {

    }

    /**
     * Reached only through buildUpon. It copies all 49 values field by field without calling the
     * setters, so it logs nothing. Any field added to the Builder and a group must also be copied
     * here, or buildUpon would silently reset it to its default.
     */
    private Builder(OTVPlayerConfiguration otvPlayerConfiguration) {
      minDurationForQualityIncreaseMs = otvPlayerConfiguration.abr.minDurationForQualityIncreaseMs;
      maxDurationForQualityDecreaseMs = otvPlayerConfiguration.abr.maxDurationForQualityDecreaseMs;
      minDurationToRetainAfterDiscardMs = otvPlayerConfiguration.abr.minDurationToRetainAfterDiscardMs;
      bandwidthFraction = otvPlayerConfiguration.abr.bandwidthFraction;
      bufferedFractionToLiveEdgeForQualityIncrease = otvPlayerConfiguration.abr.bufferedFractionToLiveEdgeForQualityIncrease;

      connectTimeoutMillis = otvPlayerConfiguration.httpDataSource.connectTimeoutMillis;
      readTimeoutMillis = otvPlayerConfiguration.httpDataSource.readTimeoutMillis;
      allowCrossProtocolRedirects = otvPlayerConfiguration.httpDataSource.allowCrossProtocolRedirects;
      minimumLoadableRetryCount = otvPlayerConfiguration.httpDataSource.minimumLoadableRetryCount;

      livePresentationDelayMs = otvPlayerConfiguration.dashLiveStart.livePresentationDelayMs;
      livePresentationDelayOverridesManifest = otvPlayerConfiguration.dashLiveStart.livePresentationDelayOverridesManifest;

      startSegmentIndex = otvPlayerConfiguration.hlsLiveStart.startSegmentIndex;

      maxVideoWidth = otvPlayerConfiguration.trackSelector.maxVideoWidth;
      maxVideoHeight = otvPlayerConfiguration.trackSelector.maxVideoHeight;
      minVideoWidth = otvPlayerConfiguration.trackSelector.minVideoWidth;
      minVideoHeight = otvPlayerConfiguration.trackSelector.minVideoHeight;
      maxVideoFrameRate = otvPlayerConfiguration.trackSelector.maxVideoFrameRate;
      minVideoFrameRate = otvPlayerConfiguration.trackSelector.minVideoFrameRate;
      maxVideoBitrate = otvPlayerConfiguration.trackSelector.maxVideoBitrate;
      minVideoBitrate = otvPlayerConfiguration.trackSelector.minVideoBitrate;
      maxAudioChannelCount = otvPlayerConfiguration.trackSelector.maxAudioChannelCount;
      maxAudioBitrate = otvPlayerConfiguration.trackSelector.maxAudioBitrate;
      exceedAudioConstraintsIfNecessary = otvPlayerConfiguration.trackSelector.exceedAudioConstraintsIfNecessary;
      allowAudioMixedMimeTypeAdaptiveness = otvPlayerConfiguration.trackSelector.allowAudioMixedMimeTypeAdaptiveness;
      allowAudioMixedSampleRateAdaptiveness = otvPlayerConfiguration.trackSelector.allowAudioMixedSampleRateAdaptiveness;
      allowAudioMixedChannelCountAdaptiveness = otvPlayerConfiguration.trackSelector.allowAudioMixedChannelCountAdaptiveness;
      tunnelingEnabled = otvPlayerConfiguration.trackSelector.tunnelingEnabled;
      viewportWidth = otvPlayerConfiguration.trackSelector.viewportWidth;
      viewportHeight = otvPlayerConfiguration.trackSelector.viewportHeight;
      viewportOrientationChange = otvPlayerConfiguration.trackSelector.viewportOrientationChange;
      // The language Strings are shared by reference; String is immutable, so neither object can
      // change the other's value.
      preferredAudioLanguage = otvPlayerConfiguration.trackSelector.preferredAudioLanguage;
      preferredTextLanguage = otvPlayerConfiguration.trackSelector.preferredTextLanguage;

      minBufferMs = otvPlayerConfiguration.bufferingControl.minBufferMs;
      maxBufferMs = otvPlayerConfiguration.bufferingControl.maxBufferMs;
      bufferForPlaybackMs = otvPlayerConfiguration.bufferingControl.bufferForPlaybackMs;
      bufferForPlaybackAfterRebufferMs = otvPlayerConfiguration.bufferingControl.bufferForPlaybackAfterRebufferMs;

      liveTargetOffsetMs = otvPlayerConfiguration.liveConfiguration.liveTargetOffsetMs;
      liveMinOffsetMs = otvPlayerConfiguration.liveConfiguration.liveMinOffsetMs;
      liveMaxOffsetMs = otvPlayerConfiguration.liveConfiguration.liveMaxOffsetMs;
      liveMinPlaybackSpeed = otvPlayerConfiguration.liveConfiguration.liveMinPlaybackSpeed;
      liveMaxPlaybackSpeed = otvPlayerConfiguration.liveConfiguration.liveMaxPlaybackSpeed;

      fallbackMinPlaybackSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.fallbackMinPlaybackSpeed;
      fallbackMaxPlaybackSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.fallbackMaxPlaybackSpeed;
      minUpdateIntervalMs = otvPlayerConfiguration.livePlaybackSpeedControl.minUpdateIntervalMs;
      proportionalControlFactor = otvPlayerConfiguration.livePlaybackSpeedControl.proportionalControlFactor;
      maxLiveOffsetErrorMsForUnitSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.maxLiveOffsetErrorMsForUnitSpeed;
      targetLiveOffsetIncrementOnRebufferMs = otvPlayerConfiguration.livePlaybackSpeedControl.targetLiveOffsetIncrementOnRebufferMs;
      minPossibleLiveOffsetSmoothingFactor = otvPlayerConfiguration.livePlaybackSpeedControl.minPossibleLiveOffsetSmoothingFactor;

      // The last copy, reading the outer flag rather than a group field.
      overrideKeepScreenOn = otvPlayerConfiguration.overrideKeepScreenOn;
    }
  }

  /**
   * Read-only copy of the five abr values, which sit at parcel positions 3 to 7. Its private
   * constructor is still callable from the outer class and runs in both outer constructors.
   */
  public static final class OTVAbrConfiguration {
    public final int minDurationForQualityIncreaseMs;
    public final int maxDurationForQualityDecreaseMs;
    public final int minDurationToRetainAfterDiscardMs;
    public final float bandwidthFraction;
    public final float bufferedFractionToLiveEdgeForQualityIncrease;

    /**
     * Copies from the Builder once, at construction; setter calls made afterwards do not reach
     * this object.
     */
    private OTVAbrConfiguration(@NonNull Builder builder) {
      this.minDurationForQualityIncreaseMs = builder.minDurationForQualityIncreaseMs;
      this.maxDurationForQualityDecreaseMs = builder.maxDurationForQualityDecreaseMs;
      this.minDurationToRetainAfterDiscardMs = builder.minDurationToRetainAfterDiscardMs;
      this.bandwidthFraction = builder.bandwidthFraction;
      this.bufferedFractionToLiveEdgeForQualityIncrease = builder.bufferedFractionToLiveEdgeForQualityIncrease;
    }
  }

  /**
   * The four httpDataSource values sit at parcel positions 1, 8, 9 and 10.
   */
  public static final class OTVHttpDataSourceConfiguration {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public final int minimumLoadableRetryCount;

    private OTVHttpDataSourceConfiguration(@NonNull Builder builder) {
      this.connectTimeoutMillis = builder.connectTimeoutMillis;
      this.readTimeoutMillis = builder.readTimeoutMillis;
      this.allowCrossProtocolRedirects = builder.allowCrossProtocolRedirects;
      this.minimumLoadableRetryCount = builder.minimumLoadableRetryCount;
    }

  }

  /**
   * The dashLiveStart values sit at parcel positions 2 and 11; the delay is the only long among
   * the first twelve values.
   */
  public static final class OTVDashLiveStartConfiguration {
    public final long livePresentationDelayMs;
    public final boolean livePresentationDelayOverridesManifest;

    private OTVDashLiveStartConfiguration(@NonNull Builder builder) {
      this.livePresentationDelayMs = builder.livePresentationDelayMs;
      this.livePresentationDelayOverridesManifest = builder.livePresentationDelayOverridesManifest;
    }
  }

  /**
   * Holds one int, parcel position 12.
   */
  public static final class OTVHlsLiveStartConfiguration {
    public final int startSegmentIndex;

    private OTVHlsLiveStartConfiguration(@NonNull Builder builder) {
      this.startSegmentIndex = builder.startSegmentIndex;
    }

  }

  /**
   * The largest group, with 20 values at parcel positions 13 to 32; its fields are declared in a
   * different order from the parcel sequence.
   */
  public static final class OTVTrackSelectorConfiguration {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final int maxVideoFrameRate;
    public final int minVideoFrameRate;
    public final int maxVideoBitrate;
    public final int minVideoBitrate;
    public final int maxAudioChannelCount;
    public final int maxAudioBitrate;
    public final boolean exceedAudioConstraintsIfNecessary;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean tunnelingEnabled;
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationChange;
    /**
     * Either language may be null, as the Builder allows and the parcel preserves.
     */
    public final String preferredAudioLanguage;
    public final String preferredTextLanguage;


    private OTVTrackSelectorConfiguration(@NonNull Builder builder) {
      this.maxVideoWidth = builder.maxVideoWidth;
      this.maxVideoHeight = builder.maxVideoHeight;
      this.minVideoWidth = builder.minVideoWidth;
      this.minVideoHeight = builder.minVideoHeight;
      this.maxVideoFrameRate = builder.maxVideoFrameRate;
      this.minVideoFrameRate = builder.minVideoFrameRate;
      this.maxVideoBitrate = builder.maxVideoBitrate;
      this.minVideoBitrate = builder.minVideoBitrate;
      this.maxAudioChannelCount = builder.maxAudioChannelCount;
      this.maxAudioBitrate = builder.maxAudioBitrate;
      this.exceedAudioConstraintsIfNecessary = builder.exceedAudioConstraintsIfNecessary;
      this.allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
      this.allowAudioMixedSampleRateAdaptiveness = builder.allowAudioMixedSampleRateAdaptiveness;
      this.allowAudioMixedChannelCountAdaptiveness = builder.allowAudioMixedChannelCountAdaptiveness;
      this.tunnelingEnabled = builder.tunnelingEnabled;
      this.viewportWidth = builder.viewportWidth;
      this.viewportHeight = builder.viewportHeight;
      this.viewportOrientationChange = builder.viewportOrientationChange;
      this.preferredAudioLanguage = builder.preferredAudioLanguage;
      this.preferredTextLanguage = builder.preferredTextLanguage;
    }
  }

  /**
   * The four buffering values sit at parcel positions 33 to 36.
   */
  public static final class OTVBufferingControlConfiguration {
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;


    private OTVBufferingControlConfiguration(@NonNull Builder builder) {
      this.minBufferMs = builder.minBufferMs;
      this.maxBufferMs = builder.maxBufferMs;
      this.bufferForPlaybackMs = builder.bufferForPlaybackMs;
      this.bufferForPlaybackAfterRebufferMs = builder.bufferForPlaybackAfterRebufferMs;
    }

  }

  /**
   * The live offsets and speeds sit at parcel positions 37 to 41, and each defaults to an UNSET
   * constant.
   */
  public static final class OTVLiveConfiguration {
    public final long liveTargetOffsetMs;
    public final long liveMinOffsetMs;
    public final long liveMaxOffsetMs;
    public final float liveMinPlaybackSpeed;
    public final float liveMaxPlaybackSpeed;

    private OTVLiveConfiguration(@NonNull Builder builder) {
      this.liveTargetOffsetMs = builder.liveTargetOffsetMs;
      this.liveMinOffsetMs = builder.liveMinOffsetMs;
      this.liveMaxOffsetMs = builder.liveMaxOffsetMs;
      this.liveMinPlaybackSpeed = builder.liveMinPlaybackSpeed;
      this.liveMaxPlaybackSpeed = builder.liveMaxPlaybackSpeed;
    }

  }

  /**
   * The seven speed-control values sit at parcel positions 42 to 48, just before the
   * keep-screen-on flag.
   */
  public static final class OTVLivePlaybackSpeedControl {
    public final float fallbackMinPlaybackSpeed;
    public final float fallbackMaxPlaybackSpeed;
    public final long minUpdateIntervalMs;
    public final float proportionalControlFactor;
    public final long maxLiveOffsetErrorMsForUnitSpeed;
    public final long targetLiveOffsetIncrementOnRebufferMs;
    public final float minPossibleLiveOffsetSmoothingFactor;


    /**
     * Copies the Builder's values as they stand when the outer constructor runs, like every other
     * group.
     */
    private OTVLivePlaybackSpeedControl(@NonNull Builder builder) {
      this.fallbackMinPlaybackSpeed = builder.fallbackMinPlaybackSpeed;
      this.fallbackMaxPlaybackSpeed = builder.fallbackMaxPlaybackSpeed;
      this.minUpdateIntervalMs = builder.minUpdateIntervalMs;
      this.proportionalControlFactor = builder.proportionalControlFactor;
      this.maxLiveOffsetErrorMsForUnitSpeed = builder.maxLiveOffsetErrorMsForUnitSpeed;
      this.targetLiveOffsetIncrementOnRebufferMs = builder.targetLiveOffsetIncrementOnRebufferMs;
      this.minPossibleLiveOffsetSmoothingFactor = builder.minPossibleLiveOffsetSmoothingFactor;
    }
  }
}
