/*
 * Holds the state of one playback request: its mode, asset, URL, DRM token (kept in extras) and
 * whether playback has begun. update replaces these for a new request and resets the started flag,
 * and matches tells whether a new request repeats the current one.
 */
package app.catalog.list;

import android.text.TextUtils;

import app.catalog.AssetFile;
import app.catalog2.model.PlaybackMode;

import java.util.HashMap;
import java.util.Map;

public class PlaybackInfoHolder {
  public PlaybackMode mType = PlaybackMode.NOT_DEFINED;
  public boolean autoPlay;
  public ContentAssetUI mAsset;
  public Map<String, String> extras;

  public String mPlaybackUrl;
  public boolean mPlaybackStarted;
  public final AssetFile source;

  public boolean matches(ContentAssetUI asset, PlaybackMode... types) {
    for (PlaybackMode typeToMatch : types) {
      // The first listed type that equals mType decides the result: CONTINUOUS_REWIND matches any
      // asset, and every other mode needs the same asset.
      if (typeToMatch == mType) { // The type matches
        if (typeToMatch == PlaybackMode.CONTINUOUS_REWIND) { // We don't care about the asset
          return true;
        } else {
          // We want a rewind up or ff, if the new asset is the same as the past one will return
          // true
          return mAsset != null && mAsset.isSameAsset(asset);
        }
      }
    }
    return false;
  }

  public void update(
      PlaybackMode type, ContentAssetUI asset, String drmToken, String playbackUrl) {
    mType = type;
    mAsset = asset;

    // extras can still be null from the constructor, so it is created here before use; otherwise
    // the token is written into the same map that was passed to the constructor.
    if (extras == null) extras = new HashMap<>();

    if (TextUtils.isEmpty(drmToken))
      extras.remove("ssp_tk");
    else extras.put("ssp_tk", drmToken);

    mPlaybackUrl = playbackUrl;
    mPlaybackStarted = false;
  }

  @Override
  public String toString() {
    return "PlaybackInfoHolder{"
        + "mType="
        + mType
        + ", mAsset="
        + mAsset
        + ", mPlaybackUrl='"
        + mPlaybackUrl
        + '\''
        + ", mPlaybackStarted="
        + mPlaybackStarted
        + '}';
  }

  public PlaybackInfoHolder(AssetFile source, Map<String, String> extras) {
    this.source = source;
    this.extras = extras;
    this.mPlaybackStarted = false;
    this.autoPlay = true;
  }
}
