/*
 * Converts between Realm-stored records and the app's catalog objects through static helpers. Each
 * helper accepts null or empty input and returns a new, non-null result. The item converters call
 * each record's own conversion method, keep input order and drop records that yield null; five of
 * them also swallow exceptions, so one bad record does not lose the rest. Genre lists travel as
 * Long ids and are stored with a -1 placeholder when empty. The background sync builder goes the
 * other way, packing Channel items into one BackgroundSyncRealm stamped with NtpClock time.
 */
package app.data.realm.mapper;

import android.os.SystemClock;

import com.calmetra.vodafonetv.lib.realm.model.AlarmRealm;
import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;
import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm;

import app.access.control.NtpClock;
import app.catalog.AppConfig;
import app.catalog.Channel;
import app.catalog.CollectionItem;
import app.catalog.DownloadItem;
import app.catalog.ExpiryNotice;
import app.catalog.Recording;
import app.catalog.WatchHistoryEntry;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RealmMapper {

    /**
     * A null RealmList yields an empty list. Genre values are copied in order, so a stored -1
     * placeholder comes back as -1.
     */
    public static List<Long> toLongList(RealmList<GenreDescriptionRealm> realmList) {
        ArrayList<Long> list = new ArrayList<>();
        if (realmList != null) {
            for (GenreDescriptionRealm genreDescriptionRealm : realmList) {
                list.add(genreDescriptionRealm.getGenre());
            }
        }

        return list;
    }

    /**
     * Example: [5, -1, 7] stores genres 5 and 7, while null, [] or [-1] each store a single -1
     * entry, so the result is never empty. Every entry carries the given source type and owner
     * key. A null element in genreList throws NullPointerException when it is unboxed to long.
     */
    public static RealmList<GenreDescriptionRealm> toGenreRealmList(GenreDescriptionRealm.GenreSourceType sourceType, String ownerKey, List<Long> genreList) {
        RealmList<GenreDescriptionRealm> realmList = new RealmList<>();

        if (genreList != null) {
            for (long genreId : genreList) {
                if (genreId != -1L) {
                    realmList.add(new GenreDescriptionRealm(sourceType, ownerKey, genreId));
                }
            }
        }

        //add a placeholder genre (-1) if list ends up empty
        if (realmList.isEmpty()) {
            realmList.add(new GenreDescriptionRealm(sourceType, ownerKey, -1L));
        }

        return realmList;
    }

    /**
     * Example: three bookmarks where the second one throws give a two-entry list in input order. A
     * null element is skipped too, because its toItem call throws inside the try. The alarm,
     * download, bundle and third-party app converters below apply the same rule.
     */
    public static List<WatchHistoryEntry> toBookmarkItems(List<BookmarksRealm> list) {
        List<WatchHistoryEntry> resultList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (BookmarksRealm realmObject : list) {
                try {
                    WatchHistoryEntry item = realmObject.toItem();
                    if (item != null) {
                        resultList.add(item);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        return resultList;
    }

    public static List<ExpiryNotice> toAlarmItems(List<AlarmRealm> list) {
        List<ExpiryNotice> resultList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (AlarmRealm realmObject : list) {
                try {
                    ExpiryNotice item = realmObject.toItem();
                    if (item != null) {
                        resultList.add(item);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        return resultList;
    }

    public static List<DownloadItem> toDownloadItems(List<DownloadRealm> list) {
        List<DownloadItem> resultList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (DownloadRealm realmObject : list) {
                try {
                    DownloadItem item = realmObject.toItem();
                    if (item != null) {
                        resultList.add(item);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        return resultList;
    }

    /**
     * Each record is converted with its fromItem method, not toItem, to produce the
     * CollectionItem.
     */
    public static List<CollectionItem> toBundleItems(List<BundleRealm> list) {
        List<CollectionItem> resultList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (BundleRealm realmObject : list) {
                try {
                    CollectionItem item = realmObject.fromItem();
                    if (item != null) {
                        resultList.add(item);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        return resultList;
    }

    /**
     * Unlike the converters above, there is no try here: a ChannelRealm whose fromRealm throws, or
     * a null element, ends the whole call with that exception.
     */
    public static List<Channel> toChannelItems(List<ChannelRealm> list) {
        List<Channel> resultList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (ChannelRealm realm : list) {
                Channel channel = realm.fromRealm();
                if (channel != null) {
                    resultList.add(channel);
                }
            }
        }

        return resultList;
    }

    /**
     * Takes any RealmObject list but converts only elements implementing RecordingRealmConverter.
     * Other elements, including nulls, are passed over without error.
     */
    public static List<Recording> toRecordingItems(List<? extends RealmObject> list) {
        List<Recording> result = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return result;
        }

        SystemClock.elapsedRealtime();

        for (RealmObject realm : list) {
            if (realm instanceof RecordingRealmConverter) {
                Recording recording = ((RecordingRealmConverter) realm).parseFromRealm();
                if (recording != null) {
                    result.add(recording);
                }
            }
        }

        SystemClock.elapsedRealtime();

        return result;
    }

    public static List<AppConfig> toThirdPartyAppItems(List<ThirdPartyAppRealm> list) {
        List<AppConfig> resultList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (ThirdPartyAppRealm realmObject : list) {
                try {
                    AppConfig item = realmObject.toItem();
                    if (item != null) {
                        resultList.add(item);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        return resultList;
    }

    /**
     * The primary key and totalItems are stored as passed, whatever number of channels is actually
     * added. Example: four channels, one null and one whose toRealm throws, add two
     * SyncChannelRealm entries, while totalItems stays at the caller's value.
     */
    public static BackgroundSyncRealm toBackgroundSyncRealm(String primaryKey, List<Channel> channelItems, int totalItems) {
        BackgroundSyncRealm realm = new BackgroundSyncRealm();
        realm.setPrimaryKey(primaryKey);
        realm.setTotalItems(totalItems);

        if (channelItems != null && !channelItems.isEmpty()) {
            // The time is read once before the loop, so every channel in this batch gets the same
            // value.
            int timeNow = (int) NtpClock.getState().getCurrentTime();

            for (Channel item : channelItems) {
                if (item != null) {
                    SyncChannelRealm syncChannelRealm = new SyncChannelRealm();
                    try {
                        // If toRealm throws, the half-filled SyncChannelRealm is dropped, since
                        // addChannelContent runs only after toRealm returns.
                        syncChannelRealm.toRealm(timeNow, item);
                        realm.addChannelContent(syncChannelRealm);
                    } catch (Exception ignore) {
                    }
                }
            }
        }

        return realm;
    }
}
