package app.tvguide.datasource;

import com.calmetra.tvgrid.ui.TvGuideView;

import java.util.Date;
import java.util.List;

/**
 * Abstract class which provides methods to list channels and programs
 *
 * @param <C> Channel type
 * @param <P> Program type
 */
public abstract class TvGuideDataSource<C, P, B> {
    /**
     * The view this source feeds. It is fixed at construction and public so renderers and callers
     * can reach the grid it belongs to.
     */
    public final TvGuideView<C, P, B> view;

    /**
     * The view is stored as given and never checked for null.
     */
    public TvGuideDataSource(TvGuideView<C, P, B> view) {
        this.view = view;
    }

    /**
     * @return Total number of channels in the tvguide
     */
    public abstract int getChannelCount();

    /**
     * @param index Channel index
     * @return Channel at a specified index
     */
    public abstract C getChannel(int index);

    /**
     * @param channel Channel object
     * @param program Program object
     * @return Label for the program in the channel
     */
    public abstract String getProgramLabel(C channel, P program);

    /**
     * @return The current date, from which the view places the now line
     */
    public abstract Date getStartDate();

    /**
     * @return Index of the block that holds the current time
     */
    public abstract int getBlockCount();

    /**
     * @param channelIndex Channel index
     * @param blockIndex   Block index
     * @return List of programs
     */
    public abstract List<P> getPrograms(int channelIndex, int blockIndex);

    /**
     * @param time Timestamp date
     * @return Formatted time suitable for the view
     */
    public abstract String formatTime(Date time);

    /**
     * @param channelIndex channel index
     * @return true when the channel's row is drawn locked
     */
    public abstract boolean isRowLocked(int channelIndex);

}
