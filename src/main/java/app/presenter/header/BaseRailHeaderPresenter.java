/*
 * Empty abstract RowHeaderPresenter that the rail header presenters extend as a shared type.
 */
package app.presenter.header;

import androidx.leanback.widget.RowHeaderPresenter;

public abstract class BaseRailHeaderPresenter extends RowHeaderPresenter {
}
