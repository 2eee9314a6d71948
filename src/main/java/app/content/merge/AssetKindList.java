package app.content.merge;

import app.catalog.ServiceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds a list of {@link ServiceType} values, all of them by default
 */
public class AssetKindList {

    public List<ServiceType> items;

    /**
     * Every ServiceType, in declaration order.
     */
    public AssetKindList() {
        items = new ArrayList<>();
        items.addAll(Arrays.asList(ServiceType.values()));
    }

    /**
     * Keeps the given order and duplicates; no arguments gives an empty list.
     */
    public AssetKindList(ServiceType... kinds) {
        items = new ArrayList<>();
        Collections.addAll(items, kinds);
    }
}
