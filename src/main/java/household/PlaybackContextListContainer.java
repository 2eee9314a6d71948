/*
 * Gives the generic Response a PlaybackContext type argument.
 */
package household;

import api.model.Response;

public class PlaybackContextListContainer extends Response<PlaybackContext>
{
}
