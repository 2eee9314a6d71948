package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import app.result.MenuResult;

import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Surfaces any server-side error on {@link TopLevelMenuViewModel#menuError} and posts the
 * resulting menu items to {@link TopLevelMenuViewModel#menus}.
 */
public final class TopLevelMenuFlagConsumer implements Consumer {
	public final TopLevelMenuViewModel topLevelMenu;

	@Override
	public final void accept(Object obj) {
		TopLevelMenuViewModel topLevelMenuViewModel = this.topLevelMenu;
		MenuResult menuResult = (MenuResult) obj;
		Objects.requireNonNull(topLevelMenuViewModel);
		if (!menuResult.success) {
			topLevelMenuViewModel.navigationEvent.postValue(menuResult.errorInfo);
		}
		// Items are posted even on failure, after the error, and may be null.
		// The media library menus go out on channelsLiveData (its observer only checks for items).
			((androidx.lifecycle.MutableLiveData) topLevelMenuViewModel.channelsLiveData).postValue(menuResult.items);
	}

	public TopLevelMenuFlagConsumer(TopLevelMenuViewModel topLevelMenu) {
		this.topLevelMenu = topLevelMenu;
	}
}
