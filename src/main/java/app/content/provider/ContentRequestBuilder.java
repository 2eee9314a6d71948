/*
 * Builds the query parameters for one recommendations request and runs it through a new
 * NextEpisodeRepository. loadItems forwards to loadItemsWithFilters with no excluded types. That
 * method creates params from the pagination context, source, channel and content types. Unless
 * recommendations are off or all content was already requested, it then fills in the flags, page
 * index and offset, a map of query values chosen by source category, and a suffix built from the
 * menu item's own params. Disabled params produce an empty page at once; otherwise the repository
 * loads from the source.
 */
package app.content.provider;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.AccessControlManager;
import app.access.control.TrackerFactory;
import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.ContentItemType;
import app.catalog.DownloadedProgram;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog.sync.NextEpisodeRepository;
import app.config.AppConfig;
import app.content.merge.ApiRequest;
import app.data.handler.SubscriptionHandler;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SearchQueryFactory;
import app.settings.SettingsUtils;
import app.tv.track.menu.TrackMenuBuilder;
import app.config.NumberParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the parameters of recommendation requests and loads them through the recommendations repository.
 */
public class ContentRequestBuilder implements SubscriptionHandler {

    public io.reactivex.Single<NextEpisodeRepository.PageResponse> loadItems(ApiRequest.RequestMode requestMode, CategoryType contentSource, MenuItem channel, List<ContentType> contentTypes, PaginationContext paginationContext, ContentItem contentItem, String searchQuery) {
        // Passing null for excludeTypes means no content item types are excluded from this
        // request.
        return loadItemsWithFilters(requestMode, contentSource, channel, contentTypes, null, paginationContext, contentItem, searchQuery);
    }

    /**
     * Loads recommendations, or emits an empty page when recommendations are disabled
     * or all content was already requested.
     */
    public io.reactivex.Single<NextEpisodeRepository.PageResponse> loadItemsWithFilters(ApiRequest.RequestMode requestMode, CategoryType contentSource, MenuItem channel, List<ContentType> contentTypes, List<ContentItemType> excludeTypes, PaginationContext paginationContext, ContentItem contentItem, String searchQuery) {
        // A new repository is created on every call, so excludedTypes is set on this instance only
        // and must be assigned before createParams and loadFromSource use it.
        NextEpisodeRepository recommendationsRepository = TrackMenuBuilder.createPlaybackProvider();
        recommendationsRepository.excludedTypes = excludeTypes;
        NextEpisodeRepository.RequestParams params = recommendationsRepository.createParams(paginationContext, contentSource, channel, contentTypes);
        // Any one of these three conditions disables the request, and the else branch that fills
        // the params is skipped entirely.
        if (!FeatureToggles.isRecommendationsEnabled() || !ContentUtils.isRecomEnabled() || paginationContext.allContentRequested) {
            params.enabled = false;

        } else {
            //check if need to go back one page
            if (paginationContext.itemsRemovedFromLastRequest != 0 && paginationContext.getPageNumber() > 0) {
                paginationContext.previousPage();
            }

            // The filters list on params is changed in place before any values are added.
            SearchQueryFactory.create().removeUnavailableTypes(params.filters);
            MenuItem.MenuItemType itemType = params.channel.type;
            // lastPage is true only for an EXTERNAL menu item under EPG_CATEGORIES. It later
            // overrides maxItems to -1.
            params.lastPage = CategoryType.EPG_CATEGORIES.equals(params.source) && MenuItem.MenuItemType.EXTERNAL.equals(itemType);
            //initialize params flag
            params.flags = new HashMap<>();
            //parameters flagged true are left out of the suffix built from the menu item's params
            params.flags.put(NextEpisodeRepository.QueryParam.OFFSET, Boolean.TRUE);
            params.flags.put(NextEpisodeRepository.QueryParam.ACTOR_INDEX, Boolean.FALSE);
            params.flags.put(NextEpisodeRepository.QueryParam.QUERY, Boolean.FALSE);
            params.flags.put(NextEpisodeRepository.QueryParam.PROBE_ID, Boolean.FALSE);
            // The limit is left out of the suffix only for EXTERNAL_SEARCH items. For every other
            // type, a limit found in the menu item's params is kept.
            params.flags.put(NextEpisodeRepository.QueryParam.LIMIT, itemType == MenuItem.MenuItemType.EXTERNAL_SEARCH);
            // The value comes from the menu item's LIMIT entry with its key stripped off. It falls
            // back to 0 when that entry is missing or not numeric, and the same applies to the
            // offset below.
            int pageIndex = NumberParser.parseInt(params.stripParam(params.findParam(NextEpisodeRepository.QueryParam.LIMIT), NextEpisodeRepository.QueryParam.LIMIT), 0);
            params.pageIndex = pageIndex;
            int pageOffset = NumberParser.parseInt(params.stripParam(params.findParam(NextEpisodeRepository.QueryParam.OFFSET), NextEpisodeRepository.QueryParam.OFFSET), 0);
            params.pageOffset = pageOffset;
            //initialize new params map
            params.values = new LinkedHashMap<>();
            if (params.source != null) {
                // -1 is the default passed in for when no limit is configured for this source and
                // channel.
                params.maxItems = ProgramUtils.getRecommendationLimit(params.source, params.channel, -1);
                //dispatch on the position of the category in CategoryType
                switch (params.source.ordinal()) {
                    case 8:
                    case 15:
                    case 11:
                        //put item id for recommendations
                        if (contentItem != null) {
                            if (contentItem instanceof Program) {
                                params.values.put(NextEpisodeRepository.QueryParam.PROBE_ID, ((Program) contentItem).externalId);

                            } else if (contentItem instanceof DownloadedProgram) {
                                params.values.put(NextEpisodeRepository.QueryParam.PROBE_ID, ((DownloadedProgram) contentItem).externalId);

                            } else {
                                // For items that are neither Program nor DownloadedProgram, the
                                // numeric id is sent as text.
                                params.values.put(NextEpisodeRepository.QueryParam.PROBE_ID, String.valueOf(contentItem.id));
                            }
                        }
                        // Boolean.parseBoolean returns true only for "true", ignoring case. If the
                        // property is absent, the "false" default keeps the inclusion and
                        // exclusion groups out of the request.
                        if (Boolean.parseBoolean(AppConfig.getProperties().getProperty("i.e.g", "false")) && (contentItem != null)) {
                            if (contentItem.inclusionGroup != null) {
                                params.values.put(NextEpisodeRepository.QueryParam.INCLUSION_GROUP, contentItem.inclusionGroup);

                            }
                            if (contentItem.exclusionGroup != null) {
                                params.values.put(NextEpisodeRepository.QueryParam.EXCLUSION_GROUP, contentItem.exclusionGroup);
                            }
                        }
                        break;

                    case 2:
                        //put search text for recommendations
                        params.values.put(NextEpisodeRepository.QueryParam.QUERY, searchQuery);
                        break;

                    case 12:
                        // This branch is reached only after isRecomEnabled returned true in the
                        // check above. The value is therefore "1" unless that call's result
                        // changes in between.
                        params.values.put(NextEpisodeRepository.QueryParam.RECOM, ContentUtils.isRecomEnabled() ? "1" : "0");
                        //set up parent control level
                        Integer ageId = AccessControlManager.getAge();
                        int parentalControlLevel = SettingsUtils.findMatchingPackageId(ageId);
                        // -1 means no package matched the age, and the parental entry is then
                        // omitted.
                        if (parentalControlLevel != -1) {
                            params.values.put(NextEpisodeRepository.QueryParam.PARENTAL, String.valueOf(parentalControlLevel));
                        }
                        break;

                    default:
                        break;
                }
            }
            //set up region data
            Integer regionNumber = TrackerFactory.getInstance().getSelectedRegionId();
            if (regionNumber != null) {
                // If no region is selected, the request carries no region value.
                params.values.put(NextEpisodeRepository.QueryParam.REGION, regionNumber.toString());
            }
            //update max items
            if (params.lastPage) {
                // This runs after the category switch, so it overrides any limit set there.
                params.maxItems = -1;
            }
            //passing branding data
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECOMMENDATIONS_WITH_BRAND_ID)) {
                int code = ContentUtils.getBrand(VodafoneTVLibApp.formFactor).getCode();
                params.values.put(NextEpisodeRepository.QueryParam.BRAND_ID, String.valueOf(code));
            }
            //pass the configured product to recommendations
            String product = AppConfig.getProperties().getProperty("product");
            // A missing or empty product property leaves PRODUCT out.
            if (!TextUtils.isEmpty(product)) {
                params.values.put(NextEpisodeRepository.QueryParam.PRODUCT, product);
            }
            //append the menu item's params, leaving out those marked by a flag
            if ((params.channel != null) && !TextUtils.isEmpty(params.channel.param)) {
                // The menu item's param string is split on "&". A piece is dropped when its text
                // contains the name of any parameter flagged true. Empty pieces are skipped as
                // well. For example, "a=1&&b=2" gives "a=1&b=2&" when neither piece matches a
                // flagged name.
                for (String keyValue : params.channel.param.split("&")) {
                    boolean attributeExists = false;
                    for (NextEpisodeRepository.QueryParam queryParam : NextEpisodeRepository.QueryParam.values()) {
                        if (keyValue.contains(queryParam.paramName)) {
                            Map<NextEpisodeRepository.QueryParam, Boolean> flags = params.flags;
                            // flags was assigned above, so this null guard matters only if that
                            // assignment is removed.
                            Boolean flag = (flags != null) ? flags.get(queryParam) : null;
                            if (flag != null && flag) {
                                attributeExists = true;
                                break;
                            }
                        }
                    }

                    if (!attributeExists && !TextUtils.isEmpty(keyValue)) {
                        params.suffix += keyValue + "&";

                    }
                }
            }
            // Each kept piece adds a trailing "&", so one character is cut from the end. With the
            // example above, "a=1&b=2&" becomes "a=1&b=2".
            if (!TextUtils.isEmpty(params.suffix)) {
                params.suffix = params.suffix.substring(0, params.suffix.length() - 1);
            }
        }

        io.reactivex.Single<NextEpisodeRepository.PageResponse> result;
        if (!params.enabled) {
            ArrayList<ContentItem> contentList = new ArrayList<>();
            // The empty page is built from the original channel argument, with no items and a
            // count of 0. The repository is never asked for data in this case.
            NextEpisodeRepository.PageResponse src = new NextEpisodeRepository.PageResponse(channel, contentList, 0);
            result = new io.reactivex.internal.operators.single.SingleJust<>(src);
        } else {
            ArrayList<ContentItem> emptyItems = new ArrayList<>();
            // The repository receives a new empty list to collect the loaded items into.
            result = recommendationsRepository.loadFromSource(requestMode, params, emptyItems);
        }

        return result;
    }
}
