/*
 * Builds the parental-control screen that splits channels into a permitted list and a locked list,
 * narrowed by a channel number typed on an on-screen keypad or with remote digit keys. initViews
 * wires the keypad, the search input's watcher and the two ChannelAdapters, and bindViewModel
 * attaches observers to the view model's live data. onStart requests channels through the view
 * model, and filterChannels posts lockedChannels and permittedChannels, filtered by the same
 * search text, to channelsList and filteredChannels. Edits are tracked by hasChanges: markDirty
 * sets it and hides the check mark, and saveLockedChannels clears it, restores the mark and
 * persists the locked channels' EPG ids, with onPinClicked running the save after setting parental
 * validation.
 */
package app.settings.screens;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.AutoSizeEditText;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import analytics.events.model.Action;
import analytics.events.model.Screen;
import app.onboarding.AppEventBus;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.ui.binding.KeyboardScreenBinding;
import app.catalog.list.Channel;
import app.catalog2.model.UpdateState;
import app.settings.handlers.DeviceListHandler;
import app.analytics.actions.AnalyticsEventBuilder;
import app.presenter.view.ViewTypeFilter;
import app.scan.decode.DecodeCallback;
import app.ui.settings.privacy.ChannelAdapter;
import keyboard.decoration.BottomSpacingDecoration;
import keyboard.focus.KeyboardAdapter;
import app.keyboard.model.KeyboardRow;
import app.launch.KeyboardLayouts;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;

/**
 * Locked channels fragment with Leanback grids using keyboard search for input.
 */
public class LockedChannelsFragment extends BindingSettingsFragment<KeyboardScreenBinding> implements ViewTypeFilter {

    /**
     * Threshold used in getFocusTarget: an adapter whose item count is at or below this value
     * counts as empty and yields the fallback view.
     */
    public static final int CONSTANT_ZERO = 0;

    /**
     * True from a markDirty call until the next saveLockedChannels, which clears it.
     */
    public boolean hasChanges = false;
    /**
     * Source of channelsList in filterChannels and of the ids written by saveLockedChannels; it
     * starts empty, so a save before it is filled writes an empty id set.
     */
    public List<Channel> lockedChannels = new ArrayList<>();
    /**
     * Source of filteredChannels in filterChannels; it starts empty, like lockedChannels.
     */
    public List<Channel> permittedChannels = new ArrayList<>();
    /**
     * Keypad adapter created in initViews from the "channel_number" layout rows; keypad input goes
     * to KeypadInputListener.
     */
    public KeyboardAdapter channelNumberAdapter;
    /**
     * Feeds resultsList, and its callback is an ItemDeselectionListener.
     */
    public ChannelAdapter lockedAdapter;
    /**
     * Feeds suggestionsList, and its callback is an ItemSelectionListener.
     */
    public ChannelAdapter permittedAdapter;

    @Override
    public void initViews() {
        binding.emptyMessage.setText(RailViewUtils.getString(R.string.settings_category_parental_controls));
        binding.helperText.setText(RailViewUtils.getString(R.string.settings_action_parental_controls_locked_channels));
        binding.footerText.setText(R.string.icon_check);

        // The layout name loaded here is the same name passed to the KeyboardAdapter just below.
        List<KeyboardRow> channelNumberRows = KeyboardLayouts.loadLayouts(getContext(), "channel_number");
        channelNumberAdapter = new KeyboardAdapter(binding.keyboard, channelNumberRows,
                "channel_number",
                1,
                true, true,
                new KeypadInputListener(this));
        channelNumberAdapter.setCharMode(0);
        binding.keyboard.setWrapEdge(false);
        binding.keyboard.setAdapter(channelNumberAdapter);

        // TextWatchers also fire on setText, so digits added by appendToSearch reach this watcher
        // just like keypad input.
        binding.searchInput.addTextChangedListener(new SearchDebounceWatcher(this));

        binding.searchInput.setHint(RailViewUtils.getString(R.string.settings_parental_control_locked_channels_channel_number));

        // One decoration instance is added to both lists, so they share the same bottom spacing
        // from the spacing_xxs dimension.
        BottomSpacingDecoration spacing = new BottomSpacingDecoration(RailViewUtils.getDimenSafe(getContext(), R.dimen.spacing_xxs));

        binding.heading.setText(RailViewUtils.getString(R.string.settings_parental_control_locked_channels_permitted));
        binding.caption.setText(R.string.icon_unlocked);

        permittedAdapter = new ChannelAdapter();
        permittedAdapter.callback = new ItemSelectionListener(this);
        // The grid itself does not take focus; focus lands on its item views instead, which
        // getFocusTarget picks among.
        binding.suggestionsList.setFocusable(false);
        binding.suggestionsList.setAdapter(permittedAdapter);
        binding.suggestionsList.addItemDecoration(spacing);

        binding.statusText.setText(RailViewUtils.getString(R.string.settings_parental_control_locked_channels_locked));
        binding.counterText.setText(R.string.icon_locked);

        lockedAdapter = new ChannelAdapter();
        lockedAdapter.callback = new ItemDeselectionListener(this);
        binding.resultsList.setFocusable(false);
        binding.resultsList.setAdapter(lockedAdapter);
        binding.resultsList.addItemDecoration(spacing);

        // Focus handling for the keyboard container is delegated to FocusSearchHandler.
        binding.keyboardContainer.setFocusListener(new FocusSearchHandler(this));
        binding.submitButton.setText(RailViewUtils.getString(R.string.common_button_done));
    }

    @Override
    public void bindViewModel() {
        // Observers are bound to the view lifecycle owner, so they stop receiving values when the
        // view is destroyed; channelsList carries the filtered locked channels and
        // filteredChannels the filtered permitted ones.
        viewModel.channelsList.observe(getViewLifecycleOwner(), new ListAdapterObserver(this));
        viewModel.filteredChannels.observe(getViewLifecycleOwner(), new ListChangeObserver(this));
        viewModel.channelLists.observe(getViewLifecycleOwner(), new PairListObserver(this));
        viewModel.sessionStatus.observe(getViewLifecycleOwner(), new LockedChannelsErrorObserver(this));
        viewModel.booleanResult.observe(getViewLifecycleOwner(), new PinToggleObserver(this));

        // Clicks on the done button are handled by SubscriptionRefreshClickListener.
        binding.submitButton.setOnClickListener(new SubscriptionRefreshClickListener(this));
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required view is looked up in turn, and missingId is set to an id just before that
        // id's lookup, so a failure reports the first view that is absent. For example, if only
        // tv_title is missing, every earlier check passes and the exception names tv_title's
        // resource.
        View view = inflater.inflate(R.layout.fragment_settings_content_action_locked_channels, container, false);
        int missingId = R.id.btn_action;
        MutableButton actionButton = view.findViewById(R.id.btn_action);
        if (actionButton != null) {
            missingId = R.id.channel_search_input;
            AutoSizeEditText searchInput = view.findViewById(R.id.channel_search_input);
            if (searchInput != null) {
                missingId = R.id.cl_first_container;
                ConstraintLayout firstContainer = view.findViewById(R.id.cl_first_container);
                if (firstContainer != null) {
                    missingId = R.id.cl_first_title_container;
                    ConstraintLayout firstTitleContainer = view.findViewById(R.id.cl_first_title_container);
                    if (firstTitleContainer != null) {
                        missingId = R.id.cl_keyboard_container;
                        ConstraintLayout keyboardContainer = view.findViewById(R.id.cl_keyboard_container);
                        if (keyboardContainer != null) {
                            // The root is cast only after the first five lookups succeed; a root
                            // that is not a FocusConstraintLayout throws ClassCastException here
                            // rather than a missing-view error.
                            FocusConstraintLayout root = (FocusConstraintLayout) view;
                            missingId = R.id.cl_second_container;
                            ConstraintLayout secondContainer = view.findViewById(R.id.cl_second_container);
                            if (secondContainer != null) {
                                missingId = R.id.cl_second_title_container;
                                ConstraintLayout secondTitleContainer = view.findViewById(R.id.cl_second_title_container);
                                if (secondTitleContainer != null) {
                                    // This guideline id comes from the dorsafen.otv.sdk R class,
                                    // not from the app's own R.
                                    missingId = dorsafen.otv.sdk.R.id.guideline;
                                    Guideline guideline = view.findViewById(dorsafen.otv.sdk.R.id.guideline);
                                    if (guideline != null) {
                                        missingId = R.id.kv_keyboard;
                                        KeyboardView keyboard = view.findViewById(R.id.kv_keyboard);
                                        if (keyboard != null) {
                                            missingId = R.id.rv_first_recycler;
                                            VerticalGridView firstRecycler = view.findViewById(R.id.rv_first_recycler);
                                            if (firstRecycler != null) {
                                                missingId = R.id.rv_second_recycler;
                                                VerticalGridView secondRecycler = view.findViewById(R.id.rv_second_recycler);
                                                if (secondRecycler != null) {
                                                    missingId = R.id.tv_first_title;
                                                    EnhancedTextView firstTitle = view.findViewById(R.id.tv_first_title);
                                                    if (firstTitle != null) {
                                                        missingId = R.id.tv_first_title_icon;
                                                        EnhancedTextView firstTitleIcon = view.findViewById(R.id.tv_first_title_icon);
                                                        if (firstTitleIcon != null) {
                                                            missingId = R.id.tv_parent_title;
                                                            EnhancedTextView parentTitle = view.findViewById(R.id.tv_parent_title);
                                                            if (parentTitle != null) {
                                                                missingId = R.id.tv_second_title;
                                                                EnhancedTextView secondTitle = view.findViewById(R.id.tv_second_title);
                                                                if (secondTitle != null) {
                                                                    missingId = R.id.tv_second_title_icon;
                                                                    EnhancedTextView secondTitleIcon = view.findViewById(R.id.tv_second_title_icon);
                                                                    if (secondTitleIcon != null) {
                                                                        missingId = R.id.tv_title;
                                                                        EnhancedTextView title = view.findViewById(R.id.tv_title);
                                                                        if (title != null) {
                                                                            missingId = R.id.tv_title_decoration;
                                                                            EnhancedTextView titleDecoration = view.findViewById(R.id.tv_title_decoration);
                                                                            if (titleDecoration != null) {
                                                                                // The root view is passed twice, once as the binding
                                                                                // root and once as a layout field.
                                                                                return new KeyboardScreenBinding(root, actionButton, searchInput,
                                                                                        firstContainer, firstTitleContainer, keyboardContainer, root,
                                                                                        secondContainer, secondTitleContainer, guideline, keyboard,
                                                                                        firstRecycler, secondRecycler, firstTitle, firstTitleIcon,
                                                                                        parentTitle, secondTitle, secondTitleIcon, title,
                                                                                        titleDecoration);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Channels are requested on every start, so the lists are reloaded when the screen becomes
        // visible again.
        fetchLockedChannels();
    }

    /**
     * Requests the channels shown in the locked and permitted lists.
     */
    public void fetchLockedChannels() {
        // The subscription is handed to the view model through addDisposable, and the loaded data
        // goes to a DeviceListHandler built on the view model rather than straight to this
        // fragment.
        viewModel.addDisposable(viewModel.epgRepository.loadEpgNoCache(UpdateState.Normal, viewModel.stateStore,
                viewModel.repository.getOverlayActions()).subscribe(new DeviceListHandler(viewModel)));
    }

    /**
     * Persists the locked channels by their EPG ids, notifies that they changed and tracks the screen.
     */
    public final void saveLockedChannels() {
        List<Channel> channels = lockedChannels;
        AppUtils2.checkItems(channels);
        if (channels != null) {
            // EPG ids are stored as decimal strings in a set, so duplicates collapse: channels
            // with epgIds 101, 101 and 205 save {"101", "205"}. Entries whose getChannel() is null
            // are skipped.
            HashSet<String> epgIds = new HashSet<>();
            for (Channel channel : channels) {
                app.catalog.Channel epgChannel = channel.getChannel();
                if (epgChannel != null) {
                    epgIds.add(Integer.toString(epgChannel.epgId));
                }
            }
            SettingsUtils.saveStringSetPref("key_settings_parental_control_locked_channels", epgIds);
        }
        // The flag is cleared and the event is emitted even when the list was null and nothing was
        // written.
        hasChanges = false;
        AppEventBus.parentalChanges.onNext(Boolean.TRUE);
        FragmentActivity activity = getActivity();
        // Only a host activity that implements DecodeCallback receives select(1).
        if (activity instanceof DecodeCallback) {
            ((DecodeCallback) activity).select(1);
        }
        // The analytics builder is shared, so the value and button fields are nulled before send
        // to keep values from an earlier event out of this one.
        AnalyticsEventBuilder screenTracker = observer;
        screenTracker.action = Action.ATV_SETTINGS_LOCKED_CHANNELS;
        screenTracker.prevValue = null;
        screenTracker.newValue = null;
        screenTracker.buttonName = null;
        screenTracker.send();
        // Shows the check mark again, undoing the hide done by markDirty.
        RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.footerText);
    }

    /**
     * Called when the search text has changed and updates the channel lists.
     */
    public final void filterChannels() {
        Editable text = binding.searchInput.getText();
        // Null or empty input becomes "", and both lists are filtered with the same text.
        String searchText = text != null && !TextUtils.isEmpty(text) ? text.toString() : "";

        // postValue delivers the values asynchronously on the main thread, so observers see the
        // new lists after this method returns.
        viewModel.channelsList.postValue(viewModel.filterChannels(lockedChannels, searchText));
        viewModel.filteredChannels.postValue(viewModel.filterChannels(permittedChannels, searchText));
    }

    /**
     * Handles a key press; a digit is added to the search input and focuses its keypad button.
     *
     * @param keyCode The pressed key.
     * @return Whether the key was a digit.
     */
    @Override
    public boolean accepts(int keyCode) {
        // getDigitValue returns -1 for keys that are not digits; such keys are refused so that
        // other handlers can use them.
        int digit = KeyCodeUtils.getDigitValue(keyCode);
        if (digit == -1) {
            return false;
        }
        appendToSearch(String.valueOf(digit));
        // Keypad buttons run from 1 to 9, followed by 0
        int buttonIndex = digit == 0 ? 9 : (digit >= 2 && digit <= 9 ? digit - 1 : 0);
        View target = binding.keyboard.getChildAt(buttonIndex);
        // If the keypad has fewer children than expected, no focus moves, but the digit has
        // already been appended.
        if (target != null) target.requestFocus();
        return true;
    }

    public final void appendToSearch(String number) {
        Editable current = binding.searchInput.getText();
        // Editable.append changes the existing text in place and returns it; setting it back
        // triggers the search watcher. When there is no text, the digit alone is set.
        binding.searchInput.setText(current != null ? current.append(number) : number);
    }

    /**
     * Marks that changes have been made and hides the title check mark.
     */
    public static void markDirty(LockedChannelsFragment fragment) {
        // Static so it can be called with an explicit fragment; it pairs with saveLockedChannels,
        // which restores the mark and clears the flag.
        fragment.hasChanges = true;
        RailViewUtils.setVisibilityOnUi(View.INVISIBLE, fragment.binding.footerText);
    }

    /**
     * Gets the view to request focus when either list changes.
     *
     * @param adapter The adapter whose items are changing.
     * @param fallback The view to use if the adapter is empty.
     * @return The view to request focus.
     */
    public final View getFocusTarget(ChannelAdapter adapter, View fallback) {
        // A null or empty adapter yields the fallback. Otherwise the adapter's "SELECTED" view is
        // used if findView returns one, which it looks up twice, and if not, suggestionsList is
        // returned whichever adapter was passed.
        return adapter == null || adapter.getItemCount() <= CONSTANT_ZERO ? fallback
                : (adapter.findView("SELECTED") != null ? adapter.findView("SELECTED")
                : binding.suggestionsList);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_LOCKED_CHANNELS;
    }

    @Override
    public void onPinClicked(PinNotification notification) {
        // Validation is set on the view model before the save, so the save runs only after the PIN
        // prompt is answered.
        viewModel.setParentalValidation(true);
        saveLockedChannels();
    }

    /**
     * Initialised during construction, so the runnable exists before initViews runs and is bound
     * to this fragment instance.
     */
    public final Runnable pendingRefocus = new DeferredActionRunnable(this);
}
