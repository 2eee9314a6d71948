/*
 * Receives a Boolean from the upstream step and returns a Single of the asset list, enriched only
 * when purchasesOnly is set. It collects distinct numeric PPV module codes from entitled items
 * priced FOR_PURCHASE or PURCHASED, loads them through LoadCachedItemsAction on the metadata
 * service, and maps the result with ModuleCodeMapper. When no codes qualify, or purchasesOnly is
 * false, the list is emitted unchanged inside an ItemListResult.
 */
package app.catalog.sync;

import app.api.request.LoadCachedItemsAction;
import app.api.request.MetadataService;
import app.catalog.ItemPrice;
import app.catalog.PriceType;
import app.kaltura.request.ServiceLocator;
import app.settings.ContentUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public final class PpvFilterMapper implements Function {
    public final List assets;
    public final PurchaseLoader repository;
    public final AssetRepository.ItemsResponse result;
    public final boolean purchasesOnly;

    public PpvFilterMapper(PurchaseLoader catalogDataSource, boolean entitledOnly, List list, AssetRepository.ItemsResponse entitled) {
        repository = catalogDataSource;
        purchasesOnly = entitledOnly;
        assets = list;
        result = entitled;
    }

    @Override
    public final Object apply(Object obj) {
        Single observable;
        PurchaseLoader purchaseLoader = repository;
        boolean z = purchasesOnly;
        List list = assets;
        AssetRepository.ItemsResponse response = result;
        Boolean loaded = (Boolean) obj;
        Objects.requireNonNull(purchaseLoader);
        if (!z) {
            observable = new SingleJust<>(new PurchaseLoader.ItemListResult(list));
        } else {
            // getItems never returns null, so the null check below does not change the outcome.
            List<ItemPrice> items = response.getItems();
            HashSet<String> modules = new HashSet<>();
            if (items != null) {
                for (ItemPrice item : items) {
                    if (item != null) {
                        PriceType priceType = item.purchaseType;
                        if (priceType == PriceType.FOR_PURCHASE || priceType == PriceType.PURCHASED) {
                            // Codes that getIntOrDefault turns into -1 are skipped. Kept codes are
                            // re-rendered from the int, and the HashSet removes duplicates, so the
                            // request order follows the set, not the items.
                            int moduleInt = ContentUtils.getIntOrDefault(item.ppvModuleCode, -1);
                            if (moduleInt != -1) {
                                modules.add("" + moduleInt);
                            }
                        }
                    }
                }
            }
            List<String> moduleCodes = new ArrayList<>(modules);
            if (moduleCodes.isEmpty()) {
                observable = new SingleJust<>(new PurchaseLoader.ItemListResult(list));
            } else {
                MetadataService service = (MetadataService) ServiceLocator.getAuthProvider();
                Objects.requireNonNull(service);
                observable = new SingleCreate<>(new LoadCachedItemsAction(service, moduleCodes)).map(new ModuleCodeMapper(purchaseLoader, list));
            }
        }
        return observable;
    }
}
