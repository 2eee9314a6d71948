/*
 * Loads entitlement data for a list of keys when subscribed. A request is made only when the key
 * list is non-empty and the entitlements feature is enabled. In that case MapFetchTask, run inside
 * a retry request, fills the StringMapResult and completes the emitter. In every other case the
 * Single completes at once with success true and an empty map.
 */
package app.api.request;

import app.access.control.AccessControlManager;
import app.catalog.PurchaseProduct;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class EntitlementsLoader implements io.reactivex.SingleOnSubscribe
{
	public final MetadataService repository;
	public final List keys;

	@Override
	public final void subscribe(io.reactivex.SingleEmitter emitter)
	{
		MetadataService repository = this.repository;
		List keys = this.keys;
		Objects.requireNonNull(repository);
		MetadataService.StringMapResult result = new MetadataService.StringMapResult();
		if ((keys != null) && (!keys.isEmpty()) && (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS)))
		{
			repository . new RetryRequest(true, new MapFetchTask(repository, keys, result, emitter), true).execute();
			// Returning here keeps the empty-map result below from also being emitted.
			return;
		}
		HashMap<String, PurchaseProduct> map = new HashMap<>();
		result.success = true;
		result.values = map;
		emitter.onSuccess(result);
	}

	public EntitlementsLoader(MetadataService repository, List keys)
	{
		this.repository = repository;
		this.keys = keys;
	}
}
