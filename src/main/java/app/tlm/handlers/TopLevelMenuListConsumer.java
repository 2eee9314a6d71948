/*
 * Sets the top-level menu's loadingLiveData from each received list: true when the list has items
 * and false when it is empty.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Toggles {@link TopLevelMenuViewModel#loadingLiveData} based on whether the received list has any items.
 */
public final class TopLevelMenuListConsumer implements Consumer {
	public final TopLevelMenuViewModel topLevelMenu;

	@Override
	public final void accept(Object obj) {
		TopLevelMenuViewModel topLevelMenuViewModel = this.topLevelMenu;
		// A null value throws NullPointerException. For example, a list of three posts true and an
		// empty list posts false.
		topLevelMenuViewModel.loadingLiveData.postValue(((List) obj).size() > 0);
	}

	public TopLevelMenuListConsumer(TopLevelMenuViewModel topLevelMenu) {
		this.topLevelMenu = topLevelMenu;
	}
}
