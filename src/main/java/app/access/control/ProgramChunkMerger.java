/*
 * Merges one batch of per-channel program responses into missingOnNextContent, a map from channel
 * id to a list whose first element is that channel's current program. For each page it does one of
 * three things. It appends the next program, or it pads the list with a "no info" placeholder when
 * the response is empty, failed or not consecutive, or it flags that the response only repeated
 * the current program. A flagged batch records nextChunk and hands the map back to NrtEpgManager
 * for another round; otherwise the map is emitted as a Single.
 */
package app.access.control;

import androidx.core.util.Pair;

import app.catalog.Program;
import app.catalog.sync.ItemsResult;
import app.settings.AppUtils2;
import app.settings.ContentUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProgramChunkMerger implements Function {
    /**
     * Keyed by channel id; apply mutates this map in place and then emits it or passes it on.
     */
    public final Map missingOnNextContent;
    public final long startTime;
    public final long endTime;
    /**
     * Chunks already requested; nextChunk is added here only when a response repeated a current
     * program.
     */
    public final List mergedChunks;
    public final Pair nextChunk;
    public final NrtEpgManager owner;
    public final long limit;

    public ProgramChunkMerger(Map map, long startTime, long endTime, List list, Pair pair, NrtEpgManager nrtEpgManager, long limit) {
        this.missingOnNextContent = map;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mergedChunks = list;
        this.nextChunk = pair;
        this.owner = nrtEpgManager;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object obj) {
        Map missingOnNextContent = this.missingOnNextContent;
        long startTime = this.startTime;
        long endTime = this.endTime;
        List mergedChunks = this.mergedChunks;
        Pair nextChunk = this.nextChunk;
        NrtEpgManager nrtEpgManager = this.owner;
        long limit = this.limit;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(missingOnNextContent, "$missingOnNextContent");
        Intrinsics.checkNotNullParameter(mergedChunks, "$mergedChunksRequested");
        Intrinsics.checkNotNullParameter(nextChunk, "$nextChunkToRequest");
        Intrinsics.checkNotNullParameter(nrtEpgManager, "this$0");
        Intrinsics.checkNotNullParameter(list, "responseList");
        // Set if any channel's response is just its current program again, which means the next
        // chunk must be fetched.
        boolean lastChunkExists = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Entries that are not ItemsPage results are skipped without touching the map.
            if (next instanceof ItemsResult.ItemsPage) {
                ItemsResult.ItemsPage page = (ItemsResult.ItemsPage) next;
                // The page position serves as the channel id key.
                int channelId = page.getPosition();
                List<Program> list2 = page.getItems();
                List sortedPrograms = list2 == null ? null : AppUtils2.sortedCopy(list2, new ProgramStartComparator());
                List<Program> list3 = (List) missingOnNextContent.get(Integer.valueOf(channelId));
                Program program = list3 == null ? null : AppUtils2.firstOrNull(list3);
                // A channel without a current program is reset to an empty list and gets nothing
                // appended.
                if (program == null) {
                    missingOnNextContent.put(Integer.valueOf(channelId), new ArrayList());
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Received OnNext response from channel ");
                    builder.append(channelId);
                    builder.append(" with ");
                    builder.append(sortedPrograms == null ? null : Integer.valueOf(sortedPrograms.size()));
                    builder.append(" programs, current program = ");
                    builder.append((Object) program.title);
                    builder.toString();
                    // A null, failed or empty response replaces the channel's list with the
                    // current program followed by a "no info" placeholder, dropping anything
                    // appended earlier.
                    if (sortedPrograms == null || !page.success || sortedPrograms.isEmpty()) {
                        Intrinsics.stringPlus("The response came empty/The next program is not consecutive, currentProgram = ", program.title);
                        Program emptyProgram = ContentUtils.createEmptyProgram(ContentUtils.getLocalizedString("common_no_info_available_title"));
                        Intrinsics.checkNotNullExpressionValue(emptyProgram, "createEmptyProgram(Strin\u2026o_info_available_title\"))");
                        missingOnNextContent.put(Integer.valueOf(channelId), new ArrayList<>(java.util.Arrays.asList(program, emptyProgram)));
                    } else {
                        Object first = AppUtils2.firstOrNull(sortedPrograms);
                        // A gap also gets the placeholder. With a current endDate of 1000, a first
                        // program starting at 1200 is not consecutive, while one starting at 1000
                        // is appended. A null first element compares as Long.MAX_VALUE and so
                        // counts as a gap.
                        if ((first == null ? Long.MAX_VALUE : ((Program) first).startDate) > program.endDate) {
                            Intrinsics.stringPlus("The response came empty/The next program is not consecutive, currentProgram = ", program.title);
                            Program emptyProgram = ContentUtils.createEmptyProgram(ContentUtils.getLocalizedString("common_no_info_available_title"));
                            Intrinsics.checkNotNullExpressionValue(emptyProgram, "createEmptyProgram(Strin\u2026o_info_available_title\"))");
                            missingOnNextContent.put(Integer.valueOf(channelId), new ArrayList<>(java.util.Arrays.asList(program, emptyProgram)));
                        } else {
                            Object nextProgram = AppUtils2.firstOrNull(sortedPrograms);
                            // A single returned program equal to the current one, with the same
                            // episodeNumber, means the chunk only repeated it, so nothing is
                            // appended for that channel.
                            if (sortedPrograms.size() == 1 && Intrinsics.areEqual(nextProgram, program) && ((Program) nextProgram).episodeNumber == program.episodeNumber) {
                                lastChunkExists = true;
                            } else {
                                if (nextProgram == null) {
                                    nextProgram = ContentUtils.createEmptyChannelProgram(ContentUtils.getLocalizedString("common_no_info_available_title"), channelId, (int) startTime, (int) endTime);
                                }
                                // Only the first sorted program is appended after the current one;
                                // later programs in the page are not used.
                                List list4 = (List) missingOnNextContent.get(Integer.valueOf(channelId));
                                if (list4 != null) {
                                    list4.add(nextProgram);
                                }
                            }
                        }
                    }
                }
            }
        }
        // One flagged channel is enough to hand the shared map, the bounds, the limit and the
        // extended chunk list to calculateOnNextPrograms, whose result is returned instead of the
        // map.
        if (lastChunkExists) {
            mergedChunks.add(nextChunk);
            return nrtEpgManager.calculateOnNextPrograms(limit, missingOnNextContent, startTime, endTime, mergedChunks);
        }
        // Otherwise the mutated map is emitted as a single value.
        io.reactivex.internal.operators.single.SingleJust result = new io.reactivex.internal.operators.single.SingleJust<>(missingOnNextContent);
        return result;
    }
}
