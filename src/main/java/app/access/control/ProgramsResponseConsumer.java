/*
 * Publishes a batch of per-channel program lists keyed by channel id. Channels with nothing to
 * show go to channelIdsSubject, and the whole batch goes to channelProgramsSubject as a new
 * HashMap.
 */
package app.access.control;

import app.events.AppEvents;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProgramsResponseConsumer implements Consumer {
    public final Map missingOnNextContent;
    public final long requestTime;

    public ProgramsResponseConsumer(Map map, long requestTime) {
        this.missingOnNextContent = map;
        this.requestTime = requestTime;
    }

    @Override
    public final void accept(Object obj) {
        Map missingOnNextContent = this.missingOnNextContent;
        Map programsResponse = (Map) obj;
        Intrinsics.checkNotNullParameter(missingOnNextContent, "$missingOnNextContent");
        // An empty response reports every channel in missingOnNextContent as lacking programs. The
        // loop below then adds nothing, and an empty map is still published.
        if (programsResponse.isEmpty()) {
            AppEvents.channelIdsSubject.onNext(kotlin.collections.CollectionsKt.toList(missingOnNextContent.keySet()));
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(programsResponse, "programsResponse");
        Iterator it = programsResponse.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int intValue = ((Number) entry.getKey()).intValue();
            // Channels whose list came back empty are collected and sent as one list, and only if
            // there is at least one.
            if (((List) entry.getValue()).isEmpty()) {
                arrayList.add(Integer.valueOf(intValue));
            }
        }
        if (!arrayList.isEmpty()) {
            AppEvents.channelIdsSubject.onNext(arrayList);
        }
        AppEvents.channelProgramsSubject.onNext(new HashMap(programsResponse));
        System.currentTimeMillis();
    }
}
