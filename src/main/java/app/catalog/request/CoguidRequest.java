/*
 * Fills in coguid values on the asset files of a list of content items by handing the items to the
 * shared ProgramCache and copying back whatever coguids it reports through onCoguidsFetched. Items
 * are matched by item id plus asset file id. The original list is changed in place and reported as
 * the success result, and a null or empty list succeeds at once with an empty result.
 */
package app.catalog.request;

import android.text.TextUtils;

import app.access.control.ProgramCache;
import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.VideoQuality;
import app.content.merge.BaseApiRequest;
import e.h.d.l.f.u.vod.VodItemsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class CoguidRequest extends BaseApiRequest {
    private List<ContentItem> assets;

    public CoguidRequest(String tag, List<ContentItem> assets) {
        super(tag, "GetCoguidRequest");
        this.assets = assets;
    }

    @Override
    public void execute() {
        super.execute();
        if (assets == null || assets.isEmpty()) {
            logSuccess(new VodItemsList(new ArrayList<>()));
            return;
        }

        ProgramCache.ProgramsCallback callback = this::onCoguidsFetched;
        ProgramCache programCache;
        // lazily created shared cache instance
        synchronized (ProgramCache.class) {
            if (ProgramCache.instance == null) {
                ProgramCache.instance = new ProgramCache();
            }
            programCache = ProgramCache.instance;
        }
        // Both maps are filled under mTag before updateProgramStates is called, so whatever that
        // call triggers can find this request's items and callback.
        programCache.programsByChannel.put(mTag, assets);
        programCache.callbacks.put(mTag, callback);
        programCache.updateProgramStates(true, mTag, assets, null);
    }

    @Override
    public void onFinish() {
        logError(new VodItemsList(new ArrayList<>()), mThrowable);
    }

    public void onCoguidsFetched(boolean done, List<ContentItem> programs) {
        if (done) {
            if (programs != null) {
                // Keys join program id and file id with a hyphen, e.g. program 12 and file 7 give
                // "12-7"; empty coguids are skipped and a later duplicate key overwrites an
                // earlier one.
                Map<String, String> coguids = new HashMap<>();
                for (ContentItem program : programs) {
                    if (program != null && program.streams != null) {
                        for (Map.Entry<VideoQuality, List<AssetFile>> entry : program.streams.entrySet()) {
                            for (AssetFile filmAsset : entry.getValue()) {
                                if (!TextUtils.isEmpty(filmAsset.coguid)) {
                                    coguids.put(program.id + "-" + filmAsset.id, filmAsset.coguid);
                                }
                            }
                        }
                    }
                }

                // Files whose key is absent keep their current coguid; a null programs list copies
                // nothing but still succeeds.
                for (ContentItem item : assets) {
                    if (item.streams != null) {
                        for (Map.Entry<VideoQuality, List<AssetFile>> entry : item.streams.entrySet()) {
                            for (AssetFile filmAsset : entry.getValue()) {
                                String key = item.id + "-" + filmAsset.id;
                                if (coguids.containsKey(key)) {
                                    filmAsset.coguid = coguids.get(key);
                                }
                            }
                        }
                    }
                }
            }

            logSuccess(new VodItemsList(assets));
        } else {
            logError(new VodItemsList(new ArrayList<>()), mThrowable);
        }
    }
}
