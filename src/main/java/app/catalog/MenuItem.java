/*
 * Parses a pipe-separated menu config string into a type and attributes. The first token names the
 * type, and alias, query param, image template, parental rating and genre filters follow in fixed
 * positions. The class also rewrites single query parameters, builds image URLs from a configured
 * prefix and the template, and answers navigation and alias questions. An unrecognized type token
 * falls back to the default type and is kept as the alias.
 */
package app.catalog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.catalog.sync.NextEpisodeRepository;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItem extends BaseModel {
    /**
     * Stays UNKNOWN when the parsed string is null or empty, and isNavigable treats that as not
     * navigable.
     */
    public MenuItemType type = MenuItemType.UNKNOWN;
    public String alias;
    public String param;
    public String image;
    public String parentalRating;
    public List<GenreDescription> genreDescriptionList = new ArrayList<>();

    public MenuItem(String value) {
        parse(value);
    }

    /**
     * EPG filter configs skip parsing: the raw value becomes the alias under EPG_FILTERS. This is
     * the only way to get that type, since its constant has no identifier.
     */
    public MenuItem(CategoryType configType, String value) {
        if (configType.equals(CategoryType.EPG_FILTER_CATEGORIES)) {
            type = MenuItemType.EPG_FILTERS;
            alias = value;
        } else {
            parse(value);
        }
    }

    public MenuItem() {
    }

    /**
     * Replaces the value of every "&"-separated entry that starts with filter.paramName, or
     * appends a new entry. If paramName were "x=" and value "5", the param "a=1&x=2" becomes
     * "a=1&x=5", "a=1" becomes "a=1&x=5", and a null or empty param becomes "&x=5".
     */
    public void updateParam(NextEpisodeRepository.QueryParam filter, String value) {
        if (param == null) {
            param = "";
        }
        String[] params = param.split("&");
        StringBuilder updatedParams = new StringBuilder();
        boolean hasParameter = false;
        for (int x = 0; x < params.length; x++) {
            String item = params[x];
            if (!TextUtils.isEmpty(item) && item.startsWith(filter.paramName)) {
                hasParameter = true;
                params[x] = filter.paramName + value;
            }
            updatedParams.append(params[x]);
            if (x < params.length - 1) {
                updatedParams.append("&");
            }
        }
        if (!hasParameter) {
            updatedParams.append("&");
            updatedParams.append(filter.paramName);
            updatedParams.append(value);
        }
        if (!param.equals(updatedParams.toString())) {
            param = updatedParams.toString();
        }
    }

    /**
     * Returns null when there is no image template or no configured RailLogoImagesPrefix property.
     */
    public String getImageUrl(ImageType imageType, String language, int width, int height) {
        if (TextUtils.isEmpty(image)) {
            return null;
        }
        // Width and height are concatenated as digits, not multiplied: 300 and 200 give "300200".
        String imageExtension = "" + width + height;
        // the language is not applied to the URL
        String language2ndDigit = null;

        String url = null;
        if (!TextUtils.isEmpty(image)) {
            String imageUrl = AppConfig.getProperties().getProperty("RailLogoImagesPrefix");
            if (!TextUtils.isEmpty(imageUrl)) {
                String imageTypeStr;
                switch (imageType) {
                    case Background:
                        imageTypeStr = "B";
                        break;
                    case MenuImageInFocus:
                        imageTypeStr = "MINF";
                        break;
                    case MenuImageOutOfFocus:
                        imageTypeStr = "MOOF";
                        break;
                    case Card:
                        imageTypeStr = "C";
                        break;
                    default:
                        imageTypeStr = "M";
                }

                // "$1" in the template becomes the type code and "$2" the size digits, and the
                // result is appended to the prefix. For example, template "logo_$1_$2.png" with
                // Card, 300 and 200 gives prefix + "logo_C_300200.png"; Rail falls to "M".
                url = imageUrl + (TextUtils.isEmpty(language2ndDigit) ?
                        image.replace("$1", imageTypeStr).replace("$2", imageExtension) :
                        image.replace("$1", imageTypeStr).replace("$2", imageExtension).replace("$3", language2ndDigit)
                );
            }
        }

        return url;
    }

    private void parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Trimmed before splitting, so surrounding whitespace never reaches the type token or the
        // last attribute.
        value = value.trim();
        final String DELIMITER = "\\|";
        final String KALTURA_TYPE_DESC = "null";
        String[] categoryParams = value.split(DELIMITER);
        String categoryType = categoryParams[0];
        MenuItemType menuType;
        // An empty first token, or "null" in any case, selects the default type; for example,
        // "|myAlias" parses with alias "myAlias".
        if (TextUtils.isEmpty(categoryType) || categoryType.toLowerCase().equals(KALTURA_TYPE_DESC)) {
            menuType = MenuItemType.KALTURA;
        } else {
            MenuItemType result = MenuItemType.UNKNOWN;
            // Case-insensitive match against each constant's identifier; constants without an
            // identifier never match.
            for (MenuItemType item : MenuItemType.values()) {
                if (categoryType.equalsIgnoreCase(item.identifier)) {
                    result = item;
                    break;
                }
            }
            menuType = result;
        }
        type = menuType;

        // For an unrecognized token the whole array, that token included, feeds parseAttributes,
        // so "Foo|x" gets alias "Foo" and param "x". A recognized token is skipped, so
        // "recordings|a|b" gives alias "a" and param "b".
        if (menuType == MenuItemType.UNKNOWN) {
            //Fallback
            type = MenuItemType.KALTURA;
            parseAttributes(categoryParams);
        } else if (categoryParams.length > 1) {
            parseAttributes(Arrays.copyOfRange(categoryParams, 1, categoryParams.length));
        }
    }

    /**
     * Case-sensitive lookup by constant name; an unmatched or empty alias yields null instead of
     * the exception.
     */
    public KidsMenuAlias getAliasType() {
        if (!TextUtils.isEmpty(alias)) {
            try {
                return KidsMenuAlias.valueOf(alias);
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Unlike isRecommended, this also covers EXTERNAL_SEARCH.
     */
    public boolean isExternal() {
        return Arrays.asList(MenuItemType.EXTERNAL, MenuItemType.EXTERNAL_SEARCH).contains(type);
    }

    /**
     * Recommendation rows are served by the external feed named in the alias.
     */
    public boolean isRecommended() {
        return type == MenuItemType.EXTERNAL;
    }

    /**
     * EXTERNAL, KSQL and the default type need a non-empty alias other than "null" in any case.
     * Every other known type is navigable.
     */
    public boolean isNavigable() {

        if (type == MenuItemType.UNKNOWN) {
            return false;
        }

        return !((type.equals(MenuItemType.EXTERNAL) || type.equals(MenuItemType.KALTURA) || type.equals(MenuItemType.KSQL)) && (TextUtils.isEmpty(alias) || alias.toLowerCase().equals("null")));
    }

    /**
     * Positions are fixed. The alias at 0 is taken even when empty, while param, image and rating
     * at 1 to 3 are set only when non-empty and otherwise keep their earlier values.
     */
    private void parseAttributes(String[] params) {
        if (params.length > 0) {
            alias = params[0];
        }
        if (params.length > 1 && !TextUtils.isEmpty(params[1])) {
            param = params[1];
        }
        if (params.length > 2 && !TextUtils.isEmpty(params[2])) {
            image = params[2];
        }
        if (params.length > 3 && !TextUtils.isEmpty(params[3])) {
            parentalRating = params[3];
        }
        // The fifth field holds "&"-separated entries, and only "genre=" entries count. Each gives
        // a range where "*" becomes "0" for the minimum and "F" for the maximum, so "genre=12**"
        // gives 1200 to 12FF.
        if (params.length > 4 && !TextUtils.isEmpty(params[4])) {
            GenreDescription genreDescription;

            String source = params[4];

            if (!TextUtils.isEmpty(source)) {

                String[] parameters = source.split("&");

                // This loop variable shadows the param field, so the field keeps the value set
                // above.
                for (String param : parameters) {
                    genreDescription = null;
                    if (!TextUtils.isEmpty(param) && param.startsWith("genre=")) {
                        String genreDesc = param.replace("genre=", "");

                        if (!TextUtils.isEmpty(genreDesc)) {
                            String minGenreDescription = genreDesc.replaceAll("\\*", "0");
                            String maxGenreDescription = genreDesc.replaceAll("\\*", "F");

                            genreDescription = new GenreDescription(minGenreDescription,
                                    maxGenreDescription);

                        }
                        if (genreDescription != null) {
                            genreDescriptionList.add(genreDescription);
                        }

                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Genre ranges are not included.
        return "MenuItemType{" +
                "type=" + type +
                ", alias='" + alias + '\'' +
                ", param='" + param + '\'' +
                ", image='" + image + '\'' +
                ", parentalRating='" + parentalRating + '\'' +
                '}';
    }

    /**
     * parse matches identifiers case-insensitively. EPG_FILTERS and UNKNOWN have none, so parse
     * never produces them from a string.
     */
    public enum MenuItemType {
        KALTURA("Kaltura"),
        EXTERNAL("External"),
        RECENT_SEARCH("recentSearches"),
        EXTERNAL_SEARCH("ExternalSearch"),
        RECORDED("recordings"),
        CONTINUE_WATCHING("continueWatching"),
        SCHEDULED("scheduleRecordings"),
        PURCHASES_RENTALS("rentals"),
        WISHLIST("wishlist"),
        SUBSCRIPTIONS("subscriptions"),
        DOWNLOADS("downloads"),
        KSQL("KSQL"),
        KIDS_SUBSCRIPTIONS("KidsSubscriptions"),
        KIDS_REC_RENTALS("KidsRecRentals"),
        EPG_FILTERS,
        UNKNOWN, RECORDING_ALPHABETIC("abc"), RECORDING_GENRE("genreDescriptor"), RECORDING_RECORDING("recording"), RECORDING_UNWATCHED("unwatched"), RECORDING_SCHEDULED("scheduledRecordings"),
        MYTV_ADULT("Adults"),
        MYTV_ADULT_CONTENTS("Adult_contents"),
        MYTV_ADULT_CONTENTS_RECORDED("Adult_recordings"),
        MYTV_ADULT_CONTENTS_WISHLIST("Adult_wishlist"),
        MYTV_ADULT_CONTENTS_RENTALS("Adult_rentals"),
        MYTV_ADULT_CONTENTS_SCHEDULED("Adult_scheduleRecordings");
        public String identifier;

        MenuItemType(String identifierStr) {
            identifier = identifierStr;
        }

        MenuItemType() {
        }
    }

    /**
     * Matched by exact constant name against the alias in getAliasType.
     */
    public enum KidsMenuAlias {
        KidsFavourites,
        KidsRecommendations,
        KidsCharacters,
        KidsChannels,
        KidsThemes,
        KidsGenres,
        Downloads

    }

    /**
     * Selects the type code that getImageUrl places into the image template.
     */
    public enum ImageType {
        Rail, Background, MenuImageInFocus, MenuImageOutOfFocus, Card
    }
}
