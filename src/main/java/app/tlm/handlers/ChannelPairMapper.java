package app.tlm.handlers;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.ChannelNumberCategory;
import app.notification.pin.AccessChecker;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each channel/program pair to a {@link TLMOnNowViewModel.ChannelProgramUi} carrying the
 * badges computed for that program.
 */
public final class ChannelPairMapper implements Callable {
	public final List channels;
	public final TLMOnNowViewModel viewModel;

	@Override
	public final Object call() {
		List list = this.channels;
		BadgeSupportViewModel badgeSupportViewModel = this.viewModel;
		Intrinsics.checkNotNullParameter(badgeSupportViewModel, "this$0");
		ArrayList arrayList = new ArrayList<>(list.size());
		// Each element must be a Pair whose first value is a Channel. The output keeps the input
		// order.
		// The lock state of each programme is resolved like the activities do (PIN / adult rules).
		AccessChecker accessChecker = new AccessChecker(viewModel.repository, viewModel.epgRepository);
		for (Pair pair : (Iterable<Pair>) list) {
			Channel first = (Channel) pair.first;
			// The second value is used both as ProgramUI and as ContentAssetUI, so it must be
			// both.
			arrayList.add(new TLMOnNowViewModel.ChannelProgramUi(first, (ProgramUI) pair.second,
					accessChecker.checkAccess(ChannelNumberCategory.of(first), (ContentAssetUI) pair.second, true)));
		}
		return arrayList;
	}

	public ChannelPairMapper(List channels, TLMOnNowViewModel viewModel) {
		this.channels = channels;
		this.viewModel = viewModel;
	}
}
