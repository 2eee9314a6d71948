/*
 * Merges a newly loaded block of programs for one channel into the TV guide's page cache: the
 * programs are converted, gaps towards the neighbouring slots are handed to the cache's
 * loadPrograms, duplicates are dropped, missing programs are fetched, and empty programs
 * overlapped by the end of the preceding slot are trimmed. Each slot whose content changed is
 * collected, and for each one the renderer is told to refresh badges and the view model is asked
 * to reload them. Nothing is merged when the cache's channel list has no channel at the loaded
 * index.
 */
package app.tvguide.controller;

import androidx.lifecycle.Observer;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog.Program;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.ChannelNumberCategory;
import app.catalog.list.item.TvGuideCategory;
import app.programme.seasons.RecordingStatusRules;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.tvguide.data.ProgramStartComparator;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.data.TvGuidePageCache.ProgramList;
import app.tvguide.view.renderer.ProgramRenderer;
import app.init.RealmHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ScheduleUpdateObserver implements Observer {
    public final TVGuideActivity activity;

    public ScheduleUpdateObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        final TVGuideActivity activity = this.activity;
        final TVGuideViewModel.ProgramsLoadedData loadedData = (TVGuideViewModel.ProgramsLoadedData) data;
        TvGuidePageCache declaredField = activity.pageCache;
        int channelIndex = loadedData.channelIndex;
        // block offset
        int blockOffset = loadedData.epgBlockOffset;
        loadedData.programs.size();

        ChannelNumberCategory category = ChannelNumberCategory.fromChannelData(loadedData.channel);
        List<ProgramUI> list = ContentAssetUI.toProgramUIs(loadedData.programs, category);

        List<ProgramList> pl = AppUtils2.getSparseItem(declaredField.pages, channelIndex);
        if (pl == null) {
            // A channel row seen for the first time gets endSlot empty page lists, one per slot,
            // stored in pages under its index.
            pl = new ArrayList<>(declaredField.endSlot);
            for (int i = 0; i < declaredField.endSlot; i++) {
                pl.add(new ProgramList());
            }
            declaredField.pages.put(channelIndex, pl);
        }

        // Block offsets are relative to startSlot; slot is the absolute index into the row's page
        // list and must be a valid index for the set call below.
        int slot = blockOffset + declaredField.startSlot;

        AppUtils2.sizeOf(list);
        Channel channel = AppUtils2.getOrNull(declaredField.programs, channelIndex);
        if (channel != null) {
            // slots whose badges have to be reloaded
            Set<Integer> set = new HashSet<>();
            // The loaded slot is always refreshed; neighbours are added only when their lists
            // change, and the HashSet refreshes a slot once, in no defined order.
            set.add(slot);
            ProgramList slotPrograms = new ProgramList();
            // When there is no neighbour list, the empty fallback makes the gap-filling branches
            // for that side skip.
            List<ProgramUI> previousPrograms = AppUtils2.getOrDefault(pl, slot - 1, new ProgramList(Collections.emptyList()));
            List<ProgramUI> nextPrograms = AppUtils2.getOrDefault(pl, slot + 1, new ProgramList(Collections.emptyList()));

            // slotTime and nextSlotTime are this slot's boundaries from slotToTime, cast to int
            // like every time passed to loadPrograms.
            int nextSlotTime = (int) RealmHelpers.slotToTime(slot + 1, declaredField.startSlot, declaredField, 1000L);
            int slotTime = (int) RealmHelpers.slotToTime(slot, declaredField.startSlot, declaredField, 1000L);

            AppUtils2.sizeOf(list);

            // With nothing loaded, the whole slot span goes to loadPrograms after its edges are
            // settled against the neighbours.
            if (AppUtils2.isNullOrEmpty(list)) {
                if (!AppUtils2.isNullOrEmpty(previousPrograms)) {
                    long previousEnd = AppUtils2.last(previousPrograms).getEndDate();
                    // A previous slot ending early is extended to slotTime, passing its size as
                    // the position; one running past slotTime moves this slot's start instead, so
                    // previous end 3900 with slotTime 3600 makes the span start at 3900.
                    if (previousEnd < slotTime) {
                        declaredField.loadPrograms(channel, channelIndex, (int) previousEnd, slotTime, previousPrograms, AppUtils2.sizeOf(previousPrograms));
                        set.add(Integer.valueOf(slot - 1));
                    } else {
                        slotTime = (int) previousEnd;
                    }
                }
                if (!AppUtils2.isNullOrEmpty(nextPrograms)) {
                    long nextStart = AppUtils2.first(nextPrograms).getStartDate();
                    // A next slot starting late gets the gap from nextSlotTime to its first start
                    // at position 0 of its list.
                    if (nextStart > nextSlotTime) {
                        declaredField.loadPrograms(channel, channelIndex, nextSlotTime, (int) nextStart, nextPrograms, 0);
                        set.add(Integer.valueOf(slot + 1));
                    }
                }
                declaredField.loadPrograms(channel, channelIndex, slotTime, nextSlotTime, list, 0);
            } else {
                // start and end are the first program's start and the last one's end; the branches
                // below close gaps on each side.
                long start = AppUtils2.first(list).getStartDate();
                long end = AppUtils2.last(list).getEndDate();
                // fill the gaps towards the neighbouring slots
                if (!AppUtils2.isNullOrEmpty(previousPrograms)) {
                    long previousEnd = AppUtils2.last(previousPrograms).getEndDate();
                    // Gaps are handled only when the previous end differs from start. The previous
                    // slot is extended to slotTime if it ends before it, and this slot gets the
                    // span from the later of slotTime and previousEnd up to start: with slotTime
                    // 3600, previousEnd 3000 and start 4000, the previous list receives 3000 to
                    // 3600 and this one 3600 to 4000.
                    if (previousEnd != start) {
                        if (previousEnd < ((long) slotTime)) {
                            declaredField.loadPrograms(channel, channelIndex, (int) previousEnd, slotTime, previousPrograms, AppUtils2.sizeOf(previousPrograms));
                            set.add(Integer.valueOf(slot - 1));
                        }
                        if (start > Math.max((long) slotTime, previousEnd)) {
                            Math.max((long) slotTime, previousEnd);
                            declaredField.loadPrograms(channel, channelIndex, (int) Math.max((long) slotTime, previousEnd), (int) start, list, 0);
                        }
                    }
                } else if (start > ((long) slotTime) && declaredField.exceedsThreshold(end - ((long) slotTime))) {
                    declaredField.loadPrograms(channel, channelIndex, slotTime, (int) start, list, 0);
                }
                if (!AppUtils2.isNullOrEmpty(nextPrograms)) {
                    long nextStart = AppUtils2.first(nextPrograms).getStartDate();
                    // Mirror of the front side: this list is extended from end to nextSlotTime
                    // when it ends early, and the next list gets the span from the later of
                    // nextSlotTime and end up to its first start; only the latter marks slot + 1.
                    if (nextStart != end) {
                        long j = nextSlotTime;
                        if (end < j) {
                            declaredField.loadPrograms(channel, channelIndex, (int) end, nextSlotTime, list, AppUtils2.sizeOf(list));
                        }
                        if (nextStart > Math.max(j, end)) {
                            Math.max(j, end);
                            declaredField.loadPrograms(channel, channelIndex, (int) Math.max(j, end), (int) nextStart, nextPrograms, 0);
                            set.add(Integer.valueOf(slot + 1));
                        }
                    }
                } else if (nextSlotTime > end && declaredField.exceedsThreshold((nextSlotTime - end))) {
                    declaredField.loadPrograms(channel, channelIndex, (int) end, nextSlotTime, list, AppUtils2.sizeOf(list));
                }

                // drop duplicated programs and fetch the ones missing between consecutive programs
                List<ProgramUI> missingPrograms = new ArrayList<>();
                Set<String> programKeys = new HashSet<>();
                AppUtils2.sizeOf(list);

                Iterator<ProgramUI> iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ProgramUI program = iterator.next();
                    if (program != null) {
                        // Programs are compared by ProgramUtils.getProgramKey, so a later program
                        // with a key already seen is removed while the first one stays.
                        String programKey = ProgramUtils.getProgramKey((Program) program.mAsset);
                        if (programKeys.contains(programKey)) {
                            iterator.remove();
                            channel.getEpgId();
                            AppUtils2.sizeOf(list);
                        } else {
                            programKeys.add(programKey);
                            // start now tracks the end of the previous kept program; a kept
                            // program starting later leaves a hole that is fetched from
                            // ContentUtils for this channel's EPG id. Null entries are skipped and
                            // do not move start.
                            if (start < program.getStartDate()) {
                                channel.getEpgId();
                                program.getStartDate();
                                missingPrograms.addAll(ContentAssetUI.toProgramUIs(ContentUtils.fetchPrograms(channel.getEpgId(), (int) start, (int) program.getStartDate(), false), ChannelNumberCategory.of(channel)));
                            }
                            start = program.getEndDate();
                        }
                    }
                }
                if (!AppUtils2.isNullOrEmpty(missingPrograms)) {
                    list.addAll(missingPrograms);
                    channel.getEpgId();
                    AppUtils2.sizeOf(list);
                    // Fetched programs are appended at the end, so the list is sorted again with
                    // ProgramStartComparator before it is stored.
                    Collections.sort(list, ProgramStartComparator.INSTANCE);
                }
                channel.getEpgId();
                AppUtils2.sizeOf(missingPrograms);
            }
            slotPrograms.addAll(list);
            // The slot's entry is replaced by a fresh ProgramList holding the merged list.
            pl.set(slot, slotPrograms);

            // remove empty placeholders covered by the end of the previous slot
            ProgramList currentPrograms = AppUtils2.getOrDefault(pl, slot, new ProgramList(Collections.emptyList()));
            List<ProgramUI> previousSlotPrograms = AppUtils2.getOrDefault(pl, slot - 1, new ProgramList(Collections.emptyList()));
            if (!AppUtils2.isNullOrEmpty(previousSlotPrograms) && !AppUtils2.isNullOrEmpty(currentPrograms)) {
                long previousEnd = AppUtils2.last(previousSlotPrograms).getEndDate();
                // Trimming applies only when the previous slot's last program ends after this
                // slot's start time. Leading empty programs starting before that end are removed,
                // stopping at the first real program or one starting at or after it.
                if (previousEnd > ((int) RealmHelpers.slotToTime(slot, declaredField.startSlot, declaredField, 1000L))) {
                    Iterator<ProgramUI> currentIterator = currentPrograms.iterator();
                    long removedEnd = -1;
                    while (true) {
                        if (!currentIterator.hasNext()) {
                            break;
                        }
                        ProgramUI program = currentIterator.next();
                        if (!program.isEmptyProgram() || program.getStartDate() >= previousEnd) {
                            break;
                        } else {
                            program.getEndDate();
                            removedEnd = program.getEndDate();
                            currentIterator.remove();
                        }
                    }
                    // If the removed placeholders reached past the previous end, that remainder
                    // goes back to loadPrograms at position 0: a previous end of 3900 and a
                    // removed placeholder ending at 4200 give 3900 to 4200.
                    if (removedEnd != -1 && removedEnd > previousEnd) {
                        declaredField.loadPrograms(channel, channelIndex, (int) previousEnd, (int) removedEnd, currentPrograms, 0);
                    }
                }
            }
            // remove empty placeholders of the next slot covered by the end of this slot
            ProgramList nextSlotPrograms = AppUtils2.getOrDefault(pl, slot + 1, new ProgramList(Collections.emptyList()));
            if (!AppUtils2.isNullOrEmpty(currentPrograms) && !AppUtils2.isNullOrEmpty(nextSlotPrograms)) {
                long currentEnd = AppUtils2.last(currentPrograms).getEndDate();
                if (currentEnd > ((int) RealmHelpers.slotToTime(slot + 1, declaredField.startSlot, declaredField, 1000L))) {
                    Iterator<ProgramUI> nextIterator = nextSlotPrograms.iterator();
                    long removedEnd = -1;
                    while (true) {
                        if (!nextIterator.hasNext()) {
                            break;
                        }
                        ProgramUI program = nextIterator.next();
                        if (!program.isEmptyProgram() || program.getStartDate() >= currentEnd) {
                            break;
                        } else {
                            program.getEndDate();
                            removedEnd = program.getEndDate();
                            nextIterator.remove();
                        }
                    }
                    // Any removal in the next slot marks it for a badge refresh, even when nothing
                    // is reloaded into it.
                    if (removedEnd != -1) {
                        set.add(Integer.valueOf(slot + 1));
                        if (removedEnd > currentEnd) {
                            declaredField.loadPrograms(channel, channelIndex, (int) currentEnd, (int) removedEnd, nextSlotPrograms, 0);
                            set.add(Integer.valueOf(slot + 1));
                        }
                    }
                }
            }

            for (Integer updatedSlot : set) {
                int intValue = updatedSlot.intValue();
                int slotOffset = intValue - declaredField.startSlot;
                TvGuideView view = declaredField.view;
                // viewSlot and cacheSlot both equal the marked slot again; slotOffset is the block
                // offset the badge request carries.
                int viewSlot = declaredField.startSlot + slotOffset;
                ProgramRenderer programRenderer = view.programRenderer;
                if (programRenderer != null) {
                    final app.tvguide.style.ProgramRenderer renderer = (app.tvguide.style.ProgramRenderer) programRenderer;
                    Channel rendererChannel = AppUtils2.getOrNull(((TvGuidePageCache) renderer.dataSource).programs, channelIndex);
                    // The renderer is notified only when its own data source has a channel at this
                    // index.
                    if (rendererChannel != null) {
                        renderer.badgeSubject.onNext(new app.tvguide.style.ProgramRenderer.TaggedRange<>(channelIndex, rendererChannel.getId(), viewSlot));
                    }
                }

                int cacheSlot = declaredField.startSlot + slotOffset;
                List<ProgramUI> programs = declaredField.getPrograms(channelIndex, cacheSlot);
                Iterator<ProgramUI> it = programs.iterator();
                // Badges of the slot's cached programs are reset to null before the new request is
                // made.
                while (it.hasNext()) {
                    it.next().setBadges(null);
                }
                Channel slotChannel = AppUtils2.getOrNull(declaredField.programs, channelIndex);

                final BadgeSupportViewModel viewModel = declaredField.viewModel;
                Integer offset = slotOffset;
                List<Channel> channels = slotChannel != null ? Collections.singletonList(slotChannel) : new ArrayList<>();
                TvGuideCategory slotCategory = new TvGuideCategory(channelIndex, offset, programs);
                viewModel.loadBadges(slotCategory, programs, channels, false, RecordingStatusRules.typesWithRestart, false);
            }
            AppUtils2.sizeOf(list);
        }
    }
}
