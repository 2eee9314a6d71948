/*
 * Describes one settings category that has no backing menu category. getTitle returns the id,
 * while getName returns the title and falls back to the id when the title is null. The copy method
 * goes through the copy constructor, and createBucket always hands out the shared PassthroughItems
 * instance.
 */
package app.settings.ui;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.MenuCategory;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;
import app.image.loading.RailViewUtils;

public class SettingsCategoryUi extends Category
{

   private final String id;
   private final String title;

   public SettingsCategoryUi(String id, String title)
   {
      // The cast selects the MenuCategory overload of the superclass constructor for a null
      // argument.
      super((MenuCategory) null);
      this.id = id;
      this.title = title;
   }

   public SettingsCategoryUi(String id, @StringRes int title)
   {
      this(id, RailViewUtils.getString(title));
   }

   public SettingsCategoryUi(@NonNull SettingsCategoryUi copy)
   {
      super(copy);
      this.id = copy.id;
      this.title = copy.title;
   }

   @Override
   public Category copy()
   {
      return new SettingsCategoryUi(this);
   }

   @Override
   public SlotItemProvider<AssetUI> createBucket()
   {
      return PassthroughItems.INSTANCE;
   }

   @Override
   public String getTitle()
   {
      return id;
   }

   @Override
   public String getName()
   {
      return title == null ? id : title;
   }

   @NonNull
   @Override
   public String toString()
   {
      return "SettingsCategoryUI{" +
            "mId='" + id + '\'' +
            ", mTitle='" + title + '\'' +
            '}';
   }
}
