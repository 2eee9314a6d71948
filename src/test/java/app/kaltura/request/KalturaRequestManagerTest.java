package app.kaltura.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import app.api.request.ChannelFollowLoader;
import app.api.request.CredentialsTask;
import app.api.request.MenuRequestManager;
import app.api.request.RefreshDevicesAction;
import app.api.request.ResponseHolders;
import app.access.control.ProviderRegistry;
import app.catalog.sync.AuthRepository;
import app.config.AppConfig;
import app.settings.SettingsUtils;
import app.testing.Host;
import app.tv.track.menu.TrackMenuBuilder;
import e.h.d.k.d.e.response.LoginResponse;
import io.reactivex.Single;
import standin.StandInServer;

/**
 * The app's request manager against each gateway the stand-in serves: the request classes build the address and
 * body, the app's Volley queue sends them, and the answers arrive parsed into the app's models.
 */
@RunWith(RobolectricTestRunner.class)
public class KalturaRequestManagerTest {

    /** DMS: the device registers at the first hop of the environment config and takes the gateways it is given. */
    @Test
    public void dmsConfigGivesTheGateways() {
        String base = loadEnvironment();
        Object response = await(TrackMenuBuilder.createSwitchProvider().registerDevice(true, 1));
        assertNotNull(response);
        assertTrue(sentSince(0).toString(), sentSince(0).stream().anyMatch(p -> p.startsWith("/dms/getconfig")));
        assertEquals(base + "/tvapi/gw", AppConfig.getProperties().getProperty("JsonGW"));
        assertEquals(base + "/phoenix", AppConfig.getProperties().getProperty("PhoenixJsonGW"));
    }

    /** TVPAPI: GetMenu goes to the session gateway with ?m=GetMenu and its answer becomes the menu configuration. */
    @Test
    public void tvapiMenuIsParsed() {
        Host.signedIn();
        int before = StandInServer.get().requests().size();
        MenuRequestManager menus = (MenuRequestManager) ServiceLocator.getPreferenceStore();
        int menuId = Integer.parseInt(AppConfig.getProperties().getProperty("MainMenuID"));
        MenuRequestManager.EpgResult result = await(Single.<MenuRequestManager.EpgResult>create(e -> menus.requestMenu(e, menuId, "en")));
        assertTrue(result.success);
        assertEquals("Kaltura|400", result.getEpg().getProperty("kaltura.sdk.menu.id.epg.url"));
        String gateway = AppConfig.getProperties().getProperty("SessionGateway");
        assertTrue(sentSince(before).toString(), sentSince(before, java.net.URI.create(gateway).getPath() + "?m=GetMenu",
                body -> body.contains("\"initObj\"") && body.contains("\"ApiUser\"") && body.contains(String.valueOf(menuId))));
    }

    /**
     * Phoenix: the personal lists and the assets in them go in one multirequest (keys "1", "2" beside ks and
     * apiVersion); the result succeeds only when its two answers are parsed in order, a personal-list page first.
     */
    @Test
    public void phoenixMultiRequestIsParsed() {
        Host.signedIn();
        // what the start-up cached is dropped, so that the request goes out
        ProviderRegistry.pauseAll();
        int before = StandInServer.get().requests().size();
        ChannelFollowLoader loader = (ChannelFollowLoader) ServiceLocator.getTokenProvider();
        ChannelFollowLoader.MixedListResult result = (ChannelFollowLoader.MixedListResult) await(Single.create(new RefreshDevicesAction(loader)));
        assertTrue(String.valueOf(result.error), result.success);
        assertTrue(sentSince(before).toString(), sentSince(before, "/phoenix/multirequest", body -> body.contains("\"apiVersion\"")
                && body.contains("\"1\":{\"service\":\"personalList\"") && body.contains("\"2\":{\"service\":\"asset\"")));
    }

    /** Operator API: a credentials sign-in answers with the household's user; a wrong password with an error. */
    @Test
    public void operatorCredentialsSignIn() {
        loadEnvironment();
        await(TrackMenuBuilder.createSwitchProvider().registerDevice(true, 1));
        new AuthRepository();
        ResponseHolders api = (ResponseHolders) ServiceLocator.responseHolders;
        String gateway = AppConfig.getProperties().getProperty("VtvApiJsonGW");
        int before = StandInServer.get().requests().size();

        ResponseHolders.ContentResultHolder ok = (ResponseHolders.ContentResultHolder) await(Single.create(new CredentialsTask(api, gateway, Host.USER, Host.PASSWORD)));
        assertTrue(String.valueOf(ok.error), ok.success);
        LoginResponse login = ok.pricing;
        assertNotNull(login.getResult().getLoginSession().getKs());
        assertTrue(login.getResult().getUser().getHouseholdId() > 0);
        assertEquals(List.of("/operator/authentication/v1/credentials"), sentSince(before));

        ResponseHolders.ContentResultHolder wrong = (ResponseHolders.ContentResultHolder) await(Single.create(new CredentialsTask(api, gateway, Host.USER, "wrong")));
        assertFalse(wrong.success);
    }

    /** Loads the environment config (off the main thread, as the splash does) on a fresh stand-in; its base URL. */
    private static String loadEnvironment() {
        String base = Host.freshStandIn();
        Thread load = new Thread(() -> VodafoneTVLibApp.startWithEnvironment(SettingsUtils.listConfigFiles().get(0)));
        load.start();
        for (int i = 0; i < 200 && load.isAlive(); i++) {
            Host.idle(100);
        }
        return base;
    }

    /** Subscribes and lets the app run until the answer is there (<= 20 s). */
    private static <T> T await(Single<T> single) {
        AtomicReference<Object> answer = new AtomicReference<>();
        single.subscribe(answer::set, answer::set);
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Host.idle(100);
        }
        if (answer.get() instanceof Throwable) {
            throw new AssertionError((Throwable) answer.get());
        }
        assertNotNull("no answer", answer.get());
        @SuppressWarnings("unchecked") T value = (T) answer.get();
        return value;
    }

    private static List<String> sentSince(int index) {
        List<String> all = StandInServer.get().requests();
        return all.subList(index, all.size());
    }

    /** Whether a request to the path with a body the check accepts went out since the index (the start's own loading goes on beside it). */
    private static boolean sentSince(int index, String path, Predicate<String> body) {
        List<String> sent = sentSince(index);
        List<String> bodies = StandInServer.get().bodies();
        return IntStream.range(0, sent.size()).anyMatch(i -> sent.get(i).equals(path) && body.test(bodies.get(index + i)));
    }
}
