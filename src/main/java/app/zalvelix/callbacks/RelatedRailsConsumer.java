/*
 * Builds the related-content rails for a programme from a menu reply. When the reply succeeds with
 * items and related rails are enabled, each menu category is matched by name to a rail type and
 * given the next actor, genre or director of the programme. When related rails are disabled, a
 * single opt-in rail is posted instead. A failed or empty reply posts its error as an item.
 */
package app.zalvelix.callbacks;

import android.text.TextUtils;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.CastCategory;
import app.catalog.list.item.DirectorCategory;
import app.catalog.list.item.GenresCategory;
import app.catalog.list.item.OptInCategory;
import app.catalog.list.item.ZalveLixCategory;
import app.catalog.list.item.RelatedToCategory;
import app.catalog.MenuCategory;
import app.result.MenuResult;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RelatedRailsConsumer implements Consumer {

    public final ZalveLixRailsViewModel viewModel;
    public final ContentAssetUI programme;
    public final String category;

    public RelatedRailsConsumer(ZalveLixRailsViewModel viewModel, ContentAssetUI programme, String category) {
        this.viewModel = viewModel;
        this.programme = programme;
        this.category = category;
    }

    @Override
    public final void accept(Object object) {
        MenuResult response = (MenuResult) object;
        if (response.success && !AppUtils2.isEmpty(response.items)) {
            if (ContentUtils.isRelatedRailsEnabled()) {
                List<MenuCategory> menuCategories = response.items;
                ArrayList rails = new ArrayList<>();
                // takeNext works on these copies rather than on the programme's own lists.
                ArrayList actors = new ArrayList<>(programme.getCast());
                ArrayList directors = new ArrayList<>(programme.getDirectors());
                ArrayList genres = new ArrayList<>(programme.mAsset.genres);
                for (MenuCategory menuCategory : menuCategories) {
                    ZalveLixCategory rail = null;
                    // A name other than the six listed leaves rail null, so that menu entry adds
                    // no rail.
                    switch (menuCategory.name) {
                        // Each actor rail takes the next actor of the programme
                        case "relatedbyactor1":
                        case "relatedbyactor2":
                        case "relatedbyactor3": {
                            String actor = (String) AppUtils2.takeNext(actors);
                            // An empty or null value from takeNext drops this rail instead of
                            // creating one with no actor.
                            if (!TextUtils.isEmpty(actor)) {
                                rail = new CastCategory(menuCategory, actor, programme, true);
                            }
                            break;
                        }
                        case "relatedto":
                            // This rail needs no cast data, so it is added whenever the menu lists
                            // it. The menu name is passed as its second argument.
                            rail = new RelatedToCategory(menuCategory, menuCategory.name, programme);
                            break;
                        case "relatedbygenre": {
                            String genre = (String) AppUtils2.takeNext(genres);
                            if (!TextUtils.isEmpty(genre)) {
                                // Genre rails also receive the category string given at
                                // construction, which the actor and director rails do not take.
                                rail = new GenresCategory(menuCategory, genre, programme, category, true);
                            }
                            break;
                        }
                        case "relatedbydirector": {
                            String director = (String) AppUtils2.takeNext(directors);
                            if (!TextUtils.isEmpty(director)) {
                                rail = new DirectorCategory(menuCategory, director, programme, true);
                            }
                            break;
                        }
                    }
                    if (rail != null) {
                        rails.add(rail);
                    }
                }
                // The built list, possibly empty, is posted as the rails to show.
                viewModel.rails.postValue(rails);
            } else {
                // This is an immutable one-element list, posted in place of any related rails.
                List list = Collections.singletonList(new OptInCategory());
                list.size();
                viewModel.rails.postValue(list);
            }
        } else {
            // This branch is reached for a failed reply and also for a successful reply with no
            // items.
            viewModel.postItem(response.errorInfo);
        }
    }
}
