/*
 * Copies channel logos from the local Realm database onto program items. It first gathers the
 * channel epg ids of every Program in the list, then loads the matching ChannelRealm rows in a
 * single query and parses each channel's pictures once. Finally it writes the plain and coloured
 * logo lists into each program's pictures map. A database failure is logged, and the programs are
 * then left unchanged.
 */
package app.content.merge;

import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;

import app.access.control.ApiClient;
import app.catalog.ContentItem;
import app.catalog.ImageType;
import app.catalog.PaginationContext;
import app.catalog.Picture;
import app.catalog.Program;
import app.migration.ContentCodec;
import app.migration.RealmDataStore;
import app.db.migration.RealmManager;
import app.util.CrashReporter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ChannelLogoMerger extends AssetMerger {

    /**
     * Public list owned by subclasses; nothing here reads or fills it.
     */
    public List<ContentItem> result = new ArrayList<>();
    /**
     * Data store looked up once, when the instance is constructed.
     */
    public RealmDataStore dbHelper = ApiClient.getDataStore();

    public ChannelLogoMerger(String tag, String url) {
        super(tag, url);
    }

    public ChannelLogoMerger(String tag, String url, PaginationContext context) {
        super(tag, url, context);
    }

    public ChannelLogoMerger(String tag, ApiRequest.RequestMode mode, String url, PaginationContext context) {
        super(tag, mode, url, context);
    }

    public ChannelLogoMerger(String tag, String url, PaginationContext context, ApiRequest.RequestPriority priority) {
        super(tag, priority, ApiRequest.RequestMode.NORMAL, url, context);
    }

    // Copies the channel logos stored in the local database onto the program items
    public void attachChannelLogos(List<? extends ContentItem> items) {
        Set<Integer> epgIds = new HashSet<>();
        for (ContentItem item : items) {
            if (item instanceof Program) {
                epgIds.add(((Program) item).channelEpgId);
            }
        }
        Map<Integer, Map<ImageType, List<Picture>>> logos = new HashMap<>();
        if (!epgIds.isEmpty()) {
            // try-with-resources closes the Realm even when the query throws; a null Realm simply
            // yields no logos.
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<ChannelRealm> query = realm.where(ChannelRealm.class);
                    query.in("epgId", epgIds.toArray(new Integer[0]));
                    RealmResults<ChannelRealm> results = query.findAll();
                    if (results != null) {
                        for (ChannelRealm channel : results) {
                            int epgId = channel.getEpgId();
                            // Keeps the first row for an epgId if the query returns more than one.
                            if (!logos.containsKey(epgId)) {
                                logos.put(epgId, ContentCodec.parseImages(channel.getPictures()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                CrashReporter.logException("Could not get channel logos from DB | method = selectChannelsLogos()", e);
            }
        }
        if (logos.isEmpty()) {
            return;
        }
        for (ContentItem i : items) {
            if (i instanceof Program) {
                Program program = (Program) i;

                Map<ImageType, List<Picture>> channelLogos = logos.get(program.channelEpgId);

                if (channelLogos == null || channelLogos.isEmpty()) {
                    continue;
                }

                // Only logo types present for the channel are written, and each put overwrites any
                // existing list of that type on the program.
                List<Picture> images = channelLogos.get(ImageType.CHANNEL_LOGO);
                if (images != null) {
                    program.pictures.put(ImageType.CHANNEL_LOGO, images);
                }

                images = channelLogos.get(ImageType.CHANNEL_LOGO_COLORED);
                if (images != null) {
                    program.pictures.put(ImageType.CHANNEL_LOGO_COLORED, images);
                }
            }
        }
    }
}
