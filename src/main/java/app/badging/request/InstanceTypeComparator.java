package app.badging.request;

import app.catalog.ContentItem;
import java.util.Comparator;

public class InstanceTypeComparator implements Comparator {
    public final SeasonContentRequest request;

    public InstanceTypeComparator(SeasonContentRequest seasonContentRequest) {
        this.request = seasonContentRequest;
    }

    // Orders items by the position of their instance type in the request's instance type list.
    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // indexOf gives -1 for an instance type missing from the order list, so such items sort
        // ahead of every listed type.
        return SeasonContentRequest.getPriority2(this.request).indexOf(((ContentItem) obj).instanceType) - SeasonContentRequest.getPriority2(this.request).indexOf(((ContentItem) obj2).instanceType);
    }
}
