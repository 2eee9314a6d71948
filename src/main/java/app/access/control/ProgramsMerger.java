/*
 * Fills a response map of channel ids to program lists from a map of next-program results, and
 * returns that same response map wrapped in a Single.
 */
package app.access.control;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProgramsMerger implements io.reactivex.functions.Function {
    public final HashMap missingOnNextChannels;
    public final HashMap response;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        HashMap missingOnNextChannels = this.missingOnNextChannels;
        Map response = this.response;
        Map onNextProgramsMap = (Map) input;
        // An empty result marks every channel in missingOnNextChannels as null. Otherwise only
        // channels present in the result are written, and channels absent from it keep whatever
        // the response already held.
        if (onNextProgramsMap.isEmpty()) {
            for (Integer channelId : (Set<Integer>) missingOnNextChannels.keySet()) {
                response.put(channelId, null);
            }
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) onNextProgramsMap.entrySet()) {
                int channelId = ((Number) entry.getKey()).intValue();
                List programs = (List) entry.getValue();
                // An empty list is stored as null, so callers see null both for missing channels
                // and for empty ones.
                if (programs.isEmpty()) {
                    response.put(Integer.valueOf(channelId), null);
                } else {
                    response.put(Integer.valueOf(channelId), programs);
                }
            }
        }
        return new io.reactivex.internal.operators.single.SingleJust<>(response);
    }

    public ProgramsMerger(HashMap missingOnNextChannels, HashMap response) {
        this.missingOnNextChannels = missingOnNextChannels;
        this.response = response;
    }
}
