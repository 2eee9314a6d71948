/*
 * Decides where the On Now channels come from after a cache reload finishes. It uses the three
 * flags captured when the consumer was created, and every path ends in one shared OnNowCallback.
 * Without the cache flag it loads from the view model and passes the force flag through. With it,
 * a force flag still reloads. Otherwise it uses the cached channels, or on an empty cache reports
 * an error, clears the cache and loads without forcing.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.result.request.ErrorListResult;
import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.ListRequestType;
import app.catalog.ParentalOption;
import app.settings.AppUtils2;
import app.catalog.list.Channel;


import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the channels either from the network or from the in-memory channel cache, depending on
 * the flags it was created with.
 */
public final class ReloadCacheConsumer implements Consumer {
	public final TLMOnNowViewModel viewModel;
	public final boolean forceReload;
	public final boolean useCache;
	public final boolean isFirstPage;

	@Override
	public final void accept(Object obj) {
		TLMOnNowViewModel tLMOnNowViewModel = this.viewModel;
		boolean z = this.forceReload;
		boolean z2 = this.useCache;
		boolean z3 = this.isFirstPage;
		ErrorListResult errorListResult = (ErrorListResult) obj;
		Intrinsics.checkNotNullParameter(tLMOnNowViewModel, "this$0");
		Intrinsics.checkNotNullParameter(errorListResult, "reloadCacheResponse");
		// One callback, created with the force and first-page flags, serves every branch, so all
		// outcomes reach the same handler.
		OnNowCallback onNowCallback = new OnNowCallback(tLMOnNowViewModel, z, z3);
		if (z2) {
			List<Channel> channels = tLMOnNowViewModel.stateStore.groups;
			// The cached list is prepared in place before any branch reads it.
			AppUtils2.prepareList(channels);
			if (z) {
				// The force flag wins over the cache: useCache=true with forceReload=true still
				// asks loadChannels for a forced load.
				tLMOnNowViewModel.loadChannels(onNowCallback, true);
			} else if (AppUtils2.isNullOrEmpty(channels)) {
				// The error message for the channel request in the TV guide category is resolved
				// up front, for posting if no channels can be found.
				ErrorHolder errorHolder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.tvGuide);
				ArrayList<app.catalog.Channel> networkChannels = new ArrayList<>();
				if (!AppUtils2.isNullOrEmpty(networkChannels)) {
					List<Channel> wrappedChannels = Channel.wrapAll(networkChannels);
					AppUtils2.prepareList(wrappedChannels);
					tLMOnNowViewModel.stateStore.setChannels(wrappedChannels);
					Intrinsics.checkNotNullExpressionValue(wrappedChannels, "networkChannels");
					onNowCallback.onSuccess(wrappedChannels);
				} else {
					// The error is posted first. The cache is then set to an empty list and a
					// non-forced load is started, so the screen can still fill in if the network
					// answers.
					tLMOnNowViewModel.errorLiveData.postValue(errorHolder);
					tLMOnNowViewModel.stateStore.setChannels(new ArrayList<>());
					tLMOnNowViewModel.loadChannels(onNowCallback, false);
				}
			} else {
				Intrinsics.checkNotNullExpressionValue(channels, "topChannels");
				// A non-empty cache goes straight to the callback without a network request. For
				// example, three cached channels reach onSuccess as they are.
				onNowCallback.onSuccess(channels);
			}
		} else {
			// Without the cache flag the force flag is passed straight through to loadChannels.
			tLMOnNowViewModel.loadChannels(onNowCallback, z);
		}
	}

	public ReloadCacheConsumer(TLMOnNowViewModel viewModel, boolean forceReload, boolean useCache, boolean isFirstPage) {
		this.viewModel = viewModel;
		this.forceReload = forceReload;
		this.useCache = useCache;
		this.isFirstPage = isFirstPage;
	}
}
