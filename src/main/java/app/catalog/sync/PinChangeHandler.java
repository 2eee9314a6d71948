package app.catalog.sync;

import app.access.control.ApiConstants;
import app.result.BaseResult;
import app.result.request.ItemResult;
import app.result.request.SetProfileResult;

import java.util.Objects;

public final class PinChangeHandler implements g.a.u.f_2<Object, Object> {

    public final SessionRepository handler;
    public final ItemResult pinRequest;

    public PinChangeHandler(SessionRepository sessionRepository, ItemResult itemResult) {
        this.handler = sessionRepository;
        this.pinRequest = itemResult;
    }

    /**
     * Both branches emit the pin item and never an error signal. On failure the item first
     * receives the error and a message resolved for the set-pin request, so callers must inspect
     * the item.
     */
    @Override
    public final Object apply(Object obj) {
        BaseRepository2 repository = this.handler;
        ItemResult setPinItem = this.pinRequest;
        BaseResult baseResult = (SetProfileResult) obj;
        Objects.requireNonNull(repository);
        if (!baseResult.success) {
            Throwable th = baseResult.throwable;
            repository.applyError(setPinItem, th, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin", th));
            return new g.a.v.e.d.j_2<>(setPinItem);
        }
        Objects.requireNonNull(setPinItem, "item is null");
        return new g.a.v.e.d.j_2<>(setPinItem);
    }
}
