/*
 * Subscribes an AlphabeticCategoriesConsumer to the observable of key lists it is given. It passes
 * the resulting subscription to the view model's addDisposable.
 */
package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.launch.SingleResultCallback;

import java.util.List;
import io.reactivex.Observable;

public class AlphabeticCategoriesLoader extends SingleResultCallback<List<String>> {
    public final MyTvRecordingsViewModel viewModel;

    public AlphabeticCategoriesLoader(MyTvRecordingsViewModel vm) {
        super();
        viewModel = vm;
    }

    @Override
    public void emit(Observable<List<String>> emitter) {
        viewModel.addDisposable(emitter.subscribe(new AlphabeticCategoriesConsumer(this)));
    }
}
