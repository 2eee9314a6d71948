/*
 * When run, resumes the enter transition that the lineup fragment's hosting activity postponed.
 */
package app.syretia;

import android.app.Activity;


public final class PostponedEnterRunnable implements Runnable {
    public final /* synthetic */ SyreTiaFragment lineup;

    public /* synthetic */ PostponedEnterRunnable(SyreTiaFragment syreTiaFragment) {
        this.lineup = syreTiaFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyreTiaFragment lineupFragment = this.lineup;
        Activity activity = lineupFragment.getActivity();
        // getActivity() returns null once the fragment is detached. The transition is then skipped
        // rather than throwing.
        if (activity != null) {
            activity.startPostponedEnterTransition();
        }
    }
}
