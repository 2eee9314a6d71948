/*
 * Turns MenuRequestManager.requestMenu into a Single. Each subscription passes the emitter, menu
 * id and locale to the manager, which is left to complete it.
 */
package app.api.request;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FetchItemTask implements SingleOnSubscribe {
  public final MenuRequestManager manager;
  public final int menuId;
  public final String locale;

  public FetchItemTask(MenuRequestManager manager, int menuId, String locale) {
    this.manager = manager;
    this.menuId = menuId;
    this.locale = locale;
  }

  @Override public final void subscribe(SingleEmitter emitter) {
    manager.requestMenu(emitter, menuId, locale);
  }
}
