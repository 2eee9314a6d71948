/*
 * Bridges two async steps of the next-episode flow, so the holder and source captured here must be
 * the ones that NextEpisodeMapper expects for the refreshed items.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.content.merge.ApiRequest;
import app.content.provider.ItemUpdater;
import app.data.handler.HandlerRegistry;
import app.data.handler.PlaybackHandler;
import app.settings.AppUtils2;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Refreshes the items of a loaded program holder through the playback handler, then continues with
 * NextEpisodeMapper using the same repository, holder and source.
 */
public final class EpisodeRefreshMapper implements Function {
    public final NextEpisodeRepository repository;
    public final ContentItem source;

    public EpisodeRefreshMapper(NextEpisodeRepository repository, ContentItem source) {
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        NextEpisodeRepository repository = this.repository;
        ContentItem source = this.source;
        NextEpisodeRepository.ProgramResultHolder holder = (NextEpisodeRepository.ProgramResultHolder) obj;
        // The registry's recording handler is cast to ItemUpdater below, so it must implement that
        // interface, otherwise apply throws ClassCastException.
        PlaybackHandler handler = HandlerRegistry.getRecordingHandler();
        ApiRequest.RequestMode mode = ApiRequest.RequestMode.NORMAL;
        List<ContentItem> items = holder.items;
        // The language is read each time apply runs, not at construction, so a change of language
        // between building the chain and running it is picked up.
        String languageCode = AppUtils2.getLanguageCode();
        return ((ItemUpdater) handler).update(mode, items, languageCode)
                .flatMap(new NextEpisodeMapper(repository, holder, source));
    }
}
