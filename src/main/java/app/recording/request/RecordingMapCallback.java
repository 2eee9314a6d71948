/*
 * Turns a recorded-program list from the network into a map of content items keyed by internal id
 * and reports it as an ItemsMapRequest on the owner's request. A null or empty list yields an
 * empty map.
 */
package app.recording.request;

import app.catalog.ContentItem;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import kaltura.recording.request.ItemsMapRequest;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.RecordedProgram;
import app.tvapi.model.RecordedProgramList;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.format.DateTimeFormatter;
import com.android.volley.Response;

public final class RecordingMapCallback implements Response.Listener {
    public final RecordingsFetchCallback owner;

    public RecordingMapCallback(RecordingsFetchCallback recordingsFetchCallback) {
        this.owner = recordingsFetchCallback;
    }

    @Override
    public final void onResponse(Object obj) {
        RecordingsFetchCallback recordingsFetchCallback = this.owner;
        ArrayList recordedProgramList = (RecordedProgramList) obj;
        if (recordedProgramList != null) {
            recordedProgramList.size();
        }
        HashMap hashMap = new HashMap<>();
        if (!(recordedProgramList == null || recordedProgramList.isEmpty())) {
            // One formatter for the yyyyMMddHHmmss pattern and the selected menu language are
            // created once and reused for every program.
            DateTimeFormatter createFormatter = ContentUtils.createFormatter("yyyyMMddHHmmss");
            String menuLanguageSelected = AppSettings.getMenuLanguageSelected();
            for (RecordedProgram recordedProgram : (ArrayList<RecordedProgram>) recordedProgramList) {
                ContentItem mapRecording = recordedProgram != null
                        ? MenuItemMapper.mapRecording(recordedProgram, createFormatter, MenuItem.MenuItemType.RECORDED, menuLanguageSelected)
                        : null;
                // Null programs and programs the mapper returns null for are left out; since
                // entries are keyed by internalId, a later program with the same id replaces an
                // earlier one.
                if (!(recordedProgram == null || mapRecording == null)) {
                    hashMap.put(mapRecording.internalId, mapRecording);
                }
            }
        }
        recordingsFetchCallback.request.logSuccess(new ItemsMapRequest(hashMap));
    }
}
