package dorsafen.otv.sdk.ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.CaptioningManager;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the text of the current cues, centred at the bottom of the video display area, in the
 * caption style and size the user chose in the system settings.
 */
public class SubtitleView extends View {

    /**
     * Text height as a fraction of the display area height at font scale 1.
     */
    private static final float DEFAULT_TEXT_SIZE_FRACTION = 0.0533f;
    /**
     * Bottom padding as a fraction of the display area height.
     */
    private static final float BOTTOM_PADDING_FRACTION = 0.08f;

    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint();
    private final Rect mDisplayArea = new Rect();
    private List<Cue> mCues = new ArrayList<>();
    private float mFontScale = 1f;

    public SubtitleView(Context context) {
        super(context);
        mTextPaint.setColor(Color.WHITE);
        mBackgroundPaint.setColor(Color.BLACK);
    }

    /**
     * A null list clears the text.
     */
    public void setCues(List<Cue> cues) {
        mCues = cues != null ? new ArrayList<>(cues) : new ArrayList<>();
        invalidate();
    }

    /**
     * The area, in this view's coordinates, where the video is shown. An empty area means the
     * whole view.
     */
    public void setVideoDisplayArea(int left, int top, int width, int height) {
        mDisplayArea.set(left, top, left + width, top + height);
        invalidate();
    }

    public void setUserDefaultStyle() {
        CaptioningManager manager = getCaptioningManager();
        if (manager != null && manager.isEnabled()) {
            CaptioningManager.CaptionStyle style = manager.getUserStyle();
            if (style.hasForegroundColor()) {
                mTextPaint.setColor(style.foregroundColor);
            }
            if (style.hasBackgroundColor()) {
                mBackgroundPaint.setColor(style.backgroundColor);
            }
            if (style.getTypeface() != null) {
                mTextPaint.setTypeface(style.getTypeface());
            }
        }
        invalidate();
    }

    public void setUserDefaultTextSize() {
        CaptioningManager manager = getCaptioningManager();
        mFontScale = manager != null && manager.isEnabled() ? manager.getFontScale() : 1f;
        invalidate();
    }

    private CaptioningManager getCaptioningManager() {
        return (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StringBuilder text = new StringBuilder();
        for (Cue cue : mCues) {
            if (cue.text != null && cue.text.length() > 0) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(cue.text);
            }
        }
        if (text.length() == 0) {
            return;
        }
        Rect area = mDisplayArea.isEmpty() ? new Rect(0, 0, getWidth(), getHeight()) : mDisplayArea;
        if (area.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(area.height() * DEFAULT_TEXT_SIZE_FRACTION * mFontScale);
        int maxWidth = (int) (area.width() * 0.9f);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mTextPaint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        float x = area.left + (area.width() - maxWidth) / 2f;
        float y = area.bottom - area.height() * BOTTOM_PADDING_FRACTION - layout.getHeight();
        canvas.save();
        canvas.translate(x, y);
        for (int line = 0; line < layout.getLineCount(); line++) {
            canvas.drawRect(layout.getLineLeft(line), layout.getLineTop(line),
                    layout.getLineRight(line), layout.getLineBottom(line), mBackgroundPaint);
        }
        layout.draw(canvas);
        canvas.restore();
    }
}
