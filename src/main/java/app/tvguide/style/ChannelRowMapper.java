/*
 * Rebuilds the drawing data for the whole channel column while holding the adapter's lock. For
 * each channel it creates a ChannelDraw with id, name, number text, logo URLs, and pixel positions
 * for the row, logo and text. It also starts prefetching both logos into the image cache. The
 * incoming holder is not read. The output is a new ValueHolder with one entry per channel index,
 * null where the data source returned no channel.
 */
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

public final class ChannelRowMapper implements Function
{
    public final ChannelLogoAdapter owner;
    
    @Override
    public final Object apply(final Object o) {
        final ChannelLogoAdapter adapter = owner;
        final ChannelLogoAdapter.ValueHolder holder = (ChannelLogoAdapter.ValueHolder)o;
        final ChannelLogoAdapter.ValueHolder result;
        // The same adapter lock is taken by ChannelsLoadedConsumer when it installs the result, so
        // a rebuild and an install never interleave.
        synchronized (adapter) {
            final int count = adapter.dataSource.getChannelCount();
            final ChannelDraw[] draws = new ChannelDraw[count];
            // logoTargets is emptied on every rebuild, before any logo is requested.
            adapter.logoTargets.clear();
            final Rect rect = new Rect();
            for (int i = 0; i < count; i++) {
                final Channel channel = (Channel) adapter.dataSource.getChannel(i);
                if (channel != null) {
                    final ChannelDraw draw = new ChannelDraw();
                    draw.id = channel.getId();
                    draw.name = channel.getName();
                    draw.number = channel.getNumberText();
                    // A null URL for this size and type leaves the logo unset and skips the
                    // prefetch. The colored logo below follows the same rule.
                    final String logoUrl = RailViewUtils.findPictureUrl(adapter.logoSize, channel.getChannel(), ImageType.CHANNEL_LOGO);
                    draw.logoUrl = logoUrl;
                    if (logoUrl != null) {
                        ImageCacheManager.load(logoUrl).fetch();
                    }
                    final String coloredLogoUrl = RailViewUtils.findPictureUrl(adapter.coloredLogoSize, channel.getChannel(), ImageType.CHANNEL_LOGO_COLORED);
                    draw.coloredLogoUrl = coloredLogoUrl;
                    if (coloredLogoUrl != null) {
                        ImageCacheManager.load(coloredLogoUrl).fetch();
                    }
                    draw.height = ((TvGuideLayoutParams)adapter.layoutParams).lineHeight;
                    // Rows start at x 0, so right equals the width of the adapter's bounds.
                    final float width = draw.width = adapter.bounds.width();
                    final LayoutParams rowParams = adapter.layoutParams;
                    // Rows stack as top = (lineHeight + lineSpacing) * i. For example, height 80,
                    // spacing 4 and i = 3 give top 252.
                    final float top = draw.top = (((TvGuideLayoutParams)rowParams).lineHeight + ((TvGuideLayoutParams)rowParams).lineSpacing) * i;
                    draw.right = width + 0.0F;
                    draw.bottom = top + draw.height;
                    draw.numberX = new float[2];
                    draw.numberY = new float[2];
                    // Text position for each of the two text paints
                    final TextPaint paint = adapter.namePaints[0];
                    final String name = draw.name;
                    // rect is reused, so each getTextBounds call overwrites the previous
                    // measurement.
                    paint.getTextBounds(name, 0, name.length(), rect);
                    final float[] textX = draw.numberX;
                    final float right = draw.right;
                    final LayoutParams textParams = adapter.layoutParams;
                    // The text's right edge sits before the row end by both the number and logo
                    // right margins. For example, right 300 with margins 12 and 8 gives 280.
                    textX[0] = right - ((TvGuideLayoutParams)textParams).channelNumberMarginRight - ((TvGuideLayoutParams)textParams).channelLogoMarginRight;
                    final float[] textY = draw.numberY;
                    final float rowTop = draw.top;
                    final float centerY = draw.height / 2.0F + rowTop;
                    // Baseline = row center + half the measured text height + channelNumberMarginTop. For
                    // example, top 252, height 80 and text height 20 give 302.
                    textY[0] = rect.height() / 2.0F + centerY + ((TvGuideLayoutParams)adapter.layoutParams).channelNumberMarginTop;
                    // Index 1 repeats the placement with the second paint. Only y can differ,
                    // because it depends on that paint's measured text height.
                    final TextPaint secondPaint = adapter.namePaints[1];
                    final String secondName = draw.name;
                    secondPaint.getTextBounds(secondName, 0, secondName.length(), rect);
                    final float[] secondTextX = draw.numberX;
                    final float secondRight = draw.right;
                    final LayoutParams secondTextParams = adapter.layoutParams;
                    secondTextX[1] = secondRight - ((TvGuideLayoutParams)secondTextParams).channelNumberMarginRight - ((TvGuideLayoutParams)secondTextParams).channelLogoMarginRight;
                    final float[] secondTextY = draw.numberY;
                    final float secondRowTop = draw.top;
                    final float secondCenterY = draw.height / 2.0F + secondRowTop;
                    final float secondBaseline = rect.height() / 2.0F + secondCenterY;
                    final LayoutParams logoParams = adapter.layoutParams;
                    secondTextY[1] = secondBaseline + ((TvGuideLayoutParams)logoParams).channelNumberMarginTop;
                    final Rect logoRect = draw.logoBounds;
                    // The logo's x comes straight from channelLogoMarginLeft, while its y is relative to the
                    // row top. Values are truncated to int.
                    final int left = logoRect.left = (int)(((TvGuideLayoutParams)logoParams).channelLogoMarginLeft + 0.0F);
                    final int logoTop = logoRect.top = (int)(draw.top + ((TvGuideLayoutParams)logoParams).channelLogoMarginTop);
                    // Example: channelLogoMarginLeft 16 and channelLogoWidth 120 give a logo
                    // spanning x 16 to 136.
                    logoRect.right = (int)(left + ((TvGuideLayoutParams)logoParams).channelLogoWidth);
                    logoRect.bottom = (int)(logoTop + ((TvGuideLayoutParams)logoParams).channelLogoHeight);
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
