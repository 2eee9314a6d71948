package com.calmetra.vodafonetv.view.zalvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calmetra.vodafonetv.general.services.NotificationService;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.list.ContentAssetUI;
import app.content.provider.ContentLoader;
import app.data.handler.HandlerRegistry;
import app.launch.Navigator;
import app.programme.button.WatchOptionWrapper;
import app.programme.button.WishlistButton;
import app.programme.button.ZalveLixButton;
import app.settings.SearchQueryFactory;
import app.testing.Host;
import e.h.d.n.l.screen.ScreenArgs;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ZalveLixActivityTest {

    /** A rental movie's page shows its title and the buttons its catalogue offers: rent (with its price), trailer, wishlist, info. */
    @Test
    public void moviePageShowsItsButtons() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);

        assertTrue(Host.visibleTexts(page.getWindow().getDecorView()).contains("The Long Harbour"));
        assertEquals(Arrays.asList(page.getString(R.string.purchase_rent_localized_text, "SD", "€3.99"), "Trailer",
                "Add wishlist", "Info"), titles(page));
    }

    /** Once the household has paid the rental (the stand-in's entitlement), the page no longer offers it for rent. */
    @Test
    public void paidRentalIsNotOfferedAgain() {
        Activity home = Host.homeMenu();
        StandInServer.setPaid("2001", true);

        ZalveLixActivity page = openPage(home, 2001);

        assertEquals(Arrays.asList("Trailer", "Add wishlist", "Info"), titles(page));
    }

    /** The wishlist button adds the movie to the user's list on the server, then removes it again; its title follows. */
    @Test
    public void wishlistButtonAddsAndRemovesTheMovie() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);
        assertFalse(wishlistButton(page).isWishlisted());

        click(page, wishlistButton(page));
        waitFor(() -> StandInServer.get().store().personalLists().size() == 1 && titles(page).contains("Remove wishlist"));
        assertEquals(1, StandInServer.get().store().personalLists().size());
        assertTrue(titles(page).toString(), titles(page).contains("Remove wishlist"));

        click(page, wishlistButton(page));
        waitFor(() -> StandInServer.get().store().personalLists().isEmpty() && titles(page).contains("Add wishlist"));
        assertTrue(StandInServer.get().store().personalLists().isEmpty());
        assertTrue(titles(page).toString(), titles(page).contains("Add wishlist"));
    }

    /** Renting first asks for the purchase PIN: the PIN pad opens and nothing is bought or asked to be bought before it. */
    @Test
    public void rentAsksForThePurchasePinFirst() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);
        int asked = StandInServer.get().requests().size();

        click(page, page.buttonsFragment.viewBinding.buttonsList.buttons.get(0));
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        waitFor(() -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                service.onStartCommand(intent, 0, 1);
            }
            return page.notificationView.getVisibility() == View.VISIBLE;
        });

        assertTrue(page.buttonsFragment.viewBinding.buttonsList.buttons.get(0) instanceof WatchOptionWrapper);
        assertEquals(View.VISIBLE, page.notificationView.findViewById(R.id.pnkv_pin_input).getVisibility());
        List<String> after = StandInServer.get().requests().subList(asked, StandInServer.get().requests().size());
        assertTrue(after.toString(), after.stream().noneMatch(path -> path.contains("Purchase") || path.contains("transaction")
                || path.contains("ChargeUser")));
    }

    /**
     * From the home menu, fetches the catalogue item through the app's own catalogue search and opens its programme
     * page the way an on-demand card does (Navigator.launchZalveLix); waits for the page's buttons.
     */
    private static ZalveLixActivity openPage(Activity home, int mediaId) {
        ContentItem item = ((ContentLoader) HandlerRegistry.getSettingsHandler())
                .fetchPage(new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP,
                                Collections.singletonList(ParentalOption.OptionType.show)),
                        SearchQueryFactory.create().forMediaIds(Collections.singletonList(mediaId)),
                        Arrays.asList(ContentType.Movie, ContentType.Series, ContentType.Episode), null)
                .blockingGet().items.get(0);
        Navigator.launchZalveLix(new ScreenArgs(home, ContentAssetUI.fromAsset(item, null), null, null, false, "OPAQUE",
                "ONDEMAND_RAIL", null, false, false));
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(home);
        waitFor(() -> !page.buttonsFragment.viewBinding.buttonsList.buttons.isEmpty()
                && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        return page;
    }

    private static void click(ZalveLixActivity page, ZalveLixButton button) {
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, button);
    }

    private static List<String> titles(ZalveLixActivity page) {
        List<String> titles = new ArrayList<>();
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            titles.add(button.getTitle());
        }
        return titles;
    }

    private static WishlistButton wishlistButton(ZalveLixActivity page) {
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (button instanceof WishlistButton) {
                return (WishlistButton) button;
            }
        }
        throw new AssertionError("no wishlist button in " + titles(page));
    }

    /** Lets the app run until the condition holds, at most 20 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
