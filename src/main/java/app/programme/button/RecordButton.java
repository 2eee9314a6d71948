/*
 * Button for a recording option. A stacked button is titled by its channel's name, and an
 * unstacked one by the option's own label. getRecordLabel supplies the group title for
 * RECORD_SINGLE groups.
 */
package app.programme.button;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Channel;
import app.settings.AppUtils2;
import app.image.loading.RailViewUtils;
import recording.options.RecordingOption;

import java.util.List;

public class RecordButton extends ZalveLixButton {
    private final RecordingOption mRecordingOption;

    public RecordButton(String buttonType, RecordingOption recordingOption) {
        super(buttonType);
        mRecordingOption = recordingOption;
    }

    public static RecordButton of(String type, RecordingOption recordingOption) {
        // The factory never builds a button without an option, unlike the public constructor.
        if (recordingOption == null) return null;
        return new RecordButton(type, recordingOption);
    }

    public static String getRecordLabel(List<ZalveLixButton> buttons) {
        boolean isSingle = false;
        ZalveLixButton firstButton = AppUtils2.first(buttons);
        // Only the first member is checked: an episode option there selects the episode-options
        // text, and anything else selects the general record-options text.
        if (firstButton instanceof RecordButton) {
            isSingle = ((RecordButton) firstButton).getRecordingOption().isEpisode();
        }

        int textId = isSingle ?
                R.string.programme_information_button_record_episode_options
                : R.string.programme_information_button_record_options;
        return RailViewUtils.getString(textId);
    }

    @Override
    public String getTitle() {
        // Inside a group, members are told apart by channel name; an option without a channel
        // gives a null title.
        if (isStacked()) {
            Channel channel = mRecordingOption.channel;
            return channel != null ? channel.getChannel().name : null;
        }
        return mRecordingOption.getLabel();
    }

    public RecordingOption getRecordingOption() {
        return mRecordingOption;
    }
}
