package app.player.dorsafen;

import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;

import player.api.PlaybackErrorType;

/**
 * Forwards a player specific error message to the player's error listener, if one is set.
 */
public final class PlayerErrorNotifier implements Runnable
{
   public final VideoPlayerDorsafen player;
   public final String message;

   @Override
   public final void run()
   {
      // The listener is read when the task runs, not when it is posted. The local copy keeps it
      // from turning null between the check and the call.
      PlaybackErrorType errorListener = player.playerListener;
      if (errorListener != null)
      {
         errorListener.onError(PlaybackErrorType.PlayerErrorType.PLAYER_SPECIFIC, message);
      }
   }

   public PlayerErrorNotifier(VideoPlayerDorsafen player, String message)
   {
      this.player = player;
      this.message = message;
   }
}
