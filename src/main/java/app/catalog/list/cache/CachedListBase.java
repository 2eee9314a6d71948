/*
 * Pairs one category with its cached item list, a loaded flag and a lock object; every read and
 * swap of the items goes through that lock.
 */
package app.catalog.list.cache;

import androidx.annotation.Nullable;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CachedListBase {

    public static class CachedList<T extends Category> {
        public final T source;
        public boolean loaded = false;

        public List<AssetUI> items;
        public final Object lock = new Object();

        public CachedList(T category) {
            this.source = category;
        }

        @Nullable
        public List<AssetUI> snapshot() {
            synchronized (this.lock) {
                // Copies under the lock, so callers get a list they can change or iterate freely;
                // it is null only before the first replaceItems.
                return this.items == null ? null : new ArrayList<>(this.items);
            }
        }

        public void replaceItems(boolean loaded, @Nullable List<AssetUI> list) {
            synchronized (this.lock) {
                this.items = Collections.synchronizedList(list == null ? new ArrayList<>() : list);
                this.loaded = loaded;
            }
        }
    }
}
