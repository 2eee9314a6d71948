/*
 * Tracks the latest remote-key navigation action for one screen, together with the content in
 * focus, and signals a debounced change stream. handleKey maps a screen and key code to an Action
 * and stamps the time from NtpClock. A key on a screen other than the remembered one first clears
 * all state. dispatch and dispatchWithExtras record the title and content only while the screen
 * matches the one set by the last recognized key. applyContent stores the content and pushes into
 * changeSubject, whose emissions reach an ActionConsumer built with this handler after 3 s with no
 * new pushes.
 */
package app.analytics.actions;

import android.annotation.SuppressLint;
import android.view.KeyEvent;

import app.access.control.NtpClock;
import analytics.events.model.Action;
import analytics.events.model.Screen;
import app.catalog.ContentItem;
import app.catalog.list.AssetUI;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteKeyHandler
{
    /**
     * Every applyContent call pushes true here. Only the value that is followed by 3000 ms of
     * silence is passed on.
     */
    public Subject<Boolean> changeSubject;
    public       Action       lastAction;
    public       String       lastTitle;
    /**
     * Screen of the last key that handleKey mapped to an Action. Null after reset or before any
     * mapped key. dispatch compares against it.
     */
    public       Screen       lastKey;
    public       ContentItem asset;
    public app.catalog.Channel    stream;
    public       String               groupId;
    public       HashMap<String, List<ContentItem>> itemsByGroup;
    public       String               label;
    public       String               tag;
    /**
     * NtpClock time in milliseconds of the last recordAction call. reset sets it to -1.
     */
    public       long                 lastTime;

    /**
     * Silences the lint check for the Disposable that subscribe returns, which is not stored.
     */
    @SuppressLint("CheckResult")
    public RemoteKeyHandler()
    {
        // toSerialized lets onNext arrive from several threads without overlapping calls, which a
        // bare PublishSubject does not guard against.
        changeSubject = PublishSubject.<Boolean>create().toSerialized();
        Scheduler scheduler = Schedulers.computation();
        // Each new value restarts the 3000 ms timer. For example, pushes at 0, 1000 and 2500 ms
        // produce one emission at about 5500 ms.
        changeSubject.debounce(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new ActionConsumer(this));
    }

    /**
     * Clears the remembered screen, the action, the title and all content fields, so nothing from
     * a previous screen reaches the consumer.
     */
    public final void reset()
    {
        lastKey = null;
        lastTime = -1;
        lastAction = null;
        lastTitle = null;
        asset = null;
        stream = null;
        groupId = null;
        itemsByGroup = null;
        label = null;
        tag = null;
    }

    /**
     * Sets the action and its timestamp together. Screen and content are left for the caller and
     * for applyContent.
     */
    public final void recordAction(Action action)
    {
        lastAction = action;
        lastTime = NtpClock.getState().getCurrentTimeMillis();
    }

    /**
     * Same as dispatchWithExtras with a null label and a null tag.
     */
    public void dispatch(Screen screen, String title, AssetUI ui, Channel channel)
    {
        dispatchWithExtras(screen, title, ui, channel, null, null);
    }

    /**
     * Ignored unless a mapped key was seen and the screen is the same one. A call for another
     * screen leaves all state untouched.
     */
    public void dispatchWithExtras(Screen screen,
            String title,
            AssetUI ui,
            Channel channel,
            String label,
            String tag)
    {
        if (lastKey != null && screen != null)
        {
            if (lastKey == screen)
            {
                lastTitle = title;
                // Passes null for groupId and itemsByGroup, which clears any values set by an
                // earlier applyContent call.
                applyContent(ui, channel, null, null, label, tag);
            }
        }
    }

    /**
     * Turns a key press on a screen into an Action. Only direction keys are mapped for every
     * listed screen, plus a few extra keys on some of them. Unmapped keys and unlisted screens
     * record nothing.
     */
    public void handleKey(Screen screen, int keyCode)
    {
        if (screen == null)
        {
            return;
        }
        // Moving to another screen drops the stored state before anything new is recorded. An
        // unmapped key on the new screen still clears it and leaves lastKey null, so dispatch
        // calls are ignored until a mapped key arrives.
        if (lastKey != null && screen != lastKey)
        {
            reset();
        }

        boolean analyticsEvent = false;

        // Screens are matched by their enum ordinal
        switch (screen.ordinal())
        {
            case 66:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_MYTV_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_MYTV_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_MYTV_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_MYTV_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                }
                break;
            // Besides the arrows, this screen also maps fast-forward and rewind.
            case 67:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_EPG_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_EPG_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_EPG_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_EPG_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                        recordAction(Action.IPN_EPG_BUTTON_FFWD);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_REWIND:
                        recordAction(Action.IPN_EPG_BUTTON_BFWD);
                        analyticsEvent = true;
                        break;
                }
                break;
            case 68:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_ONDEMAND_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_ONDEMAND_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_ONDEMAND_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_ONDEMAND_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                }
                break;
            case 61:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_TLM_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_TLM_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_TLM_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_TLM_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                }
                break;
            case 65:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_SEARCH_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_SEARCH_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_SEARCH_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_SEARCH_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                }
                break;
            case 69:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_PI_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_PI_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_PI_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_PI_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                }
                break;
            case 74:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_SETTINGS_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_SETTINGS_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_SETTINGS_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_SETTINGS_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                }
                break;
            // Besides the arrows, this screen also maps channel up and channel down.
            case 64:
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        recordAction(Action.IPN_CLU_ARROW_RIGHT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        recordAction(Action.IPN_CLU_ARROW_LEFT);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recordAction(Action.IPN_CLU_ARROW_UP);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        recordAction(Action.IPN_CLU_ARROW_DOWN);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_CHANNEL_UP:
                        recordAction(Action.IPN_CLU_ARROW_PPLUS);
                        analyticsEvent = true;
                        break;
                    case KeyEvent.KEYCODE_CHANNEL_DOWN:
                        recordAction(Action.IPN_CLU_ARROW_PMINUS);
                        analyticsEvent = true;
                        break;
                }
                break;
            default:
                break;
        }
        // lastKey moves only when an Action was recorded. This makes the screen of the last mapped
        // key the one that dispatch accepts.
        if (analyticsEvent)
        {
            lastKey = screen;
        }
    }

    /**
     * Stores the focused content and then signals the change. The fields are written before onNext
     * so the debounced consumer reads the new values.
     */
    public final void applyContent(AssetUI ui,
            Channel channel,
            String groupId,
            HashMap<String, List<ContentItem>> itemsByGroup,
            String label,
            String tag)
    {
        // Only ContentAssetUI carries an asset. Any other AssetUI, or null, clears it.
        if (ui instanceof ContentAssetUI)
        {
            asset = ((ContentAssetUI) ui).mAsset;
        }
        else
        {
            asset = null;
        }
        if (channel != null)
        {
            stream = channel.getChannel();
        }
        else
        {
            stream = null;
        }
        this.groupId = groupId;
        this.itemsByGroup = itemsByGroup;
        this.label = label;
        this.tag = tag;

        changeSubject.onNext(true);
    }
}
