/*
 * Result that carries only the cancelled flag, handed straight to BaseResult.
 */
package e.h.d.l.f.u.playlist;

import app.result.BaseResult;

public class PlaylistBoolRequest extends BaseResult {
    public PlaylistBoolRequest(boolean cancelled) {
        super(cancelled);
    }
}
