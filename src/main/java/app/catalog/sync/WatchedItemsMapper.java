/*
 * Keeps the channels, in `epgIds` order, that have a non-dummy program running at the current NTP
 * time, using a map from EPG id to program lists. The matching channels are returned in a
 * `ChannelListResponse`. Any exception is recorded on that response through the repository.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.access.control.NtpClock;
import app.catalog.Channel;
import app.catalog.Item;
import app.catalog.Program;
import app.remote.response.guide.ChannelListResponse;

import io.reactivex.functions.Function;

public final class WatchedItemsMapper implements Function {

	public final ChannelGuideRepository filter;

	public final List epgIds;

	public WatchedItemsMapper(ChannelGuideRepository epgRepository2, List list) {
		this.filter = epgRepository2;
		this.epgIds = list;
	}

	@Override
	public final Object apply(Object obj) {
		Map map = (Map) obj;
		ChannelListResponse response = new ChannelListResponse();
		// Channels are assigned only after the loop. An empty map leaves them unset; any
		// exception marks the response failed.
		try {
			// Time is read once, so every channel is judged against the same instant.
			long now = NtpClock.getInstance().currentTimeMillis();
			if (!map.isEmpty()) {
				map.size();
				ArrayList list = new ArrayList<>();
				Iterator iterator = this.epgIds.iterator();
				// Оставляем каналы, у которых есть идущая сейчас программа
				while (iterator.hasNext()) {
					// Every element of `epgIds` is cast to `Channel`; an element of another type
					// throws and is recorded as the response's error.
					Item channel = (Channel) iterator.next();
					List programs = (List) map.get(channel.epgId);
					if (programs != null) {
						for (Program program : (List<Program>) programs) {
							if (!program.isDummy() && this.filter.isOngoing(now, program.duration, program.startDate)) {
								list.add(channel);
								// Stops at the first ongoing program, so a channel is added once
								// per appearance in `epgIds`.
								break;
							}
						}
					}
				}
				response.channels = list;
			}
		} catch (Exception e) {
			filter.applyError(response, e, null);
		}
		return response;
	}
}
