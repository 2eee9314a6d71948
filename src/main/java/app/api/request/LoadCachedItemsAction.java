/*
 * When subscribed, it starts a chain of metadata fetches. It takes the first key off the list and
 * passes the emitter, an empty map, the remaining keys and that key to
 * MetadataService.fetchMetadata. With a null or empty list it completes at once with a successful
 * TypedMapResult wrapping the empty map.
 */
package app.api.request;

import app.catalog.SubscriptionType;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class LoadCachedItemsAction implements io.reactivex.SingleOnSubscribe
{
	public final MetadataService service;
	public final List keys;

	@Override
	public final void subscribe(io.reactivex.SingleEmitter emitter)
	{
		MetadataService service = this.service;
		List keys = this.keys;
		Objects.requireNonNull(service);
		HashMap<String, SubscriptionType> map = new HashMap<>();
		if ((keys != null) && (!keys.isEmpty()))
		{
			// remove(0) changes the caller's list: with keys [a, b, c], the fetch gets a and the
			// list [b, c], so a second subscription would start from b.
			String key = (String)keys.remove(0);
			service . fetchMetadata(emitter, map, keys, key);
			return;
		}
		MetadataService.TypedMapResult result = new MetadataService.TypedMapResult(map);
		result.success = true;
		emitter.onSuccess(result);
	}

	public LoadCachedItemsAction(MetadataService service, List keys)
	{
		this.service = service;
		this.keys = keys;
	}
}
