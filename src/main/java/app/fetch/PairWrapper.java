/*
 * Maps a ContentResult to an Android Pair whose first element is the string given at construction.
 * A later step can tell from that key which request produced the result, which is passed on
 * unchanged.
 */
package app.fetch;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.sync.ContentRepository;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class PairWrapper implements Function {

    public final String key;

    public PairWrapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object object) {
        String key = this.key;
        ContentRepository.ContentResult result = (ContentRepository.ContentResult) object;
        return Pair.create(key, result);
    }
}
