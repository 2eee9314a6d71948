/*
 * Groups settings pages under a title and an index, with no backing menu category. getTitle and
 * getName both return the same title. The copy method goes through the copy constructor, and
 * createBucket always hands out the shared PassthroughItems instance.
 */
package app.settings.ui;

import androidx.annotation.NonNull;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.MenuCategory;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

import java.util.List;

public class SettingsPageGroupUi extends Category
{

   private final int index;
   private final String title;
   private final List<SettingsPageUi> pages;

   public SettingsPageGroupUi(int index, String title, List<SettingsPageUi> pages)
   {
      super((MenuCategory) null);
      this.index = index;
      this.title = title;
      this.pages = pages;
   }

   public SettingsPageGroupUi(@NonNull SettingsPageGroupUi copy)
   {
      super(copy);
      this.index = copy.index;
      this.title = copy.title;
      // The copy holds the same pages list object as the original, so a change made through either
      // one shows in both.
      this.pages = copy.pages;
   }

   @Override
   public Category copy()
   {
      return new SettingsPageGroupUi(this);
   }

   @Override
   public SlotItemProvider<AssetUI> createBucket()
   {
      return PassthroughItems.INSTANCE;
   }

   @Override
   public String getTitle()
   {
      return title;
   }

   @Override
   public String getName()
   {
      return title;
   }

   @NonNull
   @Override
   public String toString()
   {
      return "SettingsPageGroupUI{" +
            "mIndex=" + index +
            ", mTitle='" + title + '\'' +
            ", mPages=" + (pages != null ? pages.size() : 0) +
            '}';
   }

   public List<SettingsPageUi> getPages()
   {
      return pages;
   }
}
