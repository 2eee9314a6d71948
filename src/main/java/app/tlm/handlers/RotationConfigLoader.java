/*
 * Runs on demand, as a Callable, to read the RotationVodTLM config and store it as the On Demand
 * view model's initial-load flag. It returns Unit, so the caller gets only completion.
 */
package app.tlm.handlers;

import android.text.TextUtils;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnDemandViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * Loads {@link ConfigsRepository.ConfigKey#RotationVodTLM}; an empty value counts as {@code true}.
 */
public final class RotationConfigLoader implements Callable {
	public final TLMOnDemandViewModel viewModel;

	@Override
	public final Object call() {
		TLMOnDemandViewModel tLMOnDemandViewModel = this.viewModel;
		Intrinsics.checkNotNullParameter(tLMOnDemandViewModel, "this$0");
		String configValue = tLMOnDemandViewModel.getConfigValue(ConfigsRepository.ConfigKey.RotationVodTLM);
		// A null or empty value counts as true. Otherwise only the exact string "true" is true,
		// since equals is case-sensitive. For example, "" gives true, "true" gives true, "TRUE"
		// gives false and "no" gives false.
		tLMOnDemandViewModel.setInitialLoad(TextUtils.isEmpty(configValue) ? true : "true".equals(configValue));
		return Unit.INSTANCE;
	}

	public RotationConfigLoader(TLMOnDemandViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
