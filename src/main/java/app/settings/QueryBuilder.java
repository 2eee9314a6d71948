/*
 * Turns an AssetQuery's filter maps into one prefix-style filter string, where groups read like
 * "(or a b)" or "(and a b)" and terms look like field='value' or field:'a,b'. buildQuery is the
 * entry point: it builds an on-demand branch and an EPG/live branch, runs buildFilterClause over
 * the inclusion, exclusion and contains maps, adds channel-list and time-window terms when the
 * restrictions flag is true, and joins the parts with joinNonEmpty. buildFilterClause spells out
 * single terms through joinClauses, resolveOperator and buildOrGroup. It also writes limit and
 * strictMatch back into the query it is given, so one AssetQuery is shared, changed state across
 * all four calls.
 */
package app.settings;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.client.sdk.phoenix.model.api.asset.SearchFilter;
import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.NtpClock;
import app.catalog.AudienceType;
import app.catalog.AssetQuery;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.FilterType;
import app.catalog.Folder;
import app.catalog.Item;
import app.catalog.ParentalOption;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.NumberParser;
import app.config.settings.MenuItemMapper;
import app.tvapi.model.MediaSortOrder;
import db.ksql.FilterField;
import db.ksql.FilterOperator;
import db.ksql.KsqlElement;
import db.ksql.KsqlNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QueryBuilder {

    /**
     * Holder for three filter maps and a sort list; the no-argument constructor leaves all four
     * fields null, so readers must null-check each map.
     */
    public static class Criteria {
        public Map<FilterKey, Object> includeFilters;
        public Map<FilterKey, Object> excludeFilters;
        public Map<FilterKey, Object> containsFilters;
        public List<Folder.SubscriptionType> sortOrders;

        public Criteria() {}

        public Criteria(
                Map<FilterKey, Object> inclusionFilters,
                Map<FilterKey, Object> exclusionFilters,
                Map<FilterKey, Object> containsFilters,
                List<Folder.SubscriptionType> sortOrders) {
            this.includeFilters = inclusionFilters;
            this.excludeFilters = exclusionFilters;
            this.containsFilters = containsFilters;
            this.sortOrders = sortOrders;
        }
    }

    /**
     * Builds one filter string from a map of keys to values; a null map gives "". Each entry
     * becomes zero or one clause. Several clauses are wrapped as "(<condition> c1c2...)", using
     * the condition of filterType; one clause is returned bare; none gives "". The forLive flag
     * picks the programme-side field (includeField) and forOnDemand picks the media-object field
     * (excludeField), so one key can yield a term on both sides. Ordinal 7 may set query.limit and
     * query.strictMatch as a side effect.
     */
    public static String buildFilterClause(AssetQuery query, Map<FilterKey, Object> filterKeys, boolean forLive, boolean forOnDemand, FilterType filterType) {
        if (filterKeys == null) {
            return "";
        }

        ArrayList<String> clauses = new ArrayList<>();
        // Read once per call, so a toggle change during the loop has no effect until the next
        // call.
        boolean usePlaybackLimit = FeatureToggles.isPlaybackLimitEnabled();

        for (Map.Entry<FilterKey, Object> filter : filterKeys.entrySet()) {
            List<Object> values = new ArrayList<>();
            boolean isSingleValue = false;
            // Scalars become a one-element list of their string form and are flagged as single.
            // Lists are copied element by element. Any other type, such as a Set or a Double,
            // leaves values empty, and the entry is silently skipped by the check below.
            if (filter.getValue() instanceof String || filter.getValue() instanceof Integer || filter.getValue() instanceof Long || filter.getValue() instanceof Boolean) {
                values.add(String.valueOf(filter.getValue()));
                isSingleValue = true;
            } else if (filter.getValue() instanceof List) {
                values.addAll((List<?>) filter.getValue());
            }

            if (!values.isEmpty()) {
                String includeField = null, excludeField = null;
                // Starts as the caller's filter type; only ordinal 19 replaces it, which changes
                // the operator that resolveOperator returns further down.
                FilterType operatorType = filterType;
                // cases are FilterKey ordinals
                switch (filter.getKey().ordinal()) {
                    // Cases that set a field and then break go through the shared path at the end
                    // of the loop body. Cases that add their own clause end with continue and skip
                    // it. Ordinals with no case, such as 10 and 21, fall to default and add
                    // nothing.
                    case 0:
                        if (forLive) includeField = BadgingType.getString("PARAM_COMMON_TYPE");
                        break;
                    case 1:
                        if (forLive) includeField = BadgingType.getString("PARAM_PROGRAMME_TAG_KEY_ACTORS");
                        if (forOnDemand) excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_MAIN_CAST");
                        break;
                    case 2:
                        if (forLive) includeField = BadgingType.getString("PARAM_PROGRAMME_TAG_KEY_DIRECTORS");
                        if (forOnDemand) excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_DIRECTOR");
                        break;
                    case 3:
                        if (forLive) includeField = BadgingType.getString("PARAM_PROGRAMME_TAG_KEY_GENRE");
                        if (forOnDemand) excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE");
                        break;
                    case 4:
                        if (forLive) includeField = BadgingType.getString("PARAM_PROGRAMME_META_KEY_SERIES_ID");
                        if (forOnDemand) excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_ID");
                        break;
                    case 5:
                        if (forLive) includeField = BadgingType.getString("PARAM_PROGRAMME_META_KEY_PROGRAM_UNIQUE_ID");
                        if (forOnDemand) excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_META_KEY_EXTERNAL_PROGRAM_ID");
                        break;
                    case 6:
                        // The channel field depends on whether the app's device type equals KIDS.
                        // The term is always built with a literal "=" and only the include field,
                        // so per-key operator overrides do not apply here. Nothing is added when
                        // forLive is false.
                        if (forLive) {
                            String channelField;
                            if (AudienceType.KIDS.equals(VodafoneTVLibApp.deviceType)) {
                                channelField = BadgingType.getString("PARAM_PROGRAMME_FILTER_BLOCK_KEY_EPG_CHANNEL_ID");
                            } else {
                                channelField = BadgingType.getString("PARAM_PROGRAMME_KEY_EPG_CHANNEL_ID");
                            }

                            clauses.add(joinClauses(values, "=", channelField, null, filterType));
                        }
                        continue;
                    case 7: {
                        // A single value that parses as an int sets query.limit. strictMatch
                        // becomes false for contains and inclusion filters and true for every
                        // other type. Example: the value "42" under INCLUSION_FILTER gives limit
                        // 42, strictMatch false and the clause "<id field>:'42' ". Under
                        // EXCLUSION_FILTER only the query fields change and no clause is added.
                        if (isSingleValue) {
                            int stringLimit = SettingsUtils.parseIntOrDefault(String.valueOf(filter.getValue()), -1);
                            if (stringLimit != -1) {
                                query.limit = stringLimit;
                                boolean exclusiveLimit = true;
                                if (filterType == FilterType.CONTAINS_FILTER || filterType == FilterType.INCLUSION_FILTER) {
                                    exclusiveLimit = false;
                                }
                                query.strictMatch = exclusiveLimit;
                                if (filterType != FilterType.EXCLUSION_FILTER) {
                                    clauses.add(BadgingType.getString("PARAM_MEDIA_OBJECT_KEY_ID") + ":'" + query.limit + "' ");
                                }
                                continue;
                            }
                        }

                        // Reached for lists and for a single value that did not parse. All values
                        // go into one comma-separated term, such as [3,7] giving "<id
                        // field>:'3,7'", with no trailing space.
                        StringBuilder fieldValue = new StringBuilder();
                        fieldValue.append(BadgingType.getString("PARAM_MEDIA_OBJECT_KEY_ID") + ":'");
                        for (int i = 0; i < values.size(); i++) {
                            fieldValue.append(String.valueOf(values.get(i)));
                            if (i != values.size() - 1) {
                                fieldValue.append(",");
                            }
                        }
                        clauses.add(fieldValue.append("'").toString());
                        continue;
                    }
                    case 8:
                        // Same comma-joined shape as ordinal 7 but with the programme id field. It
                        // touches no query state, and the term ends with a trailing space.
                        if (isSingleValue) {
                            clauses.add(BadgingType.getString("PARAM_PROGRAMME_META_KEY_ID") + ":'" +
                                    filter.getValue() + "' ");
                        } else {
                            StringBuilder fieldValue = new StringBuilder();
                            fieldValue.append(BadgingType.getString("PARAM_PROGRAMME_META_KEY_ID") + ":'");
                            for (int i = 0; i < values.size(); i++) {
                                fieldValue.append(String.valueOf(values.get(i)));
                                if (i != values.size() - 1) {
                                    fieldValue.append(",");
                                }
                            }
                            clauses.add(fieldValue.append("' ").toString());
                        }
                        continue;
                    case 9: {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Comma-joins the values into a single term on the extra-parameter channel
                        // id field. It runs for both branches, whatever forLive and forOnDemand
                        // are.
                        stringBuilder.append(BadgingType.getString("PARAM_ASSET_INFO_EXTRAPARAM_KEY_EPG_CHANNEL_ID_2") + ":'");
                        if (isSingleValue) {
                            stringBuilder.append(filter.getValue());
                        } else {
                            int size = values.size();
                            for (int i = 0; i < size; i++) {
                                stringBuilder.append(values.get(i));
                                if (i != size - 1) {
                                    stringBuilder.append(",");
                                }
                            }
                        }
                        clauses.add(stringBuilder.append("' ").toString());
                        continue;
                    }
                    case 11:
                        if (forLive) includeField = BadgingType.getString("PARAM_PROGRAMME_KEY_TITLE");
                        if (forOnDemand) excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TITLE");
                        break;
                    case 12:
                        // Only the live side gets a start-date equality term; joinClauses wraps it
                        // in "(or ...)" when there is more than one date.
                        if (forLive) {
                            String startDateField = BadgingType.getString("PARAM_PROGRAMME_BASIC_START_DATE");
                            clauses.add(joinClauses(values, "=", startDateField, null, filterType));
                        }
                        continue;
                    case 13:
                    // Ordinals 13 and 14 share the same content-tag fields and share the operator
                    // handling.
                    case 14:
                        if (forLive)
                            includeField = BadgingType.getString("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS");
                        if (forOnDemand)
                            excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_CONTENT_TAGS");
                        break;
                    case 15:
                        if (forLive) includeField = BadgingType.getString("PARAM_PROGRAMME_META_KEY_SEASON_NUMBER");
                        if (forOnDemand) excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_META_KEY_SEASON_NUMBER");
                        break;
                    case 16:
                        // The same literal field name is used for both the include and the exclude
                        // side.
                        if (forLive) includeField = "entitled_assets";
                        if (forOnDemand) excludeField = "entitled_assets";
                        break;
                    case 17:
                        // Ordinals 17 and 18 each add a fixed range term and ignore the value
                        // given.
                        clauses.add("genre_desc>='5000' ");
                        continue;
                    case 18:
                        clauses.add("genre_desc<='5FFF' ");
                        continue;
                    case 19:
                        if (forLive)
                            includeField = BadgingType.getString("PARAM_PROGRAMME_TAG_KEY_PARENTAL_RATING");
                        if (forOnDemand)
                            excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING");
                        // This ordinal forces the IN_FILTER default operator, unless
                        // criteriaDetails overrides it for this key. Ordinal 20 uses the same
                        // fields with the caller's operator.
                        operatorType = FilterType.IN_FILTER;
                        break;
                    case 20:
                        if (forLive)
                            includeField = BadgingType.getString("PARAM_PROGRAMME_TAG_KEY_PARENTAL_RATING");
                        if (forOnDemand)
                            excludeField = BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING");
                        break;
                    case 22: {
                        // Ordinals 22 and 23 comma-join all values into one term. Neither checks
                        // forLive or forOnDemand.
                        StringBuilder subID = new StringBuilder(BadgingType.getString("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_ID") + ":'");
                        for (int i = 0, valuesSize = values.size(); i < valuesSize; i++) {
                            subID.append(values.get(i));
                            if (i != valuesSize - 1) {
                                subID.append(",");
                            }
                        }
                        clauses.add(subID.append("'").toString());
                        continue;
                    }
                    case 23: {
                        StringBuilder collectionID = new StringBuilder(BadgingType.getString("PARAM_MEDIA_OBJECT_META_KEY_COLLECTION_ID") + ":'");
                        for (int i = 0, valuesSize = values.size(); i < valuesSize; i++) {
                            collectionID.append(values.get(i));
                            if (i != valuesSize - 1) {
                                collectionID.append(",");
                            }
                        }
                        clauses.add(collectionID.append("'").toString());
                        continue;
                    }
                    case 24:
                        // Ordinals 24 to 29 write one comparison term from the raw map value. A
                        // List value is printed through its toString, not joined.
                        clauses.add(BadgingType.getString("PARAM_MEDIA_OBJECT_META_PROMO_START_DATE") + " <'" +
                                filter.getValue() + "' ");
                        continue;
                    case 25:
                        clauses.add(BadgingType.getString("PARAM_MEDIA_OBJECT_META_PROMO_END_DATE") + " >'" +
                                filter.getValue() + "' ");
                        continue;
                    case 26:
                        clauses.add(BadgingType.getString("PARAM_PROGRAMME_BASIC_START_DATE") + " >='" +
                                filter.getValue() + "' ");
                        continue;
                    case 27:
                        clauses.add(BadgingType.getString("PARAM_PROGRAMME_BASIC_START_DATE") + " <'" +
                                filter.getValue() + "' ");
                        continue;
                    case 28:
                        clauses.add(BadgingType.getString("PARAM_EPG_RIGHT_LIMIT") + " <='" +
                                filter.getValue() + "' ");
                        continue;
                    case 29:
                        clauses.add(BadgingType.getString("PARAM_EPG_LEFT_LIMIT") + " >='" +
                                filter.getValue() + "' ");
                        continue;
                    default:
                        continue;
                }

                // Shared path: picks the operator, then writes one term per value for each
                // non-empty field.
                String equalsSymbol = resolveOperator(operatorType, query, filter.getKey());
                String clause = joinClauses(values, equalsSymbol, includeField, excludeField, filterType);
                // When the playback-limit toggle is on and the chosen field is a parental-rating
                // field, the term is widened by buildOrGroup with the package values for the
                // current age.
                if (usePlaybackLimit && (usePlaybackLimit && (excludeField != null && excludeField.equals(BadgingType.getString("PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING"))) || (includeField != null && includeField.equals(BadgingType.getString("PARAM_PROGRAMME_TAG_KEY_PARENTAL_RATING"))))) {
                    // The media-object field wins when both are set.
                    String field = excludeField == null ? includeField : excludeField;
                    clause = buildOrGroup(field, clause, query, filter.getKey());
                }
                clauses.add(clause);
            }
        }

        StringBuilder ksqlBuilder = new StringBuilder();
        int numClauses = clauses.size();
        if (numClauses > 1) {
            ksqlBuilder.append("(");
            ksqlBuilder.append(filterType.getCondition().getValue()).append(" ");
            for (String clause : clauses) {
                ksqlBuilder.append(clause);
            }
            ksqlBuilder.append(")");
        } else if (numClauses == 1) {
            ksqlBuilder.append(clauses.get(0));
        }

        return ksqlBuilder.toString();
    }

    /**
     * Returns a copy of the map, so the caller's map is never changed; null gives a new empty map.
     * With forLive true it drops the channel, start-date and EPG keys. Otherwise it drops the two
     * promotion dates, and also ENTITLED unless the region toggle is on. buildQuery feeds the
     * forLive=true copy into the on-demand branch and the forLive=false copy into the EPG branch.
     */
    public static Map<FilterKey, Object> withoutKeys(boolean forLive, @Nullable Map<FilterKey, Object> filterKeys) {
        boolean region = FeatureToggles.isAppRegionEnabled();
        if (filterKeys != null) {
            Map<FilterKey, Object> map = new HashMap<>(filterKeys);
            if (forLive) {
                map.remove(FilterKey.CHANNEL);
                map.remove(FilterKey.START_DATE);
                map.remove(FilterKey.EPG_ID);
                map.remove(FilterKey.EPG_CHANNEL_ID);
            } else {
                if (!region) {
                    map.remove(FilterKey.ENTITLED);
                }
                map.remove(FilterKey.PROMOTION_START_DATE);
                map.remove(FilterKey.PROMOTION_END_DATE);
            }

            return map;
        } else {
            return new HashMap<>();
        }
    }

    /**
     * For each value it writes field+operator+'value' followed by a space, once for each non-empty
     * field. Values are first passed through every pair in NumberParser.replacements. Example:
     * values [a,b], "=", include field F and no exclude field give "F='a' F='b' ", then "(or F='a'
     * F='b' )". The "(or" wrap is added when there are several values or both fields are set, and
     * never for EXCLUSION_FILTER. A null filterType counts as non-exclusion. A null list, or two
     * empty fields, gives "".
     */
    public static String joinClauses(List<Object> values, String equalsSymbol, String includeField, String excludeField, FilterType filterType) {
        StringBuilder sb = new StringBuilder();

        boolean includeFieldNotEmpty = !TextUtils.isEmpty(includeField);
        boolean excludeFieldNotEmpty = !TextUtils.isEmpty(excludeField);
        boolean hasMultipleValues = values != null && values.size() > 1;
        if (values != null && (excludeFieldNotEmpty || includeFieldNotEmpty)) {
            for (Object value : values) {
                String sanitizedVal = String.valueOf(value);
                for (Map.Entry<String, String> entry : NumberParser.replacements.entrySet()) {
                    sanitizedVal = sanitizedVal.replace(entry.getKey(), entry.getValue());
                }
                if (includeFieldNotEmpty) {
                    sb.append(includeField).append(equalsSymbol).append("'").append(sanitizedVal);
                    sb.append("' ");
                }
                if (excludeFieldNotEmpty) {
                    sb.append(excludeField).append(equalsSymbol).append("'").append(sanitizedVal);
                    sb.append("' ");
                }
            }
        }

        if (filterType != FilterType.EXCLUSION_FILTER && values != null && (hasMultipleValues || (includeFieldNotEmpty && excludeFieldNotEmpty))) {
            sb.insert(0, "(or ").append(")");
        }

        return sb.toString();
    }

    /**
     * A per-key entry in query.criteriaDetails overrides the operator of the type passed in. With
     * no query, no key or no entry, the type's own default operator is used.
     */
    public static String resolveOperator(FilterType filterType, AssetQuery query, FilterKey filterKey) {
        if (filterKey != null && query != null && query.criteriaDetails != null && !query.criteriaDetails.isEmpty()) {
            FilterType detailType = query.criteriaDetails.get(filterKey);
            if (detailType != null) {
                return detailType.getDefaultOperator();
            }
        }
        return filterType.getDefaultOperator();
    }

    /**
     * The parameter named filterType holds a field name here; it becomes the include field of each
     * extra term. The result is "(or <clause> <term1> <term2> ... )". There is one term per value
     * from collectPackageValues for the current access-control age, each built from a singleton
     * list with the operator that resolveOperator gives for an inclusion filter on this key.
     */
    public static String buildOrGroup(String filterType, String clause, AssetQuery query, FilterKey filterKey) {
        ArrayList<String> clauses = new ArrayList<>();
        clauses.add(clause);
        List<Object> values = SettingsUtils.collectPackageValues(AccessControlManager.getAge());
        for (Object value : values) {
            clause = joinClauses(Collections.singletonList(value), resolveOperator(FilterType.INCLUSION_FILTER, query, filterKey), filterType, null, null);
            clauses.add(clause);
        }

        FilterType condition = FilterType.CONTAINS_FILTER;
        StringBuilder ksqlBuilder = new StringBuilder();
        if (condition == FilterType.CONTAINS_FILTER) {
            ksqlBuilder.append("(or ");
        } else {
            ksqlBuilder.append("(and ");
        }

        // Each part gets a trailing space, so parts that already end in a space produce double
        // spaces. The query syntax is expected to tolerate the extra whitespace.
        for (String subClause : clauses) {
            ksqlBuilder.append(subClause);
            ksqlBuilder.append(" ");
        }

        ksqlBuilder.append(")");
        return ksqlBuilder.toString();
    }

    /**
     * Needs the ONDEMAND feature and at least one of five on-demand content types. A null list
     * throws only when the feature is enabled, because the && stops before the list is read.
     */
    public static boolean hasOnDemandType(List<ContentType> types) {
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && (
                types.contains(ContentType.Episode) ||
                types.contains(ContentType.Series) ||
                types.contains(ContentType.Movie) ||
                types.contains(ContentType.Folder) ||
                types.contains(ContentType.Promotion)
        );
    }

    /**
     * Ids that are present go in as the MEDIA_ID inclusion filter, with RESTRICTIONS set to false.
     * That stops buildQuery from adding channel and time-window terms for a direct id lookup. A
     * null or empty list gives a Criteria with all fields null.
     */
    public Criteria forMediaIds(List<Integer> ids) {
        Criteria criteria = new Criteria();

        // add media ids if they are present
        if (ids != null && !ids.isEmpty()) {
            Map<FilterKey, Object> includeFilters = new HashMap<>();
            includeFilters.put(FilterKey.MEDIA_ID, ids);

            includeFilters.put(FilterKey.RESTRICTIONS, false);

            criteria.includeFilters = includeFilters;
        }

        return criteria;
    }

    @Nullable
    public String buildQuery(@NonNull AssetQuery query) {
        String vodFilter = "";
        String epgFilter = "";
        String inclusionFilter, vodInclusionFilter, exclusionFilter, containsFilter;
        boolean hasEpgOrLive = hasEpgOrLive(query.assetTypes);
        boolean hasOnDemand = hasOnDemandType(query.assetTypes);

        boolean searchingInFolder = false;
        // A query whose only type is Folder gets just the inclusion clause over the unfiltered
        // criteria map, with no restrictions and no branch join.
        if (query.assetTypes.contains(ContentType.Folder) && query.assetTypes.size() == 1) {
            searchingInFolder = true;
        }

        Map<FilterKey, Object> filters = query.criteriaMap;
        if (searchingInFolder) {
            inclusionFilter = buildFilterClause(query, filters, hasEpgOrLive, hasOnDemand, FilterType.INCLUSION_FILTER);
            return inclusionFilter;
        }

        inclusionFilter = buildFilterClause(query, withoutKeys(false, filters), hasEpgOrLive, hasOnDemand, FilterType.INCLUSION_FILTER);
        vodInclusionFilter = buildFilterClause(query, withoutKeys(true, filters), hasEpgOrLive, hasOnDemand, FilterType.INCLUSION_FILTER);
        exclusionFilter = buildFilterClause(query, query.criteriaSet, hasEpgOrLive, hasOnDemand, FilterType.EXCLUSION_FILTER);
        containsFilter = buildFilterClause(query, query.criteriaFlags, hasEpgOrLive, hasOnDemand, FilterType.CONTAINS_FILTER);

        StringBuilder sbIn = new StringBuilder();
        String assetTypeFilter = "";
        String sfVodFilter = "";
        // The (boolean) cast needs a Boolean value under RESTRICTIONS; any other type throws
        // ClassCastException here.
        if (filters != null && filters.containsKey(FilterKey.RESTRICTIONS) && (boolean) filters.get(FilterKey.RESTRICTIONS)) {
            assetTypeFilter = buildAssetTypeFilter(query);
            if (query.useSubFilter) {
                sfVodFilter = SettingsUtils.getConfigOrDefault("b.sf.vod", "");
            }

            // With the region toggle off, the live branch is limited to an explicit list of
            // channel epg ids. The list is every channel when ENTITLED is absent and the
            // subscribed group when it is present, minus the channels removeHiddenItems drops.
            if (!FeatureToggles.isAppRegionEnabled()) {
                String selectedId = "";
                if (filters.containsKey(FilterKey.CHANNEL)) {
                    try {
                        Object epgId = filters.get(FilterKey.CHANNEL);
                        selectedId = String.valueOf(epgId);
                    } catch (Exception ignored) {
                        selectedId = "";
                    }
                }

                ChannelGroup channelGroup = ChannelGroup.ALL;

                if (filters.containsKey(FilterKey.ENTITLED)) {
                    channelGroup = ChannelGroup.SUBSCRIBED;
                }
                List<String> ids = new ArrayList<>();
                List<Channel> channels = ContentUtils.filterByGroup(ApiClient.getDataStore().selectChannels(), channelGroup);

                removeHiddenItems(channels, Collections.singletonList(ParentalOption.OptionType.show));

                if (channels != null) {
                    for (Channel channel : channels) {
                        ids.add(String.valueOf(channel.epgId));
                    }
                }
                // With the kids channel limit on and more than 200 ids, the mandatory channel id
                // is moved to the front when present, so it survives the cut to the first 200.
                // Example: 250 ids with the mandatory id at position 230 keeps it at position 0.
                // subList returns a view of the first 200.
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.KIDS_CHANNEL_LIMIT) && ids.size() > 200) {
                    if (filters.containsKey(FilterKey.MANDATORY_FILTER_CHANNEL_EPG_ID)) {
                        Object obj = filters.get(FilterKey.MANDATORY_FILTER_CHANNEL_EPG_ID);
                        if (obj instanceof String) {
                            if (ids.remove(obj)) {
                                ids.add(0, (String) obj);
                            }
                        }
                    }
                    ids = ids.subList(0, 200);
                }
                // When the selected CHANNEL is already in the allowed list, the list term is
                // dropped, because the channel term from buildFilterClause is enough. A channel
                // that is not in the list leaves the list term in place.
                if (!TextUtils.isEmpty(selectedId)) {
                    if (ids != null && ids.contains(selectedId)) {
                        ids = null;
                    }
                }

                if (hasEpgOrLive && ids != null && !ids.isEmpty()) {
                    String epgChannelId = BadgingType.getString("PARAM_ASSET_INFO_EXTRAPARAM_KEY_EPG_CHANNEL_ID_2");
                    sbIn.append(String.format("%s:'", epgChannelId));
                    for (int i = 0; i < ids.size(); i++) {
                        sbIn.append(ids.get(i));
                        if (i != ids.size() - 1) {
                            sbIn.append(",");
                        }
                    }
                    sbIn.append("'");
                }
            }

            // Without an explicit start date, the live branch is bounded by a left limit at the
            // cutoff timestamp and a right limit at the NTP clock's current seconds or the window
            // end. The fixed EPG expression, and under the region toggle the entitled expression,
            // are added as well.
            if (!filters.containsKey(FilterKey.START_DATE)) {
                sbIn.append(String.format(" %s>='%s'", BadgingType.getString("PARAM_EPG_LEFT_LIMIT"), ProgramUtils.getCutoffTimestamp()));

                long maxDate = query.useCurrentTime ? NtpClock.getState().getSeconds() : ProgramUtils.getWindowEnd();
                sbIn.append(String.format(" %s<='%s'", BadgingType.getString("PARAM_EPG_RIGHT_LIMIT"), maxDate));

                if (FeatureToggles.isAppRegionEnabled()) {
                    sbIn.append(" ").append(SeriesFilterProvider.ENTITLED_FILTER.toExpression());
                }

                sbIn.append(" ").append(SeriesFilterProvider.EPG_FILTER.toExpression());
            }
        }

        // Each branch is an and-group of its non-empty parts. The exclusion and contains clauses
        // go into both branches.
        if (hasOnDemand) {
            vodFilter = joinNonEmpty("and", assetTypeFilter, sfVodFilter, vodInclusionFilter, exclusionFilter, containsFilter);
        }

        if (hasEpgOrLive) {
            epgFilter = joinNonEmpty("and", sbIn.toString(), inclusionFilter, exclusionFilter, containsFilter);
        }

        // Both branches present gives "(or <vod> <epg>)"; otherwise the one that is not empty is
        // returned.
        if (!TextUtils.isEmpty(vodFilter) && !TextUtils.isEmpty(epgFilter)) {
            return String.format("(or %s %s)", vodFilter, epgFilter);
        } else if (!TextUtils.isEmpty(vodFilter)) {
            return vodFilter;
        } else if (!TextUtils.isEmpty(epgFilter)) {
            return epgFilter;
        }

        return null;
    }

    @NonNull
    public String buildAssetTypeFilter(@NonNull AssetQuery query) {
        List<ContentType> types = query.assetTypes;
        Set<Integer> assetTypes = SearchQueryFactory.create().toTypeIds(types);
        KsqlNode typeNode = null;
        if (!assetTypes.isEmpty()) {
            List<KsqlElement> typeElements = new ArrayList<>();
            for (Integer assetType : assetTypes) {
                if (assetType > 0) {
                    typeElements.add(new KsqlElement(FilterOperator.EQUALS, FilterField.ASSET_TYPE, String.valueOf(assetType)));
                }
            }
            typeNode = new KsqlNode(FilterOperator.OR, typeElements, null, null);
        }
        return typeNode == null ? "" : typeNode.toExpression();
    }

    /**
     * Passes the buildQuery result, which may be null, to SettingsUtils.appendSubFilter when
     * useSubFilter is set; otherwise it returns that result unchanged.
     */
    public String buildEscapedQuery(@NonNull AssetQuery criteria) {
        String query = buildQuery(criteria);
        boolean sfVod = criteria.useSubFilter;
        String parsedQuery;
        if (sfVod) {
            parsedQuery = SettingsUtils.appendSubFilter(query);
        } else {
            parsedQuery = query;
        }
        return parsedQuery;
    }

    /**
     * Changes the list in place and removes one occurrence of each type whose feature is disabled.
     * The list must support remove.
     */
    public void removeUnavailableTypes(List<ContentType> types) {
        if (types == null) return;
        if (types.contains(ContentType.Recordings) && !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
            types.remove(ContentType.Recordings);
        }
        if (types.contains(ContentType.Purchases) && !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND)) {
            types.remove(ContentType.Purchases);
        }
        if (types.contains(ContentType.Downloads) && !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.DOWNLOAD)) {
            types.remove(ContentType.Downloads);
        }
    }

    /**
     * Removes, in place through the iterator, every non-null item whose access-control rating
     * SettingsUtils.isNotAllowed rejects for the given options. Null items and content items of
     * type Dummy are always kept. A null or empty option list leaves the list untouched.
     */
    public void removeHiddenItems(List<? extends Item> items, List<ParentalOption.OptionType> parentalOptions) {
        if (items == null || parentalOptions == null || parentalOptions.isEmpty()) return;

        Iterator<? extends Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            if (item != null) {
                if (item instanceof ContentItem) {
                    ContentItemType type = ((ContentItem) item).type;
                    if (type != null && type == ContentItemType.Dummy) continue;
                }
                ParentalOption.OptionType rating = AccessControlManager.getRating(item);
                if (SettingsUtils.isNotAllowed(rating, parentalOptions)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Each non-empty part is added after a leading space. Two or more parts give "(and  A B)" with
     * the conjunction; a single part comes back as " A" with its leading space; none gives "".
     */
    public final String joinNonEmpty(String conjunction, String... parts) {
        StringBuilder sb = new StringBuilder();
        int added = 0;
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(" ").append(part);
                added++;
            }
        }

        if (added > 1) {
            return String.format("(%s %s)", conjunction, sb);
        } else {
            return sb.toString();
        }
    }

    /**
     * Types the mapper reports as -1 are skipped, and the set drops duplicate ids.
     */
    public Set<Integer> toTypeIds(List<ContentType> contentTypes) {
        Set<Integer> assetTypes = new HashSet<>();
        for (ContentType contentType : contentTypes) {
            int id = MenuItemMapper.getContentTypeId(contentType);
            if (id != -1) {
                assetTypes.add(id);
            }
        }
        return assetTypes;
    }

    /**
     * A null order, or any value without a case, falls back to ascending name order.
     */
    public SearchFilter toSortOrder(MediaSortOrder order) {
        SearchFilter sortOrder = SearchFilter.NAME_ASC;
        if (order != null) {
            switch (order) {
                case a_to_z:
                    sortOrder = SearchFilter.NAME_ASC;
                    break;
                case z_to_a:
                    sortOrder = SearchFilter.NAME_DESC;
                    break;
                case views:
                    sortOrder = SearchFilter.VIEWS_DESC;
                    break;
                case ratings:
                    sortOrder = SearchFilter.RATINGS_DESC;
                    break;
                case votes:
                    sortOrder = SearchFilter.VOTES_DESC;
                    break;
                case newest:
                    sortOrder = SearchFilter.CREATE_DATE_DESC;
                    break;
                case relevancy:
                    sortOrder = SearchFilter.RELEVANCY_DESC;
                    break;
            }
        }
        return sortOrder;
    }

    /**
     * Throws on a null list; buildQuery calls it before any null check on assetTypes.
     */
    public boolean hasEpgOrLive(List<ContentType> types) {
        return types.contains(ContentType.Epg) || types.contains(ContentType.Live);
    }

    /**
     * Changes and returns the given map, or a new one when it is null. RESTRICTIONS is set to true
     * only when the key is absent, so an explicit false, such as the one forMediaIds writes, is
     * kept.
     */
    public Map<FilterKey, Object> withRestrictions(Map<FilterKey, Object> filters) {
        if (filters == null) filters = new HashMap<>();

        if (!filters.containsKey(FilterKey.RESTRICTIONS)) {
            filters.put(FilterKey.RESTRICTIONS, true);
        }

        return filters;
    }
}
