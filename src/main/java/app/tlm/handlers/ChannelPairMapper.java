package app.tlm.handlers;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.model.tv.category.ChannelCategoryUI;
import app.util.collections.CollectionUtils;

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
		Iterable list = this.channels;
		BadgeSupportViewModel badgeSupportViewModel = this.viewModel;
		Intrinsics.checkNotNullParameter(badgeSupportViewModel, "this$0");
		ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
		// Each element must be a Pair whose first value is a Channel. The output keeps the input
		// order.
		for (Pair pair : (Iterable<Pair>) list) {
			Channel first = (Channel) pair.first;
			// The second value is used both as ProgramUI and as ContentAssetUI, so it must be
			// both.
			arrayList.add(new TLMOnNowViewModel.ChannelProgramUi(first, (ProgramUI) pair.second,
					badgeSupportViewModel.badgeHelper.getBadges(ChannelCategoryUI.create(first), (ContentAssetUI) pair.second)));
		}
		return arrayList;
	}

	public ChannelPairMapper(List channels, TLMOnNowViewModel viewModel) {
		this.channels = channels;
		this.viewModel = viewModel;
	}
}
