package app.tvguide.style;

import android.graphics.Rect;
import android.text.TextPaint;

import app.catalog.ImageType;
import app.catalog.list.Channel;
import app.image.loading.RailViewUtils;
import app.settings.ImageCacheManager;
import app.tvguide.view.LayoutParams;
import app.tvguide.view.draw.ChannelDraw;
import io.reactivex.functions.Function;

/**
 * Builds one ChannelDraw per channel while holding the adapter lock. The returned holder carries
 * the array.
 */
public final class ChannelRowMapper implements Function
{
    public final ChannelLogoAdapter owner;
    
    @Override
    public final Object apply(final Object o) {
        final ChannelLogoAdapter adapter = owner;
        final ChannelLogoAdapter.ValueHolder holder = (ChannelLogoAdapter.ValueHolder)o;
        final ChannelLogoAdapter.ValueHolder result;
        synchronized (adapter) {
            final int count = adapter.dataSource.getChannelCount();
            // The array length follows the channel count. A null channel leaves its slot null, so
            // readers must allow null entries.
            final ChannelDraw[] draws = new ChannelDraw[count];
            adapter.drawCache.clear();
            final Rect rect = new Rect();
            for (int i = 0; i < count; i++) {
                final Channel channel = adapter.dataSource.getItem(i);
                if (channel != null) {
                    final ChannelDraw draw = new ChannelDraw();
                    draw.id = channel.getId();
                    draw.name = channel.getName();
                    final String logoUrl = RailViewUtils.getImageUrl(adapter.logoSize, channel.getImages(), ImageType.CHANNEL_LOGO);
                    draw.logoUrl = logoUrl;
                    // Logos are preloaded as soon as their URL is known. A null URL skips the
                    // request.
                    if (logoUrl != null) {
                        ImageCacheManager.request(logoUrl).preload();
                    }
                    final String coloredLogoUrl = RailViewUtils.getImageUrl(adapter.coloredLogoSize, channel.getImages(), ImageType.CHANNEL_LOGO_COLORED);
                    draw.coloredLogoUrl = coloredLogoUrl;
                    if (coloredLogoUrl != null) {
                        ImageCacheManager.request(coloredLogoUrl).preload();
                    }
                    draw.height = ((GuideStyle)adapter.params).rowHeight;
                    final float width = draw.width = adapter.bounds.width();
                    final LayoutParams rowParams = adapter.params;
                    // Rows stack as top = (rowHeight + rowSpacing) * i. For example, height 80,
                    // spacing 4 and i = 3 give top 252.
                    final float top = draw.top = (((GuideStyle)rowParams).rowHeight + ((GuideStyle)rowParams).rowSpacing) * i;
                    // Rows start at x = 0, so right equals the width.
                    draw.right = width + 0.0F;
                    draw.bottom = top + draw.height;
                    draw.textX = new float[2];
                    draw.textY = new float[2];
                    // Text position for each of the two text paints
                    final TextPaint paint = adapter.textPaints[0];
                    final String name = draw.name;
                    paint.getTextBounds(name, 0, name.length(), rect);
                    final float[] textX = draw.textX;
                    final float right = draw.right;
                    final LayoutParams textParams = adapter.params;
                    // Text is anchored at the right edge, pulled in by the end margin and the end
                    // padding.
                    textX[0] = right - ((GuideStyle)textParams).textMarginEnd - ((GuideStyle)textParams).textPaddingEnd;
                    final float[] textY = draw.textY;
                    final float rowTop = draw.top;
                    final float centerY = draw.height / 2.0F + rowTop;
                    // Baseline = row center + half the measured text height + textOffsetY. For
                    // example, top 252, height 80 and text height 20 give 302.
                    textY[0] = rect.height() / 2.0F + centerY + ((GuideStyle)adapter.params).textOffsetY;
                    final TextPaint secondPaint = adapter.textPaints[1];
                    final String secondName = draw.name;
                    // rect is reused, so the second paint's bounds replace the first's.
                    secondPaint.getTextBounds(secondName, 0, secondName.length(), rect);
                    final float[] secondTextX = draw.textX;
                    final float secondRight = draw.right;
                    final LayoutParams secondTextParams = adapter.params;
                    secondTextX[1] = secondRight - ((GuideStyle)secondTextParams).textMarginEnd - ((GuideStyle)secondTextParams).textPaddingEnd;
                    final float[] secondTextY = draw.textY;
                    final float secondRowTop = draw.top;
                    final float secondCenterY = draw.height / 2.0F + secondRowTop;
                    final float secondBaseline = rect.height() / 2.0F + secondCenterY;
                    final LayoutParams logoParams = adapter.params;
                    secondTextY[1] = secondBaseline + ((GuideStyle)logoParams).textOffsetY;
                    final Rect logoRect = draw.logoRect;
                    // The logo's x comes straight from logoLeft, while its y is relative to the
                    // row top. Values are truncated to int.
                    final int left = logoRect.left = (int)(((GuideStyle)logoParams).logoLeft + 0.0F);
                    final int logoTop = logoRect.top = (int)(draw.top + ((GuideStyle)logoParams).logoTop);
                    logoRect.right = (int)(left + ((GuideStyle)logoParams).logoWidth);
                    logoRect.bottom = (int)(logoTop + ((GuideStyle)logoParams).logoHeight);
                    draw.toString();
                    draws[i] = draw;
                }
            }
            result = new ChannelLogoAdapter.ValueHolder<>(draws);
        }
        return result;
    }
    
    public ChannelRowMapper(final ChannelLogoAdapter owner) {
        this.owner = owner;
    }
}
