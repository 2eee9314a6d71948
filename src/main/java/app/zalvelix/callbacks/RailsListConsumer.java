/*
 * Posts the list received from the stream as the view model's rails value, with no filtering.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RailsListConsumer implements Consumer {

  public final ZalveLixRailsViewModel viewModel;

  public RailsListConsumer(ZalveLixRailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    List list = (List) o;
    // A null list throws here, so null is never posted to rails.
    list.size();
    viewModel.rails.postValue(list);
  }
}
