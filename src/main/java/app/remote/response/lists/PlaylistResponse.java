/*
 * Result wrapping playlist channels; the default empty list is replaced by the given reference,
 * null included.
 */
package app.remote.response.lists;

import app.catalog.KalturaChannel;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PlaylistResponse extends BaseResult {

    public List<KalturaChannel> playlistItems = new ArrayList<>();

    public PlaylistResponse(List<KalturaChannel> playlistItems) {
        this.playlistItems = playlistItems;
    }
}
