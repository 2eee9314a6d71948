/*
 * Finds the program airing now on one channel, walking backward through the schedule one window at
 * a time. The program list for the channel is scanned until a live program is found or a program
 * starting in the future is reached. If none is found and `pageIndex` has not passed `maxPages`,
 * the same loader fetches the preceding window of equal length with the next page index. Otherwise
 * it emits a `ChannelEpgResult` holding either the live program or an empty list.
 */
package app.catalog.sync;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.api.request.EpgFetcher;
import app.catalog.Program;
import app.settings.FeatureToggles;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class EpgPageFunction implements Function {

	public final EpgLoader repository;

	public final Integer channelId;

	public final int pageIndex;

	public final int maxPages;

	public final long endTime;

	public final long startTime;

	public final int pageSize;

	public final int limit;

	/**
	 * The first long is the window end and the second the window start.
	 */
	public EpgPageFunction(EpgLoader channelsRepository, Integer num, int i, int i2, long j, long j2, int i3, int i4) {
		this.repository = channelsRepository;
		this.channelId = num;
		this.pageIndex = i;
		this.maxPages = i2;
		this.endTime = j;
		this.startTime = j2;
		this.pageSize = i3;
		this.limit = i4;
	}

	@Override
	public final Object apply(Object obj) {
		EpgFetcher.EpgMapResult result = (EpgFetcher.EpgMapResult) obj;
		Program program = null;
		// A failed or null result, or one with no map, is handled like a channel with no live
		// program, so the search moves on to the earlier window.
		if (result != null && result.success && result.getChannelEpgs() != null) {
			List<Program> programs = (List) result.getChannelEpgs().get(this.channelId);
			if (programs != null) {
				Iterator<Program> iterator = programs.iterator();
				Program candidate;
				// Ищем текущую программу, пока не дошли до будущих
				do {
					if (!iterator.hasNext()) {
						break;
					}
					candidate = iterator.next();
					// The live check comes before the future check, so the scan ends on the first
					// program that is either live or starts in the future.
					if (FeatureToggles.isLiveNow(candidate)) {
						program = candidate;
						break;
					}
				} while (!FeatureToggles.isItemStartInFuture(candidate));
			}
		}
		Single single;
		// The bound is inclusive: with `pageIndex` 3 and `maxPages` 3 one more fetch runs with
		// index 4, and at index 4 the search stops.
		if (program == null && this.pageIndex <= this.maxPages) {
			// Сдвигаем интервал назад на его длительность
			long duration = this.endTime - this.startTime;
			single = this.repository.fetchEpgPage(this.channelId, this.startTime - duration, this.endTime - duration,
					this.pageSize, this.limit, this.pageIndex + 1, this.maxPages);
		} else {
			HashMap map = new HashMap<>();
			map.put(this.channelId, program != null ? Collections.singletonList(program) : Collections.emptyList());
			// The result carries the window of the last attempt, not the first one requested.
			EpgLoader.ChannelEpgResult channelEpg = new EpgLoader.ChannelEpgResult(this.channelId, this.startTime, this.endTime, map);
			single = new SingleJust<>(channelEpg);
		}
		return single;
	}
}
