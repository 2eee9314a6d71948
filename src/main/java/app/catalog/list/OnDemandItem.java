/*
 * Pairs one asset with the category it was listed under, both fixed at construction, so a
 * selection carries its row context with it.
 */
package app.catalog.list;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class OnDemandItem implements Serializable {

    public final AssetUI asset;
    public final Category category;

    public OnDemandItem(AssetUI asset, Category category) {
        this.asset = asset;
        this.category = category;
    }

    @NonNull
    @Override
    public String toString() {
        return "TLMOnDemandItemUI{" +
                "asset=" + asset +
                ", category=" + category +
                '}';
    }
}
