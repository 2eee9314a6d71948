/*
 * Maps an incoming list to a chained request. Item details for the held rail categories are
 * loaded, MetadataListInjector injects the held asset's metadata, and NonLiveFetchMapper then
 * combines the content, the incoming list and the held filters.
 */
package app.playback;

import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import app.catalog.list.ContentAssetUI;
import app.content.provider.RecommendationProvider;
import app.data.handler.HandlerRegistry;

import java.util.List;
import java.util.Objects;

/**
 * Loads the content of the given rails and maps it, together with the
 * received list, for the asset.
 */
public final class RecommendationsFunction implements io.reactivex.functions.Function {
    public final NonLivePlaybackViewModel viewModel;
    public final ContentAssetUI asset;
    public final List categories;
    public final List filters;

    public RecommendationsFunction(NonLivePlaybackViewModel viewModel, ContentAssetUI contentObj, List categories, List filters) {
        this.viewModel = viewModel;
        this.asset = contentObj;
        this.categories = categories;
        this.filters = filters;
    }

    @Override
    public final Object apply(Object o) {
        NonLivePlaybackViewModel model = this.viewModel;
        ContentAssetUI content = this.asset;
        List railCategories = this.categories;
        List railFilters = this.filters;
        List list = (List) o;
        Objects.requireNonNull(model);
        // The incoming list is not read before the flatMap step; it is passed to
        // NonLiveFetchMapper unchanged along with the rail filters, and loadItemDetails is called
        // with false as its second argument.
        return ((RecommendationProvider) HandlerRegistry.getDownloadHandler()).loadItemDetails(railCategories, false).map(new MetadataListInjector(content)).flatMap(new NonLiveFetchMapper(model, content, list, railFilters));
    }
}
