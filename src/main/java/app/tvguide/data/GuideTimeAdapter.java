package app.tvguide.data;

import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import java.util.concurrent.TimeUnit;

/**
 * Gives the view model each slot's start time in whole seconds, taken from the page cache's slot
 * dates.
 */
public class GuideTimeAdapter implements TVGuideViewModel.Callback
{
    public final TvGuidePageCache guide;
    
    /** Start of the n-th time slot of the guide, in seconds. */
    public int getSlotStartSeconds(final int n) {
        return (int)TimeUnit.MILLISECONDS.toSeconds(this.guide.getSlotTime(n).getTime());
    }
    
    public GuideTimeAdapter(final TvGuidePageCache guide) {
        this.guide = guide;
    }
}
