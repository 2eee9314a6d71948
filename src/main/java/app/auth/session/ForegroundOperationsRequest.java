/*
 * Runs a chain of refresh steps in a fixed order: clock sync, login validation, user data download
 * and menu download. execute() picks the steps through scheduleOperation(), which drops any step
 * whose condition does not hold, and then starts the first one. Each started step records its
 * request tag in operations. The matching event bus handler consumes that tag and reports to
 * onOperationDone(), which either starts the next queued step or calls finish(). The first failure
 * ends the chain with an error, and finish() unregisters this object from the event bus.
 */
package app.auth.session;

import android.text.TextUtils;

import app.access.control.AppStrings;
import app.access.control.EventDispatcher;
import app.access.control.NtpClock;
import app.catalog.DeviceType;
import app.catalog.UserProfile;
import app.content.merge.ApiRequest;
import app.content.merge.RequestSession;
import app.device.registration.ForcedGetMenuRequest;
import app.device.registration.GetMenuRequest;
import app.remote.response.kaltura.MenuResponse;
import app.result.BaseResult;
import app.result.NtpSyncResult;
import app.result.request.AuthorizationResult;
import app.result.request.EntriesResult;
import app.result.request.WrappedResult;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SessionUtils;
import app.task.core.RequestFactory;
import app.task.impl.DefaultRequestFactory;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ForegroundOperationsRequest extends ProfileRequest {

    /**
     * When false, GET_USERDATA is never scheduled, and because GET_MENU depends on it, the menu is
     * never fetched either.
     */
    private final boolean checkUserData;
    /**
     * Queue of pending steps in run order; the head is the step in progress, and each step is
     * removed when it completes.
     */
    private final List<Operation> operationsToRun = new ArrayList<>();
    /**
     * Tags of requests in flight. It is synchronized because the result handlers run on background
     * threads, and removing a tag both matches a reply and consumes it, so a repeated reply is
     * ignored.
     */
    private final List<String> operations = Collections.synchronizedList(new ArrayList<>());
    private final long startTime = System.currentTimeMillis();
    /**
     * When non-empty, its steps are scheduled in its own order instead of the built-in chain.
     */
    private List<Operation> requestedOperations = new ArrayList<>();
    /**
     * Null runs the whole chain; otherwise the chain starts at this step and includes every later
     * one.
     */
    private Operation startFromOperation;
    private long operationStartTime = startTime;
    /**
     * Master profile taken from the user data reply and passed to the success result; it stays
     * null if the reply had no master profile.
     */
    private UserProfile newProfileData;

    public ForegroundOperationsRequest(String sessionId, boolean checkUserData, Operation operation) {
        super(sessionId, "ForegroundOperationsRequest");
        this.checkUserData = checkUserData;
        this.startFromOperation = operation;
    }

    public final void scheduleOperation(Operation op) {
        Operation toAdd = null;
        switch (op) {
            case CLOCK_SYNC:
                toAdd = Operation.CLOCK_SYNC;
                break;
            case VALIDATE_LOGIN:
                // Login is validated only when a user is selected.
                if (!TextUtils.isEmpty(AppUtils2.getSelectedUserId())) {
                    toAdd = Operation.VALIDATE_LOGIN;
                }
                break;
            case GET_USERDATA:
                if (checkUserData) {
                    // Data counts as outdated only when a timestamp is known (not -1) and is more
                    // than 600 seconds older than NTP time; with NTP at 10000, a value of 9300 is
                    // outdated and 9500 is not.
                    long lastUserTs = AppStrings.getInstance().lastTimestamp;
                    boolean dataOutdated = lastUserTs != -1 && lastUserTs <
                            NtpClock.getState().getSeconds() - 600L;
                    if (dataOutdated) {
                        toAdd = Operation.GET_USERDATA;
                    }
                }
                break;
            case GET_MENU:
                // The menu is fetched only after user data, so GET_MENU must be scheduled after
                // GET_USERDATA to be kept.
                if (operationsToRun.contains(Operation.GET_USERDATA)) {
                    toAdd = Operation.GET_MENU;
                }
                break;
            default:
                break;
        }
        if (toAdd != null) {
            operationsToRun.add(toAdd);
        }
    }

    /**
     * Callback that notifies completion of an operation
     *
     * @param operation Operation that was executed
     * @param success   {@code true} on operation success or {@code false} otherwise
     * @param result    Result of the operation
     */
    public final synchronized void onOperationDone(Operation operation, boolean success, BaseResult result) {
        System.currentTimeMillis();

        // A step that is not queued, such as a late reply after a failure, is ignored here.
        if (operationsToRun.remove(operation)) {

            // On failure the remaining queued steps are never started.
            if (!success) {
                finish(operation, result);
            } else {
                if (operationsToRun.isEmpty()) {
                    // A null operation tells finish() to log success.
                    finish(null, result);
                } else {
                    // launch next operation
                    startOperation(operationsToRun.get(0));
                }
            }
        }

    }

    /**
     * Start the given operation
     *
     * @param operation Operation to be started
     */
    public final void startOperation(Operation operation) {
        long start = System.currentTimeMillis();
        // operationStartTime is reset each time a step begins.
        operationStartTime = start;
        switch (operation) {
            // The clock step registers a new RequestSession, and it is recognised as done only
            // when an NtpSyncResult carries that session id as its message.
            case CLOCK_SYNC:
                RequestSession session = new RequestSession();
                // Each tag is recorded before the request is dispatched, so a reply that arrives
                // at once can still be matched.
                operations.add(session.sessionId);
                EventDispatcher.register(session);
                break;
            case VALIDATE_LOGIN:
                // The cast and null check throw before any request is sent if the factory is
                // missing or is another type.
                Objects.requireNonNull((DefaultRequestFactory) RequestFactory.getInstance());
                ApiRequest validateLoginRequest = new ValidateLoginRequest(SessionUtils.newSessionId());
                operations.add(validateLoginRequest.mTag);
                EventDispatcher.enqueueRequest(validateLoginRequest);
                break;
            case GET_USERDATA:
                // Ids that cannot be parsed become -1; selected "12" with default "5" gives [12,
                // 5], while "12" and "12" give [12].
                int selectedUserId = ContentUtils.parseIntOrDefault(AppUtils2.getSelectedUserId(), -1);
                int defaultUserId = ContentUtils.parseIntOrDefault(ProgramUtils.getDefaultSiteGuid(), -1);
                List<Integer> ids = new ArrayList<>(Arrays.asList(selectedUserId, defaultUserId));
                if (selectedUserId == defaultUserId) {
                    ids = Collections.singletonList(selectedUserId);
                }
                ApiRequest usersDataRequest = new UsersDataRequest(SessionUtils.newSessionId(), ids);
                operations.add(usersDataRequest.mTag);
                EventDispatcher.enqueueRequest(usersDataRequest);
                break;
            case GET_MENU:
                RequestFactory requestFactory = RequestFactory.getInstance();
                GetMenuRequest.MenuContext menuContext = GetMenuRequest.MenuContext.PROFILE_DATA_REFRESH;
                Objects.requireNonNull((DefaultRequestFactory) requestFactory);
                ApiRequest menuRequest;
                // TV devices force the menu request; both kinds use the profile refresh context.
                if (DeviceType.TV.equals(VodafoneTVLibApp.deviceType)) {
                    menuRequest = new ForcedGetMenuRequest(SessionUtils.newSessionId(), null, menuContext);
                } else {
                    menuRequest = new GetMenuRequest(SessionUtils.newSessionId(), null, menuContext);
                }
                operations.add(menuRequest.mTag);
                EventDispatcher.enqueueRequest(menuRequest);
                break;
            default:
                // Any other value completes at once as a success.
                onOperationDone(operation, true, null);
        }
    }

    /**
     * Finish the task. Error or success result will be logged depending on the success.
     *
     * @param operation Operation that succeeded or failed
     * @param result    Result to log
     */
    public final void finish(Operation operation, BaseResult result) {
        // Unregistering first stops any further replies from reaching the handlers.
        EventDispatcher.unregister(this);
        if (operation == null) {
            System.currentTimeMillis();
            // The success result carries newProfileData, which may be null.
            logSuccess(new WrappedResult(newProfileData));
        }else {
            System.currentTimeMillis();
            WrappedResult wrapperResult = new WrappedResult(operation, result);
            // The error result carries the failed step and its result together with mThrowable.
            logError(wrapperResult, mThrowable);
        }
    }

    @Override
    public void execute() {
        super.execute();
        // Registration happens before any step starts so that replies can reach the handlers.
        EventDispatcher.registerOnce(this);
        if (requestedOperations.isEmpty()) {
            // A null start point schedules the same chain as CLOCK_SYNC.
            if (startFromOperation == null) {
                scheduleOperation(Operation.CLOCK_SYNC);
                scheduleOperation(Operation.VALIDATE_LOGIN);
                scheduleOperation(Operation.GET_USERDATA);
                scheduleOperation(Operation.GET_MENU);
            } else {
                switch (startFromOperation) {
                    case CLOCK_SYNC:
                        scheduleOperation(Operation.CLOCK_SYNC);
                        scheduleOperation(Operation.VALIDATE_LOGIN);
                        scheduleOperation(Operation.GET_USERDATA);
                        scheduleOperation(Operation.GET_MENU);
                        break;
                    case VALIDATE_LOGIN:
                        scheduleOperation(Operation.VALIDATE_LOGIN);
                        scheduleOperation(Operation.GET_USERDATA);
                        scheduleOperation(Operation.GET_MENU);
                        break;
                    case GET_USERDATA:
                        scheduleOperation(Operation.GET_USERDATA);
                        scheduleOperation(Operation.GET_MENU);
                        break;
                    case GET_MENU:
                        scheduleOperation(Operation.GET_MENU);
                        break;
                    default:
                        break;
                }
            }
        } else {
            operationsToRun.toString();
            for (Operation op :
                    requestedOperations) {
                scheduleOperation(op);
            }
        }
        // An empty queue finishes at once as a success with no result; for example, starting from
        // GET_MENU schedules nothing, because GET_USERDATA is not queued.
        if (!operationsToRun.isEmpty()) {
            startOperation(operationsToRun.get(0));
        } else {
            finish(null, null);
        }
    }

    @Override
    public void onFinish() {
        // Logs an error whose wrapped result has neither an operation nor a result, together with
        // mThrowable.
        logError(new WrappedResult(null, null), mThrowable);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NtpSyncResult event) {
        if (operations.remove(event.message)) {
            // The clock step succeeds when the sync did not fail.
            onOperationDone(Operation.CLOCK_SYNC, !event.syncFailed, event);
        }
    }

    /**
     * Handles the users data result: saves the default user profile and the
     * selected user profile when they are part of the returned entries.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EntriesResult event) {
        if (operations.remove(event.message)) {

            // Profiles are saved only from a successful reply with entries; otherwise the step is
            // only reported.
            if (event.success && event.entries != null && !event.entries.isEmpty()) {

                UserProfile selectedUserProfile = null;
                UserProfile masterProfile = null;

                // A profile whose id is both the selected and the default id fills both variables.
                for (UserProfile profile : event.entries) {
                    if (profile.id.equals(AppUtils2.getSelectedUserId())) {
                        selectedUserProfile = profile;
                    }
                    if (profile.id.equals(ProgramUtils.getDefaultSiteGuid())) {
                        masterProfile = profile;
                    }
                }

                // Update master
                if (masterProfile != null) {
                    saveItem(masterProfile);
                    // The saved master profile becomes the data returned on success.
                    newProfileData = masterProfile;
                }

                if (selectedUserProfile != null) {
                    // The selected profile is saved, its server settings are applied and an event
                    // is sent for it.
                    saveItem(selectedUserProfile);
                    // Notify switcher user change
                    AppStrings.getInstance().applyServerSettings(selectedUserProfile);
                    AppSettings.notifyEvent(selectedUserProfile);
                }
            }

            // The step is reported with the reply's success flag whether or not any profile
            // matched.
            onOperationDone(Operation.GET_USERDATA, event.success, event);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(MenuResponse event) {
        if (operations.remove(event.message)) {
            onOperationDone(Operation.GET_MENU, event.success, event);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(AuthorizationResult event) {
        if (operations.remove(event.message)) {
            onOperationDone(Operation.VALIDATE_LOGIN, event.success, event);
        }
    }

    /**
     * Constant order matches the order in which execute() chains the steps.
     */
    public enum Operation {
        /**
         * Synchronize the NTP clock
         */
        CLOCK_SYNC,
        /**
         * Validate the login of the selected user
         */
        VALIDATE_LOGIN,
        /**
         * Refresh master user data and data of the current selected user.
         */
        GET_USERDATA,
        /**
         * Get latest menu
         */
        GET_MENU
    }


}
