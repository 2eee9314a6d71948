/*
 * Pairs the list of settings categories with a string-keyed multimap of settings entries.
 */
package app.settings.ui;

import androidx.annotation.NonNull;

import app.launch.MultiMap;

import java.util.ArrayList;
import java.util.List;

public class SettingsModel
{
   public final List<SettingsCategoryUi> categories;
   public final MultiMap<String, SettingsAssetUi> actions;

   public SettingsModel(List<SettingsCategoryUi> categories, MultiMap<String, SettingsAssetUi> actions)
   {
      // The list is copied into a new ArrayList, so later changes to the caller's list do not
      // reach this model, though the category objects themselves are shared.
      this.categories = new ArrayList<>(categories);
      this.actions = new MultiMap<>(actions);
   }

   @NonNull
   @Override
   public String toString()
   {
      return "SettingsModel{" +
            "mCategories=" + categories +
            ", mActions=" + actions +
            '}';
   }
}
