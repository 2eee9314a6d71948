package app.api.request;

import g.a.o_2;
import g.a.q;

/**
 * Each run requests menuId in the given locale from the manager.
 */
public final class FetchItemTask implements q {
  public final MenuRequestManager manager;
  public final int menuId;
  public final String locale;

  public FetchItemTask(MenuRequestManager manager, int menuId, String locale) {
    this.manager = manager;
    this.menuId = menuId;
    this.locale = locale;
  }

  @Override public final void a(o_2 emitter) {
    manager.requestMenu(emitter, menuId, locale);
  }
}
