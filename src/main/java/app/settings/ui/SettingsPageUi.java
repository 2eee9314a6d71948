/*
 * Describes one settings page with an index, a title and a body text. It reports the settings page
 * source type and offers no image, content type or display title. Equality compares all three
 * fields.
 */
package app.settings.ui;

import android.graphics.Point;

import androidx.annotation.Nullable;

import app.catalog2.model.PlayerItemType;
import app.catalog.list.AssetUI;
import app.catalog.ImageType;
import app.image.loading.ImageLoader;

public class SettingsPageUi extends AssetUI
{
   private final int index;
   private final String title;
   private final String text;

   public SettingsPageUi(int index, String title, String text)
   {
      this.index = index;
      this.title = title;
      this.text = text;
   }

   @Override
   public boolean equals(@Nullable Object o)
   {
      if (o instanceof SettingsPageUi)
      {
         // Index, title and text must all match; a page with index 1 and the same title but a
         // different text is not equal.
         return index == ((SettingsPageUi) o).index &&
               title.equals(((SettingsPageUi) o).title) &&
               text.equals(((SettingsPageUi) o).text);
      }

      return false;
   }

   @Override
   public ImageLoader.ImageRequest resolveImage(Point[] result, ImageType contentType, int maxLongEdge, int maxShortEdge, ImageLoader.ScaleMode scaleType) {
      return null;
   }

   @Override
   public PlayerItemType getSourceType() {
      return PlayerItemType.SETTINGS_PAGE;
   }

   @Nullable
   @Override
   public ImageType getContentType() {
      return null;
   }

   @Override
   public String getDisplayTitle() {
      // No display title is given, while getTitle returns the stored title.
      return null;
   }

   @Nullable
   @Override
   public String getTitle()
   {
      return title;
   }

   public String getText()
   {
      return text;
   }
}
