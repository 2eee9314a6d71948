/*
 * Orders GenreCategory items by name, ignoring case, through the shared INSTANCE; for example,
 * "drama" sorts before "Horror".
 */
package app.fetch;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.item.GenreCategory;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class TitleComparator implements Comparator {

    public static final TitleComparator INSTANCE = new TitleComparator();

    @Override
    public final int compare(Object object, Object object2) {
        GenreCategory item1 = (GenreCategory) object;
        GenreCategory item2 = (GenreCategory) object2;
        String name1 = item1.getName();
        String name2 = item2.getName();
        // Items without a name sort last
        if (name1 == null || name2 == null) {
            // Two null names compare equal. A null first name returns 1, and a null second name
            // returns -1.
            return name1 == null ? (name2 == null ? 0 : 1) : -1;
        }
        return name1.compareToIgnoreCase(name2);
    }
}
