/*
 * A TextureView that can never take focus, whether built in code or inflated from XML, and that
 * carries a PlayerState starting at IDLE. It implements the SurfaceTextureListener callbacks with
 * empty bodies, and its destroyed callback returns false.
 */
package com.calmetra.vodafonetv.general.components.view.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public enum PlayerState {
        ERROR,
        IDLE,
        STARTED,
        FINISHED
    }

    public PlayerState state = PlayerState.IDLE;

    public VideoTextureView(Context context) {
        super(context);
        disableFocus();
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableFocus();
    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableFocus();
    }

    private void setPlayerState(PlayerState state) {
        this.state = state;
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public final void disableFocus() {
        // In the layout editor preview, focus is left as it is. At runtime both focus flags are
        // cleared, so D-pad and touch focus skip the view.
        if (isInEditMode())
            return;
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

}
