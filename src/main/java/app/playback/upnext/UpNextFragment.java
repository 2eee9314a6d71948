/*
 * Shows the Up Next screen during non-live playback: a card for the next episode plus up to four
 * buttons whose roles depend on whether recommendations are enabled. The activity-scoped
 * NonLivePlaybackViewModel is obtained lazily in getLifecycleObservers and supplies the
 * UpNextEvent that onResume reads. onCreateView inflates and checks the layout into an
 * UpNextBinding, onResume fills the card and attaches this package's listeners to the buttons, and
 * onDestroyView drops the binding. With recommendations on, the SIMILAR and DIFFERENT category
 * buttons open rails; otherwise watch-next and back buttons play the next episode or leave
 * playback.
 */
package app.playback.upnext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.card.upnext.UpNextCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.ui.binding.UpNextBinding;
import app.event.UpNextEvent;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.UpNextCategory;
import app.notification.ui.ViewModelNotificationFragment;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class UpNextFragment extends ViewModelNotificationFragment {

    public static final int DEFAULT_INDEX;

    /**
     * Set in onCreateView and cleared in onDestroyView. onResume reads it without a check, so it
     * depends on a view existing whenever the fragment resumes.
     */
    public UpNextBinding binding;
    /**
     * Filled lazily by getLifecycleObservers. onResume dereferences it directly, so it depends on
     * that method having run first.
     */
    public NonLivePlaybackViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    @NonNull
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Scoped to the activity, so this fragment shares one instance with any other owner-scoped
        // user of the same activity and factory.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(NonLivePlaybackViewModel.class);
        }
        return Collections.singletonList(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each required view is looked up in turn, with i holding the ID currently expected. The
        // first missing view leaves its ID in i for the exception message at the end.
        View view = inflater.inflate(R.layout.fragment_playback_up_next, container, false);
        int i = R.id.cl_content;
        UpNextCardView cl_content = view.findViewById(R.id.cl_content);
        if (cl_content != null) {
            // The inflated root must be a FocusConstraintLayout, or this cast throws
            // ClassCastException. It fills two of the binding's argument slots.
            FocusConstraintLayout clup = ((FocusConstraintLayout) view);
            i = R.id.mb_button_back;
            MutableButton mb_button_back = view.findViewById(R.id.mb_button_back);
            if (mb_button_back != null) {
                i = R.id.mb_button_different;
                MutableButton mb_button_different = view.findViewById(R.id.mb_button_different);
                if (mb_button_different != null) {
                    i = R.id.mb_button_similar;
                    MutableButton mb_button_similar = view.findViewById(R.id.mb_button_similar);
                    if (mb_button_similar != null) {
                        i = R.id.mb_button_watch_next;
                        MutableButton mb_button_watch_next = view.findViewById(R.id.mb_button_watch_next);
                        if (mb_button_watch_next != null) {
                            i = R.id.tv_up_next_subtitle;
                            TextView tv_up_next_subtitle = view.findViewById(R.id.tv_up_next_subtitle);
                            if (tv_up_next_subtitle != null) {
                                i = R.id.tv_up_next_title;
                                MutableTextView tv_up_next_title = view.findViewById(R.id.tv_up_next_title);
                                if (tv_up_next_title != null) {
                                    // onResume labels firstButton as back, fourthButton as watch
                                    // next, thirdButton from SIMILAR and secondButton from
                                    // DIFFERENT, matching the order in which the buttons are
                                    // passed here.
                                    binding = new UpNextBinding(
                                            clup,
                                            cl_content,
                                            clup,
                                            mb_button_back,
                                            mb_button_different,
                                            mb_button_similar,
                                            mb_button_watch_next,
                                            tv_up_next_subtitle,
                                            tv_up_next_title
                                    );
                                    tv_up_next_subtitle.setText(RailViewUtils.getString(R.string.upnext_next_episode_title));
                                    binding.upNextCard.setListener(
                                            AppUtils2.bindListener(this, new UpNextCardListener(this)));
                                    // Initial focus is requested on the card.
                                    RailViewUtils.requestFocusSafely(binding.upNextCard);
                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null. For example, if mb_button_similar is absent, i
        // holds R.id.mb_button_similar and that resource's name appears in the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is filled only when an event with a next episode exists. The button section
        // below checks only the event, so an event without a next episode still gets buttons.
        final UpNextEvent event = viewModel.currentNextEpisode;
        final ContentAssetUI nextEpisode = event != null ? event.nextEpisode : null;
        if (nextEpisode != null) {
            UpNextCardView upNextCard = binding.upNextCard;
            // The asset is stored on the card as its current item before its title and image are
            // set.
            upNextCard.currentItem = nextEpisode;
            upNextCard.binding.title.setText(RailViewUtils.getSyreTiaText(nextEpisode, null, 0));
            // Loads the image request with the channel logo request and a placeholder sized to the
            // card.
            ImageLoader.ImageRequest imageRequest = RailViewUtils.createImageOptions(
                    nextEpisode, null, upNextCard.bannerPoints, upNextCard.bannerWidth, upNextCard.thumbnailHeight);
            ImageLoader.ImageRequest fallbackRequest = RailViewUtils.createLogoOption(
                    nextEpisode, upNextCard.cardPoints, upNextCard.bannerWidth, upNextCard.thumbnailHeight);
            ImageLoader.DrawableResourceRequest placeholder = new ImageLoader.DrawableResourceRequest(R.drawable.img_card_placeholder_fallback,
                    upNextCard.bannerWidth, upNextCard.thumbnailHeight, ImageLoader.ScaleMode.CENTER_INSIDE);
            nextEpisode.getImageSource();
            ImageLoader.load(upNextCard.getBackgroundView(), imageRequest, fallbackRequest,
                    ImageLoader.LoadType.DEFAULT, placeholder, null, false);
        }

        NonLivePlaybackViewModel viewModel = this.viewModel;
        UpNextEvent currentNextEpisode = viewModel.currentNextEpisode;
        if (currentNextEpisode != null) {
            Objects.requireNonNull(viewModel);
            // The toggle chooses between two exclusive sets: category buttons only, or watch-next
            // and back only. Buttons are only ever hidden here and never made visible again, so a
            // button hidden on one resume stays hidden on later ones.
            boolean recommendationsEnabled = FeatureToggles.isRecommendationsEnabled();
            if (recommendationsEnabled) {
                // SIMILAR fills thirdButton. A missing pair, a null category or an empty list
                // hides it; for example, a pair with a category but zero items sets the button to
                // GONE.
                Pair<UpNextCategory, List<ContentAssetUI>> similarRecommedationPair = currentNextEpisode.getContent("SIMILAR");
                if (similarRecommedationPair != null) {
                    final UpNextCategory similiarCategory = similarRecommedationPair.first;
                    List<?> similarContent = similarRecommedationPair.second;
                    boolean similarContentValid = true;

                    if (similiarCategory == null || AppUtils2.isEmptyList(similarContent)) {
                        similarContentValid = false;
                    }
                    if (similarContentValid) {
                        binding.thirdButton.setText(similiarCategory.getName());
                        // ShowDifferentFirstListener sends SIMILAR then DIFFERENT, so this
                        // SIMILAR-labelled button puts its own category first.
                        binding.thirdButton.setOnClickListener(new ShowDifferentFirstListener(this));
                    } else {
                        binding.thirdButton.setVisibility(View.GONE);
                    }
                } else {
                    binding.thirdButton.setVisibility(View.GONE);
                }
                // DIFFERENT also requires hasContent to be true, which the SIMILAR branch does not
                // check.
                Pair<UpNextCategory, List<ContentAssetUI>> differentRecommedationPair = currentNextEpisode.getContent("DIFFERENT");
                boolean differentContentExists = currentNextEpisode.hasContent("DIFFERENT");
                if (differentRecommedationPair != null && differentContentExists) {
                    final UpNextCategory differentCategory = differentRecommedationPair.first;
                    List<?> differentContent = differentRecommedationPair.second;
                    boolean differentContentValid = true;

                    if (differentCategory == null || AppUtils2.isEmptyList(differentContent)) {
                        differentContentValid = false;
                    }
                    if (differentContentValid) {
                        binding.secondButton.setText(differentCategory.getName());
                        // ShowSimilarFirstListener sends DIFFERENT then SIMILAR, so this
                        // DIFFERENT-labelled button puts its own category first.
                        binding.secondButton.setOnClickListener(new ShowSimilarFirstListener(this));
                    } else {
                        binding.secondButton.setVisibility(View.GONE);
                    }
                } else {
                    binding.secondButton.setVisibility(View.GONE);
                }
                // Hide next and back buttons, leaving only the two "recommendation" row buttons.
                binding.fourthButton.setVisibility(View.GONE);
                binding.firstButton.setVisibility(View.GONE);
            } else {
                // The watch-next button reuses the string resource that onCreateView set on the
                // subtitle.
                binding.fourthButton.setText(RailViewUtils.getString(R.string.upnext_next_episode_title));
                // The listener captures this event. A later change to currentNextEpisode only
                // takes effect on the next resume, when a new listener replaces this one.
                binding.fourthButton.setOnClickListener(new PlayNextListener(this, currentNextEpisode));
                binding.firstButton.setText((CharSequence)RailViewUtils.getString(R.string.common_button_back));
                binding.firstButton.setOnClickListener(new BackButtonListener(this));
                binding.thirdButton.setVisibility(View.GONE);
                binding.secondButton.setVisibility(View.GONE);
            }
        }
    }
}
