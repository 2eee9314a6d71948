/*
 * Volley listener that turns an EpgChannelList of MediaObjects into ContentItems for an
 * EpgListResult. Each media object is mapped with a formatter for the pattern
 * yyyy-MM-dd'T'HH:mm:ss and the selected menu language. Objects for which the mapper returns null
 * are dropped. A null response instead fails the result with an InvalidResponseException, and the
 * emitter is completed with onSuccess on both paths.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.ContentItem;
import app.catalog.ListRequestType;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.EpgChannelList;
import app.tvapi.model.MediaObject;

import org.joda.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecordingsListCallback implements com.android.volley.Response.Listener
{
	public final EpgFetcher.EpgListResult result;
	public final io.reactivex.SingleEmitter callback;

	@Override
	public final void onResponse(Object response)
	{
		EpgFetcher.EpgListResult result = this.result;
		io.reactivex.SingleEmitter emitter = this.callback;
		EpgChannelList channelList = (EpgChannelList)response;
		if (channelList != null)
		{
			DateTimeFormatter formatter = ContentUtils.createFormatter("yyyy-MM-dd'T'HH:mm:ss");
			new ArrayList<>();
			ArrayList<ContentItem> items = new ArrayList<>();
			String s = AppSettings.getMenuLanguageSelected();
			Iterator<MediaObject> iterator = ((ArrayList<MediaObject>)channelList).iterator();
			// The loop ends only through the return, once the iterator is exhausted.
			while (true)
			{
				if (!iterator.hasNext())
				{
					// Both counts given to setResult are the size of the response, not the number
					// of mapped items: 10 objects of which 2 map to null give 10, eight items, and
					// 10.
					result.setResult(channelList.size(), items, channelList.size());
					emitter.onSuccess(result);
					return;
				}
				MediaObject recording = iterator.next();
				ContentItem item = MenuItemMapper.mapTagItem(recording, null, formatter, null, null, s);
				if (item != null) {
					items.add(item);
				}
			}
		}
		// Reached only when the response is null.
		InvalidResponseException exception = new InvalidResponseException();
		result.success = false;
		result.error = exception;
		result.result = null;
		emitter.onSuccess(result);
	}

	public RecordingsListCallback(EpgFetcher.EpgListResult result, io.reactivex.SingleEmitter callback)
	{
		this.result = result;
		this.callback = callback;
	}
}
