package app.content.provider;

import android.text.TextUtils;

import app.access.control.ApiConstants;
import app.api.request.FavoritesService;
import app.catalog.RetryCounter;
import app.catalog.sync.ChangeUserPinMapper;
import app.catalog.sync.PinChangeMapper;
import app.catalog.sync.SessionRepository;
import app.data.handler.LoginHandler;
import app.catalog.ErrorHolder;
import app.result.request.ItemResult;
import app.result.request.UserDataResult;
import app.settings.AppUtils2;
import app.settings.ProgramUtils;
import app.tv.track.menu.TrackMenuBuilder;

/**
 * Provider class supports method calls which change and retrieve pin data
 */
public class PinManager implements LoginHandler {

    /**
     * Method loads the default list from the session repository
     */
    public io.reactivex.Single<UserDataResult> loadPinStatus() {
        SessionRepository repository = TrackMenuBuilder.createKidsProvider();
        return repository.loadDefaultList();
    }

    /**
     * Configure pin for selected user.
     */
    public io.reactivex.Single<ItemResult> changePin(String previousPin, boolean updatePin) {
        SessionRepository repository = TrackMenuBuilder.createKidsProvider();
        ItemResult status = new ItemResult();
        io.reactivex.Single<ItemResult> result = null;
        String defaultSiteGuid = ProgramUtils.getDefaultSiteGuid();

        // Without a default site guid, no request is made and the result carries only the error
        // message.
        if (TextUtils.isEmpty(defaultSiteGuid)) {
            //default data could not be extracted, show error
            ErrorHolder errorMessage = ApiConstants.resolveMessageForType(
                    ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, ApiConstants.PinErrorType.missingDefaultUserData);
            repository.applyError(status, null, errorMessage);
            result = new io.reactivex.internal.operators.single.SingleJust<>(status);

        } else {

            // Falls back to the repository's user data when no user site guid is stored.
            String userSiteGuid = AppUtils2.getUserSiteGuid();
            if (TextUtils.isEmpty(userSiteGuid)) {
                userSiteGuid = repository.createLogger(true).getSiteGuid();
            }

            //when the selected user is not the default user, switch to the default user first and back afterwards
            io.reactivex.Single loginDefaultStep = null;
            io.reactivex.Single loginStep = null;
            // Both switch steps stay null when the selected user is the default user.
            if (!defaultSiteGuid.equals(userSiteGuid)) {
                //observable to switch to the default user
                loginDefaultStep = repository.switchSite(defaultSiteGuid, null);
            }

            if (!defaultSiteGuid.equals(userSiteGuid)) {
                //observable to switch back to the selected user
                loginStep = repository.switchSite(userSiteGuid, new RetryCounter());
            }

            // The pin is checked with the previous pin, and the switch-back step is handed to the
            // mapper; it may be null.
            io.reactivex.Single<ItemResult> validStep = ((FavoritesService) repository.gateway).requestProfiles("PurchasePIN", previousPin)
                    .flatMap(new PinChangeMapper(repository, updatePin, status, previousPin, loginStep));

            if (loginDefaultStep != null) {
                // Wrapping here makes the switch to the default user the first step, with the pin
                // step chained inside it.
                validStep = loginDefaultStep.flatMap(new ChangeUserPinMapper(repository, defaultSiteGuid, validStep, status));
            }

            result = validStep;
        }

        return result;
    }
}
