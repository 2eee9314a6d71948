package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.item.TvCategory;
import app.subscription.filter.ContentLoader;

/**
 * Checks if a category should be shown
 */
public final class MyTvVisibilityFilter implements ContentLoader.Filter {

  public final MyTvWorker worker;

  public MyTvVisibilityFilter(MyTvWorker worker) {
    this.worker = worker;
  }

  /**
   * Shown when tabKeys is empty or lacks this type. A listed type passes only as a WATCH_NEXT
   * category from an external menu, because && binds before ||.
   */
  @Override
  public boolean accept(TvCategory category) {
    // Check if available
    final boolean valid =
        this.worker.tabKeys.isEmpty()
            || !this.worker.tabKeys.contains(category.getCategoryType())
            || "WATCH_NEXT".equals(category.getCategoryType())
            && category.getMenuItem() != null && category.getMenuItem().isExternal();
    category.getCategoryType();
    return valid;
  }
}
