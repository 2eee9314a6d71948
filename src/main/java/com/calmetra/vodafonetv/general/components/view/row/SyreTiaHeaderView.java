/*
 * Channel lineup header row that inflates its layout during construction and checks that six child
 * views exist. It wraps those views in a ChannelQuadBinding, which getBinding exposes. Every
 * constructor runs initViews, which either builds the binding or throws a NullPointerException
 * naming the missing view, so a constructed instance starts with a non-null binding.
 */
package com.calmetra.vodafonetv.general.components.view.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.ChannelQuadBinding;

/**
 * Custom view that inflates @R.layout.view_channel_lineup_header layout
 */
public class SyreTiaHeaderView extends RelativeLayout {
    public ChannelQuadBinding binding;

    public SyreTiaHeaderView(Context context) {
        super(context);
        initViews();
    }

    public SyreTiaHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SyreTiaHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_channel_lineup_header, this);
        // Each lookup first records its id in missingId, so an absent view falls through the
        // nested checks to the throw with that id. For example, a layout without tv_locked_icon
        // reports tv_locked_icon, and the two views after it are never searched.
        int missingId = R.id.civ_channel;
        ChannelImageView channelImage = (ChannelImageView) findViewById(R.id.civ_channel);
        if (channelImage != null) {
            missingId = R.id.pb_progress;
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_progress);
            if (progressBar != null) {
                missingId = R.id.tv_channel_number;
                MutableTextView channelNumber = (MutableTextView) findViewById(R.id.tv_channel_number);
                if (channelNumber != null) {
                    missingId = R.id.tv_locked_icon;
                    MutableTextView lockedIcon = (MutableTextView) findViewById(R.id.tv_locked_icon);
                    if (lockedIcon != null) {
                        missingId = R.id.tv_program_duration;
                        MutableTextView programDuration = (MutableTextView) findViewById(R.id.tv_program_duration);
                        if (programDuration != null) {
                            missingId = R.id.tv_program_name;
                            MutableTextView programName = (MutableTextView) findViewById(R.id.tv_program_name);
                            if (programName != null) {
                                binding = new ChannelQuadBinding(this, channelImage, progressBar, channelNumber, lockedIcon, programDuration, programName);
                                // The header takes its drawable state from its parent, so focus on
                                // the enclosing row restyles it.
                                setDuplicateParentStateEnabled(true);
                                // Replaces any layout params given at creation with full width and
                                // content height.
                                setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ChannelQuadBinding getBinding() {
        return binding;
    }
}
