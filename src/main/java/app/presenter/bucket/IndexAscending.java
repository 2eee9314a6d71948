/*
 * Comparator that orders Integer values ascending by subtracting the second from the first.
 * Provides one shared instance.
 */
package app.presenter.bucket;

import java.util.Comparator;

public final class IndexAscending implements Comparator<Integer>
{
    public static final IndexAscending ASCENDING = new IndexAscending();

    @Override
    public final int compare(Integer first, Integer second)
    {
        return first - second;
    }
}
