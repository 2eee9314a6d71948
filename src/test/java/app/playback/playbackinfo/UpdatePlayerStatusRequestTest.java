package app.playback.playbackinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.catalog.ContentItemType;
import app.catalog.PlayerEventType;
import app.catalog.ProductType;
import app.catalog.VodAsset;
import app.task.impl.SessionTaskBuilder;
import app.testing.Host;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdatePlayerStatusRequestTest {

    /** The player's stop of a movie is reported to the gateway, which keeps the position as the user's bookmark. */
    @Test
    public void stopOfAMovieReachesTheGatewayAsTheUsersBookmark() {
        Host.signedIn();
        VodAsset movie = new VodAsset(ContentItemType.VodMovie);
        movie.id = 2002;
        movie.title = "The Paper Kite";

        // As PlaybackEventsManager hands a player event on: event, watch mode, subscriptions, type, asset, channel, file, position.
        SessionTaskBuilder.getInstance().createRequest(PlayerEventType.Stop, ProductType.SVOD, new ArrayList<>(),
                ContentItemType.VodMovie, movie, null, 20021, 300, false);
        for (int i = 0; i < 100 && !StandInServer.get().store().bookmarks("700100").containsKey(2002L); i++) {
            Host.idle(200);
        }

        assertEquals(Integer.valueOf(300), StandInServer.get().store().bookmarks("700100").get(2002L));
        List<String> requests = StandInServer.get().requests();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.endsWith("m=AssetBookmark") || r.endsWith("m=MediaMark")));
    }
}
