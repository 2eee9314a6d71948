/*
 * Holds one settings entry shown on a rail: a fixed id, a changeable title, an optional drawable
 * logo, a state string, an index and an optional GDPR screen. Equality depends on id and state
 * only, so changing the title, index, logo or GDPR screen leaves two entries equal, while changing
 * the state makes them differ. The shown title comes from the separately set rail title, and
 * getTitle falls back to the id when no title is set. The entry reports itself as a settings
 * button and supplies no image or content type.
 */
package app.settings.ui;

import android.graphics.Point;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.catalog2.model.PlayerItemType;
import app.catalog.list.AssetUI;
import app.catalog.list.ScreenGdprUI;
import app.catalog.ImageType;
import app.image.loading.RailViewUtils;
import app.image.loading.ImageLoader;

public class SettingsAssetUi extends AssetUI
{

   private final String id;
   @DrawableRes
   private int logoResourceId;
   private ScreenGdprUI screenGdpr;
   private int index;
   private String title;
   private String railTitle = null;
   private String state = "normal";

   public SettingsAssetUi(@NonNull String id, @NonNull String title)
   {
      this.id = id;
      this.title = title;
      // -1 stands for no logo; the string-resource constructor gets the same value.
      logoResourceId = -1;
   }

   public SettingsAssetUi(@NonNull String id, @NonNull String title, @DrawableRes int logoResourceId)
   {
      this.id = id;
      this.title = title;
      this.logoResourceId = logoResourceId;
   }

   public SettingsAssetUi(@NonNull String id, @StringRes int title)
   {
      // The string resource is resolved once through RailViewUtils, and the resulting text is
      // stored as the title.
      this(id, RailViewUtils.getString(title));
      logoResourceId = -1;
   }

   @Override
   public ImageLoader.ImageRequest resolveImage(Point[] result, ImageType contentType, int maxLongEdge, int maxShortEdge, ImageLoader.ScaleMode scaleType) {
      // No image is offered: null is returned and the result array is left untouched.
      return null;
   }

   @Nullable
   @Override
   public ImageType getContentType() {
      return null;
   }

   @Override
   public String getDisplayTitle()
   {
      // Returns railTitle, which stays null until setRailTitle is called; the title field is not
      // used here.
      return railTitle;
   }

   public void setRailTitle(String railTitle)
   {
      this.railTitle = railTitle;
   }

   public void setTitle(String title)
   {
      this.title = title;
   }

   @Override
   public boolean equals(@Nullable Object o)
   {
      if (o instanceof SettingsAssetUi)
      {
         // State takes part in equality: id "a" in state "normal" is not equal to id "a" in state
         // "selected".
         return id.equals(((SettingsAssetUi) o).id) && state.equals(((SettingsAssetUi) o).state);
      }

      return false;
   }

   @Override
   public PlayerItemType getSourceType() {
      return PlayerItemType.SETTINGS_BUTTON;
   }

   @Nullable
   @Override
   public String getTitle()
   {
      // After setTitle(null) this returns the id instead.
      return title == null ? id : title;
   }

   public String getId()
   {
      return id;
   }

   public int getIndex()
   {
      return index;
   }

   @DrawableRes
   public int getLogoResourceId()
   {
      return logoResourceId;
   }

   public ScreenGdprUI getGdprScreen()
   {
      return screenGdpr;
   }

   @NonNull
   @Override
   public String toString()
   {
      return "SettingsAssetUI{" +
            "mId='" + id + '\'' +
            ", mTitle='" + title + '\'' +
            ", mState='" + state + '\'' +
            ", mIndex=" + index +
            '}';
   }

   @NonNull
   public String getState()
   {
      return state;
   }

   public boolean isSelected()
   {
      // Only the exact string "selected" counts; a new entry starts as "normal".
      return "selected".equals(state);
   }

   public void setIndex(int index)
   {
      this.index = index;
   }

   public void setGdprScreen(ScreenGdprUI gdprScreen)
   {
      this.screenGdpr = gdprScreen;
   }

   public void setState(@NonNull String state)
   {
      this.state = state;
   }
}
