package com.calmetra.vodafonetv.view.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.keyboard.ScrollableKeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.AutoSizeEditText;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;

import app.catalog.list.item.SearchCategory;
import app.ui.binding.SearchKeyboardBinding;
import app.ui.focus.FocusNavigator;
import app.ui.focus.FocusState;
import keyboard.focus.KeyboardAdapter;
import app.keyboard.model.KeyboardRow;
import analytics.events.model.Screen;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.catalog.SearchSortOrder;
import app.data.handler.HandlerRegistry;
import app.content.provider.ContentLoader;
import app.settings.QueryBuilder;
import app.catalog.ParentalOption;
import app.content.merge.ApiRequest;
import app.settings.AppUtils2;
import app.launch.KeyboardLayouts;
import app.launch.Navigator;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;
import app.search.listener.ActivateSearchRunnable;
import app.search.listener.ClearFocusRunnable;
import app.search.listener.SearchFocusListener;
import app.search.listener.CardCallback;
import app.search.listener.MediaIdHelper;
import app.search.listener.SearchResultObserver;
import app.search.listener.SearchTextWatcher;
import app.search.callbacks.SearchResultsPageConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Activity used to display the search fragment, together with a virtual keyboard.
 */
public class SearchActivity extends NotificationActivity {

    /**
     * Index 0 serves both as the first row header of the results and as the first key of the
     * keyboard.
     */
    public static final int DEFAULT_POSITION = 0;

    public final Runnable delayedSearchTask = new ActivateSearchRunnable(this);

    public CardCallback searchFragment;
    public FocusNavigator focusNavigator;
    /**
     * True while the results hold focus; resetSearchFocus sets it back to false, and while it is
     * false every key is tracked for this screen.
     */
    public boolean searchActive = false;
    /**
     * performSearch always clears this flag at its end, even when there are no categories to
     * search.
     */
    public final AtomicBoolean searchInProgress = new AtomicBoolean(false);

    public KeyboardAdapter resultsAdapter;
    public SearchViewModel viewModel;
    public SearchKeyboardBinding binding;

    @Override
    public Screen getPageConfig() {
        return Screen.ATV_SEARCH;
    }

    @Override
    public Screen getCurrentConfig() {
        return Screen.ATV_SEARCH;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The parent's observers come first, so the view model is always last in the list.
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.add(viewModel);

        return observers;
    }

    @Override
    public FocusState getState() {
        return FocusState.Active;
    }

    /**
     * Handles a pressed key. While the keyboard has focus, letters and digits are typed into the
     * search input.
     *
     * @param keyCode Number representing the pressed key.
     * @param event   KeyEvent pressed.
     * @return When handled returns true, false otherwise.
     */
    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        // If the search fragment is not active
        if (!searchActive)
            helper.handleKey(Screen.ATV_SEARCH, keyCode);

        // Stays null for keys that type nothing; a number key whose value is -1 also leaves it
        // null.
        CharSequence newCharacters = null;
        boolean handled = false;

        // Characters are typed only while the on-screen keyboard holds focus; otherwise the key
        // goes on to the back handling and the fragment below.
        if (binding.keyboardView.hasFocus()) {
            // If the input is a number key
            if (KeyCodeUtils.isNumberKey(keyCode)) {
                // Get the number represented by the key
                int number = KeyCodeUtils.getNumber(keyCode);
                // If it is a valid number
                if (number != -1)
                    // Get the string representation
                    newCharacters = Integer.toString(number);
            } else {
                // Only A to Z are mapped, always as upper case; any other key leaves newCharacters
                // null.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_A:
                        newCharacters = "A";
                        break;
                    case KeyEvent.KEYCODE_B:
                        newCharacters = "B";
                        break;
                    case KeyEvent.KEYCODE_C:
                        newCharacters = "C";
                        break;
                    case KeyEvent.KEYCODE_D:
                        newCharacters = "D";
                        break;
                    case KeyEvent.KEYCODE_E:
                        newCharacters = "E";
                        break;
                    case KeyEvent.KEYCODE_F:
                        newCharacters = "F";
                        break;
                    case KeyEvent.KEYCODE_G:
                        newCharacters = "G";
                        break;
                    case KeyEvent.KEYCODE_H:
                        newCharacters = "H";
                        break;
                    case KeyEvent.KEYCODE_I:
                        newCharacters = "I";
                        break;
                    case KeyEvent.KEYCODE_J:
                        newCharacters = "J";
                        break;
                    case KeyEvent.KEYCODE_K:
                        newCharacters = "K";
                        break;
                    case KeyEvent.KEYCODE_L:
                        newCharacters = "L";
                        break;
                    case KeyEvent.KEYCODE_M:
                        newCharacters = "M";
                        break;
                    case KeyEvent.KEYCODE_N:
                        newCharacters = "N";
                        break;
                    case KeyEvent.KEYCODE_O:
                        newCharacters = "O";
                        break;
                    case KeyEvent.KEYCODE_P:
                        newCharacters = "P";
                        break;
                    case KeyEvent.KEYCODE_Q:
                        newCharacters = "Q";
                        break;
                    case KeyEvent.KEYCODE_R:
                        newCharacters = "R";
                        break;
                    case KeyEvent.KEYCODE_S:
                        newCharacters = "S";
                        break;
                    case KeyEvent.KEYCODE_T:
                        newCharacters = "T";
                        break;
                    case KeyEvent.KEYCODE_U:
                        newCharacters = "U";
                        break;
                    case KeyEvent.KEYCODE_V:
                        newCharacters = "V";
                        break;
                    case KeyEvent.KEYCODE_W:
                        newCharacters = "W";
                        break;
                    case KeyEvent.KEYCODE_X:
                        newCharacters = "X";
                        break;
                    case KeyEvent.KEYCODE_Y:
                        newCharacters = "Y";
                        break;
                    case KeyEvent.KEYCODE_Z:
                        newCharacters = "Z";
                        break;
                }
            }

            // If there is a character to be introduced
            if (!TextUtils.isEmpty(newCharacters)) {
                // Get the current input
                Editable currentInput = binding.searchInput.getText();
                // Replace the input text with the latest character
                binding.searchInput.setText(currentInput != null ? currentInput.append(newCharacters) : newCharacters);
                // Mark this key as handled
                handled = true;
            } else if (KeyCodeUtils.isBackKey(keyCode) && !TextUtils.isEmpty(binding.searchInput.getText())) {
                // Reset any text being typed
                binding.searchInput.setText("");
                // Mark this key as handled
                handled = true;
            }
        }

        // When the results don't handle the back key, return the focus to the keyboard
        if (KeyCodeUtils.isBackKey(keyCode) && !handled && searchFragment != null && searchActive) {
            // Without a focus navigator the focus stays where it is, yet the back key is still
            // consumed below.
            if (!searchFragment.dispatchKeyCode(keyCode) && focusNavigator != null) {
                focusNavigator.findNextFocus(getCurrentFocus(),
                        RailViewUtils.findFocusableChild(binding.keyboardView),
                        View.FOCUS_UP);
                resetSearchFocus();
            }
            handled = true;
        }

        // Keys pass through typing first, then the return to the keyboard, then the fragment while
        // results are active, and last the parent activity.
        if (!handled) {
            // Let the fragment the possibility to override the behaviour when a key is
            // pressed. If it does so, stop the execution
            if (searchFragment != null && searchActive) {
                handled = searchFragment.dispatchKeyCode(keyCode);

                // The parent sees the key only when the fragment declines it.
                if (!handled)
                    handled = super.handleKey(keyCode, event);
            } else
                handled = super.handleKey(keyCode, event);
        }

        return handled;
    }

    /**
     * Forwards the activity result to the search fragment.
     *
     * @param requestCode Integer used to identify the request made.
     * @param resultCode  Integer used to identify the result returned.
     * @param data        Intent object with detailed data about the activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The parent handles the result first, then the fragment receives the same result.
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result to the search fragment
        if (searchFragment != null)
            searchFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Leave the search screen only when the keyboard has focus, otherwise
        // return the focus to the keyboard
        if (!binding.keyboardView.hasFocus())
            resetSearchFocus();
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and bind its views
        View root = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        SearchKeyboardBinding inflated = null;
        // missingId always holds the ID being looked up, so the exception below names the first
        // view absent from the layout.
        int missingId = R.id.asset_search_input;
        AutoSizeEditText searchInput = (AutoSizeEditText) root.findViewById(R.id.asset_search_input);
        if (searchInput != null) {
            // The layout root must be a FocusConstraintLayout; it goes to the binding twice, as
            // root and as contentLayout.
            FocusConstraintLayout contentLayout = (FocusConstraintLayout) root;
            missingId = R.id.fcv_content;
            FragmentContainerView fragmentContainer = (FragmentContainerView) root.findViewById(R.id.fcv_content);
            if (fragmentContainer != null) {
                missingId = R.id.guideline_content_end;
                Guideline guidelineContentEnd = (Guideline) root.findViewById(R.id.guideline_content_end);
                if (guidelineContentEnd != null) {
                    missingId = R.id.guideline_content_start;
                    Guideline guidelineContentStart = (Guideline) root.findViewById(R.id.guideline_content_start);
                    if (guidelineContentStart != null) {
                        missingId = R.id.guideline_search_input;
                        Guideline guidelineSearchInput = (Guideline) root.findViewById(R.id.guideline_search_input);
                        if (guidelineSearchInput != null) {
                            missingId = R.id.itv_search;
                            IconTextView searchIcon = (IconTextView) root.findViewById(R.id.itv_search);
                            if (searchIcon != null) {
                                missingId = R.id.rv_keyboard;
                                ScrollableKeyboardView keyboardView = (ScrollableKeyboardView) root.findViewById(R.id.rv_keyboard);
                                if (keyboardView != null) {
                                    inflated = new SearchKeyboardBinding(contentLayout, searchInput, contentLayout,
                                            fragmentContainer, guidelineContentEnd, guidelineContentStart,
                                            guidelineSearchInput, searchIcon, keyboardView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown before setContentView, so a layout missing any of these views fails at creation.
        if (inflated == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        binding = inflated;

        // Sets which layout will be used for this activity
        setContentView(root);

        // Set the view model for this activity
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);

        // Set the hint of the search input
        binding.searchInput.setHint(RailViewUtils.getString(R.string.search_placeholder));
        // Monitor any change in the text introduced so a new search can be initiated
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // Set the keyboard rows to be displayed to search
        final List<KeyboardRow> keyboardRows = KeyboardLayouts.loadLayouts(this, "search");
        resultsAdapter = new KeyboardAdapter(binding.keyboardView, keyboardRows,
                "search", 1, true, false, new MediaIdHelper(this));
        resultsAdapter.setCharMode(1);
        // Set the adapter of the keyboard
        binding.keyboardView.setAdapter(resultsAdapter);

        // Place the search fragment in the fragment container
        searchFragment = new CardCallback();
        // The field is set before the fragment is placed, and key and result forwarding check it
        // for null.
        Navigator.replaceFragment(this, searchFragment, R.id.fcv_content);

        // Setup the focus navigator
        SearchFocusListener focusListener = new SearchFocusListener(this);
        // One SearchFocusListener serves both as the navigator used to return focus on back and as
        // the layout's focus listener.
        focusNavigator = focusListener;
        // Assign the focus handler
        binding.contentLayout.setFocusListener(focusListener);

        // Observe the search errors
        viewModel.errorLiveData.observe(this, new SearchResultObserver(this));
    }

    /**
     * Perform the search action.
     */
    public final void performSearch() {
        // Get the retrieved input
        Editable userInput = binding.searchInput.getText();
        // A null Editable is searched as an empty query.
        String query = userInput != null ? userInput.toString() : "";

        SearchViewModel model = viewModel;
        // Locking the view model keeps this category loop from interleaving with other code that
        // locks the same model.
        synchronized (model) {
            // An empty query publishes each category without sending any request.
            boolean emptyQuery = "".equals(query);
            // With no categories loaded no search starts, though the flag is still cleared below.
            final List<SearchCategory> categories = model.sectionsLiveData.getValue();
            if (categories != null) {
                // Drop any search still running
                model.disposables.clear();
                // Counts every category, opt-in and excluded ones included; for example 6
                // categories set it to 6, whichever branch each takes below.
                model.pendingRequests.set(AppUtils2.size(categories));
                model.currentQuery = query;
                model.queryLiveData.postValue(query == null ? "" : query);
                for (SearchCategory category : categories) {
                    // Opt-in categories are published as they are (an empty page), before the
                    // exclusion check and without getting the query.
                    if ("OPT_IN".equals(category.mCategoryType)) {
                        model.publishEmpty(category);
                        continue;
                    }
                    // The recent-searches category is not searched; it only counts down the
                    // pending requests.
                    if (!model.isPlayable(category)) {
                        category.setQuery(query);
                        KeyCodeUtils.prepare(category, Collections.singletonList(ParentalOption.OptionType.show), this);
                        if (emptyQuery) {
                            model.publishEmpty(category);
                            continue;
                        }
                        // A category that already has cached results for this query is published
                        // from the cache and gets no request.
                        if (!model.restoreCachedPage(category, query)) {
                            // Recommendation categories are loaded through the repository instead
                            // of the search service.
                            if (category.category != null && category.category.menuItem != null
                                    && category.category.menuItem.isRecommended()) {
                                RecommendationsRepository repository = model.recommendationsRepository;
                                repository.loadRecommendations(category, ApiRequest.RequestMode.UPDATE, null, query);
                                continue;
                            }
                            // Request the search results of this category
                            io.reactivex.disposables.CompositeDisposable disposables = model.disposables;
                            PaginationContext pagination = category.getContext();
                            // Each request asks for these five content types, filters on title by
                            // the query, keeps only allowed parental ratings and VOD or mixed
                            // folders, and sorts by relevance.
                            List<ContentType> contentTypes = Arrays.asList(ContentType.Folder, ContentType.Epg,
                                    ContentType.Live, ContentType.Movie, ContentType.Series);
                            List<Integer> parentalRatings = model.repository.getPinAccountIds();
                            List<Folder.SubscriptionType> folderTypes = Arrays.asList(Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED);
                            HashMap<FilterKey, Object> filters = new HashMap<>();
                            filters.put(FilterKey.TITLE, query);
                            HashMap<FilterKey, Object> restrictions = new HashMap<>();
                            // No ratings means no parental rating filter at all.
                            if (parentalRatings != null && !parentalRatings.isEmpty()) {
                                restrictions.put(FilterKey.PARENTAL_RATING, parentalRatings);
                            }
                            QueryBuilder.Criteria request = new QueryBuilder.Criteria(filters, restrictions, null, folderTypes);
                            SearchSortOrder sortOrder = SearchSortOrder.RELEVANCY;
                            // Each result page is handled by a consumer bound to its own category.
                            disposables.add(AppUtils2.applySchedulers(
                                    ((ContentLoader) HandlerRegistry.getSettingsHandler()).fetchPage(pagination, request, contentTypes, sortOrder))
                                    .subscribe(new SearchResultsPageConsumer(model, category)));
                            continue;
                        }
                        continue;
                    }
                    model.pendingRequests.decrementAndGet();
                }
            }
        }

        // Update the flag
        searchInProgress.set(false);
    }

    /**
     * Moves the focus back to the keyboard and deactivates the search results.
     */
    public void resetSearchFocus() {
        // The fragment goes back to its first row header and is flagged for search focus before
        // searchActive turns false.
        searchFragment.setRowHeaderSelected(DEFAULT_POSITION, false);
        searchFragment.setSearchFocusFlag(true);
        searchActive = false;
        animateResultsReveal(true);
        // Return to the first key in the keyboard
        binding.keyboardView.scrollToPosition(DEFAULT_POSITION);
        // Grab focus to the first item in the adapter
        final View keyButton = binding.keyboardView.getChildAt(DEFAULT_POSITION);
        // getChildAt counts attached children; when none is laid out yet it returns null and the
        // focus is left unchanged.
        if (keyButton != null)
            keyButton.requestFocus();
    }

    /**
     * Animate the show or hide of the search results.
     *
     * @param reveal Boolean indicating if the results should be revealed (true) or hidden (false).
     */
    public final void animateResultsReveal(boolean reveal) {
        //noinspection unchecked
        final ArrayList<Animator> animators = (ArrayList<Animator>) AppUtils2.getRevealAnimators(reveal, binding.keyboardView);
        // Only the first animator of the list gets the 250 ms duration and the listener, and only
        // it is started here; an empty list would throw.
        animators.get(0).setDuration(250L).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The clear-focus task is posted only when revealing.
                if (reveal) {
                    // Post the task on the activity handler, if there is one
                    ClearFocusRunnable task = new ClearFocusRunnable(SearchActivity.this);
                    // Inside the anonymous listener this is the listener, so the handler is read
                    // from the activity by name.
                    Handler handler = SearchActivity.this.handler;
                    // Without a handler the task is dropped and nothing is posted.
                    if (handler != null)
                        handler.post(task);
                }
            }
        });
        animators.get(0).start();
    }
}
