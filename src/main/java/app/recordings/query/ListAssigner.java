/*
 * Writes the emitted list into the items field of one fixed ItemsHolderRequest and returns that
 * same holder.
 */
package app.recordings.query;

import kaltura.recording.request.ItemsHolderRequest;

import java.util.List;
import io.reactivex.functions.Function;

public final class ListAssigner implements Function {

    public final ItemsHolderRequest item;

    @Override
    public final Object apply(Object obj) {
        // This mutates the shared holder, so each later emission overwrites the list stored by the
        // one before.
        this.item.items = (List) obj;
        return this.item;
    }

    public ListAssigner(ItemsHolderRequest item) {
        this.item = item;
    }
}
