/*
 * Adapts one channel's EPG lookup to an RxJava Single. Each subscription passes the stored
 * channel, time range and cache key to EpgFetcher.fetchEpgForChannel, starting at page 0, and that
 * method delivers the EpgMapResult through the emitter.
 */
package app.api.request;

public final class EpgFetchAction implements io.reactivex.SingleOnSubscribe<EpgFetcher.EpgMapResult> {

	public final EpgFetcher fetcher;
	public final int channelId;
	public final long fromDate;
	public final String cacheKey;
	public final long toDate;

	@Override
    public final void subscribe(io.reactivex.SingleEmitter<EpgFetcher.EpgMapResult> emitter) {
		this.fetcher.fetchEpgForChannel(emitter, this.channelId, this.fromDate, this.toDate, 0,
			this.cacheKey);
	}

	public EpgFetchAction(EpgFetcher fetcher, int channelId, long fromDate, long toDate, String cacheKey) {

		this.fetcher = fetcher;
		this.channelId = channelId;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.cacheKey = cacheKey;
	}
}
