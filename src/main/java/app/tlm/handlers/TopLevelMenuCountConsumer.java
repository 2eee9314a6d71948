/*
 * Posts each Integer from the stream into the top-level menu view model's selectedIndexLiveData,
 * unchanged.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the received count into {@link TopLevelMenuViewModel#itemCount}.
 */
public final class TopLevelMenuCountConsumer implements Consumer {
	public final TopLevelMenuViewModel topLevelMenu;

	@Override
	public final void accept(Object obj) {
		TopLevelMenuViewModel topLevelMenuViewModel = this.topLevelMenu;
		Integer num = (Integer) obj;
		// postValue delivers on the main thread. If several values arrive before delivery, only
		// the latest reaches observers.
		topLevelMenuViewModel.selectedIndexLiveData.postValue(num);
	}

	public TopLevelMenuCountConsumer(TopLevelMenuViewModel topLevelMenu) {
		this.topLevelMenu = topLevelMenu;
	}
}
