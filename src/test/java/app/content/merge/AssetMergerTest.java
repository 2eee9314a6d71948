/*
 * Builds pages of Program and Channel items and runs them through an AssetMerger, a
 * VodAssetsRequest built around a PaginationContext. It checks how each merge rule drops or
 * replaces duplicates and what the context counts. The pagination context supplies the rule and
 * records how many items were read and how many were kept, and the merged list carries what was
 * already taken across later calls. A further check sets the device type to kids and tests the
 * ad-consent filter.
 */
package app.content.merge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.access.control.ApiClient;
import app.catalog.AudienceType;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog.request.VodAssetsRequest;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

/** How the pages of a listing request are merged: duplicates by series and id, the rules that pick which copy stays. */
@RunWith(RobolectricTestRunner.class)
public class AssetMergerTest {

    @Test
    public void normalRulesKeepTheFirstOfASeriesOrIdAcrossPages() {
        PaginationContext context = context(PaginationContext.MergeRules.NORMAL);
        AssetMerger merger = request(context);
        // first and sameSeries share series S1; single and again share internal ID "c" and have no
        // series.
        Program first = programme("x", "S1", 1, 1), sameSeries = programme("y", "S1", 1, 2);
        Program single = programme("c", null, -1, -1), again = programme("c", null, -1, -1);
        // Items with an empty internal ID and no series have no key to clash on, so both are kept.
        Program anonymous = programme("", null, -1, -1), anonymous2 = programme("", null, -1, -1);
        List<ContentItem> merged = new ArrayList<>();
        merger.mergeAssets(new ArrayList<>(Arrays.asList(first, sameSeries, single, again, anonymous, anonymous2)), merged);
        // sameSeries is dropped by its series and again by its ID; each survivor keeps its input
        // position.
        assertEquals(Arrays.asList(first, single, anonymous, anonymous2), merged);
        // index counts every item read from the page, all 6, while addedAssetsSize counts only the
        // 4 kept.
        assertEquals(6, context.index);
        assertEquals(4, context.addedAssetsSize);

        // A later page's S1 item from another season is still dropped, because series already
        // merged are remembered across calls.
        merger.mergeAssets(new ArrayList<>(Arrays.asList(programme("z", "S1", 2, 1))), merged);
        assertEquals(4, merged.size());

        PaginationContext skip = context(PaginationContext.MergeRules.SKIP);
        List<ContentItem> all = new ArrayList<>();
        // SKIP turns duplicate checks off, so all four items go through.
        request(skip).mergeAssets(new ArrayList<>(Arrays.asList(first, sameSeries, single, again)), all);
        assertEquals(4, all.size());
    }

    @Test
    public void lastEpisodeRuleReplacesInPlaceByALaterEpisodeOfTheSameOrLaterSeason() {
        AssetMerger merger = request(context(PaginationContext.MergeRules.LAST_EPISODE));
        // Internal IDs are empty, so only the series and the season and episode numbers decide.
        Program s1e5 = programme("", "S", 1, 5), other = programme("", "T", 1, 1);
        Program s1e7 = programme("", "S", 1, 7), s2e3 = programme("", "S", 2, 3), s1e2 = programme("", "S", 1, 2);
        List<ContentItem> merged = new ArrayList<>();
        merger.mergeAssets(new ArrayList<>(Arrays.asList(s1e5, other, s1e7, s2e3, s1e2)), merged);
        // s1e7 takes s1e5's place at index 0, ahead of the other series; neither s2e3 nor s1e2
        // displaces it afterwards.
        assertEquals(Arrays.asList(s1e7, other), merged);
    }

    @Test
    public void seriesNumberRuleKeepsOneEntryPerSeason() {
        AssetMerger merger = request(context(PaginationContext.MergeRules.SERIES_NUMBER));
        Program s1 = programme("a", "S", 1, 1), s1b = programme("b", "S", 1, 2), s2 = programme("c", "S", 2, 1);
        List<ContentItem> merged = new ArrayList<>();
        merger.mergeAssets(new ArrayList<>(Arrays.asList(s1, s1b, s2)), merged);
        // s1b repeats season 1 of S and is dropped; season 2 gets its own entry.
        assertEquals(Arrays.asList(s1, s2), merged);
    }

    @Test
    public void channelsAreMergedByEpgIdUnlessSkipped() {
        Channel one = channel(7), twin = channel(7), two = channel(8);
        List<Channel> merged = new ArrayList<>();
        // twin repeats epgId 7 and is dropped; the first copy keeps its place.
        request(context(PaginationContext.MergeRules.NORMAL)).addUniqueChannels(new ArrayList<>(Arrays.asList(one, twin, two)), merged);
        assertEquals(Arrays.asList(one, two), merged);

        List<Channel> all = new ArrayList<>();
        request(context(PaginationContext.MergeRules.SKIP)).addUniqueChannels(new ArrayList<>(Arrays.asList(one, twin, two)), all);
        assertEquals(3, all.size());
    }

    /** On a kids device an ad item stays while its opt-in apps have consent, and goes while one lacks it. */
    @Test
    public void kidsKeepOnlyAdItemsWhoseOptInAppsHaveConsent() {
        AudienceType device = VodafoneTVLibApp.deviceType;
        // deviceType is a static shared by every test, so it is saved here and restored in the
        // finally block.
        VodafoneTVLibApp.deviceType = AudienceType.KIDS;
        try {
            // Stores consent data for the app ID "consented" only; "unconsented" has none.
            ApiClient.getInstance().saveGdprUserData("consented", "_GDPR_Consent_Version", "1");
            Program consented = programme("a", null, -1, -1), unconsented = programme("b", null, -1, -1);
            consented.setAdType("preroll");
            consented.setAdOptInAppIds(new ArrayList<>(Arrays.asList("consented")));
            unconsented.setAdType("preroll");
            unconsented.setAdOptInAppIds(new ArrayList<>(Arrays.asList("unconsented")));
            List<Program> items = new ArrayList<>(Arrays.asList(consented, unconsented));
            // filterAllowed changes the list it is given in place.
            request(context(PaginationContext.MergeRules.NORMAL)).filterAllowed(items);
            assertEquals(Arrays.asList(consented), items);
        } finally {
            VodafoneTVLibApp.deviceType = device;
        }
    }

    private static PaginationContext context(PaginationContext.MergeRules rules) {
        PaginationContext context = new PaginationContext();
        context.mergeRules = rules;
        return context;
    }

    private static AssetMerger request(PaginationContext context) {
        // Only the context matters to these tests; it carries the merge rule and the counters they
        // read back.
        return new VodAssetsRequest("test", ApiRequest.RequestMode.NORMAL, null, context, null, null);
    }

    private static Program programme(String internalId, String seriesId, int season, int episode) {
        // Season and episode numbers of -1 mark items with no series position.
        Program programme = new Program(ContentItemType.Epg);
        programme.internalId = internalId;
        programme.seriesId = seriesId;
        programme.seasonNumber = season;
        programme.episodeNumber = episode;
        return programme;
    }

    private static Channel channel(int epgId) {
        Channel channel = new Channel();
        channel.epgId = epgId;
        return channel;
    }
}
