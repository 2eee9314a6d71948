/*
 * Renders channel headers of a lineup rail: a logo, the channel number, a progress bar and three
 * text lines describing the asset focused in the row. onBindViewHolder stores the row's
 * ContentHeaderItem in the holder, and that item then supplies the channel and the current
 * content. bindRow turns the given asset and two state codes, one from the DecodeCallback and one
 * from the asset, into progress visibility and texts. Deselecting or unbinding redraws the header
 * unfocused for the stored current content, and a hidden asset passed to bindRow becomes that
 * current content.
 */
package app.presenter.header;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.row.SyreTiaHeaderView;

import app.access.control.NtpClock;
import app.catalog.list.AssetUI;
import app.catalog.list.BucketAsset;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.SyreTiaCategory;
import app.catalog.list.item.ChannelNumberCategory;
import app.image.loading.RailViewUtils;
import app.launch.DateUtils;
import app.rail.row.BaseHeaderItem;
import app.rail.row.ContentHeaderItem;
import app.rail.row.RailRow;
import app.rail.row.RowHeaderViewHolder;
import app.scan.decode.DecodeCallback;
import app.scan.decode.ScanResultProvider;
import app.ui.binding.ChannelQuadBinding;

import java.util.Calendar;
import java.util.Date;

public class SyreTiaHeaderPresenter extends BadgedRailHeaderPresenter {

    /**
     * Logo and icon sizes are picked once per presenter from the RailViewUtils resolution tables
     * and reused for every channel image.
     */
    public final Point[] logoSizes;
    public final Point[] iconSizes;
    /**
     * Resolves the state code of a content asset and the state code of a channel for bindRow.
     */
    public final DecodeCallback channelSource;

    public SyreTiaHeaderPresenter(@NonNull ScanResultProvider lineupLineupContext, @NonNull DecodeCallback channelSource) {
        super(R.dimen.rail_header_spacing_horizontal, lineupLineupContext);
        this.logoSizes = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionM);
        this.iconSizes = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionP);
        this.channelSource = channelSource;
    }

    @NonNull
    @Override
    public Presenter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The header view creates its own ChannelQuadBinding, so no layout check happens here.
        return new SyreTiaViewHolder(new SyreTiaHeaderView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        if (holder instanceof SyreTiaViewHolder && item instanceof RailRow) {
            final SyreTiaViewHolder channelViewHolder = (SyreTiaViewHolder) holder;
            final BaseHeaderItem headerItem = (BaseHeaderItem) ((RailRow) item).getHeaderItem();

            System.currentTimeMillis();
            // Only content headers are stored; the channel image and number then come from the
            // stored header's channel.
            if (headerItem instanceof ContentHeaderItem) {
                channelViewHolder.headerItem = (ContentHeaderItem) headerItem;

                channelViewHolder.binding.channelImage.setChannel(channelViewHolder.getChannel(), logoSizes, iconSizes);

                final Channel channel = channelViewHolder.getChannel();
                // Without a channel the number is hidden with INVISIBLE, which keeps its space in
                // the layout.
                RailViewUtils.setTextOrHide(channelViewHolder.binding.firstText,
                        channel != null ? channel.getNumberText() : null, View.INVISIBLE);
            }

            // The header starts deselected, which also draws the stored content unfocused through
            // bindRow.
            channelViewHolder.setSelectedState(false);
            System.currentTimeMillis();
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        if (holder instanceof SyreTiaViewHolder) {
            final SyreTiaViewHolder channelViewHolder = (SyreTiaViewHolder) holder;
            // Unbinding leaves headerItem in place and redraws the unfocused state.
            channelViewHolder.bindRow(channelViewHolder.getContent(), false);
        }
    }

    // ========================================================================

    public class SyreTiaViewHolder extends RowHeaderViewHolder {

        /**
         * Set by onBindViewHolder. Its channel, firstContent and secondContent drive the texts,
         * and bindRow may replace firstContent.
         */
        public ContentHeaderItem headerItem;
        public final ChannelQuadBinding binding;

        public SyreTiaViewHolder(@NonNull SyreTiaHeaderView view) {
            super(view);
            this.binding = view.getBinding();
        }

        @Override
        public void setSelectedState(boolean selected) {
            view.setSelected(selected);
            if (!selected) {
                // Losing selection shows the stored content rather than whatever asset was last
                // focused.
                bindRow(getContent(), false);
            }
            binding.channelImage.setHovered(selected);
        }

        @Override
        public void bindRow(AssetUI asset, boolean focused) {
            System.currentTimeMillis();
            // Both codes stay 0 for assets that are neither content nor empty, including null, so
            // none of the restricted branches apply to them.
            int contentState = 0;
            int channelState = 0;
            if (asset instanceof ContentAssetUI) {
                final ContentAssetUI contentAssetUI = (ContentAssetUI) asset;
                contentState = channelSource.resolveOption(null, contentAssetUI);
                // The channel code is only resolved when the asset's category is a
                // SyreTiaCategory; other content keeps 0.
                if (contentAssetUI.getCategory() instanceof SyreTiaCategory) {
                    final Channel channel = ((SyreTiaCategory) contentAssetUI.getCategory()).getChannel();
                    channelState = channelSource.indexOf(channel);
                }
            } else if (asset instanceof EmptyAssetUI) {
                channelState = ((EmptyAssetUI) asset).getLockType();
            }

            // A hidden asset becomes the stored current content, which later deselects and the
            // progress bar then use.
            if (asset != null && asset.isHidden() && headerItem != null) {
                headerItem.firstContent = asset;
            }

            // States 2 and 3 restrict what the header may show
            final AssetUI currentContent = getContent();
            boolean updateProgress = contentState != 2 && contentState != 3 &&
                    channelState != 2 && channelState != 3;
            // The bar reads the stored content, not the asset argument. Example: both codes 0,
            // focused false and a ProgramUI as stored content give a visible bar set to its
            // progress percent; focused true hides the bar.
            if (updateProgress && !focused && currentContent instanceof ProgramUI) {
                // The bar is only a display: disabled, not focusable and not activated.
                binding.progressBar.setEnabled(false);
                binding.progressBar.setFocusable(false);
                binding.progressBar.setActivated(false);
                binding.progressBar.setProgress(((ProgramUI) currentContent).getProgressPercent());

                RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.progressBar);
            } else {
                RailViewUtils.setVisibilityOnUi(View.GONE, binding.progressBar);
            }

            // Always the exact opposite of updateProgress.
            boolean adultContent = contentState == 2 || contentState == 3 ||
                    channelState == 2 || channelState == 3;

            String secondText = null;
            if (adultContent) {
                // The secondText view keeps whatever text its layout or an earlier bind gave it;
                // only its visibility changes here.
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.secondText);
                RailViewUtils.setVisibilityOnUi(View.GONE, binding.thirdText);
            } else {
                RailViewUtils.setVisibilityOnUi(View.GONE, binding.secondText);
                // The local secondText goes into the thirdText view. A focused hidden program gets
                // the on-now string with its start time, any other focused program its start and
                // end times, and any other focused asset leaves it null, which hides the view.
                if (focused) {
                    if (asset instanceof ProgramUI) {
                        final long from = ((ProgramUI) asset).getStartDateMillis();
                        if (asset.isHidden()) {
                            secondText = RailViewUtils.getFormattedString(R.string.channel_lineup_airing_date_on_now,
                                    DateUtils.formatMillis(from, RailViewUtils.getString(R.string.channel_lineup_airing_date_format)));
                        } else {
                            final long to = ((ProgramUI) asset).getEndDateMillis();
                            secondText = RailViewUtils.getFormattedString(R.string.channel_lineup_airing_date,
                                    DateUtils.formatMillis(from, RailViewUtils.getString(R.string.channel_lineup_airing_date_format)),
                                    DateUtils.formatMillis(to, RailViewUtils.getString(R.string.channel_lineup_airing_date_format)));
                        }
                    }
                    RailViewUtils.setTextOrHide(binding.thirdText, secondText, View.GONE);
                } else {
                    RailViewUtils.setVisibilityOnUi(View.GONE, binding.thirdText);
                }
            }

            String fourthText = null;
            if (asset instanceof EmptyAssetUI) {
                // An empty asset only gets the locked text for content code 3 or channel code 2 or
                // 3; otherwise its fourth line is left as it was.
                if (contentState == 3 || channelState == 2 || channelState == 3) {
                    RailViewUtils.setTextOrHide(binding.fourthText, RailViewUtils.getString(R.string.common_text_locked), View.GONE);
                }
            } else if (contentState != 3 && channelState != 2 && channelState != 3) {
                // Compared by reference with the header's secondContent; among future programs,
                // only this asset gets the on-next text.
                final boolean firstFocused = asset == (headerItem != null ? headerItem.secondContent : null);
                final Channel channel = getChannel();
                final ScanResultProvider context = lineupContext;
                if (asset instanceof BucketAsset) {
                    fourthText = RailViewUtils.getString(R.string.channel_lineup_tvguide_shortcut_bucket_title);
                } else if (asset instanceof LoadingAssetUI) {
                    fourthText = channel != null ? channel.getName() : null;
                } else if (asset instanceof ProgramUI) {
                    final ProgramUI program = (ProgramUI) asset;
                    if (focused) {
                        DecodeCallback callback;
                        // With content code 2 and a provider delegate that is unavailable or
                        // inactive, the hidden-description text replaces every timing text.
                        if (contentState == 2 && context != null && (callback = context.getDelegate()) != null
                                && (!callback.isAvailable() || !callback.isActive())) {
                            fourthText = RailViewUtils.getString(R.string.adult_hidden_description);
                        } else if (program.isHidden()) {
                            fourthText = RailViewUtils.getString(R.string.channel_lineup_on_now);
                        } else if (program.isPast()) {
                            final long start = program.getStartDateMillis();
                            // Today comes from NtpClock, while the start is placed in a default
                            // Calendar; DateUtils.isSameDay compares the two. Example: a past
                            // program that began at 23:30 the day before, checked at 01:00, fails
                            // the today check, matches today minus one day and gets the yesterday
                            // string.
                            final Calendar today = NtpClock.getInstance().getCalendar();
                            final Calendar startDay = Calendar.getInstance();
                            startDay.setTimeInMillis(start);
                            if (DateUtils.isSameDay(today, startDay)) {
                                fourthText = RailViewUtils.getString(R.string.channel_lineup_today);
                            } else {
                                final long startAgain = program.getStartDateMillis();
                                final Calendar yesterday = NtpClock.getInstance().getCalendar();
                                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                                final Calendar startDayAgain = Calendar.getInstance();
                                startDayAgain.setTimeInMillis(startAgain);
                                fourthText = DateUtils.isSameDay(yesterday, startDayAgain)
                                        ? RailViewUtils.getString(R.string.channel_lineup_yesterday)
                                        : DateUtils.formatDate(new Date(program.getStartDateMillis()),
                                                RailViewUtils.getString(R.string.channel_lineup_date));
                            }
                        } else if (program.isFuture()) {
                            // The future program held as the header's secondContent says next;
                            // others say later today or tomorrow, or show their start date.
                            if (firstFocused) {
                                fourthText = RailViewUtils.getString(R.string.channel_lineup_on_next);
                            } else {
                                final long start = program.getStartDateMillis();
                                final Calendar today = NtpClock.getInstance().getCalendar();
                                final Calendar startDay = Calendar.getInstance();
                                startDay.setTimeInMillis(start);
                                if (DateUtils.isSameDay(today, startDay)) {
                                    fourthText = RailViewUtils.getString(R.string.channel_lineup_on_later);
                                } else {
                                    final long startAgain = program.getStartDateMillis();
                                    final Calendar tomorrow = NtpClock.getInstance().getCalendar();
                                    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                                    final Calendar startDayAgain = Calendar.getInstance();
                                    startDayAgain.setTimeInMillis(startAgain);
                                    fourthText = DateUtils.isSameDay(tomorrow, startDayAgain)
                                            ? RailViewUtils.getString(R.string.channel_lineup_on_tommorow)
                                            : DateUtils.formatDate(new Date(program.getStartDateMillis()),
                                                    RailViewUtils.getString(R.string.channel_lineup_date));
                                }
                            }
                        }
                    } else if (contentState == 2) {
                        // Unfocused with content code 2, only the channel name is shown; otherwise
                        // a non-empty program gets a description built for the channel's number
                        // category.
                        fourthText = channel != null ? channel.getName() : null;
                    } else if (!program.isEmptyProgram()) {
                        fourthText = RailViewUtils.getDescription(ChannelNumberCategory.of(channel), asset, context);
                    }
                }
                // A null text, for example from a program that is neither hidden, past nor future,
                // falls back to the no-information string.
                RailViewUtils.setTextOrDefault(binding.fourthText, fourthText, RailViewUtils.getString(R.string.channel_lineup_no_information));
            } else {
                // Non-empty assets with content code 3 or channel code 2 or 3 show the locked text
                // instead of any description.
                RailViewUtils.setTextOrHide(binding.fourthText, RailViewUtils.getString(R.string.common_text_locked), View.GONE);
            }

            System.currentTimeMillis();
        }

        public final Channel getChannel() {
            // Both getters return null until a content header has been bound.
            return headerItem == null ? null : headerItem.channel;
        }

        public final AssetUI getContent() {
            return headerItem == null ? null : headerItem.firstContent;
        }

    }
}
