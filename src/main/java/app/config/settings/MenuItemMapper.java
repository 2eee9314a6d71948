/*
 * Converts catalog media assets, tag-based media objects, EPG programmes, recordings and price
 * lists from the API models into app objects such as Channel, VodAsset, Folder, Promotion,
 * Program, Recording, Purchase and Subscription. Entry points dispatch on the input's class, or on
 * the type that getMediaType resolves from AppConfig properties. They then read meta maps of
 * single strings and tag maps of lists or pipe-separated strings, with each key looked up through
 * BadgingType.getKey. Shared helpers build streams, pictures, ratings, deep links and ad settings
 * for every path. Static tables hold picture rules loaded with the class and stream formats built
 * on first use.
 */
package app.config.settings;

import android.text.TextUtils;
import android.util.ArrayMap;

import api.model.purchase.PpvPrice;
import api.model.purchase.ProductEntry;
import api.model.purchase.PurchaseItem;
import api.model.purchase.PurchaseList;
import api.model.purchase.RecordingInfo;
import api.model.purchase.StatusCode;
import api.model.purchase.SubscriptionItem;
import api.model.purchase.SubscriptionList;
import app.access.control.ApiClient;
import app.access.control.AccessControlManager;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ChannelType;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.ContentMedia;
import app.catalog.ContentType;
import app.catalog.ContentItemType;
import app.catalog.Currency;
import app.catalog.DeepLinkInfo;
import app.catalog.Folder;
import app.catalog.ImageType;
import app.catalog.Item;
import app.catalog.KalturaChannel;
import app.catalog.MenuItem;
import app.catalog.ItemPrice;
import app.catalog.Picture;
import app.catalog.Price;
import app.catalog.PriceType;
import app.catalog.Program;
import app.catalog.Promotion;
import app.catalog.PurchaseProduct;
import app.catalog.Purchase;
import app.catalog.RatingType;
import app.catalog.Recording;
import app.catalog.ContentKind;
import app.catalog.ResponseStatus;
import app.catalog.Subscription;
import app.catalog.SubscriptionPurchase;
import app.catalog.SubscriptionType;
import app.catalog.VideoQuality;
import app.catalog.VodAsset;
import app.catalog.WatchedStatus;
import app.config.AppConfig;
import app.config.ConfigProperties;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.NumberParser;
import app.entitlement.model.Entitlement;
import app.entitlement.model.EntitlementType;
import app.session.model.StringMap;
import app.settings.AppUtils;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.tvapi.model.AssetImage;
import app.tvapi.model.KeyValuePair;
import app.tvapi.model.MediaAsset;
import app.tvapi.model.MediaObject;
import app.tvapi.model.MediaFile;
import app.tvapi.model.PictureInfo;
import app.tvapi.model.Programme;
import app.tvapi.model.RecordedProgram;
import kaltura.asset.KalturaAsset;
import kaltura.asset.KalturaBaseAsset;
import kaltura.asset.KalturaLiveAsset;
import kaltura.asset.KalturaMediaAsset;
import kaltura.asset.KalturaMediaFile;
import kaltura.asset.KalturaMediaImage;
import kaltura.asset.KalturaProgramAsset;
import kaltura.asset.KalturaRecordingAsset;
import api.model.purchase.KalturaPurchaseStatus;
import price.PpvProduct;
import price.Product;
import price.ProductList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.joda.time.format.DateTimeFormatter;

/**
 * Holds only static members. The four maps below are its only shared state, and every mapping path
 * that builds pictures or streams reads them.
 */
public class MenuItemMapper {
    /**
     * Null until the first getFormatStreamIds call, which fills it with the format ids configured
     * per VideoQuality and then reuses it. A quality with no configured list has no key. The field
     * is public and not final, so setting it back to null makes the next call rebuild it from the
     * properties passed at that time.
     */
    public static Map<VideoQuality, List<String>> streamIdsByFormat;
    /**
     * For each image type, holds the target sizes parsed from its configured WxH strings;
     * applyImagePaths uses them to generate resized URLs. registerPictureSizes replaces a type's
     * entry rather than merging into it.
     */
    public static final Map<ImageType, List<Picture>> pictureSizesByType = new HashMap<>();
    /**
     * Maps a dimension string such as "1280X720" to the image types that accept pictures of
     * exactly that size. addPictureByDimension drops any picture whose size is absent here, so a
     * size missing from the configuration means the picture is never stored.
     */
    public static final Map<String, List<ImageType>> pictureTypesByDimension = new HashMap<>();
    /**
     * Maps a ratio label to the image types that registerPictureRatio assigned to it.
     * applyImagePaths reads it on the resize path, matching the label that each image reports.
     */
    public static final Map<String, List<ImageType>> pictureTypesByRatio = new HashMap<>();

    static {
        // Runs once when the class loads, so the picture tables are filled before any mapper call.
        // If AppConfig has no properties yet, the dimension table stays empty and every size list
        // is empty; applyImagePaths reloads when it later finds the dimension table empty.
        loadPictureConfig();
    }

    /**
     * Copies VOD meta and tag values onto kvi. Meta fields are written only when their key is
     * present, so an asset reused as previousVod keeps older values for absent keys. List fields
     * (director, cast, characters, genres, languages) are appended to, so filling the same asset
     * twice repeats their entries. Either map may be null, which skips that half.
     */
    public static void fillVodDetails(VodAsset kvi, Map<String, String> metaData, Map<String, List<String>> tagData) {
        if (metaData != null) {
            String year = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SEASON_NUMBER"));
            if (year != null) {
                // Season and episode numbers use -1 as the fallback for text that does not parse,
                // so "S2" stores -1, while a missing key leaves the old value.
                kvi.seasonNumber = NumberParser.parseInt(year, -1);
            }
            String episode = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EPISODE_NUMBER"));
            if (episode != null) {
                kvi.episodeNumber = NumberParser.parseInt(episode, -1);
            }
            String year2 = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_RELEASE_YEAR"));
            if (year2 != null) {
                // The release year is kept as text rather than parsed. Like the other free-text
                // metas below, it is stored through NumberParser.emptyToNull.
                kvi.releaseYear = NumberParser.emptyToNull(year2);
            }
            String longDescription = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SYNOPSIS_LONG"));
            if (longDescription != null) {
                kvi.longDescription = NumberParser.emptyToNull(longDescription);
            }
            String internalID = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXTERNAL_PROGRAM_ID"));
            if (internalID != null) {
                kvi.internalId = NumberParser.emptyToNull(internalID);
            }
            String app = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_APP"));
            if (app != null) {
                kvi.mSubscriptionApp = NumberParser.emptyToNull(app);
            }
            String action = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_POST_ACTION"));
            if (action != null) {
                kvi.mPostPurchaseAction = NumberParser.emptyToNull(action);
            }
            // Runtime is only a fallback: a positive duration already on the asset wins. The meta
            // value is scaled by 60, so "95" becomes 5700. An unparsable value gives 0, which
            // leaves the duration non-positive for any later fill.
            if (kvi.duration <= 0) {
                String duration = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_RUNTIME"));
                if (!TextUtils.isEmpty(duration)) {
                    kvi.duration = NumberParser.parseInt(duration, 0) * 60;
                }
            }
            String inclusionGroup = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_INCLUSION_GROUP"));
            if (inclusionGroup != null) {
                kvi.inclusionGroup = NumberParser.emptyToNull(inclusionGroup);
            }
            String exclusionGroup = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXCLUSION_GROUP"));
            if (exclusionGroup != null) {
                kvi.exclusionGroup = NumberParser.emptyToNull(exclusionGroup);
            }
        }
        if (tagData != null) {
            // Ad settings come from the same tag map. applyAdTags does nothing for an empty map,
            // so ad fields are only touched when tags exist.
            applyAdTags(kvi, tagData);
            List<String> provider = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROVIDER"));
            // Single-valued tags take the first list element. A missing or empty list stores ""
            // rather than null, which is why the fallbacks below test with TextUtils.isEmpty.
            kvi.provider = (provider == null || provider.isEmpty()) ? "" : provider.get(0);
            List<String> country = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY"));
            kvi.country = (country == null || country.isEmpty()) ? "" : country.get(0);
            // The country-of-production tag is only consulted when the primary country tag gave
            // nothing; with both missing, the country ends as "".
            if (TextUtils.isEmpty(kvi.country)) {
                List<String> country2 = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY_OF_PRODUCTION"));
                kvi.country = (country2 == null || country2.isEmpty()) ? "" : country2.get(0);
            }
            List<String> director = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_DIRECTOR"));
            if (director != null) {
                // addAll appends to the asset's existing list instead of replacing it.
                kvi.director.addAll(director);
            }
            List<String> actor = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_MAIN_CAST"));
            if (actor != null) {
                kvi.cast.addAll(actor);
            }
            List<String> character = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_CHARACTERS"));
            if (character != null) {
                kvi.characters.addAll(character);
            }
            List<String> genres = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE"));
            if (genres != null) {
                kvi.genres.addAll(genres);
            }
            List<String> genreMLNs = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE_DESC"));
            if (genreMLNs != null) {
                // Genre descriptions are split on the pipe character by LocaleUtils.splitValues,
                // and they replace any earlier value instead of being appended.
                kvi.genreDesc = LocaleUtils.splitValues(genreMLNs, "\\|");
            }
            List<String> languages = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_LANGUAGE"));
            if (languages != null) {
                kvi.languages.addAll(languages);
            }
            List<String> seriesID = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_ID"));
            // Unlike the meta fields above, series id and name are always overwritten when tagData
            // is present, with "" for a missing tag.
            kvi.seriesId = (seriesID == null || seriesID.isEmpty()) ? "" : seriesID.get(0);
            List<String> seriesName = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_NAME"));
            kvi.seriesName = (seriesName == null || seriesName.isEmpty()) ? "" : seriesName.get(0);
            // Falls back to the search variant of the series name only when the main name tag is
            // missing or empty.
            if (TextUtils.isEmpty(kvi.seriesName)) {
                List<String> seriesName2 = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_NAME_FOR_SEARCH"));
                kvi.seriesName = (seriesName2 == null || seriesName2.isEmpty()) ? "" : seriesName2.get(0);
            }
        }
    }

    /**
     * Only series and episode types take the episode-title meta. Every other type keeps
     * originalTitle unchanged, including the folders passed in from mapTagItem and mapCatalogItem.
     */
    public static String resolveTitle(ContentItemType type, String originalTitle, Map<String, String> metaData) {
        return (ContentItemType.VodSeries.equals(type) || ContentItemType.VodEpisode.equals(type)) ? resolveEpisodeTitle(originalTitle, metaData) : originalTitle;
    }

    /**
     * Builds a map from product id to PurchaseProduct. Products with a null status or an empty id
     * are skipped, and a later product with the same id overwrites the earlier one. A product
     * whose price exists but whose amount does not parse is left out, while a product with no
     * price at all is kept with a default Price. A null list gives an empty map.
     */
    public static Map<String, PurchaseProduct> buildPurchaseMap(ProductList productList) {
        Map<String, PurchaseProduct> ppm = new HashMap<>();
        if (productList != null && productList.objects != null) {
            // a status without a mapping keeps the price type of the previous product
            PriceType priceType = null;
            for (Product product : productList.objects) {
                if (product != null && product.getPurchaseStatus() != null) {
                    // Status ordinals 0 to 4 and 10 have a mapping. Example: statuses with
                    // ordinals 3 then 7 give both products SUBSCRIPTION_PURCHASED. If the very
                    // first product has an unmapped ordinal, priceType is still null and that
                    // product is skipped.
                    switch (product.getPurchaseStatus().ordinal()) {
                        case 0:
                            priceType = PriceType.PURCHASED;
                            break;
                        case 1:
                            priceType = PriceType.FREE;
                            break;
                        case 2:
                            priceType = PriceType.SUBSCRIPTION_FOR_PURCHASE;
                            break;
                        case 3:
                            priceType = PriceType.SUBSCRIPTION_PURCHASED;
                            break;
                        case 4:
                            priceType = PriceType.FOR_PURCHASE;
                            break;
                        case 10:
                            priceType = PriceType.COLLECTION_PURCHASED;
                            break;
                        default:
                            break;
                    }
                    if (priceType != null && !TextUtils.isEmpty(product.getProductId())) {
                        Price price = new Price();
                        if (product.getPrice() != null) {
                            // The currency gets id -1 and an empty second code because the product
                            // price only supplies a code and a sign.
                            Currency currency = new Currency(-1, product.getPrice().getCurrency(), "", product.getPrice().getCurrencySign());
                            price = new Price(parsePrice(product), currency);
                            // The currency name is saved before the amount check below, so even a
                            // product that is then skipped updates the stored current currency.
                            // Across the loop, the last priced product sets it.
                            ApiClient.getInstance().saveSetting("current_currency", currency.currencyName);
                            // parsePrice has already returned 0.0 for such an amount. This check
                            // keeps that 0.0 from being listed as a real price, for example for an
                            // empty amount or "n/a".
                            if (!hasParsablePrice(product)) {
                                continue;
                            }
                        }
                        // The map key and the stored product id are the same string.
                        ppm.put(product.getProductId(), new PurchaseProduct(priceType, price, product.getProductId()));
                    }
                }
            }
        }
        return ppm;
    }

    /**
     * Maps a tag-based media object to a linear Channel, or returns null. To be mapped, the object
     * must have the type id configured as "Linear", a parsable channel number, an EPG id from its
     * metas or external ids, and at least one stream type set by setStreamTypes. Integer.parseInt
     * throws if the Linear property is missing or is not an integer.
     */
    public static Channel mapLiveChannel(MediaObject item, MenuItem.MenuItemType menuItemType) {
        Properties tvives = AppConfig.getProperties();
        if (item.getMediaTypeId() != Integer.parseInt(tvives.getProperty("Linear"))) {
            return null;
        }
        Channel channel = new Channel();
        channel.menuSource = menuItemType;
        channel.id = item.getMediaId();
        channel.name = item.getMediaName();
        Map<String, String> metaData = item.getMetas();
        // Substitutes an empty StringMap so that the meta lookups below need no null checks.
        if (metaData == null) {
            metaData = new StringMap();
        }
        try {
            // Integer.parseInt throws for a null or non-numeric channel number, and any exception
            // here drops the channel.
            channel.number = Integer.parseInt(metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_CHANNEL_NUMBER")));
        } catch (Exception e) {
            return null;
        }
        int epgID;
        // The EPG id comes from the metas first; external ids are only tried while it is still -1.
        // Example: the meta "abc" parses to -1, then the external id "42" gives 42. If both fail,
        // the channel is dropped.
        if (item.getMetas() != null) {
            epgID = NumberParser.parseInt(item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_KEY_EPG_ID")), -1);
        } else {
            epgID = -1;
        }
        if (item.getExternalIds() != null && epgID == -1) {
            epgID = NumberParser.parseInt(item.getExternalIds().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_EXTERNAL_IDS_KEY_EPG_ID")), -1);
        }
        channel.epgId = epgID;
        if (epgID == -1) {
            return null;
        }
        String hideUnsubscribed = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_HIDE_UNSUBSCRIBED"));
        if (hideUnsubscribed != null) {
            // The current hideUnsubscribed value is the fallback, so an unparsable meta leaves it
            // unchanged.
            channel.hideUnsubscribed = NumberParser.parseBooleanWithDefault(hideUnsubscribed, channel.hideUnsubscribed);
        }
        String sortable = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SORTABLE"));
        if (sortable != null) {
            // The meta is inverted: a value parsed as true makes the channel not sortable. The
            // fallback is inverted too, so an unparsable value yields !(!current) and keeps the
            // current setting.
            channel.setSortable(!NumberParser.parseBooleanWithDefault(sortable, !channel.isSortable()));
        }
        String subscriptionID = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_ID"));
        if (subscriptionID != null) {
            // Several subscription ids arrive pipe-separated and are stored comma-separated, e.g.
            // "a|b" becomes "a,b".
            channel.subscriptionId = subscriptionID.replaceAll("\\|", ",");
        }
        String app = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_APP"));
        if (app != null) {
            channel.mSubscriptionApp = app;
        }
        String action = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_POST_ACTION"));
        if (action != null) {
            channel.mPostPurchaseAction = action;
        }
        // Stream types are only set inside this block, so a channel with no tags has no types and
        // is dropped at the end of the method.
        if (item.getTags() != null && item.getTags().size() > 0) {
            applyAdTagsFromStrings(channel, item.getTags());
            setStreamTypes(channel, item.getTags());
            // Tag values in this model are plain strings. Empty values leave the matching fields
            // unchanged.
            String provider = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROVIDER"));
            if (!TextUtils.isEmpty(provider)) {
                channel.provider = provider;
            }
            String startPadding = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_START_PADDING"));
            if (!TextUtils.isEmpty(startPadding)) {
                channel.startPadding = startPadding;
            }
            String endPadding = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_END_PADDING"));
            if (!TextUtils.isEmpty(endPadding)) {
                channel.endPadding = endPadding;
            }
            String genre = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE"));
            if (!TextUtils.isEmpty(genre)) {
                // Genres are pipe-separated and empty pieces are skipped, so "News||Sport" yields
                // News and Sport.
                for (String singleGenre : genre.split("\\|")) {
                    if (!TextUtils.isEmpty(singleGenre)) {
                        channel.genres.add(singleGenre);
                    }
                }
            }
            String genreDesc = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE_DESC"));
            if (!TextUtils.isEmpty(genreDesc)) {
                // Genre descriptions are split on pipes and converted by LocaleUtils.toList.
                channel.genreDesc = LocaleUtils.toList(genreDesc.split("\\|"));
            }
            String recordable = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_RECORDABLE"));
            // Any value other than exactly "local", including a missing tag, marks the channel
            // recordable. For "local", the field keeps whatever the Channel already had.
            if (TextUtils.isEmpty(recordable) || !"local".equals(recordable)) {
                channel.recordable = true;
            }
        }
        // Streams, pictures and ratings are filled whether or not tags were present.
        channel.streams.putAll(buildStreamsFromTag(item, tvives));
        channel.pictures.putAll(buildPictures(item));
        channel.ratings = buildRatingsFromTag(item, "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
        // A channel without a DTT or OTT type is not returned, which matches the null result of
        // setStreamTypes.
        if (channel.types.isEmpty()) {
            return null;
        }
        return channel;
    }

    /**
     * Adds DTT and OTT channel types from the linear stream type tag. A StringMap holds the value
     * as one pipe-separated string, while any other Map holds a list whose first element is used.
     * StringMap is tested first because it is also a Map, and the list cast would throw on its
     * string values. The method returns null when the channel ends with no types, but it changes
     * the channel's types either way; callers here ignore the result and check channel.types
     * themselves.
     */
    @SuppressWarnings("unchecked")
    public static Channel setStreamTypes(Channel channel, Object object) {
        String linearStreamTypes = null;
        if (object instanceof StringMap) {
            linearStreamTypes = ((StringMap) object).get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_LINEAR_STREAM_TYPE"));
        } else if (object instanceof Map) {
            List<String> data = (List<String>) ((Map<?, ?>) object).get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_LINEAR_STREAM_TYPE"));
            if (data != null && !data.isEmpty() && !TextUtils.isEmpty(data.get(0))) {
                linearStreamTypes = data.get(0);
            }
        }
        if (linearStreamTypes != null) {
            // Each pipe-separated token is compared exactly with the configured DTT and OTT
            // values; a token matching neither is ignored.
            for (String streamType : linearStreamTypes.split("\\|")) {
                if (BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_VALUE_LINEAR_STREAM_TYPE_DTT").equals(streamType)) {
                    channel.types.add(ChannelType.DTT);
                } else if (BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_VALUE_LINEAR_STREAM_TYPE_OTT").equals(streamType)) {
                    channel.types.add(ChannelType.OTT);
                }
            }
        }
        if (channel.types.isEmpty()) {
            return null;
        }
        return channel;
    }

    /**
     * Starts from the flags and app id in the asset's tags and metas. It then attaches the first
     * media file whose type equals "android_Deep_Link" exactly (case-sensitive) and ignores any
     * later match. Without such a file, the info is returned with flags only.
     */
    public static DeepLinkInfo parseDeepLinkFromMenuItem(KalturaBaseAsset mediaAsset) {
        DeepLinkInfo deepLinkInfo = buildDeepLinkFromMaps(mediaAsset.getTags(), mediaAsset.getMetas());
        if (mediaAsset.getMediaFiles() != null) {
            for (KalturaMediaFile mediaFile : mediaAsset.getMediaFiles()) {
                if (mediaFile.getType() != null && mediaFile.getType().equals("android_Deep_Link")) {
                    AssetFile asset = new AssetFile();
                    asset.id = mediaFile.getId();
                    asset.path = mediaFile.getUrl();
                    deepLinkInfo.setDeepLinkFile(asset);
                    return deepLinkInfo;
                }
            }
        }
        return deepLinkInfo;
    }

    /**
     * Applies the same rules as parseDeepLinkFromMenuItem to a MediaAsset, whose files are
     * app.tvapi.model.AssetFile objects.
     */
    public static DeepLinkInfo parseDeepLinkFromCatalog(MediaAsset mediaAsset) {
        DeepLinkInfo deepLinkInfo = buildDeepLinkFromMaps(mediaAsset.getTags(), mediaAsset.getMetas());
        if (mediaAsset.getFiles() != null) {
            for (app.tvapi.model.AssetFile mediaFile : mediaAsset.getFiles()) {
                if (mediaFile.getType() != null && mediaFile.getType().equals("android_Deep_Link")) {
                    AssetFile asset = new AssetFile();
                    asset.id = mediaFile.getId();
                    asset.path = mediaFile.getUrl();
                    deepLinkInfo.setDeepLinkFile(asset);
                    return deepLinkInfo;
                }
            }
        }
        return deepLinkInfo;
    }

    /**
     * Tag-based variant. It reads the string tags directly instead of going through
     * buildDeepLinkFromMaps, which expects list-valued tags, and it also copies duration and
     * coguid from the matched file. When metas are null, both flags stay at the DeepLinkInfo
     * defaults.
     */
    public static DeepLinkInfo parseDeepLinkFromTag(MediaObject item) {
        DeepLinkInfo deepLinkInfo = new DeepLinkInfo();
        Map<String, String> meta = item.getMetas();
        if (meta != null) {
            // parseBooleanOrFalse is given false as the fallback, so a missing or unparsable flag
            // reads as false.
            deepLinkInfo.setDeepLink(NumberParser.parseBooleanOrFalse(meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_DEEPLINK")), false));
            deepLinkInfo.setDeepLinkAndroid(NumberParser.parseBooleanOrFalse(meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_DEEPLINK_ANDROID")), false));
        }
        Map<String, String> tags = item.getTags();
        if (tags != null) {
            String appID = tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_APPID"));
            if (!TextUtils.isEmpty(appID)) {
                deepLinkInfo.setAppId(appID);
            }
        }
        if (item.getFiles() != null) {
            for (MediaFile mediaFile : item.getFiles()) {
                if (mediaFile.getFormat() != null && mediaFile.getFormat().equals("android_Deep_Link")) {
                    AssetFile asset = new AssetFile();
                    asset.id = mediaFile.getFileId();
                    asset.path = mediaFile.getUrl();
                    asset.duration = mediaFile.getDuration();
                    asset.coguid = mediaFile.getCoGuid();
                    deepLinkInfo.setDeepLinkFile(asset);
                    return deepLinkInfo;
                }
            }
        }
        return deepLinkInfo;
    }

    /**
     * Groups the object's files by video quality. For each configured quality and each of its
     * format ids, every file whose format equals that id and whose URL passes AppUtils.isValidUrl
     * becomes an AssetFile. Example: with HD configured as ids hd_a and hd_b, and files of formats
     * hd_b and sd, the result holds only an HD list with the hd_b file. Qualities with no match
     * get no key, and a file matching ids under two qualities appears in both lists.
     */
    public static Map<VideoQuality, List<AssetFile>> buildStreamsFromTag(MediaObject mediaAsset, Properties properties) {
        Map<VideoQuality, List<AssetFile>> streams = new HashMap<>();
        if (properties == null || mediaAsset.getFiles() == null) {
            return streams;
        }
        // Iterates over a copy of the shared format table, so a change to streamIdsByFormat during
        // the loop does not affect it.
        for (Map.Entry<VideoQuality, List<String>> entry : new HashMap<>(getFormatStreamIds(properties)).entrySet()) {
            List<String> formatIds = entry.getValue();
            if (formatIds != null) {
                for (String formatId : formatIds) {
                    for (MediaFile file : mediaAsset.getFiles()) {
                        if (file.getFormat() != null && file.getFormat().equals(formatId) && AppUtils.isValidUrl(file.getUrl())) {
                            if (!streams.containsKey(entry.getKey())) {
                                streams.put(entry.getKey(), new ArrayList<>());
                            }
                            AssetFile asset = new AssetFile();
                            asset.id = file.getFileId();
                            asset.path = file.getUrl();
                            asset.duration = file.getDuration();
                            asset.providedFormat = file.getFormat();
                            asset.format = entry.getKey();
                            asset.coguid = file.getCoGuid();
                            streams.get(entry.getKey()).add(asset);
                        }
                    }
                }
            }
        }
        return streams;
    }

    /**
     * Uses the same grouping as buildStreamsFromTag for a plain file list, but with no URL
     * validity check and no duration. The file's external id becomes coguid, and files with an
     * empty type are skipped.
     */
    public static Map<VideoQuality, List<AssetFile>> buildStreamsFromList(List<KalturaMediaFile> files, Properties properties) {
        Map<VideoQuality, List<AssetFile>> streams = new HashMap<>();
        if (files == null || properties == null) {
            return streams;
        }
        for (Map.Entry<VideoQuality, List<String>> entry : new HashMap<>(getFormatStreamIds(properties)).entrySet()) {
            List<String> formatIds = entry.getValue();
            if (formatIds != null) {
                for (String formatId : formatIds) {
                    for (KalturaMediaFile file : files) {
                        if (!TextUtils.isEmpty(file.getType()) && file.getType().equals(formatId)) {
                            if (!streams.containsKey(entry.getKey())) {
                                streams.put(entry.getKey(), new ArrayList<>());
                            }
                            AssetFile asset = new AssetFile();
                            asset.id = file.getId();
                            asset.path = file.getUrl();
                            asset.providedFormat = file.getType();
                            asset.format = entry.getKey();
                            asset.coguid = file.getExternalId();
                            streams.get(entry.getKey()).add(asset);
                        }
                    }
                }
            }
        }
        return streams;
    }

    /**
     * Builds streams from a tag map whose keys are format ids and whose values are URL lists.
     * Every valid URL under a matching key becomes an AssetFile with only path and format set; for
     * example, a tag hd_a with two valid URLs gives two HD entries. Unlike the other two builders,
     * it reads the shared format table without copying it.
     */
    public static Map<VideoQuality, List<AssetFile>> buildStreamsFromMap(Map<String, List<String>> mediaTags, Properties properties) {
        Map<VideoQuality, List<AssetFile>> streams = new HashMap<>();
        if (mediaTags == null || mediaTags.isEmpty()) {
            return streams;
        }
        for (Map.Entry<VideoQuality, List<String>> entry : getFormatStreamIds(properties).entrySet()) {
            List<String> formatIds = entry.getValue();
            if (formatIds != null) {
                for (String formatId : formatIds) {
                    for (Map.Entry<String, List<String>> media : mediaTags.entrySet()) {
                        if (media != null && media.getKey().equals(formatId)) {
                            for (String value : media.getValue()) {
                                if (AppUtils.isValidUrl(value)) {
                                    if (!streams.containsKey(entry.getKey())) {
                                        streams.put(entry.getKey(), new ArrayList<>());
                                    }
                                    AssetFile asset = new AssetFile();
                                    asset.path = value;
                                    asset.format = entry.getKey();
                                    streams.get(entry.getKey()).add(asset);
                                }
                            }
                        }
                    }
                }
            }
        }
        return streams;
    }

    /**
     * Always replaces folder.background; when a meta is missing, the matching ContentMedia part is
     * null. metaData must be non-null.
     */
    public static void setFolderBackground(Folder folder, Map<String, String> metaData) {
        String key = BadgingType.getKey("PARAM_ASSET_INFO_META_KEY_FOLDER_BG");
        String fc = metaData.get(key);
        ContentMedia.MediaType2 mediaType = fc != null ? ContentMedia.MediaType2.value(fc) : null;
        String sm = metaData.get(BadgingType.getKey("PARAM_ASSET_INFO_META_KEY_FOLDER_BG_VIDEO_SOUND"));
        ContentMedia.SoundMode soundMode = sm != null ? ContentMedia.SoundMode.value(sm) : null;
        folder.background = new ContentMedia(mediaType, soundMode);
    }

    /**
     * Fills channels, disclaimer, subscription type and subscription app settings from the metas,
     * then reports whether the folder should be kept. The checks run in this order: a collection
     * folder is always kept, any other folder needs at least one channel, a non-subscription
     * folder with channels is kept, and a subscription folder is kept only when its type is known
     * and listed in subscriptionTypes. A null subscriptionTypes therefore drops every subscription
     * folder. meta must be non-null.
     */
    public static boolean populateFolder(Folder folder, Map<String, String> meta, List<Folder.SubscriptionType> subscriptionTypes) {
        String folderChannels = meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_FOLDER_CHANNELS"));
        if (!TextUtils.isEmpty(folderChannels)) {
            // The folder-channels meta wins; the general channels meta is only read when it is
            // empty. Arrays.asList gives a fixed-size list backed by the split array, and that
            // list still allows the set calls below.
            folder.channels = Arrays.asList(folderChannels.split("\\|"));
        } else {
            folderChannels = meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_CHANNELS"));
            if (!TextUtils.isEmpty(folderChannels)) {
                folder.channels = Arrays.asList(folderChannels.split("\\|"));
            }
        }
        // Prefix cleanup only runs when some channel list was found.
        if (folder.channels != null && !folder.channels.isEmpty()) {
            for (int i = 0; i < folder.channels.size(); i++) {
                String channel = folder.channels.get(i);
                // Only entries starting with one of these three prefixes are rewritten in place
                // through the replaceAll; for example, "MAN_123" becomes "123".
                if (channel.startsWith("MAN_") || channel.startsWith("DYN_") || channel.startsWith("EXT_")) {
                    folder.channels.set(i, channel.replaceAll("[\\.$|MAN_|DYN_|EXT_']", ""));
                }
            }
        }
        String disclaimer = meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_DISCLAIMER"));
        if (!TextUtils.isEmpty(disclaimer)) {
            folder.disclaimerInfo = disclaimer;
        }
        String subscriptionType = meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_TYPE"));
        if (!TextUtils.isEmpty(subscriptionType)) {
            // valueOf is case-sensitive, and an unknown name is ignored, which leaves the folder's
            // previous subscriptionType in place.
            try {
                folder.subscriptionType = Folder.SubscriptionType.valueOf(subscriptionType);
            } catch (IllegalArgumentException e) {
            }
        }
        String app = meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_APP"));
        if (app != null) {
            folder.mSubscriptionApp = NumberParser.emptyToNull(app);
        }
        String action = meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_POST_ACTION"));
        if (action != null) {
            folder.mPostPurchaseAction = NumberParser.emptyToNull(action);
        }
        // Collection folders are kept even without channels, so this check has to stay ahead of
        // the channel check.
        if (folder.folderType == Folder.FolderType.Collection) {
            return true;
        }
        if (folder.channels == null || folder.channels.isEmpty()) {
            return false;
        }
        if (!folder.isSubscriptionFolder()) {
            return true;
        }
        // UNKNOWN is rejected even if subscriptionTypes contains it.
        return folder.subscriptionType != Folder.SubscriptionType.UNKNOWN && subscriptionTypes != null && subscriptionTypes.contains(folder.subscriptionType);
    }

    /**
     * Builds one ItemPrice per PpvProduct and ignores other product kinds. Unlike
     * buildPurchaseMap, priceType is worked out anew for each product, so an unmapped or null
     * status skips only that product. A product whose price amount does not parse is skipped; one
     * with no price at all is kept with a default price and full price.
     */
    public static List<ItemPrice> buildProductList(ProductList productList) {
        List<ItemPrice> purchaseList = new ArrayList<>();
        if (productList != null && productList.objects != null) {
            for (Product product : productList.objects) {
                if (product instanceof PpvProduct) {
                    int mediaFileID = ((PpvProduct) product).getFileId();
                    KalturaPurchaseStatus purchaseStatus = product.getPurchaseStatus();
                    String fullAmount = null;
                    PriceType priceType;
                    if (purchaseStatus != null) {
                        switch (product.getPurchaseStatus().ordinal()) {
                            case 0:
                                priceType = PriceType.PURCHASED;
                                break;
                            case 1:
                                priceType = PriceType.FREE;
                                break;
                            case 2:
                                priceType = PriceType.SUBSCRIPTION_FOR_PURCHASE;
                                break;
                            case 3:
                                priceType = PriceType.SUBSCRIPTION_PURCHASED;
                                break;
                            case 4:
                                priceType = PriceType.FOR_PURCHASE;
                                break;
                            case 10:
                                priceType = PriceType.COLLECTION_PURCHASED;
                                break;
                            default:
                                priceType = null;
                                break;
                        }
                    } else {
                        priceType = null;
                    }
                    if (priceType != null) {
                        Price price = new Price();
                        Price fullPrice = new Price();
                        if (product.getPrice() != null) {
                            String currencyCode = product.getPrice().getCurrency();
                            String currencyName = product.getPrice().getCurrencySign();
                            Currency currency = new Currency(-1, currencyCode, "", currencyName);
                            // The full price is optional. When present, its amount is parsed
                            // separately, and a null or non-numeric amount gives 0.0, because
                            // Double.parseDouble throws for both and the exception is swallowed.
                            // Example: "9.99" gives 9.99, while "" gives 0.0.
                            if (product.getFullPrice() != null) {
                                String fullCurrencyCode = product.getFullPrice().getCurrency();
                                String fullCurrencyName = product.getFullPrice().getCurrencySign();
                                Currency fullCurrency = new Currency(-1, fullCurrencyCode, "", fullCurrencyName);
                                if (product.getFullPrice() != null) {
                                    fullAmount = product.getFullPrice().getAmount();
                                }
                                double fullValue = 0.0;
                                try {
                                    fullValue = Double.parseDouble(fullAmount);
                                } catch (Exception e) {
                                }
                                fullPrice = new Price(fullValue, fullCurrency);
                            }
                            // The displayed price goes through parsePrice, which also falls back
                            // to 0.0; the parse check below then decides whether the product is
                            // listed.
                            double value = parsePrice(product);
                            price = new Price(value, currency);
                            // As in buildPurchaseMap, the currency name is stored before the skip
                            // check, so the last priced product sets it.
                            ApiClient.getInstance().saveSetting("current_currency", currency.currencyName);
                            if (!hasParsablePrice(product)) {
                                continue;
                            }
                        }
                        PpvProduct ppvProduct = (PpvProduct) product;
                        String ppvModuleId = ppvProduct.getPpvModuleId();
                        int purchasedMediaFileId = ppvProduct.getPurchasedMediaFileId();
                        // Each ItemPrice carries the file id, both prices, the price type, the PPV
                        // module id and the purchased file id, all taken from the same PpvProduct.
                        purchaseList.add(new ItemPrice(mediaFileID, price, fullPrice, priceType, ppvModuleId, purchasedMediaFileId));
                    }
                }
            }
        }
        return purchaseList;
    }

    /**
     * pl must be non-null. One ItemPrice is produced per price entry, so an item with three prices
     * can give three offers for the same media file.
     */
    public static List<ItemPrice> buildPurchaseList(PurchaseList pl) {
        // Returns an empty list when pl has no items.
        List<ItemPrice> purchaseList = new ArrayList<>();
        if (!pl.isEmpty()) {
            // a reason without a mapping keeps the price type of the previous price
            PriceType priceType = null;
            // priceType is declared outside both loops, so the carry-over also crosses items. An
            // item whose first price has an unmapped reason takes the type of the previous item's
            // last price.
            for (PurchaseItem item : pl) {
                if (item != null && item.getItemPrices() != null && !item.getItemPrices().isEmpty()) {
                    for (PpvPrice price : item.getItemPrices()) {
                        if (price != null && price.getPriceReason() != null) {
                            // Reason ordinals 0 to 4 and 11 are mapped. Here the collection case
                            // is 11, not 10 as for product purchase statuses.
                            switch (price.getPriceReason().ordinal()) {
                                case 0:
                                    priceType = PriceType.PURCHASED;
                                    break;
                                case 1:
                                    priceType = PriceType.FREE;
                                    break;
                                case 2:
                                    priceType = PriceType.SUBSCRIPTION_FOR_PURCHASE;
                                    break;
                                case 3:
                                    priceType = PriceType.SUBSCRIPTION_PURCHASED;
                                    break;
                                case 4:
                                    priceType = PriceType.FOR_PURCHASE;
                                    break;
                                case 11:
                                    priceType = PriceType.COLLECTION_PURCHASED;
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (priceType != null) {
                            Currency currency = new Currency();
                            Price newPrice = new Price();
                            if (price != null && price.getPrice() != null) {
                                if (price.getPrice().getCurrency() != null) {
                                    // The currency is built from all four fields of the price's
                                    // currency. A price without a currency keeps the empty default
                                    // Currency.
                                    currency = new Currency(price.getPrice().getCurrency().getCurrencyId(), price.getPrice().getCurrency().getCurrencyCode3(), price.getPrice().getCurrency().getCurrencyCode2(), price.getPrice().getCurrency().getCurrencySign());
                                }
                                newPrice = new Price(parsePrice(price), currency);
                                ApiClient.getInstance().saveSetting("current_currency", currency.currencyName);
                                if (!hasParsablePrice(price)) {
                                    continue;
                                }
                            }
                            // The full price is always null here, unlike buildProductList, which
                            // passes a Price object.
                            purchaseList.add(new ItemPrice(item.getMediaFileId(), newPrice, null, priceType, price.getPpvModuleCode(), price.getPurchasedMediaFileId()));
                        }
                    }
                }
            }
        }
        return purchaseList;
    }

    /**
     * Maps one catalog media asset to a folder, a promotion or a VodAsset, or returns null for
     * types that are not mapped. When previousVod is given it is filled in place and returned;
     * mapEntitledAssets relies on this to turn a Purchase into a full item.
     */
    public static ContentItem mapVodItem(KalturaMediaAsset asset, VodAsset previousVod, List<Folder.SubscriptionType> subscriptionTypes, MenuItem.MenuItemType menuItemType, String menuLanguage, boolean resizePictures) {
        // Read once and passed to buildStreamsFromList in the VOD branch.
        ConfigProperties tvives = AppConfig.getProperties();
        ContentItemType contentType = getMediaType(asset.getType());
        // The cases are ContentItemType ordinals. getTypeId shows 5 as Linear, 9 as Folder and 10 as
        // Promotion, so reordering that enum changes which branch runs.
        switch (contentType.ordinal()) {
            case 5:
            case 6:
            case 7:
            case 8:
                // linear channels and the remaining non-catalog types are not mapped here
                return null;
            case 9:
                // folder
                Folder folder = buildFolderFromMap(asset.getMetas());
                if (folder != null && populateFolder(folder, asset.getMetas(), subscriptionTypes)) {
                    folder.menuSource = menuItemType;
                    // A null asset id becomes -1. The long id is cast to int, so values beyond the
                    // int range wrap around.
                    folder.id = (int) (asset.getId() != null ? asset.getId().longValue() : -1L);
                    folder.description = NumberParser.emptyToNull(asset.getDescription());
                    folder.title = asset.getName();
                    // Pictures come from the asset's images and are resized when resizePictures is
                    // true.
                    applyImagePaths(asset.getImages(), folder, resizePictures);
                    folder.ratings = buildRatings(asset.getTags(), asset.getMetas(), "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
                    folder.deepLinkInfo = parseDeepLinkFromMenuItem(asset);
                    folder.menuLanguage = menuLanguage;
                    setFolderBackground(folder, asset.getMetas());
                    // Folder streams come from the tag map, where format ids are tag keys, not
                    // from media files.
                    folder.streams = buildStreamsFromMap(asset.getTags(), AppConfig.getProperties());
                    return folder;
                }
                return null;
            case 10:
                // promotion
                Promotion promotion = new Promotion();
                // The promotion branch reads metas2 and tagData2 without null checks, so the asset
                // must carry both maps.
                Map<String, String> metas2 = asset.getMetas();
                Map<String, List<String>> tagData2 = asset.getTags();
                promotion.menuSource = menuItemType;
                promotion.id = (int) (asset.getId() != null ? asset.getId().longValue() : -1L);
                promotion.type = getMediaType(asset.getType());
                promotion.title = resolveEpisodeTitle(asset.getName(), metas2);
                promotion.description = asset.getDescription();
                promotion.menuLanguage = menuLanguage;
                // A date that is present but not a whole number is stored as -1, and an absent
                // date leaves the setter uncalled. Example: "12345" is stored as 12345L, while
                // "soon" is stored as -1.
                if (metas2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_PROMO_START_DATE")) != null) {
                    long promoStartDateTime;
                    try {
                        String promoStartDate = metas2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_PROMO_START_DATE"));
                        promoStartDateTime = Long.parseLong(promoStartDate);
                    } catch (NumberFormatException e) {
                        promoStartDateTime = -1;
                    }
                    promotion.setPromoStartDate(promoStartDateTime);
                }
                if (metas2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_PROMO_END_DATE")) != null) {
                    long promoEndDateTime;
                    try {
                        String promoEndDate = metas2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_PROMO_END_DATE"));
                        promoEndDateTime = Long.parseLong(promoEndDate);
                    } catch (NumberFormatException e2) {
                        promoEndDateTime = -1;
                    }
                    promotion.setPromoEndDate(promoEndDateTime);
                }
                if (metas2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_PROMO_PRIORITY")) != null) {
                    // Priority falls back to -1 through ContentUtils.parseIntOrDefault.
                    promotion.setPromoPriority(ContentUtils.parseIntOrDefault(metas2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_PROMO_PRIORITY")), -1));
                }
                // Each promotion tag takes only the first value of its list; an empty list leaves
                // the setter uncalled.
                if (tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_EPG_ID")) != null) {
                    List<String> values = tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_EPG_ID"));
                    if (values != null && !values.isEmpty()) {
                        String singleValue = values.get(0);
                        promotion.setPromoEpgId(singleValue);
                    }
                }
                if (tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_START_TIME")) != null) {
                    List<String> values2 = tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_START_TIME"));
                    if (values2 != null && !values2.isEmpty()) {
                        String singleValue2 = values2.get(0);
                        promotion.setPromoStartTime(singleValue2);
                    }
                }
                if (tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_END_TIME")) != null) {
                    List<String> values3 = tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_END_TIME"));
                    if (values3 != null && !values3.isEmpty()) {
                        String singleValue3 = values3.get(0);
                        promotion.setPromoEndTime(singleValue3);
                    }
                }
                if (tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_DISPLAY_DAYS")) != null) {
                    List<String> values4 = tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_DISPLAY_DAYS"));
                    if (values4 != null && !values4.isEmpty()) {
                        String singleValue4 = values4.get(0);
                        promotion.setPromoDisplayDays(singleValue4);
                    }
                }
                if (tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_COLOR")) != null) {
                    List<String> values5 = tagData2.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROMO_COLOR"));
                    if (values5 != null && !values5.isEmpty()) {
                        String singleValue5 = values5.get(0);
                        promotion.setPromoColor(singleValue5);
                    }
                }
                return promotion;
            default:
                Map<String, String> metas = asset.getMetas();
                Map<String, List<String>> tagData = asset.getTags();
                // Non-series VOD needs an external program id meta. Without it the method returns
                // null, and a given previousVod is left untouched.
                if (!hasNonEmptyValue(metas, BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXTERNAL_PROGRAM_ID")) && contentType != ContentItemType.VodSeries) {
                    return null;
                }
                // When previousVod is reused, its scalar fields are overwritten, while the list
                // fields filled by fillVodDetails are appended to.
                VodAsset kvi = previousVod;
                if (kvi == null) {
                    kvi = new VodAsset(contentType);
                }
                kvi.menuSource = menuItemType;
                kvi.id = (int) (asset.getId() != null ? asset.getId().longValue() : -1L);
                kvi.type = getMediaType(asset.getType());
                // resolveTitle replaces the name with the episode-title meta only for series and
                // episodes.
                kvi.title = resolveTitle(contentType, asset.getName(), metas);
                kvi.description = asset.getDescription();
                kvi.menuLanguage = menuLanguage;
                // getEpgId reads the linear EPG id meta and gives -1 when it is missing or
                // unparsable.
                kvi.epgId = getEpgId(asset);
                fillVodDetails(kvi, metas, tagData);
                kvi.streams.putAll(buildStreamsFromList(asset.getMediaFiles(), tvives));
                kvi.deepLinkInfo = parseDeepLinkFromMenuItem(asset);
                applyImagePaths(asset.getImages(), kvi, resizePictures);
                List<String> contentTags = null;
                if (tagData.containsKey(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS"))) {
                    contentTags = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_CONTENT_TAGS"));
                }
                // The last argument is true only for a non-zero id, so an asset whose id came out
                // as 0 is passed false.
                kvi.contentTags = LocaleUtils.buildContentTags(kvi, contentTags, LocaleUtils.Source.VOD, kvi.id != 0);
                applyAdTags(kvi, tagData);
                kvi.ratings = buildRatings(asset.getTags(), asset.getMetas(), "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
                return kvi;
        }
    }

    /**
     * Fills program, or a new Program when program is null, from a programme asset. mapMenuItem
     * passes a Recording here, so recording fields set beforehand are kept. Returns null when the
     * channel-id meta is empty, before any field is written. The id doubles as epgId, and the
     * duration is the end date minus the start date, in whatever units the asset uses.
     */
    public static ContentItem mapProgramme(Program program, KalturaProgramAsset kp, MenuItem.MenuItemType menuItemType, String menuLanguage, boolean resizePictures) {
        if (program == null) {
            program = new Program();
        }
        if (!hasNonEmptyValue(kp.getMetas(), BadgingType.getKey("PARAM_PROGRAMME_META_KEY_CHANNEL_ID"))) {
            return null;
        }
        program.id = (int) (kp.getId() != null ? kp.getId().longValue() : -1L);
        program.epgId = program.id;
        program.menuSource = menuItemType;
        program.menuLanguage = menuLanguage;
        program.externalId = kp.getExternalId();
        // The EPG channel id is a long, cast to int.
        program.channelEpgId = (int) kp.getEpgChannelId();
        program.title = kp.getName();
        program.description = NumberParser.emptyToNull(kp.getDescription());
        applyImagePaths(kp.getImages(), program, resizePictures);
        program.startDate = kp.getStartDate();
        program.endDate = kp.getEndDate();
        // Example: a start of 1000 and an end of 4600 give a duration of 3600.
        program.duration = (int) (program.endDate - program.startDate);
        fillProgrammeDetails(program, kp.getMetas(), kp.getTags());
        Map<String, List<String>> tagMap = kp.getTags() != null ? kp.getTags() : new ArrayMap<>();
        List<String> contentTags = null;
        if (kp.getTags().containsKey(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS"))) {
            contentTags = tagMap.get(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS"));
        }
        program.contentTags = LocaleUtils.buildContentTags(program, contentTags, LocaleUtils.Source.EPG, program.epgId != 0);
        applyAdTags(program, kp.getTags());
        program.deepLinkInfo = parseDeepLinkFromMenuItem(kp);
        program.ratings = buildRatings(kp.getTags(), kp.getMetas(), "PARAM_PROGRAMME_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.EPG);
        // Every programme mapped here, recordings included, gets its end date as its expiration
        // date.
        program.expirationDate = kp.getEndDate();
        return program;
    }

    /**
     * Dispatches on the asset's class. Live assets become channels, media assets go to mapVodItem,
     * recording assets become Recording objects filled by mapProgramme, and plain programme assets
     * are mapped only when their type is 0. Anything else, and any asset that fails its branch's
     * checks, gives null.
     */
    public static Item mapMenuItem(KalturaAsset asset, List<Folder.SubscriptionType> subscriptionTypes, MenuItem.MenuItemType menuType, String menuLanguage, boolean resizePictures) {
        if (asset instanceof KalturaLiveAsset) {
            KalturaLiveAsset ka = (KalturaLiveAsset) asset;
            // A live asset whose type id is not the configured Linear id is not mapped.
            if (getMediaType(ka.getType()) != ContentItemType.Linear) {
                return null;
            }
            ConfigProperties tvPropertiesReader = AppConfig.getProperties();
            Map<String, String> metaData = ka.getMetas();
            Map<String, List<String>> tagData = ka.getTags();
            Channel kmi = new Channel();
            kmi.menuSource = menuType;
            kmi.id = (int) (ka.getId() != null ? ka.getId().longValue() : -1L);
            kmi.name = ka.getName();
            // Unlike mapLiveChannel, which substitutes an empty map, this path drops the channel
            // when its metas are null.
            if (metaData == null) {
                return null;
            }
            try {
                kmi.number = Integer.parseInt(metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_CHANNEL_NUMBER")));
            } catch (Exception e) {
                return null;
            }
            int epgID = -1;
            if (ka.getMetas() != null) {
                epgID = NumberParser.parseInt(ka.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_KEY_EPG_ID")), -1);
            }
            // The external EPG id is only tried while the meta gave -1; for example, a missing
            // meta and an external id of "17" give 17.
            if (!TextUtils.isEmpty(ka.getExternalEpgId()) && epgID == -1) {
                epgID = NumberParser.parseInt(ka.getExternalEpgId(), -1);
            }
            kmi.epgId = epgID;
            if (epgID == -1) {
                return null;
            }
            String hideUnsubscribed = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_HIDE_UNSUBSCRIBED"));
            if (hideUnsubscribed != null) {
                kmi.hideUnsubscribed = NumberParser.parseBooleanWithDefault(hideUnsubscribed, kmi.hideUnsubscribed);
            }
            String sortable = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SORTABLE"));
            if (sortable != null) {
                // Follows the same inverted sortable rule as mapLiveChannel: a true meta means not
                // sortable, and an unparsable value keeps the current setting.
                kmi.setSortable(!NumberParser.parseBooleanWithDefault(sortable, !kmi.isSortable()));
            }
            String subscriptionID = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_ID"));
            if (subscriptionID != null) {
                kmi.subscriptionId = subscriptionID.replaceAll("\\|", ",");
            }
            String app = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_APP"));
            if (app != null) {
                kmi.mSubscriptionApp = app;
            }
            String action = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_POST_ACTION"));
            if (action != null) {
                kmi.mPostPurchaseAction = action;
            }
            String inclusionGroup = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_INCLUSION_GROUP"));
            if (inclusionGroup != null) {
                kmi.inclusionGroup = NumberParser.emptyToNull(inclusionGroup);
            }
            String exclusionGroup = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXCLUSION_GROUP"));
            if (exclusionGroup != null) {
                kmi.exclusionGroup = NumberParser.emptyToNull(exclusionGroup);
            }
            // setStreamTypes receives the list-valued tag map here, so it reads the first list
            // element of the stream type tag.
            if (tagData != null && tagData.size() > 0) {
                applyAdTags(kmi, tagData);
                setStreamTypes(kmi, tagData);
                List<String> provider = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROVIDER"));
                if (provider != null && !provider.isEmpty() && !TextUtils.isEmpty(provider.get(0))) {
                    kmi.provider = provider.get(0);
                }
                List<String> startPadding = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_START_PADDING"));
                if (startPadding != null && !startPadding.isEmpty() && !TextUtils.isEmpty(startPadding.get(0))) {
                    kmi.startPadding = startPadding.get(0);
                }
                List<String> endPadding = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_END_PADDING"));
                if (endPadding != null && !endPadding.isEmpty() && !TextUtils.isEmpty(endPadding.get(0))) {
                    kmi.endPadding = endPadding.get(0);
                }
                List<String> genres = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE"));
                // Only the first genre value is used. It is split on pipes, and empty pieces are
                // skipped.
                if (genres != null && !genres.isEmpty() && !TextUtils.isEmpty(genres.get(0))) {
                    for (String singleGenre : genres.get(0).split("\\|")) {
                        if (!TextUtils.isEmpty(singleGenre)) {
                            kmi.genres.add(singleGenre);
                        }
                    }
                }
                // Genre descriptions are set from the tag list on every tagged channel, with
                // LocaleUtils.splitValues splitting on pipes.
                kmi.genreDesc = LocaleUtils.splitValues(tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE_DESC")), "\\|");
                List<String> recordable = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_RECORDABLE"));
                // A channel is recordable unless the first recordable value is exactly "local".
                if (recordable == null || recordable.size() == 0 || TextUtils.isEmpty(recordable.get(0)) || !"local".equals(recordable.get(0))) {
                    kmi.recordable = true;
                }
            }
            // Streams come from the media file list and pictures from the image list, whether or
            // not tags exist.
            kmi.streams.putAll(buildStreamsFromList(ka.getMediaFiles(), tvPropertiesReader));
            applyImagePaths(ka.getImages(), kmi, resizePictures);
            kmi.ratings = buildRatings(ka.getTags(), ka.getMetas(), "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
            // Channels without a DTT or OTT type are dropped, so a live asset with no stream type
            // tag is never returned.
            if (kmi.types.isEmpty()) {
                return null;
            }
            return kmi;
        } else if (asset instanceof KalturaMediaAsset) {
            return mapVodItem((KalturaMediaAsset) asset, null, subscriptionTypes, menuType, menuLanguage, resizePictures);
        } else if (asset instanceof KalturaRecordingAsset) {
            KalturaRecordingAsset kr = (KalturaRecordingAsset) asset;
            // Recording-specific fields are set first. mapProgramme fills the same object and
            // returns it, or returns null if the channel-id meta is empty.
            Recording r = new Recording();
            r.recordingID = kr.getRecordingId();
            Map<String, List<String>> rData = kr.getTags();
            if (rData != null && !rData.isEmpty()) {
                List<String> rs = rData.get(BadgingType.getKey("PARAM_ASSET_INFO_RECORDING_SOURCE"));
                if (rs != null && !rs.isEmpty()) {
                    r.recordingSource = parseRecordingSource(rs.get(0));
                }
                List<String> p = rData.get(BadgingType.getKey("PARAM_ASSET_INFO_RECORDING_IS_ASSET_PROTECTED"));
                // With a non-empty tag map, protection is true only when the tag's first value
                // parses as true.
                r.isAssetProtected = p != null && !p.isEmpty() && NumberParser.parseBoolean(p.get(0), false);
            }
            return mapProgramme(r, kr, menuType, menuLanguage, resizePictures);
        } else if ((asset instanceof KalturaProgramAsset) && asset.getType() == 0) {
            return mapProgramme(null, (KalturaProgramAsset) asset, menuType, menuLanguage, resizePictures);
        }
        return null;
    }

    /**
     * Keeps the input order and drops every item for which mapMenuItem returns null. A null or
     * empty input gives an empty list.
     */
    public static List<Item> mapMenuItems(List<KalturaAsset> items, List<Folder.SubscriptionType> subscriptionTypes, MenuItem.MenuItemType menuType, String menuLanguage, boolean resizePictures) {
        List<Item> result = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (KalturaAsset item : items) {
                Item newItem = mapMenuItem(item, subscriptionTypes, menuType, menuLanguage, resizePictures);
                if (newItem != null) {
                    result.add(newItem);
                }
            }
        }
        return result;
    }

    /**
     * For each recording info, finds the media assets with the same media id and maps each one
     * into a Purchase. The Purchase is passed to mapVodItem as previousVod, so a successful VOD
     * mapping fills and returns that same object, and the instanceof check accepts it. A folder, a
     * promotion or a null result leaves it out. The cost is the number of recording infos times
     * the number of assets.
     */
    public static List<Purchase> mapEntitledAssets(List<RecordingInfo> recordingInfos, List<KalturaAsset> assets, DateTimeFormatter formatter, List<Folder.SubscriptionType> subscriptionTypes, MenuItem.MenuItemType menuType, String menuLanguage, boolean resizePictures) {
        List<Purchase> entitledAssets = new ArrayList<>();
        if (recordingInfos != null && assets != null) {
            for (RecordingInfo recordingInfo : recordingInfos) {
                for (KalturaAsset asset : assets) {
                    // asset.getId() is unboxed here, so every media asset reaching this comparison
                    // must carry an id.
                    if ((asset instanceof KalturaMediaAsset) && recordingInfo.getMediaId() == asset.getId().longValue()) {
                        ContentItemType type = getMediaType(asset.getType());
                        int ordinal = type.ordinal();
                        // Ordinals 5 to 8 are the types that mapVodItem returns null for without
                        // mapping.
                        if (ordinal != 5 && ordinal != 6 && ordinal != 7 && ordinal != 8) {
                            Purchase entitledAsset = mapEntitlement(recordingInfo, type, formatter, menuLanguage);
                            // subscriptionTypes is null here, which has no effect on the result
                            // because folders are never accepted as purchases.
                            if (mapVodItem((KalturaMediaAsset) asset, entitledAsset, null, menuType, menuLanguage, resizePictures) instanceof Purchase) {
                                entitledAssets.add(entitledAsset);
                            }
                            // continue keeps scanning, so a second asset with the same media id
                            // yields another Purchase.
                            continue;
                        }
                        // A match with one of the unmapped types ends the asset scan for this
                        // recording info.
                        break;
                    }
                }
            }
        }
        return entitledAssets;
    }

    /**
     * Collects only VodAsset results and drops folders, promotions and nulls from mapVodItem, so
     * passing null subscriptionTypes has no effect on the result.
     */
    public static List<VodAsset> mapVodItems(List<KalturaAsset> items, List<Folder.SubscriptionType> subscriptionTypes, MenuItem.MenuItemType menuType, String menuLanguage, boolean resizePictures) {
        List<VodAsset> result = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (KalturaAsset item : items) {
                if (item instanceof KalturaMediaAsset) {
                    ContentItem newItem = mapVodItem((KalturaMediaAsset) item, null, null, menuType, menuLanguage, resizePictures);
                    if (newItem instanceof VodAsset) {
                        result.add((VodAsset) newItem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Copies the recording info's ids, use counts and dates into a new Purchase of the given type.
     * A missing date leaves that field at the Purchase default. subscriptionType is derived from
     * the purchase and end dates after both are parsed, so that step has to stay last.
     */
    public static Purchase mapEntitlement(RecordingInfo recordingInfo, ContentItemType type, DateTimeFormatter formatter, String menuLanguage) {
        Purchase entitlement = new Purchase(type);
        entitlement.assetId = recordingInfo.getMediaId();
        entitlement.fileId = recordingInfo.getMediaFileId();
        entitlement.maxUses = recordingInfo.getMaxUses();
        entitlement.currentUses = recordingInfo.getCurrentUses();
        entitlement.menuLanguage = menuLanguage;
        if (recordingInfo.getEndDate() != null) {
            entitlement.endDate = NumberParser.parseEpoch(formatter, recordingInfo.getEndDate(), true);
        }
        if (recordingInfo.getCurrentDate() != null) {
            entitlement.currentDate = NumberParser.parseEpoch(formatter, recordingInfo.getCurrentDate(), true);
        }
        if (recordingInfo.getPurchaseDate() != null) {
            entitlement.purchaseDate = NumberParser.parseEpoch(formatter, recordingInfo.getPurchaseDate(), true);
        }
        entitlement.subscriptionType = SubscriptionType.determineType(entitlement.purchaseDate, entitlement.endDate);
        return entitlement;
    }

    /**
     * Sorts an object's picture map into image types by exact size. The eight lists are seeded
     * first because addPictureByDimension appends to pictures.get(type) without a null check. Keys
     * must look like "640X360": that key gives width 640, height 360 and ratio 1.777, and the
     * picture is filed under whatever types registered "640X360". A key without an uppercase X, or
     * with non-numeric parts, throws. getPictures must return non-null.
     */
    public static Map<ImageType, List<Picture>> buildPictures(MediaObject item) {
        Map<ImageType, List<Picture>> pictures = new HashMap<>();
        pictures.put(ImageType.POSTER, new ArrayList<>());
        pictures.put(ImageType.BANNER, new ArrayList<>());
        pictures.put(ImageType.CHANNEL_LOGO, new ArrayList<>());
        pictures.put(ImageType.CHANNEL_LOGO_COLORED, new ArrayList<>());
        pictures.put(ImageType.BACKGROUND, new ArrayList<>());
        pictures.put(ImageType.FOLDER, new ArrayList<>());
        pictures.put(ImageType.FOLDER_BACKGROUND, new ArrayList<>());
        pictures.put(ImageType.CHROMECAST_BACKGROUND, new ArrayList<>());
        for (Map.Entry<?, ?> entry : item.getPictures().entrySet()) {
            String[] dimensions = entry.getKey().toString().split("X");
            Picture pic = new Picture();
            pic.width = Integer.parseInt(dimensions[0]);
            pic.height = Integer.parseInt(dimensions[1]);
            // A height of 0 gives Infinity (or NaN for 0X0) from the double division rather than
            // an exception.
            pic.ratio = (pic.width * 1.0d) / pic.height;
            pic.url = entry.getValue().toString();
            addPictureByDimension(pictures, pic.width + "X" + pic.height, pic);
        }
        return pictures;
    }

    /**
     * Returns null when either date came back as -1 or the programme has no unique id meta, so
     * callers only receive programmes with a time range and an internal id.
     */
    public static Program mapEpgProgramme(Programme programme, DateTimeFormatter formatter, MenuItem.MenuItemType menuType, String menuLanguage) {
        Program kp = new Program();
        fillProgrammeFields(kp, programme, formatter, menuType, menuLanguage);
        if (kp.startDate == -1 || kp.endDate == -1 || TextUtils.isEmpty(kp.internalId)) {
            return null;
        }
        return kp;
    }

    /**
     * Fills a Program, or a Recording passed in from mapRecording, from an EPG programme. Pictures
     * are rebuilt from scratch, dates are parsed with formatter, and metas are copied into scalar
     * fields. The tag array is scanned once to build the list fields, which replace any earlier
     * lists. program.getMeta() and getTags() must be non-null.
     */
    public static void fillProgrammeFields(Program kp, Programme program, DateTimeFormatter formatter, MenuItem.MenuItemType menuItemType, String menuLanguage) {
        Map<String, String> metaData = program.getMeta();
        KeyValuePair[] tags = program.getTags();
        kp.id = program.getEpgId();
        kp.epgId = program.getEpgId();
        kp.menuSource = menuItemType;
        kp.externalId = NumberParser.emptyToNull(program.getEpgIdentifier());
        kp.channelEpgId = program.getChannelId();
        kp.title = NumberParser.emptyToNull(program.getName());
        kp.description = NumberParser.emptyToNull(program.getDescription());
        kp.menuLanguage = menuLanguage;
        kp.pictures = new HashMap<>();
        kp.pictures.put(ImageType.POSTER, new ArrayList<>());
        kp.pictures.put(ImageType.BANNER, new ArrayList<>());
        kp.pictures.put(ImageType.CHANNEL_LOGO, new ArrayList<>());
        kp.pictures.put(ImageType.CHANNEL_LOGO_COLORED, new ArrayList<>());
        kp.pictures.put(ImageType.BACKGROUND, new ArrayList<>());
        kp.pictures.put(ImageType.FOLDER, new ArrayList<>());
        kp.pictures.put(ImageType.FOLDER_BACKGROUND, new ArrayList<>());
        kp.pictures.put(ImageType.CHROMECAST_BACKGROUND, new ArrayList<>());
        // Sized pictures win; the single picture URL is only used when the picture list is missing
        // or empty.
        if (program.getPictures() != null && !program.getPictures().isEmpty()) {
            Map<ImageType, List<Picture>> mp = kp.pictures;
            for (PictureInfo image : program.getPictures()) {
                Picture pic = new Picture();
                pic.width = Integer.parseInt(image.getPicWidth());
                pic.height = Integer.parseInt(image.getPicHeight());
                pic.ratio = (pic.width * 1.0d) / pic.height;
                pic.url = image.getUrl();
                addPictureByDimension(mp, pic.width + "X" + pic.height, pic);
            }
        } else if (!TextUtils.isEmpty(program.getPicUrl())) {
            // The single URL has no known size, so it gets -1 dimensions and is placed directly as
            // background and banner instead of going through the dimension table.
            Picture pic2 = new Picture();
            pic2.width = -1;
            pic2.height = -1;
            pic2.ratio = -1.0d;
            pic2.url = program.getPicUrl();
            if (kp.pictures.get(ImageType.BACKGROUND).isEmpty()) {
                kp.pictures.get(ImageType.BACKGROUND).add(pic2);
            }
            if (kp.pictures.get(ImageType.BANNER).isEmpty()) {
                kp.pictures.get(ImageType.BANNER).add(pic2);
            }
        }
        // A date that comes back as -1 makes mapEpgProgramme drop the programme, but the duration
        // below is still computed from it.
        kp.startDate = NumberParser.parseEpoch(formatter, program.getStartDate(), false);
        kp.endDate = NumberParser.parseEpoch(formatter, program.getEndDate(), false);
        // Example: a start of 1000 and an end of 2800 give 1800; with a start of -1, the duration
        // is the end plus 1.
        kp.duration = (int) (kp.endDate - kp.startDate);
        kp.releaseYear = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_RELEASE_YEAR")));
        kp.episodeNumber = NumberParser.parseInt(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EPISODE_NUMBER")), -1);
        kp.episodeName = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EPISODE_TITLE")));
        kp.seasonNumber = NumberParser.parseInt(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SEASON_NUMBER")), -1);
        kp.seasonEpisodes = NumberParser.parseInt(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EPISODES_IN_SEASON")), 0);
        kp.seasonId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SEASON_ID")));
        kp.seriesId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SERIES_ID")));
        kp.internalId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_PROGRAM_UNIQUE_ID")));
        kp.internalChannelEpgId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_CHANNEL_ID")));
        kp.longDescription = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SYNOPSIS_LONG")));
        String rating = null;
        // Only meta flags feed the deep link here. tags is passed as null because this model's
        // tags are a key/value array, not a list map.
        kp.deepLinkInfo = buildDeepLinkFromMaps(null, program.getMeta());
        kp.inclusionGroup = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_INCLUSION_GROUP")));
        kp.exclusionGroup = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EXCLUSION_GROUP")));
        StringBuilder contentsTagsBuilder = new StringBuilder();
        List<String> directors = new ArrayList<>();
        List<String> genres = new ArrayList<>();
        List<String> genreDescs = new ArrayList<>();
        List<String> castList = new ArrayList<>();
        List<String> characters = new ArrayList<>();
        String adtag = null;
        // Tags are matched one at a time. Credit, genre and content-tag keys are compared
        // case-insensitively, while rating, advisory, country and padding keys must match exactly.
        for (KeyValuePair tag : tags) {
            if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_DIRECTORS").equalsIgnoreCase(tag.getKey())) {
                directors.add(tag.getValue());
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_ACTORS").equalsIgnoreCase(tag.getKey())) {
                castList.add(tag.getValue());
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CHARACTERS").equalsIgnoreCase(tag.getKey())) {
                characters.add(tag.getValue());
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_GENRE").equalsIgnoreCase(tag.getKey())) {
                genres.add(tag.getValue());
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_GENRE_DESC").equalsIgnoreCase(tag.getKey())) {
                genreDescs.add(tag.getValue());
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS").equalsIgnoreCase(tag.getKey())) {
                // Each content tag is prefixed with a pipe, so values a and b build "|a|b", which
                // buildContentTagsFromString receives as one string.
                contentsTagsBuilder.append("|");
                contentsTagsBuilder.append(tag.getValue());
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_PARENTAL_RATING").equals(tag.getKey())) {
                // A repeated rating or advisory tag keeps the last value.
                rating = tag.getValue();
            } else if (BadgingType.getKey("PARAM_TAG_KEY_PARENTAL_ADVISORY").equals(tag.getKey())) {
                adtag = tag.getValue();
            } else if (BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY").equals(tag.getKey())) {
                // Across both country keys, the first value in tag order wins, and only if the
                // program had no country yet.
                if (TextUtils.isEmpty(kp.country)) {
                    kp.country = tag.getValue();
                }
            } else if (BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY_OF_PRODUCTION").equals(tag.getKey())) {
                if (TextUtils.isEmpty(kp.country)) {
                    kp.country = tag.getValue();
                }
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_START_PADDING").equals(tag.getKey())) {
                if (TextUtils.isEmpty(kp.startPadding)) {
                    kp.startPadding = tag.getValue();
                }
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_END_PADDING").equals(tag.getKey()) && TextUtils.isEmpty(kp.endPadding)) {
                kp.endPadding = tag.getValue();
            }
        }
        // These lists replace any earlier ones on kp, so refilling an object does not duplicate
        // entries.
        kp.director = directors;
        kp.cast = castList;
        kp.genres = genres;
        kp.genreDesc = LocaleUtils.toList(genreDescs.toArray(new String[0]));
        kp.characters = characters;
        kp.contentTags = LocaleUtils.buildContentTagsFromString(kp, contentsTagsBuilder.toString(), LocaleUtils.Source.EPG, kp.epgId != 0);
        // Ratings combine the meta map with the last rating tag value and the last advisory tag
        // value.
        kp.ratings = LocaleUtils.buildRatings(metaData, rating, adtag, LocaleUtils.Source.EPG);
    }

    /**
     * Maps a tag-based media object into a Purchase for the recording info, or returns null for
     * types with ordinals 5 to 8. The Purchase is filled through mapTagItem, whose catalog end
     * date is parsed with its own fixed pattern instead of formatter. mapTagItem's result is
     * ignored, so a Purchase is returned even when that mapping stopped early, for example on a
     * missing external program id, or built a separate folder.
     */
    public static Purchase mapRecordingEntitlement(RecordingInfo recordingInfo, MediaObject program, DateTimeFormatter formatter, MenuItem.MenuItemType menuType, String menuLanguage) {
        ContentItemType type = getMediaType(program.getMediaTypeId());
        int ordinal = type.ordinal();
        if (ordinal != 5 && ordinal != 6 && ordinal != 7 && ordinal != 8) {
            Purchase entitlement = mapEntitlement(recordingInfo, type, formatter, menuLanguage);
            mapTagItem(program, entitlement, ContentUtils.createDateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS"), null, menuType, menuLanguage);
            return entitlement;
        }
        return null;
    }

    /**
     * Adds the same Picture object to the list of each type registered for measurement; an
     * unregistered size adds nothing. pictures must already hold a list for each such type.
     * buildPictures, fillProgrammeFields and initPictures provide lists for the eight configured
     * types.
     */
    public static void addPictureByDimension(Map<ImageType, List<Picture>> pictures, String measurement, Picture picture) {
        List<ImageType> types = pictureTypesByDimension.get(measurement);
        if (types != null) {
            for (ImageType type : types) {
                pictures.get(type).add(picture);
            }
        }
    }

    /**
     * Builds a CollectionItem only for a collection folder paired with a collection entitlement,
     * and returns null otherwise. The purchase type is derived from the entitlement's purchase and
     * end dates, and copyFrom(folder) runs after the entitlement fields are set.
     */
    public static CollectionItem mapCollectionEntitlement(Entitlement entitlement, Folder folder) {
        if (entitlement != null && folder != null && folder.folderType == Folder.FolderType.Collection && entitlement.getEntitlementType() == EntitlementType.collection) {
            CollectionItem ci = new CollectionItem();
            ci.collectionId = entitlement.getProductId();
            ci.purchaseType = SubscriptionType.determineType(entitlement.getPurchaseDate(), entitlement.getEndDate());
            ci.endDate = entitlement.getEndDate();
            ci.purchaseDate = entitlement.getPurchaseDate();
            ci.copyFrom(folder);
            return ci;
        }
        return null;
    }

    /**
     * True when the value for key is neither null nor empty after NumberParser.emptyToNull. meta
     * must be non-null.
     */
    public static boolean hasNonEmptyValue(Map<String, String> meta, String key) {
        return !TextUtils.isEmpty(NumberParser.emptyToNull(meta.get(key)));
    }

    /**
     * Builds ratings for string-valued tags: the rating and advisory tag strings are passed as
     * they are, together with the metas. Without tags, a new empty map is returned.
     */
    public static Map<RatingType, String> buildRatingsFromTag(MediaObject item, String ratingInfoTag, String adtagTag, LocaleUtils.Source menu) {
        Map<String, String> tags = item.getTags();
        if (tags != null) {
            return LocaleUtils.buildRatings(item.getMetas(), tags.get(BadgingType.getKey(ratingInfoTag)), tags.get(BadgingType.getKey(adtagTag)), menu);
        }
        return new HashMap<>();
    }

    /**
     * Decides the folder kind from the subscription id and collection id metas. Both set gives
     * null, and only a subscription id gives a Subscription folder. Only a collection id gives a
     * Collection folder, or null while the entitlements feature is off. Neither gives an UNKNOWN
     * folder, which populateFolder then judges.
     */
    public static Folder buildFolderFromMap(Map<String, String> metaData) {
        Folder folder = new Folder(Folder.FolderType.UNKNOWN);
        String subscriptionId = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_ID"));
        if (TextUtils.isEmpty(subscriptionId)) {
            subscriptionId = null;
        }
        String collectionId = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_COLLECTION_ID"));
        if (TextUtils.isEmpty(collectionId)) {
            collectionId = null;
        }
        // A folder cannot be both kinds, so one carrying both ids is rejected outright.
        if (!TextUtils.isEmpty(subscriptionId) && !TextUtils.isEmpty(collectionId)) {
            return null;
        }
        if (!TextUtils.isEmpty(subscriptionId)) {
            folder.subscriptionId = subscriptionId;
            folder.folderType = Folder.FolderType.Subscription;
            return folder;
        }
        if (!TextUtils.isEmpty(collectionId)) {
            // Collection folders are only created while AccessControlManager reports the
            // entitlements feature as enabled.
            if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS)) {
                return null;
            }
            folder.collectionId = collectionId;
            folder.folderType = Folder.FolderType.Collection;
        }
        return folder;
    }

    /**
     * Maps an EPG recording. fillProgrammeFields runs first, and the recording tags then override
     * its values. The internal id is the external id up to "_imi", so "123_imi_4" gives "123", and
     * a null or empty result drops the recording. Genres copied by fillProgrammeFields are
     * cleared, and the genre tag fills genreDesc instead.
     */
    public static Recording mapRecording(RecordedProgram program, DateTimeFormatter formatter, MenuItem.MenuItemType menuType, String menuLanguage) {
        Recording recording = new Recording();
        recording.channelName = program.getChannelName();
        recording.isAssetProtected = program.isAssetProtected();
        recording.recordingID = program.getRecordingId();
        recording.recordingSource = parseRecordingSource(program.getRecordSource());
        fillProgrammeFields(recording, program, formatter, menuType, menuLanguage);
        String internalID;
        try {
            // split throws on a null external id, and the catch turns that into a null result.
            internalID = recording.internalId = recording.externalId.split("_imi")[0];
        } catch (Exception e) {
            return null;
        }
        if (TextUtils.isEmpty(internalID)) {
            return null;
        }
        KeyValuePair[] extraData = program.getTags();
        // fillProgrammeFields has already put genre tags into genres; recordings clear them here.
        recording.genres.clear();
        WatchedStatus watchedFlag = WatchedStatus.UnKnown;
        String rating = null;
        String adtag = null;
        for (KeyValuePair extra : extraData) {
            if (BadgingType.getKey("PARAM_RECORDING_TAG_ALREADY_WATCHED").equalsIgnoreCase(extra.getKey())) {
                // The watched flag is parsed as an int, with -1 when unparsable, and converted by
                // SettingsUtils.toWatchStatus. It stays UnKnown when the tag is absent.
                watchedFlag = SettingsUtils.toWatchStatus(NumberParser.parseInt(extra.getValue(), -1));
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_SEASON_ID").equalsIgnoreCase(extra.getKey())) {
                // The season id tag sets seriesId, overriding the series id meta copied by
                // fillProgrammeFields.
                recording.seriesId = NumberParser.emptyToNull(extra.getValue());
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_SEASON_NAME").equalsIgnoreCase(extra.getKey())) {
                // The season name becomes the title, and the previous title moves to episodeName;
                // the check after the loop may undo this.
                recording.episodeName = recording.title;
                recording.title = NumberParser.emptyToNull(extra.getValue());
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_DURATION").equalsIgnoreCase(extra.getKey())) {
                // The duration from this tag replaces the computed end-minus-start value and is
                // not scaled.
                recording.duration = NumberParser.parseInt(extra.getValue(), 0);
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_EPISODE_NUMBER").equalsIgnoreCase(extra.getKey())) {
                recording.episodeNumber = NumberParser.parseInt(extra.getValue(), -1);
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_SEASON_NUMBER").equalsIgnoreCase(extra.getKey())) {
                recording.seasonNumber = NumberParser.parseInt(extra.getValue(), -1);
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_RATING").equalsIgnoreCase(extra.getKey())) {
                rating = extra.getValue();
            } else if (BadgingType.getKey("PARAM_TAG_KEY_PARENTAL_ADVISORY").equalsIgnoreCase(extra.getKey())) {
                adtag = extra.getValue();
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_YEAR").equalsIgnoreCase(extra.getKey())) {
                recording.releaseYear = NumberParser.emptyToNull(extra.getValue());
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_DELETE_TIME").equalsIgnoreCase(extra.getKey())) {
                // The delete time parses as a long, with -1 on failure, and becomes the expiration
                // date.
                recording.expirationDate = NumberParser.parseLong(extra.getValue(), -1L);
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_GENRE").equalsIgnoreCase(extra.getKey())) {
                String genre = extra.getValue();
                List<Long> genreList = new ArrayList<>();
                if (!TextUtils.isEmpty(genre)) {
                    // Values here are space-separated, so "12 40" gives two entries through
                    // LocaleUtils.toList, which returns a List<Long>.
                    genreList = LocaleUtils.toList(genre.split(" "));
                }
                recording.genreDesc = genreList;
            } else if (BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS").equalsIgnoreCase(extra.getKey())) {
                if (!TextUtils.isEmpty(extra.getValue())) {
                    // Whitespace is turned into pipes before parsing, so "a b" becomes "a|b".
                    recording.contentTags = LocaleUtils.buildContentTagsFromString(recording, extra.getValue().replaceAll("\\s", "\\|"), LocaleUtils.Source.EPG, recording.epgId != 0);
                }
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_ACTUAL_START_TIME").equalsIgnoreCase(extra.getKey())) {
                // Actual start and end times parse as longs, with -1 on failure.
                recording.actualStartTime = NumberParser.parseLong(extra.getValue(), -1L);
            } else if (BadgingType.getKey("PARAM_RECORDING_TAG_KEY_ACTUAL_END_TIME").equalsIgnoreCase(extra.getKey())) {
                recording.actualEndTime = NumberParser.parseLong(extra.getValue(), -1L);
            }
        }
        recording.alreadyWatched = watchedFlag;
        recording.ratings = LocaleUtils.buildRatings(program.getMeta(), rating, adtag, LocaleUtils.Source.EPG);
        // With an empty seriesId, the title swap is undone. Example: a title of "Ep 3" and a
        // season name of "Show" give title "Show" and episodeName "Ep 3" after the loop; with no
        // series id, the result is title "Ep 3" and episodeName null.
        if (TextUtils.isEmpty(recording.seriesId) && !TextUtils.isEmpty(recording.episodeName)) {
            recording.title = recording.episodeName;
            recording.episodeName = null;
        }
        return recording;
    }

    /**
     * Deep link flags come from the metas and read as false when missing or unparsable; the app id
     * comes from the first value of its tag. Null maps leave the DeepLinkInfo defaults.
     */
    public static DeepLinkInfo buildDeepLinkFromMaps(Map<String, List<String>> tags, Map<String, String> meta) {
        DeepLinkInfo deepLinkInfo = new DeepLinkInfo();
        if (meta != null) {
            deepLinkInfo.setDeepLink(NumberParser.parseBooleanOrFalse(meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_DEEPLINK")), false));
            deepLinkInfo.setDeepLinkAndroid(NumberParser.parseBooleanOrFalse(meta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_DEEPLINK_ANDROID")), false));
        }
        if (tags != null) {
            List<String> appList = tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_APPID"));
            String appID = (appList == null || appList.isEmpty()) ? null : appList.get(0);
            if (!TextUtils.isEmpty(appID)) {
                deepLinkInfo.setAppId(appID);
            }
        }
        return deepLinkInfo;
    }

    /**
     * Series and season sources both map to SERIES, and the user source maps to SINGLE. Anything
     * else, including null, maps to UNKNOWN. Matching ignores case.
     */
    public static ContentKind parseRecordingSource(String recordSource) {
        if (BadgingType.getKey("PARAM_RECORDING_SOURCE_VALUE_SERIES").equalsIgnoreCase(recordSource)) {
            return ContentKind.SERIES;
        }
        if (BadgingType.getKey("PARAM_RECORDING_SOURCE_VALUE_SEASON").equalsIgnoreCase(recordSource)) {
            return ContentKind.SERIES;
        }
        if (BadgingType.getKey("PARAM_RECORDING_SOURCE_VALUE_USER").equalsIgnoreCase(recordSource)) {
            return ContentKind.SINGLE;
        }
        return ContentKind.UNKNOWN;
    }

    /**
     * Resolves a catalog type id against the ids configured in AppConfig properties. -1 returns
     * Unknown first, because a missing or non-numeric property parses to -1 and would otherwise
     * match. When two properties share an id, the earliest check wins, so Episode beats Movie.
     * properties must be non-null.
     */
    public static ContentItemType getMediaType(int catalogType) {
        Properties properties = AppConfig.getProperties();
        if (catalogType == -1) {
            return ContentItemType.Unknown;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("Episode"), -1)) {
            return ContentItemType.VodEpisode;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("Linear"), -1)) {
            return ContentItemType.Linear;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("Movie"), -1)) {
            return ContentItemType.VodMovie;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("Package"), -1)) {
            return ContentItemType.VodPackage;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("Series"), -1)) {
            return ContentItemType.VodSeries;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("XXX"), -1)) {
            return ContentItemType.VodXXX;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("Folder"), -1)) {
            return ContentItemType.Folder;
        }
        if (catalogType == NumberParser.parseInt(properties.getProperty("Promotion"), -1)) {
            return ContentItemType.Promotion;
        }
        return ContentItemType.Unknown;
    }

    /**
     * Maps a StatusCode by ordinal. Ordinal 0, any ordinal above 13 and null all give Unknown.
     */
    public static ResponseStatus mapResultCode(StatusCode status) {
        if (status == null) {
            return ResponseStatus.Unknown;
        }
        switch (status.ordinal()) {
            case 1:
                return ResponseStatus.OK;
            case 2:
                return ResponseStatus.Error;
            case 3:
                return ResponseStatus.BadRequest;
            case 4:
                return ResponseStatus.InvalidUser;
            case 5:
                return ResponseStatus.InvalidAssetID;
            case 6:
                return ResponseStatus.AssetAlreadyScheduled;
            case 7:
                return ResponseStatus.AssetAlreadyCanceled;
            case 8:
                return ResponseStatus.AssetDoesNotExist;
            case 9:
                return ResponseStatus.AssetAlreadyRecorded;
            case 10:
                return ResponseStatus.QuotaExceeded;
            case 11:
                return ResponseStatus.Suspended;
            case 12:
                return ResponseStatus.ServiceNotAllowed;
            case 13:
                return ResponseStatus.NotPurchased;
            default:
                return ResponseStatus.Unknown;
        }
    }

    /**
     * Reads the linear EPG id meta from a MediaObject, MediaAsset or KalturaBaseAsset. Any other
     * object, a missing key or an unparsable value gives -1. The two meta variables only separate
     * the MediaObject case; either way the same key is parsed.
     */
    public static int getEpgId(Object item) {
        Map<String, String> metaData = null;
        Map<String, String> tagItemMeta = null;
        if (item instanceof MediaObject) {
            tagItemMeta = ((MediaObject) item).getMetas();
        } else if (item instanceof MediaAsset) {
            metaData = ((MediaAsset) item).getMetas();
        } else if (item instanceof KalturaBaseAsset) {
            metaData = ((KalturaBaseAsset) item).getMetas();
        }
        if (metaData != null) {
            String epgId = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_LINEAR_EPG_ID"));
            if (epgId != null) {
                return NumberParser.parseInt(epgId, -1);
            }
        }
        return tagItemMeta != null
                ? NumberParser.parseInt(tagItemMeta.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_LINEAR_EPG_ID")), -1)
                : -1;
    }

    /**
     * Returns null when there is no entitlement or no subscription id. Both dates are parsed with
     * formatter.
     */
    public static Subscription mapSubscription(ProductEntry entitlement, DateTimeFormatter formatter, MenuItem.MenuItemType menuType, String menuLanguage) {
        if (entitlement == null || TextUtils.isEmpty(entitlement.getSubscriptionId())) {
            return null;
        }
        Subscription sa = new Subscription();
        sa.menuSource = menuType;
        sa.subscriptionId = entitlement.getSubscriptionId();
        sa.endDate = NumberParser.parseEpoch(formatter, entitlement.getEndDate(), true);
        sa.purchaseDate = NumberParser.parseEpoch(formatter, entitlement.getPurchaseDate(), true);
        sa.menuLanguage = menuLanguage;
        return sa;
    }

    /**
     * Inverts getMediaType for the ordinals listed. A missing or non-numeric property makes
     * parseInt throw, which returns -1, and ordinals with no case also return -1. type must be
     * non-null.
     */
    public static int getTypeId(ContentItemType type) {
        Properties properties = AppConfig.getProperties();
        try {
            switch (type.ordinal()) {
                case 0:
                    return Integer.parseInt(properties.getProperty("Movie"));
                case 1:
                    return Integer.parseInt(properties.getProperty("Series"));
                case 2:
                    return Integer.parseInt(properties.getProperty("Package"));
                case 3:
                    return Integer.parseInt(properties.getProperty("XXX"));
                case 4:
                    return Integer.parseInt(properties.getProperty("Episode"));
                case 5:
                    return Integer.parseInt(properties.getProperty("Linear"));
                case 9:
                    return Integer.parseInt(properties.getProperty("Folder"));
                case 10:
                    return Integer.parseInt(properties.getProperty("Promotion"));
                default:
                    return -1;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Same rules as buildPurchaseMap, but the values are SubscriptionPurchase objects keyed by product id.
     */
    public static Map<String, SubscriptionPurchase> buildSubscriptionMap(ProductList productList) {
        Map<String, SubscriptionPurchase> subscriptions = new HashMap<>();
        if (productList != null && productList.objects != null) {
            // a status without a mapping keeps the price type of the previous product
            PriceType priceType = null;
            for (Product product : productList.objects) {
                if (product != null && product.getPurchaseStatus() != null) {
                    switch (product.getPurchaseStatus().ordinal()) {
                        case 0:
                            priceType = PriceType.PURCHASED;
                            break;
                        case 1:
                            priceType = PriceType.FREE;
                            break;
                        case 2:
                            priceType = PriceType.SUBSCRIPTION_FOR_PURCHASE;
                            break;
                        case 3:
                            priceType = PriceType.SUBSCRIPTION_PURCHASED;
                            break;
                        case 4:
                            priceType = PriceType.FOR_PURCHASE;
                            break;
                        case 10:
                            priceType = PriceType.COLLECTION_PURCHASED;
                            break;
                        default:
                            break;
                    }
                    if (priceType != null && !TextUtils.isEmpty(product.getProductId())) {
                        Price price = new Price();
                        if (product.getPrice() != null) {
                            Currency currency = new Currency(-1, product.getPrice().getCurrency(), "", product.getPrice().getCurrencySign());
                            price = new Price(parsePrice(product), currency);
                            ApiClient.getInstance().saveSetting("current_currency", currency.currencyName);
                            if (!hasParsablePrice(product)) {
                                continue;
                            }
                        }
                        // The map is keyed by product id, so a later product with the same id
                        // replaces the earlier entry.
                        subscriptions.put(product.getProductId(), new SubscriptionPurchase(product.getProductId(), priceType, price));
                    }
                }
            }
        }
        return subscriptions;
    }

    /**
     * Maps a ContentType to a configured catalog id using ContentType's own ordinals, which differ
     * from ContentItemType's. Ordinals 0 and 1 give 0; ordinals 2, 3, 4, 8 and 9 read properties;
     * any other ordinal, or a bad property, gives -1.
     */
    public static int getContentTypeId(ContentType type) {
        Properties properties = AppConfig.getProperties();
        try {
            switch (type.ordinal()) {
                case 0:
                case 1:
                    return 0;
                case 2:
                    return Integer.parseInt(properties.getProperty("Movie"));
                case 3:
                    return Integer.parseInt(properties.getProperty("Series"));
                case 4:
                    return Integer.parseInt(properties.getProperty("Episode"));
                case 8:
                    return Integer.parseInt(properties.getProperty("Folder"));
                case 9:
                    return Integer.parseInt(properties.getProperty("Promotion"));
                default:
                    return -1;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Builds a map from subscription code to SubscriptionPurchase. subscriptions must be non-null.
     * As in buildPurchaseList, the collection reason is ordinal 11. A subscription whose price
     * exists but does not parse is left out, and a later entry with the same code replaces the
     * earlier one.
     */
    public static Map<String, SubscriptionPurchase> buildPurchaseMapFromItems(SubscriptionList subscriptions) {
        Map<String, SubscriptionPurchase> ppm = new HashMap<>();
        if (!subscriptions.isEmpty()) {
            // a reason without a mapping keeps the price type of the previous subscription
            PriceType priceType = null;
            for (SubscriptionItem subscription : subscriptions) {
                if (subscription != null && subscription.getPriceReason() != null) {
                    switch (subscription.getPriceReason().ordinal()) {
                        case 0:
                            priceType = PriceType.PURCHASED;
                            break;
                        case 1:
                            priceType = PriceType.FREE;
                            break;
                        case 2:
                            priceType = PriceType.SUBSCRIPTION_FOR_PURCHASE;
                            break;
                        case 3:
                            priceType = PriceType.SUBSCRIPTION_PURCHASED;
                            break;
                        case 4:
                            priceType = PriceType.FOR_PURCHASE;
                            break;
                        case 11:
                            priceType = PriceType.COLLECTION_PURCHASED;
                            break;
                        default:
                            break;
                    }
                    if (priceType != null) {
                        Currency currency = new Currency();
                        Price price = new Price();
                        // A subscription with no price keeps the empty Currency and Price. One
                        // with a price but no currency gets that price with an empty currency,
                        // whose name is still stored as the current currency.
                        if (subscription.getPrice() != null) {
                            if (subscription.getPrice().getCurrency() != null) {
                                currency = new Currency(subscription.getPrice().getCurrency().getCurrencyId(), subscription.getPrice().getCurrency().getCurrencyCode3(), subscription.getPrice().getCurrency().getCurrencyCode2(), subscription.getPrice().getCurrency().getCurrencySign());
                            }
                            price = new Price(parsePrice(subscription), currency);
                            ApiClient.getInstance().saveSetting("current_currency", currency.currencyName);
                            if (!hasParsablePrice(subscription)) {
                                continue;
                            }
                        }
                        ppm.put(subscription.getSubscriptionCode(), new SubscriptionPurchase(subscription.getSubscriptionCode(), priceType, price));
                    }
                }
            }
        }
        return ppm;
    }

    /**
     * Splits on pipes. Returns null for null or empty input, and also for input made only of
     * pipes: "|" splits to a zero-length array because String.split drops trailing empty strings.
     * "a|b" gives [a, b], and "a|" gives [a].
     */
    public static List<String> splitPipeValues(String value) {
        if (!TextUtils.isEmpty(value)) {
            String[] values = value.split("\\|");
            if (values.length > 0) {
                return Arrays.asList(values);
            }
        }
        return null;
    }

    /**
     * Maps a tag-based media object to a folder or a VodAsset, or returns null. When catalogItem
     * is given, it must be a VodAsset and is filled in place, as with the Purchase from
     * mapRecordingEntitlement. Tag values are pipe-separated strings, so list fields are split and
     * replaced rather than appended. In the VOD branch, the object's metas and tags must be
     * non-null.
     */
    public static ContentItem mapTagItem(MediaObject item, ContentItem catalogItem, DateTimeFormatter formatter, List<Folder.SubscriptionType> subscriptionTypes, MenuItem.MenuItemType menuItemType, String menuLanguage) {
        ConfigProperties tvives = AppConfig.getProperties();
        ContentItemType type = getMediaType(item.getMediaTypeId());
        switch (type.ordinal()) {
            case 5:
            case 6:
            case 7:
            case 8:
                // linear channels and the remaining non-catalog types are not mapped here
                return null;
            case 9:
                // folder
                Folder folder3 = buildFolderFromMap(item.getMetas());
                if (folder3 != null && populateFolder(folder3, item.getMetas(), subscriptionTypes)) {
                    folder3.menuSource = menuItemType;
                    folder3.id = item.getMediaId();
                    folder3.description = item.getDescription();
                    folder3.title = resolveTitle(ContentItemType.Folder, item.getMediaName(), item.getMetas());
                    folder3.pictures.putAll(buildPictures(item));
                    folder3.ratings = buildRatingsFromTag(item, "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
                    folder3.deepLinkInfo = parseDeepLinkFromTag(item);
                    folder3.menuLanguage = menuLanguage;
                    setFolderBackground(folder3, item.getMetas());
                    Map<String, String> tags = item.getTags();
                    ConfigProperties props = AppConfig.getProperties();
                    // Streams are built inline because tag values here are single URL strings. A
                    // tag whose key equals a configured format id, and whose value is a valid URL,
                    // yields one AssetFile.
                    Map<VideoQuality, List<AssetFile>> streams = new HashMap<>();
                    if (tags != null && !tags.isEmpty()) {
                        for (Map.Entry<VideoQuality, List<String>> entry : getFormatStreamIds(props).entrySet()) {
                            List<String> formatIds = entry.getValue();
                            if (formatIds != null) {
                                for (String formatId : formatIds) {
                                    for (Map.Entry<String, String> media : tags.entrySet()) {
                                        if (media != null && media.getKey().equals(formatId) && AppUtils.isValidUrl(media.getValue())) {
                                            if (!streams.containsKey(entry.getKey())) {
                                                streams.put(entry.getKey(), new ArrayList<>());
                                            }
                                            AssetFile file = new AssetFile();
                                            file.path = media.getValue();
                                            file.format = entry.getKey();
                                            streams.get(entry.getKey()).add(file);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    folder3.streams = streams;
                    return folder3;
                }
                return null;
            default:
                VodAsset programme;
                if (catalogItem == null) {
                    programme = new VodAsset(type);
                } else {
                    // The cast throws for a catalogItem that is not a VodAsset. Its type is set
                    // before the id check, so even a null return leaves that change in place.
                    programme = (VodAsset) catalogItem;
                    programme.type = type;
                }
                // Non-series items need the external program id meta; without it, nothing further
                // is filled.
                String internalID = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXTERNAL_PROGRAM_ID"));
                if (!TextUtils.isEmpty(internalID)) {
                    programme.internalId = internalID;
                } else if (programme.type != ContentItemType.VodSeries) {
                    return null;
                }
                programme.epgId = getEpgId(item);
                programme.menuSource = menuItemType;
                programme.id = item.getMediaId();
                programme.title = resolveEpisodeTitle(item.getMediaName(), item.getMetas());
                programme.description = item.getDescription();
                // The duration is always overwritten here: the runtime meta is scaled by 60 and
                // gives 0 when missing, so "45" gives 2700.
                programme.duration = NumberParser.parseInt(item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_RUNTIME")), 0) * 60;
                // The catalog end date is parsed with formatter, which mapRecordingEntitlement
                // supplies with its fixed pattern.
                programme.catalogEndDate = NumberParser.parseEpoch(formatter, item.getCatalogEndDate(), true);
                programme.menuLanguage = menuLanguage;
                String genres = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE"));
                // A present but empty genre tag gives an empty list, while an absent tag leaves
                // the existing genres. The cast, characters, director and language tags below
                // follow the same rule.
                if (genres != null) {
                    List<String> genreList = new ArrayList<>();
                    if (!TextUtils.isEmpty(genres)) {
                        genreList.addAll(Arrays.asList(genres.split("\\|")));
                    }
                    programme.genres = genreList;
                }
                String provider = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PROVIDER"));
                if (!TextUtils.isEmpty(provider)) {
                    programme.provider = provider;
                }
                String country = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY"));
                if (!TextUtils.isEmpty(country)) {
                    programme.country = country;
                }
                // The production country is only used when the country is still empty after the
                // main tag, and that empty value may have come from an earlier fill.
                if (TextUtils.isEmpty(programme.country)) {
                    String productionCountry = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY_OF_PRODUCTION"));
                    if (!TextUtils.isEmpty(productionCountry)) {
                        programme.country = productionCountry;
                    }
                }
                String cast = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_MAIN_CAST"));
                if (cast != null) {
                    List<String> castList = new ArrayList<>();
                    if (!TextUtils.isEmpty(cast)) {
                        castList.addAll(Arrays.asList(cast.split("\\|")));
                    }
                    programme.cast = castList;
                }
                String character = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_CHARACTERS"));
                if (character != null) {
                    List<String> charList = new ArrayList<>();
                    if (!TextUtils.isEmpty(character)) {
                        charList.addAll(Arrays.asList(character.split("\\|")));
                    }
                    programme.characters = charList;
                }
                String director = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_DIRECTOR"));
                if (director != null) {
                    List<String> dirList = new ArrayList<>();
                    if (!TextUtils.isEmpty(director)) {
                        dirList.addAll(Arrays.asList(director.split("\\|")));
                    }
                    programme.director = dirList;
                }
                String language = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_LANGUAGE"));
                if (language != null) {
                    List<String> langList = new ArrayList<>();
                    if (!TextUtils.isEmpty(language)) {
                        langList.addAll(Arrays.asList(language.split("\\|")));
                    }
                    programme.languages = langList;
                }
                String seriesName = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_NAME"));
                if (seriesName != null) {
                    programme.seriesName = seriesName;
                }
                if (TextUtils.isEmpty(programme.seriesName)) {
                    String seriesNameForSearch = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_NAME_FOR_SEARCH"));
                    if (seriesNameForSearch != null) {
                        programme.seriesName = seriesNameForSearch;
                    }
                }
                String seriesID = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_ID"));
                if (seriesID != null) {
                    programme.seriesId = seriesID;
                }
                String season = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SEASON_NUMBER"));
                if (season != null) {
                    programme.seasonNumber = NumberParser.parseInt(season, -1);
                }
                String episode = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EPISODE_NUMBER"));
                if (episode != null) {
                    programme.episodeNumber = NumberParser.parseInt(episode, -1);
                }
                String app = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_APP"));
                if (app != null) {
                    programme.mSubscriptionApp = app;
                }
                String action = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_POST_ACTION"));
                if (action != null) {
                    programme.mPostPurchaseAction = action;
                }
                String year = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_RELEASE_YEAR"));
                if (year != null) {
                    programme.releaseYear = NumberParser.emptyToNull(year);
                }
                String inclusionGroup = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_INCLUSION_GROUP"));
                if (inclusionGroup != null) {
                    programme.inclusionGroup = NumberParser.emptyToNull(inclusionGroup);
                }
                String exclusionGroup = item.getMetas().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXCLUSION_GROUP"));
                if (exclusionGroup != null) {
                    programme.exclusionGroup = NumberParser.emptyToNull(exclusionGroup);
                }
                programme.streams.putAll(buildStreamsFromTag(item, tvives));
                programme.deepLinkInfo = parseDeepLinkFromTag(item);
                programme.pictures.putAll(buildPictures(item));
                // Content tags arrive as one string and are passed unsplit to
                // LocaleUtils.buildContentTagsFromString, along with the non-zero-id flag.
                String rawContentTags = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_CONTENT_TAGS"));
                programme.contentTags = LocaleUtils.buildContentTagsFromString(programme, rawContentTags, LocaleUtils.Source.VOD, programme.id != 0);
                String genreDesc = item.getTags().get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_GENRE_DESC"));
                if (!TextUtils.isEmpty(genreDesc)) {
                    programme.genreDesc = LocaleUtils.toList(genreDesc.split("\\|"));
                }
                programme.ratings = buildRatingsFromTag(item, "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
                // Ad settings use the string variant, which sets the opt-in lists to null when
                // their tags are missing.
                applyAdTagsFromStrings(programme, item.getTags());
                return programme;
        }
    }

    /**
     * Splits only the first element of a tag list on pipes and ignores later elements; the result
     * is never null. Example: ["a|b", "c"] gives [a, b].
     */
    public static List<String> splitFirstValue(List<String> data) {
        List<String> values = new ArrayList<>();
        if (data != null && !data.isEmpty() && !TextUtils.isEmpty(data.get(0))) {
            values.addAll(Arrays.asList(data.get(0).split("\\|")));
        }
        return values;
    }

    /**
     * Returns the episode-title meta when it is non-empty, and originalTitle otherwise; a null
     * metaData also keeps originalTitle.
     */
    public static String resolveEpisodeTitle(String originalTitle, Map<String, String> metaData) {
        if (metaData != null) {
            String episodeTitle = metaData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EPISODE_TITLE"));
            if (!TextUtils.isEmpty(episodeTitle)) {
                return episodeTitle;
            }
        }
        return originalTitle;
    }

    /**
     * Reads the amount from a Product, SubscriptionItem or PpvPrice and parses it as a double. Any
     * failure gives 0.0, including a null amount, an unsupported type or text like "n/a". Because
     * 0.0 alone cannot tell a zero price from a bad one, callers pair this with hasParsablePrice.
     */
    public static double parsePrice(Object item) {
        String amount = null;
        if ((item instanceof Product) && ((Product) item).getPrice() != null) {
            amount = ((Product) item).getPrice().getAmount();
        } else if ((item instanceof SubscriptionItem) && ((SubscriptionItem) item).getPrice() != null) {
            amount = ((SubscriptionItem) item).getPrice().getPrice();
        } else if ((item instanceof PpvPrice) && ((PpvPrice) item).getPrice() != null) {
            amount = ((PpvPrice) item).getPrice().getPrice();
        }
        try {
            return Double.parseDouble(amount);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    /**
     * Copies name, description, active flag, order, URL and multilingual texts from a
     * channel.Channel onto kc; a null channelInfo leaves kc unchanged. Multilingual entries are
     * maps holding a language key and a value key, and they are flattened into one
     * language-to-text map. For example, entries for en and de give {en=..., de=...}, and a
     * repeated language keeps the last text.
     */
    public static void applyChannelMeta(channel.Channel channelInfo, KalturaChannel kc) {
        if (channelInfo != null) {
            kc.setName(channelInfo.name);
            kc.setDescription(channelInfo.description);
            kc.setActive(channelInfo.isActive);
            kc.setOrder(channelInfo.order);
            Map<?, ?> metas = channelInfo.metaData != null ? channelInfo.metaData : new HashMap<>();
            String path = (String) metas.get(BadgingType.getKey("PARAM_KALTURA_CHANNEL_META_URL"));
            // The URL is only set when non-empty; otherwise kc keeps any earlier URL.
            if (!TextUtils.isEmpty(path)) {
                kc.setUrl(path);
            }
            String multilingualLanguageKey = BadgingType.getKey("PARAM_KALTURA_CHANNEL_LINGUAL_LANGUAGE");
            String multilingualValueKey = BadgingType.getKey("PARAM_KALTURA_CHANNEL_LINGUAL_VALUE");
            if (channelInfo.multilingualName != null) {
                Map<String, String> mlName = new HashMap<>();
                for (Map<String, String> lingual : channelInfo.multilingualName) {
                    if (lingual.containsKey(multilingualLanguageKey) && lingual.get(multilingualLanguageKey) != null && lingual.containsKey(multilingualValueKey) && lingual.get(multilingualValueKey) != null) {
                        String language = lingual.get(multilingualLanguageKey);
                        String value = lingual.get(multilingualValueKey);
                        if (language != null && value != null) {
                            mlName.put(language, value);
                        }
                    }
                }
                kc.setMultilingualName(mlName);
            }
            if (channelInfo.multilingualDescription != null) {
                Map<String, String> mlDescription = new HashMap<>();
                for (Map<String, String> lingual2 : channelInfo.multilingualDescription) {
                    if (lingual2.containsKey(multilingualLanguageKey) && lingual2.get(multilingualLanguageKey) != null && lingual2.containsKey(multilingualValueKey) && lingual2.get(multilingualValueKey) != null) {
                        String language2 = lingual2.get(multilingualLanguageKey);
                        String value2 = lingual2.get(multilingualValueKey);
                        if (language2 != null && value2 != null) {
                            mlDescription.put(language2, value2);
                        }
                    }
                }
                kc.setMultilingualDescription(mlDescription);
            }
        }
    }

    /**
     * Replaces item.pictures with eight empty lists, discarding any pictures already there.
     * applyCatalogImages and applyImagePaths call it first so that addPictureByDimension finds its
     * target lists.
     */
    public static void initPictures(Item item) {
        item.pictures = new HashMap<>();
        item.pictures.put(ImageType.POSTER, new ArrayList<>());
        item.pictures.put(ImageType.BANNER, new ArrayList<>());
        item.pictures.put(ImageType.CHANNEL_LOGO, new ArrayList<>());
        item.pictures.put(ImageType.CHANNEL_LOGO_COLORED, new ArrayList<>());
        item.pictures.put(ImageType.BACKGROUND, new ArrayList<>());
        item.pictures.put(ImageType.FOLDER, new ArrayList<>());
        item.pictures.put(ImageType.FOLDER_BACKGROUND, new ArrayList<>());
        item.pictures.put(ImageType.CHROMECAST_BACKGROUND, new ArrayList<>());
    }

    /**
     * Builds the quality-to-format-id table once and returns the same map afterwards, so the
     * properties passed on later calls are ignored. synchronized keeps two concurrent first calls
     * from building it twice. Values are read with Properties.get and cast to List<String>, so
     * they must have been stored as lists. Any other value throws in the cast, the exception is
     * swallowed, and that quality gets no entry.
     */
    @SuppressWarnings("unchecked")
    public static synchronized Map<VideoQuality, List<String>> getFormatStreamIds(Properties properties) {
        if (streamIdsByFormat == null) {
            streamIdsByFormat = new HashMap<>();
            VideoQuality[] formats = VideoQuality.values();
            List<String> files = null;
            // Only the first five VideoQuality constants are read. By ordinal, they map to the
            // "Main", "Main HD", "Main UHD", "NPVR" and "Trailer" properties, so the enum must
            // have at least five constants.
            for (int i = 0; i < 5; i++) {
                VideoQuality format = formats[i];
                try {
                    switch (format.ordinal()) {
                        case 0:
                            if (properties.get("Main") != null) {
                                files = (List<String>) properties.get("Main");
                            }
                            break;
                        case 1:
                            if (properties.get("Main HD") != null) {
                                files = (List<String>) properties.get("Main HD");
                            }
                            break;
                        case 2:
                            if (properties.get("Main UHD") != null) {
                                files = (List<String>) properties.get("Main UHD");
                            }
                            break;
                        case 3:
                            if (properties.get("NPVR") != null) {
                                files = (List<String>) properties.get("NPVR");
                            }
                            break;
                        case 4:
                            if (properties.get("Trailer") != null) {
                                files = (List<String>) properties.get("Trailer");
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
                if (files != null && !files.isEmpty()) {
                    streamIdsByFormat.put(format, files);
                    // files is reset only after a successful put; an empty list is left in place
                    // but is never stored.
                    files = null;
                }
            }
        }
        return streamIdsByFormat;
    }

    /**
     * Adds type to the list for each dimension string, skipping a type already listed. Example:
     * "1280X720" registered for POSTER and then for BANNER maps to [POSTER, BANNER], so a picture
     * of that size lands in both. Null dimensions do nothing.
     */
    public static void registerPictureDimensions(ImageType type, List<String> dimensions) {
        if (dimensions != null) {
            for (String dimension : dimensions) {
                Map<String, List<ImageType>> typesByDimension = pictureTypesByDimension;
                List<ImageType> types = typesByDimension.get(dimension);
                if (types == null) {
                    types = new ArrayList<>();
                }
                if (!types.contains(type)) {
                    types.add(type);
                    typesByDimension.put(dimension, types);
                }
            }
        }
    }

    /**
     * Replaces the target sizes for type with the parsed dimension strings. Each entry is split on
     * an uppercase X: a non-numeric part becomes 0, a height of 0 gives a ratio of 1.0, and an
     * entry without an X throws. Example: "1920X1080" gives 1920, 1080 and a ratio of 1.777.
     */
    public static void registerPictureSizes(ImageType type, List<String> dimensions) {
        List<Picture> sizes = new ArrayList<>();
        for (int i = 0; i < dimensions.size(); i++) {
            Picture size = new Picture();
            String[] parts = dimensions.get(i).split("X");
            size.width = NumberParser.parseInt(parts[0], 0);
            int height = NumberParser.parseInt(parts[1], 0);
            size.height = height;
            size.ratio = height != 0 ? (double) size.width / height : 1.0;
            sizes.add(size);
        }
        pictureSizesByType.put(type, sizes);
    }

    /**
     * Assigns one ratio label per type by ordinal. Ordinals 3 to 5 keep the default "bg", and
     * ordinals above 7 register nothing. The type is appended without a duplicate check, so each
     * call adds another entry.
     */
    public static void registerPictureRatio(ImageType type) {
        String ratio = "bg";
        switch (type.ordinal()) {
            case 0:
                ratio = "ca";
                break;
            case 1:
                ratio = "cc";
                break;
            case 2:
                ratio = "21:9";
                break;
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                ratio = "16:10M";
                break;
            case 7:
                ratio = "16:10";
                break;
            default:
                ratio = null;
                break;
        }
        // The default branch sets the label to null, which TextUtils.isEmpty treats as empty, so
        // nothing is registered.
        if (!TextUtils.isEmpty(ratio)) {
            Map<String, List<ImageType>> typesByRatio = pictureTypesByRatio;
            List<ImageType> types = typesByRatio.get(ratio);
            if (types == null) {
                types = new ArrayList<>();
            }
            types.add(type);
            typesByRatio.put(ratio, types);
        }
    }

    /**
     * Reads eight size lists from properties, each a ";;"-separated string such as
     * "640X360;;1280X720". Every list is registered in the dimension and size tables, and every
     * type gets its ratio. A missing property, or missing properties altogether, gives empty
     * lists. Runs from the static initializer, and again from applyImagePaths when the dimension
     * table is empty.
     */
    public static void loadPictureConfig() {
        Properties properties = AppConfig.getProperties();
        List<String> posterSizes;
        List<String> bannerSizes;
        List<String> backgroundSizes;
        List<String> channelLogoSizes;
        List<String> coloredChannelLogoSizes;
        List<String> folderSizes;
        List<String> folderBackgroundSizes;
        List<String> chromecastBackgroundSizes;
        if (properties != null) {
            String posters = properties.getProperty("k.s.p.s.p");
            if (!TextUtils.isEmpty(posters)) {
                posterSizes = Arrays.asList(posters.split(";;"));
            } else {
                posterSizes = new ArrayList<>();
            }
            String banners = properties.getProperty("k.s.p.s.bn");
            if (!TextUtils.isEmpty(banners)) {
                bannerSizes = Arrays.asList(banners.split(";;"));
            } else {
                bannerSizes = new ArrayList<>();
            }
            String backgrounds = properties.getProperty("k.s.p.s.bg");
            if (!TextUtils.isEmpty(backgrounds)) {
                backgroundSizes = Arrays.asList(backgrounds.split(";;"));
            } else {
                backgroundSizes = new ArrayList<>();
            }
            String channelLogos = properties.getProperty("k.s.p.s.cl");
            if (!TextUtils.isEmpty(channelLogos)) {
                channelLogoSizes = Arrays.asList(channelLogos.split(";;"));
            } else {
                channelLogoSizes = new ArrayList<>();
            }
            String coloredChannelLogos = properties.getProperty("k.s.p.s.cl.c");
            if (!TextUtils.isEmpty(coloredChannelLogos)) {
                coloredChannelLogoSizes = Arrays.asList(coloredChannelLogos.split(";;"));
            } else {
                coloredChannelLogoSizes = new ArrayList<>();
            }
            String folders = properties.getProperty("k.s.p.s.f");
            if (!TextUtils.isEmpty(folders)) {
                folderSizes = Arrays.asList(folders.split(";;"));
            } else {
                folderSizes = new ArrayList<>();
            }
            String folderBackgrounds = properties.getProperty("k.s.p.s.f.bg");
            if (!TextUtils.isEmpty(folderBackgrounds)) {
                folderBackgroundSizes = Arrays.asList(folderBackgrounds.split(";;"));
            } else {
                folderBackgroundSizes = new ArrayList<>();
            }
            // Sizes for CHROMECAST_BACKGROUND are read from the key "bg".
            String chromecastBackgrounds = properties.getProperty("bg");
            if (!TextUtils.isEmpty(chromecastBackgrounds)) {
                chromecastBackgroundSizes = Arrays.asList(chromecastBackgrounds.split(";;"));
            } else {
                chromecastBackgroundSizes = new ArrayList<>();
            }
        } else {
            posterSizes = new ArrayList<>();
            bannerSizes = new ArrayList<>();
            backgroundSizes = new ArrayList<>();
            channelLogoSizes = new ArrayList<>();
            coloredChannelLogoSizes = new ArrayList<>();
            folderSizes = new ArrayList<>();
            folderBackgroundSizes = new ArrayList<>();
            chromecastBackgroundSizes = new ArrayList<>();
        }
        // Dimensions are registered before sizes and ratios. The three registrations touch
        // separate tables, so their order only affects the order of types within each list.
        registerPictureDimensions(ImageType.POSTER, posterSizes);
        registerPictureDimensions(ImageType.BANNER, bannerSizes);
        registerPictureDimensions(ImageType.BACKGROUND, backgroundSizes);
        registerPictureDimensions(ImageType.CHANNEL_LOGO, channelLogoSizes);
        registerPictureDimensions(ImageType.CHANNEL_LOGO_COLORED, coloredChannelLogoSizes);
        registerPictureDimensions(ImageType.FOLDER, folderSizes);
        registerPictureDimensions(ImageType.FOLDER_BACKGROUND, folderBackgroundSizes);
        registerPictureDimensions(ImageType.CHROMECAST_BACKGROUND, chromecastBackgroundSizes);
        registerPictureSizes(ImageType.POSTER, posterSizes);
        registerPictureSizes(ImageType.BANNER, bannerSizes);
        registerPictureSizes(ImageType.BACKGROUND, backgroundSizes);
        registerPictureSizes(ImageType.CHANNEL_LOGO, channelLogoSizes);
        registerPictureSizes(ImageType.CHANNEL_LOGO_COLORED, coloredChannelLogoSizes);
        registerPictureSizes(ImageType.FOLDER, folderSizes);
        registerPictureSizes(ImageType.FOLDER_BACKGROUND, folderBackgroundSizes);
        registerPictureSizes(ImageType.CHROMECAST_BACKGROUND, chromecastBackgroundSizes);
        registerPictureRatio(ImageType.POSTER);
        registerPictureRatio(ImageType.BANNER);
        registerPictureRatio(ImageType.BACKGROUND);
        registerPictureRatio(ImageType.CHANNEL_LOGO);
        registerPictureRatio(ImageType.CHANNEL_LOGO_COLORED);
        registerPictureRatio(ImageType.FOLDER);
        registerPictureRatio(ImageType.FOLDER_BACKGROUND);
        registerPictureRatio(ImageType.CHROMECAST_BACKGROUND);
    }

    /**
     * True only when the price amount is non-empty and Double.parseDouble accepts it. "4.99" and "
     * 4.99 " pass, while "", null and "free" give false. The amount is found the same way as in
     * parsePrice.
     */
    public static boolean hasParsablePrice(Object item) {
        String amount = null;
        if ((item instanceof Product) && ((Product) item).getPrice() != null) {
            amount = ((Product) item).getPrice().getAmount();
        } else if ((item instanceof SubscriptionItem) && ((SubscriptionItem) item).getPrice() != null) {
            amount = ((SubscriptionItem) item).getPrice().getPrice();
        } else if ((item instanceof PpvPrice) && ((PpvPrice) item).getPrice() != null) {
            amount = ((PpvPrice) item).getPrice().getPrice();
        }
        if (!TextUtils.isEmpty(amount)) {
            try {
                Double.parseDouble(amount);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Applies ad settings from string tags. Unlike applyAdTags, missing opt-in tags set the lists
     * to null through splitPipeValues, and a missing ad type is set as null, overwriting earlier
     * values. Null or empty tags change nothing.
     */
    public static void applyAdTagsFromStrings(Item item, StringMap tags) {
        if (tags != null && !tags.isEmpty()) {
            item.setAdOptInAppIds(splitPipeValues(tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_AD_OPT_IN"))));
            item.setPersonalizedAdOptInAppIds(splitPipeValues(tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PERSONALIZED_AD_OPT_IN"))));
            item.setAdType(tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_AD_TYPE")));
        }
    }

    /**
     * Applies ad settings from list tags. Opt-in lists come from the first value split on pipes
     * and are empty lists, never null, when missing. The ad type is only set when its first value
     * is non-empty.
     */
    public static void applyAdTags(Item item, Map<String, List<String>> tags) {
        if (tags != null && !tags.isEmpty()) {
            item.setAdOptInAppIds(splitFirstValue(tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_AD_OPT_IN"))));
            item.setPersonalizedAdOptInAppIds(splitFirstValue(tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_PERSONALIZED_AD_OPT_IN"))));
            List<String> adType = tags.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_AD_TYPE"));
            if (adType != null && !adType.isEmpty() && !TextUtils.isEmpty(adType.get(0))) {
                item.setAdType(adType.get(0));
            }
        }
    }

    /**
     * Maps a MediaAsset. Type 0 is a programme, made a Recording when the recording-id tag has a
     * value, and it is returned only when the programme unique id meta is set. Other types follow
     * folder and VOD rules like mapVodItem's, but this switch has no promotion case, so a
     * promotion type takes the VOD path. Every other case returns null. The asset's tags and metas
     * must be non-null.
     */
    public static ContentItem mapCatalogItem(MediaAsset item, List<Folder.SubscriptionType> subscriptionTypes, MenuItem.MenuItemType menuType, String menuLanguage) {
        if (item.getType() == 0) {
            Map<String, List<String>> pmData = item.getTags();
            List<String> rList = pmData.get(BadgingType.getKey("PARAM_ASSET_INFO_RECORDING_ID"));
            Program pr = new Program();
            // Only a non-empty first recording id turns the programme into a Recording; its source
            // and protection are read from the same tag map.
            if (rList != null && !rList.isEmpty() && !TextUtils.isEmpty(rList.get(0))) {
                Recording recording = new Recording();
                pr = recording;
                recording.recordingID = rList.get(0);
                List<String> rsList = pmData.get(BadgingType.getKey("PARAM_ASSET_INFO_RECORDING_SOURCE"));
                if (rsList != null && !rsList.isEmpty()) {
                    recording.recordingSource = parseRecordingSource(rsList.get(0));
                }
                List<String> listProtected = pmData.get(BadgingType.getKey("PARAM_ASSET_INFO_RECORDING_IS_ASSET_PROTECTED"));
                recording.isAssetProtected = listProtected != null && !listProtected.isEmpty() && NumberParser.parseBoolean(listProtected.get(0), false);
            }
            if (hasNonEmptyValue(item.getMetas(), BadgingType.getKey("PARAM_PROGRAMME_META_KEY_PROGRAM_UNIQUE_ID"))) {
                int id = item.getId() != null ? item.getId() : -1;
                pr.id = id;
                pr.epgId = id;
                pr.menuSource = menuType;
                pr.menuLanguage = menuLanguage;
                // Missing extra params are replaced by an empty map so the lookups below need no
                // null checks.
                Map<String, String> metaMap = item.getExtraParams() == null ? new ArrayMap<>() : item.getExtraParams();
                String epgId = metaMap.get(BadgingType.getKey("PARAM_ASSET_INFO_EXTRAPARAM_KEY_EPG_ID"));
                if (epgId != null) {
                    pr.externalId = epgId;
                }
                String channelEpgId = metaMap.get(BadgingType.getKey("PARAM_ASSET_INFO_EXTRAPARAM_KEY_EPG_CHANNEL_ID "));
                // The second channel key is only tried when the first is absent; a present but
                // unparsable first value gives -1.
                if (channelEpgId != null) {
                    pr.channelEpgId = NumberParser.parseInt(channelEpgId, -1);
                } else {
                    String channelEpgId2 = metaMap.get(BadgingType.getKey("PARAM_ASSET_INFO_EXTRAPARAM_KEY_EPG_CHANNEL_ID_2"));
                    if (channelEpgId2 != null) {
                        pr.channelEpgId = NumberParser.parseInt(channelEpgId2, -1);
                    }
                }
                pr.title = item.getName();
                pr.description = NumberParser.emptyToNull(item.getDescription());
                applyCatalogImages(item, pr);
                pr.startDate = item.getStartDate();
                pr.endDate = item.getEndDate();
                // Uses the same end-minus-start duration as mapProgramme.
                pr.duration = (int) (pr.endDate - pr.startDate);
                fillProgrammeDetails(pr, item.getMetas(), pmData);
                List<String> contentTags = pmData.get(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS"));
                // An empty content-tag list is passed as null, the same as a missing tag.
                if (contentTags == null || contentTags.isEmpty()) {
                    contentTags = null;
                }
                pr.contentTags = LocaleUtils.buildContentTags(pr, contentTags, LocaleUtils.Source.EPG, pr.epgId != 0);
                // Recordings are not given the end date as their expiration; only plain programmes
                // are.
                if (!(pr instanceof Recording)) {
                    pr.expirationDate = item.getEndDate();
                }
                pr.deepLinkInfo = parseDeepLinkFromCatalog(item);
                pr.ratings = buildRatings(item.getTags(), item.getMetas(), "PARAM_PROGRAMME_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.EPG);
                return pr;
            }
        } else {
            ConfigProperties tvives = AppConfig.getProperties();
            ContentItemType contentType = getMediaType(item.getType());
            switch (contentType.ordinal()) {
                case 5:
                case 6:
                case 7:
                case 8:
                    // linear channels and the remaining non-catalog types are not mapped here
                    break;
                case 9:
                    // folder
                    Folder folder2 = buildFolderFromMap(item.getMetas());
                    if (folder2 != null && populateFolder(folder2, item.getMetas(), subscriptionTypes)) {
                        folder2.menuSource = menuType;
                        // Catalog ids are Integer here, and a null id becomes -1.
                        folder2.id = item.getId() != null ? item.getId().intValue() : -1;
                        folder2.description = item.getDescription();
                        folder2.title = resolveTitle(ContentItemType.Folder, item.getName(), item.getMetas());
                        applyCatalogImages(item, folder2);
                        folder2.ratings = buildRatings(item.getTags(), item.getMetas(), "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
                        folder2.deepLinkInfo = parseDeepLinkFromCatalog(item);
                        folder2.menuLanguage = menuLanguage;
                        setFolderBackground(folder2, item.getMetas());
                        folder2.streams = buildStreamsFromMap(item.getTags(), AppConfig.getProperties());
                        return folder2;
                    }
                    break;
                default:
                    Map<String, String> metas = item.getMetas();
                    Map<String, List<String>> tagData = item.getTags();
                    // Non-series VOD without an external program id breaks out of the switch and
                    // returns null.
                    if (!hasNonEmptyValue(metas, BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXTERNAL_PROGRAM_ID")) && contentType != ContentItemType.VodSeries) {
                        break;
                    }
                    VodAsset kvi = new VodAsset(contentType);
                    kvi.menuSource = menuType;
                    kvi.id = item.getId() != null ? item.getId().intValue() : -1;
                    kvi.type = getMediaType(item.getType());
                    kvi.title = resolveTitle(contentType, item.getName(), metas);
                    kvi.description = item.getDescription();
                    kvi.menuLanguage = menuLanguage;
                    kvi.epgId = getEpgId(item);
                    fillVodDetails(kvi, metas, tagData);
                    Map<VideoQuality, List<AssetFile>> assets = new HashMap<>();
                    // Files are grouped inline with the same loop as buildStreamsFromList, but
                    // with no URL check, duration or coguid. Missing properties or files leave the
                    // streams unchanged.
                    if (tvives != null && item.getFiles() != null && !item.getFiles().isEmpty()) {
                        for (Map.Entry<VideoQuality, List<String>> entry : getFormatStreamIds(tvives).entrySet()) {
                            List<String> formatIds = entry.getValue();
                            if (formatIds != null) {
                                for (String formatId : formatIds) {
                                    for (app.tvapi.model.AssetFile file : item.getFiles()) {
                                        if (file.getType() != null && file.getType().equals(formatId)) {
                                            if (!assets.containsKey(entry.getKey())) {
                                                assets.put(entry.getKey(), new ArrayList<>());
                                            }
                                            AssetFile asset = new AssetFile();
                                            asset.id = file.getId();
                                            asset.path = file.getUrl();
                                            asset.providedFormat = file.getType();
                                            asset.format = entry.getKey();
                                            assets.get(entry.getKey()).add(asset);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    kvi.streams.putAll(assets);
                    kvi.deepLinkInfo = parseDeepLinkFromCatalog(item);
                    applyCatalogImages(item, kvi);
                    List<String> contentTags2 = null;
                    if (tagData.containsKey(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CONTENT_TAGS"))) {
                        contentTags2 = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_CONTENT_TAGS"));
                    }
                    kvi.contentTags = LocaleUtils.buildContentTags(kvi, contentTags2, LocaleUtils.Source.VOD, kvi.id != 0);
                    kvi.ratings = buildRatings(item.getTags(), item.getMetas(), "PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING", "PARAM_TAG_KEY_PARENTAL_ADVISORY", LocaleUtils.Source.VOD);
                    // Ad settings are applied last, from the list-valued tags.
                    applyAdTags(kvi, item.getTags());
                    return kvi;
            }
        }
        return null;
    }

    /**
     * Maps each asset with mapCatalogItem, keeps the input order, drops nulls, and stamps
     * requestID on every kept item when requestID is non-empty.
     */
    public static List<ContentItem> mapCatalogItems(List<MediaAsset> items, List<Folder.SubscriptionType> subscriptionTypes, String requestID, MenuItem.MenuItemType menuType, String menuLanguage) {
        List<ContentItem> result = new ArrayList<>();
        if (items != null) {
            for (MediaAsset item : items) {
                ContentItem catalogItem = mapCatalogItem(item, subscriptionTypes, menuType, menuLanguage);
                if (catalogItem != null) {
                    if (!TextUtils.isEmpty(requestID)) {
                        catalogItem.requestID = requestID;
                    }
                    result.add(catalogItem);
                }
            }
        }
        return result;
    }

    /**
     * Only runs when the asset has images. In that case, initPictures discards the existing
     * pictures, and each image is filed by its exact WxH size, so 640 by 360 becomes "640X360". A
     * height of 0 gives an infinite ratio.
     */
    public static void applyCatalogImages(MediaAsset source, ContentItem item) {
        if (source.getImages() != null && !source.getImages().isEmpty()) {
            initPictures(item);
            for (AssetImage image : source.getImages()) {
                Picture pic = new Picture();
                pic.width = image.getWidth();
                pic.height = image.getHeight();
                pic.ratio = (pic.width * 1.0d) / pic.height;
                pic.url = image.getUrl();
                String measurement = pic.width + "X" + pic.height;
                addPictureByDimension(item.pictures, measurement, pic);
            }
        }
    }

    /**
     * Files images into item.pictures in one of two ways. Without resizing, each image is filed by
     * its exact size, as in applyCatalogImages, and keeps its ratio label in ratioLb. With
     * resizing, each image's ratio label picks image types through pictureTypesByRatio, and every
     * configured size of a type yields one picture whose URL has "/width/W/height/H/quality/100"
     * appended. That list replaces the type's list, so a later image with the same label
     * overwrites an earlier one. Null or empty images leave the pictures untouched.
     */
    public static void applyImagePaths(List<KalturaMediaImage> images, Item item, boolean resizePictures) {
        if (images != null && !images.isEmpty()) {
            // Reloads the picture configuration when the dimension table is still empty, for
            // example when properties were not available at class load.
            if (pictureTypesByDimension == null || pictureTypesByDimension.isEmpty()) {
                loadPictureConfig();
            }
            if (!resizePictures) {
                initPictures(item);
                for (KalturaMediaImage image : images) {
                    Picture newPic = new Picture();
                    newPic.width = image.getWidth();
                    newPic.height = image.getHeight();
                    newPic.ratioLb = image.getRatio();
                    newPic.ratio = (newPic.width * 1.0d) / newPic.height;
                    newPic.url = image.getUrl();
                    addPictureByDimension(item.pictures, newPic.width + "X" + newPic.height, newPic);
                }
            } else {
                initPictures(item);
                for (KalturaMediaImage image2 : images) {
                    String ratio = image2.getRatio();
                    List<ImageType> types = pictureTypesByRatio.get(ratio);
                    if (types != null) {
                        for (ImageType type : types) {
                            if (type != null) {
                                List<Picture> sizes = pictureSizesByType.get(type);
                                if (sizes != null) {
                                    List<Picture> pics = new ArrayList<>();
                                    for (Picture picture : sizes) {
                                        String mediaUrl = image2.getUrl();
                                        Picture newPic2 = new Picture();
                                        newPic2.width = picture.width;
                                        newPic2.height = picture.height;
                                        newPic2.ratio = picture.ratio;
                                        // Example: an image URL U, for a type sized 640X400 and
                                        // 1280X800, gives U/width/640/height/400/quality/100 and
                                        // U/width/1280/height/800/quality/100.
                                        newPic2.url = new StringBuilder(mediaUrl).append("/width/").append(picture.width).append("/height/").append(picture.height).append("/quality/").append("100").toString();
                                        newPic2.ratioLb = image2.getRatio();
                                        pics.add(newPic2);
                                    }
                                    item.pictures.put(type, pics);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies programme metas and tags onto programme. Scalar metas are always overwritten, with -1
     * or 0 as fallbacks for numbers, while the credit and genre lists are appended to. metaData
     * and tagData must be non-null.
     */
    public static void fillProgrammeDetails(Program programme, Map<String, String> metaData, Map<String, List<String>> tagData) {
        programme.releaseYear = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_RELEASE_YEAR")));
        programme.episodeNumber = NumberParser.parseInt(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EPISODE_NUMBER")), -1);
        programme.episodeName = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EPISODE_TITLE")));
        programme.seasonNumber = NumberParser.parseInt(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SEASON_NUMBER")), -1);
        programme.seasonEpisodes = NumberParser.parseInt(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EPISODES_IN_SEASON")), 0);
        programme.seasonId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SEASON_ID")));
        programme.seriesId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SERIES_ID")));
        programme.internalId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_PROGRAM_UNIQUE_ID")));
        applyAdTags(programme, tagData);
        programme.internalChannelEpgId = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_CHANNEL_ID")));
        programme.longDescription = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SYNOPSIS_LONG")));
        programme.inclusionGroup = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_INCLUSION_GROUP")));
        programme.exclusionGroup = NumberParser.emptyToNull(metaData.get(BadgingType.getKey("PARAM_PROGRAMME_META_KEY_EXCLUSION_GROUP")));
        List<String> directors = tagData.get(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_DIRECTORS"));
        if (directors != null) {
            programme.director.addAll(directors);
        }
        List<String> actor = tagData.get(BadgingType.getKey(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_ACTORS")));
        if (actor != null) {
            programme.cast.addAll(actor);
        }
        List<String> characters = tagData.get(BadgingType.getKey(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_CHARACTERS")));
        if (characters != null) {
            programme.characters.addAll(characters);
        }
        List<String> genres = tagData.get(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_GENRE"));
        if (genres != null) {
            programme.genres.addAll(genres);
        }
        List<String> genreDescs = tagData.get(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_GENRE_DESC"));
        if (genreDescs != null) {
            programme.genreDesc = LocaleUtils.splitValues(genreDescs, "\\|");
        }
        // The country is only filled when empty: first from the country tag, then from the
        // production country tag. With neither, it ends as "".
        if (TextUtils.isEmpty(programme.country)) {
            List<String> country = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY"));
            programme.country = (country == null || country.isEmpty()) ? "" : country.get(0);
        }
        if (TextUtils.isEmpty(programme.country)) {
            List<String> country2 = tagData.get(BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_COUNTRY_OF_PRODUCTION"));
            programme.country = (country2 == null || country2.isEmpty()) ? "" : country2.get(0);
        }
        List<String> startPading = tagData.get(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_START_PADDING"));
        // A padding tag with an empty list sets null, while an absent tag leaves the current
        // value.
        if (startPading != null) {
            programme.startPadding = startPading.isEmpty() ? null : startPading.get(0);
        }
        List<String> endPading = tagData.get(BadgingType.getKey("PARAM_PROGRAMME_TAG_KEY_END_PADDING"));
        if (endPading != null) {
            programme.endPadding = endPading.isEmpty() ? null : endPading.get(0);
        }
    }

    /**
     * Takes the first value of the rating tag and of the advisory tag, or null when missing, and
     * combines them with the metas in LocaleUtils.buildRatings. Null tags give an empty map.
     */
    public static Map<RatingType, String> buildRatings(Map<String, List<String>> tags, Map<String, String> metaData, String ratingInfoTag, String adtagTag, LocaleUtils.Source menu) {
        if (tags != null) {
            List<String> ratingInfo = tags.get(BadgingType.getKey(ratingInfoTag));
            String ratingInfoVal = (ratingInfo == null || ratingInfo.isEmpty()) ? null : ratingInfo.get(0);
            List<String> ratingInfo2 = tags.get(BadgingType.getKey(adtagTag));
            return LocaleUtils.buildRatings(metaData, ratingInfoVal, (ratingInfo2 == null || ratingInfo2.isEmpty()) ? null : ratingInfo2.get(0), menu);
        }
        return new HashMap<>();
    }
}
