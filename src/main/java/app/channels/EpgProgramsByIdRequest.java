package app.channels;

import app.content.merge.BaseApiRequest;
import app.catalog.sync.DetailsMapper;
import app.catalog.sync.ChannelPageLoader;
import app.kaltura.request.ServiceLocator;
import app.api.request.EpgFetcher;
import app.api.request.EpgRequestTask;
import app.data.handler.HandlerRegistry;
import app.data.handler.SettingsHandler;
import app.remote.response.guide.SwooshItemsResponse;

import java.util.List;
import java.util.Objects;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

/**
 * Request for getting the information for a list of programs from a list of given program ids
 */
public class EpgProgramsByIdRequest extends BaseApiRequest {
    //region Fields
    /**
     * The list of program ids for which we want all the information
     */
    private List<Integer> epgProgramIds;

    private Disposable disposable;
    //endregion


    //region Constructor

    /**
     * Constructor
     *
     * @param initObj        The init object request
     * @param epgProgramIds The list with the program ids for the request
     */
    public EpgProgramsByIdRequest(final String initObj, final List<Integer> epgProgramIds) {
        super(initObj, "GetEPGProgramsByIdRequest");
        this.epgProgramIds = epgProgramIds;
    }
    //endregion

    @Override
    public void execute() {
        // The base setup runs before the data source is read.
        super.execute();

        SettingsHandler settingsHandler = HandlerRegistry.getSettingsHandler();
        List<Integer> programIds = this.epgProgramIds;
        // Only null-checked: fails fast with a NullPointerException when no settings handler is
        // registered.
        Objects.requireNonNull(settingsHandler);
        // The data source must be an EpgFetcher; any other type throws ClassCastException here.
        EpgFetcher epg = (EpgFetcher) ServiceLocator.getConfigProvider();
        Objects.requireNonNull(epg);
        EpgRequestTask request = new EpgRequestTask(epg, programIds);

        // The subscription is kept in the disposable field so onProgramsLoaded can dispose it once
        // a result is handled.
        disposable = new SingleCreate<EpgFetcher.EpgListResult>(request)
                .map(DetailsMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onProgramsLoaded,
                        throwable -> logError(new SwooshItemsResponse(), throwable));
    }

    @Override
    public void onFinish() {
        logError(new SwooshItemsResponse(), mThrowable);
    }

    public void onProgramsLoaded(ChannelPageLoader.ItemsPageResult pageResult){
        // Both outcomes dispose the subscription after notifying, once it has been assigned.
        // A failure reports mThrowable, not a cause taken from pageResult.
        if(pageResult.success) {
            logSuccess(new SwooshItemsResponse(pageResult.getItems()));
            if (disposable != null) disposable.dispose();

        } else {
            logError(new SwooshItemsResponse(), mThrowable);
            if (disposable != null) disposable.dispose();
        }
    }
}
