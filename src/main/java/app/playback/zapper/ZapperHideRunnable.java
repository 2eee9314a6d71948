/*
 * Posted task that hides the zapper info by calling hideWithAnimation with false and 500.
 */
package app.playback.zapper;

import com.calmetra.vodafonetv.view.playback.zapper.ZapperInfo;

public final class ZapperHideRunnable implements Runnable {
    public final ZapperInfo zapper;

    public ZapperHideRunnable(ZapperInfo zapperInfo) {
        this.zapper = zapperInfo;
    }

    @Override
    public final void run() {
        ZapperInfo zapperInfo = this.zapper;
        zapperInfo.hideWithAnimation(false, 500);
    }
}
