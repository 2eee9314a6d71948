/*
 * Turns a content item into an ordered list of status badges, using tables of status categories
 * that decide which badges may appear and in what priority. Each table is an array of rows;
 * buildStatuses walks the rows in order, tries the categories of a row left to right and keeps
 * only the first one that yields a badge, so each row contributes at most one badge. Whether a
 * category yields a badge depends on the item's type and times, on keys in ItemProperties, on
 * flags in the caller's ProgramFlag list that suppress badges, and on global checks such as
 * recording access and active list requests. The helpers recordingDate, canRecordSeries and
 * canRecordSingle feed the recording cases. The static fields and blocks run in textual order at
 * class load, so the exclusion lists must be initialized before the block that reads them.
 */
package app.programme.seasons;

import app.access.control.AccessControlManager;
import app.access.control.DataLoaderManager;
import app.catalog.ContentAccessType;
import app.catalog.ContentItem;
import app.catalog.ContentKind;
import app.catalog.ItemProperties;
import app.catalog.ItemPropertyKey;
import app.catalog.ListRequestType;
import app.catalog.Program;
import app.catalog.ProgramFlag;
import app.catalog.Purchase;
import app.catalog.Recording;
import app.catalog.SubscriptionType;
import app.catalog.VodAsset;
import app.catalog.list.Badge;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Badge status rules.
 */
public class RecordingStatusRules {

    /**
     * One single-element row per StatusCategory except DOWNLOAD, in enum order, filled by the
     * first static block: 16 rows, so each category forms its own group and every category that
     * yields a badge contributes one.
     */
    public static final StatusCategory[][] categoryGroups;

    /**
     * Same list object as allTypes, assigned in the first static block, so a change through any of
     * the aliases is seen through all of them.
     */
    public static final List<ItemPropertyKey> availableTypes;

    /**
     * Read only while the first static block builds categoryGroups; it must stay declared above
     * that block, since static initializers run in textual order and the block would otherwise see
     * null.
     */
    public static final List<StatusCategory> excludedCategories = Collections.singletonList(StatusCategory.DOWNLOAD);

    /**
     * Read only while the first static block builds allTypes; like excludedCategories it must be
     * initialized above that block.
     */
    public static final List<ItemPropertyKey> excludedTypes = Collections.singletonList(ItemPropertyKey.DOWNLOAD);

    /**
     * Evaluated once when the class loads; a later change in the recordings feature is not seen by
     * buildStatuses, which tests this value in the scheduled, past-present and protected cases.
     */
    public static final boolean RECORDINGS_ENABLED = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);

    /**
     * First row puts EXPIRING ahead of WISHLIST, so an item with a valid, already started expiry
     * never gets a wishlist badge from this table; the second row tries catch-up before recordings
     * and the airing date; the last row adds the parental lock as its own badge.
     */
    public static final StatusCategory[][] expiringRules = new StatusCategory[][]
            {
                {
                    StatusCategory.EXPIRING,
                    StatusCategory.WISHLIST
                },
                {
                    StatusCategory.CATCH_UP,
                    StatusCategory.RECORDING_PROTECTED_GENERAL,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.AIRS_ON
                },
                {
                    StatusCategory.PARENTAL_LOCKING
                },
            };

    /**
     * Same rows and priorities as expiringRules, so both tables produce identical badges for the
     * same item.
     */
    public static final StatusCategory[][] wishlistRules = new StatusCategory[][]
            {
                {
                    StatusCategory.EXPIRING,
                    StatusCategory.WISHLIST
                },
                {
                    StatusCategory.CATCH_UP,
                    StatusCategory.RECORDING_PROTECTED_GENERAL,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.AIRS_ON
                },
                {
                    StatusCategory.PARENTAL_LOCKING
                }
            };

    /**
     * Three one-category rows: expiry, protected recording of single or unknown kind, and parental
     * lock, each able to add its own badge, giving at most three.
     */
    public static final StatusCategory[][] protectedRules = new StatusCategory[][]
            {
                {
                    StatusCategory.EXPIRING
                },
                {
                    StatusCategory.RECORDING_PROTECTED_GENERAL
                },
                {
                    StatusCategory.PARENTAL_LOCKING
                },
            };

    /**
     * A single row, so the result holds at most the parental-lock badge.
     */
    public static final StatusCategory[][] lockedOnlyRules = new StatusCategory[][]
            {
                {
                    StatusCategory.PARENTAL_LOCKING
                },
            };

    /**
     * Expiry and parental lock in separate rows; no recording or catch-up category is tried.
     */
    public static final StatusCategory[][] downloadRules = new StatusCategory[][]
            {
                {
                    StatusCategory.EXPIRING
                },
                {
                    StatusCategory.PARENTAL_LOCKING
                },
            };

    /**
     * Same content as lockedOnlyRules: only the parental-lock badge can appear.
     */
    public static final StatusCategory[][] lockedRules = new StatusCategory[][]
            {
                {
                    StatusCategory.PARENTAL_LOCKING
                },
            };

    /**
     * Like expiringRules but without WISHLIST in the first row, so only the expiry badge can come
     * from it.
     */
    public static final StatusCategory[][] catchUpRules = new StatusCategory[][]
            {
                {
                    StatusCategory.EXPIRING
                },
                {
                    StatusCategory.CATCH_UP,
                    StatusCategory.RECORDING_PROTECTED_GENERAL,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.AIRS_ON
                },
                {
                    StatusCategory.PARENTAL_LOCKING
                }
            };

    /**
     * AVAILABLE_TO_PURCHASE has no case in buildStatuses and yields no badge, so in the second row
     * only CATCH_UP can produce one.
     */
    public static final StatusCategory[][] purchaseRules = new StatusCategory[][]
            {
                {
                    StatusCategory.EXPIRING,
                    StatusCategory.WISHLIST
                },
                {
                    StatusCategory.CATCH_UP,
                    StatusCategory.AVAILABLE_TO_PURCHASE
                },
                {
                    StatusCategory.PARENTAL_LOCKING
                }
            };

    /**
     * Alias of allTypes, set in the first static block.
     */
    public static final List<ItemPropertyKey> defaultTypes;

    /**
     * Alias of allTypes, set in the first static block.
     */
    public static final List<ItemPropertyKey> orderedTypes;

    /**
     * The same array object as categoryGroups, not a copy; writing into a row through either name
     * changes both.
     */
    public static final StatusCategory[][] groupsCopy;

    /**
     * Alias of allTypes, set in the first static block.
     */
    public static final List<ItemPropertyKey> sortedTypes;

    /**
     * Same rows and priorities as expiringRules and recordingRules.
     */
    public static final StatusCategory[][] seriesRules = new StatusCategory[][]
            {
                {
                    StatusCategory.EXPIRING,
                    StatusCategory.WISHLIST
                },
                {
                    StatusCategory.CATCH_UP,
                    StatusCategory.RECORDING_PROTECTED_GENERAL,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.AIRS_ON
                },
                {
                    StatusCategory.PARENTAL_LOCKING
                },
            };

    /**
     * Assigned in the third static block rather than at its declaration; its rows equal those of
     * expiringRules.
     */
    public static final StatusCategory[][] recordingRules;

    /**
     * First row ranks recording states: plain protected (SINGLE only), then recorded, then
     * scheduled, then recordable, so a recorded program never also shows as recordable; RESTART
     * gets its own row, and the last row prefers the parental lock over the wishlist badge.
     */
    public static final StatusCategory[][] restartSeriesRules = new StatusCategory[][]
            {
                {
                    StatusCategory.RECORDING_PROTECTED,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.RECORDABLE
                },
                {
                    StatusCategory.RESTART
                },
                {
                    StatusCategory.PARENTAL_LOCKING,
                    StatusCategory.WISHLIST
                }
            };

    /**
     * Same as restartSeriesRules minus the RESTART row, so at most two badges result.
     */
    public static final StatusCategory[][] seriesOnlyRules = new StatusCategory[][]
            {
                {
                    StatusCategory.RECORDING_PROTECTED,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.RECORDABLE
                },
                {
                    StatusCategory.PARENTAL_LOCKING,
                    StatusCategory.WISHLIST
                }
            };

    /**
     * Same as restartSeriesRules with CATCH_UP in place of RESTART.
     */
    public static final StatusCategory[][] seriesRulesWithCatchUp = new StatusCategory[][]
            {
                {
                    StatusCategory.RECORDING_PROTECTED,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.RECORDABLE
                },
                {
                    StatusCategory.CATCH_UP
                },
                {
                    StatusCategory.PARENTAL_LOCKING,
                    StatusCategory.WISHLIST
                }
            };

    /**
     * Every ItemPropertyKey among the first 12 constants except DOWNLOAD, in enum order; it is a
     * mutable ArrayList shared with four aliases.
     */
    public static final List<ItemPropertyKey> allTypes;

    /**
     * Recording-state row plus a restart row, with no parental or wishlist row.
     */
    public static final StatusCategory[][] protectedGroups = new StatusCategory[][]
            {
                {
                    StatusCategory.RECORDING_PROTECTED,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.RECORDABLE
                },
                {
                    StatusCategory.RESTART
                },
            };

    /**
     * One recording-state row only, so at most one recording-related badge.
     */
    public static final StatusCategory[][] protectedOnly = new StatusCategory[][]
            {
                {
                    StatusCategory.RECORDING_PROTECTED,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.RECORDABLE
                },
            };

    /**
     * Recording-state row plus a catch-up row.
     */
    public static final StatusCategory[][] protectedWithCatchUp = new StatusCategory[][]
            {
                {
                    StatusCategory.RECORDING_PROTECTED,
                    StatusCategory.RECORDING_PASTPRESENT,
                    StatusCategory.RECORDING_SCHEDULED,
                    StatusCategory.RECORDABLE
                },
                {
                    StatusCategory.CATCH_UP
                },
            };

    /**
     * Fixed-size list in the listed order; Arrays.asList lists reject add and remove with
     * UnsupportedOperationException.
     */
    public static final List<ItemPropertyKey> typesWithRestart;

    /**
     * Fixed-size list whose order, recordings first and wishlist last, is kept exactly as written.
     */
    public static final List<ItemPropertyKey> allTypesOrdered;

    /**
     * Fixed-size list in the listed order, beginning with EXPIRING and BOOKMARK.
     */
    public static final List<ItemPropertyKey> restartTypes;

    /*
     All categories but the excluded ones, one per group, and all item property keys but the excluded ones.
     */
    static {
        StatusCategory[] tmpCategories;
        int i;
        int index;

        StatusCategory.values();
        // Sized 17 minus the one excluded category, giving 16 rows of one slot each.
        categoryGroups = new StatusCategory[17 - excludedCategories.size()][1];
        tmpCategories = StatusCategory.values();

        // The bound 17 equals the number of StatusCategory constants; index advances only for kept
        // categories, so it ends at 16 and fills every row. A constant added to the enum is
        // skipped unless this bound and the array size change together.
        for (i = 0, index = 0; i < 17; i++) {
            if (!excludedCategories.contains(tmpCategories[i])) {
                categoryGroups[index++][0] = tmpCategories[i];
            }
        }

        ItemPropertyKey[] tmpItemProps;
        allTypes = new ArrayList<>();
        tmpItemProps = ItemPropertyKey.values();

        // Reads the first 12 ItemPropertyKey constants, so that enum must have at least 12 or the
        // indexing throws ArrayIndexOutOfBoundsException during class initialization; constants
        // beyond the twelfth never enter allTypes.
        for (i = 0; i < 12; i++) {
            if (!excludedTypes.contains(tmpItemProps[i])) {
                allTypes.add(tmpItemProps[i]);
            }
        }

        // Each assignment below points at an existing object, so all type lists share allTypes and
        // groupsCopy shares categoryGroups.
        availableTypes = allTypes;
        defaultTypes = availableTypes;
        orderedTypes = defaultTypes;
        groupsCopy = categoryGroups;
        sortedTypes = orderedTypes;
    }

    static {
        // RESTART comes first here, ahead of catch-up and the recording keys.
        typesWithRestart = Arrays.asList(
                ItemPropertyKey.RESTART,
                ItemPropertyKey.CATCHUP,
                ItemPropertyKey.RECORDINGS,
                ItemPropertyKey.PROTECTED,
                ItemPropertyKey.RECORDABLE
        );
        allTypesOrdered = Arrays.asList(
                ItemPropertyKey.RECORDINGS,
                ItemPropertyKey.RECORDABLE,
                ItemPropertyKey.PROTECTED,
                ItemPropertyKey.CATCHUP,
                ItemPropertyKey.RESTART,
                ItemPropertyKey.WISHLIST
        );
    }

    static {
        restartTypes = Arrays.asList(
                ItemPropertyKey.EXPIRING,
                ItemPropertyKey.BOOKMARK,
                ItemPropertyKey.RESTART,
                ItemPropertyKey.CATCHUP,
                ItemPropertyKey.RECORDINGS,
                ItemPropertyKey.PROTECTED,
                ItemPropertyKey.WISHLIST
        );
        // Assigned here because recordingRules is a blank final; its rows match expiringRules,
        // wishlistRules and seriesRules.
        recordingRules = new StatusCategory[][]
                {
                        {
                                StatusCategory.EXPIRING,
                                StatusCategory.WISHLIST
                        },
                        {
                                StatusCategory.CATCH_UP,
                                StatusCategory.RECORDING_PROTECTED_GENERAL,
                                StatusCategory.RECORDING_PASTPRESENT,
                                StatusCategory.RECORDING_SCHEDULED,
                                StatusCategory.AIRS_ON
                        },
                        {
                                StatusCategory.PARENTAL_LOCKING
                        },
                };
    }

    /**
     * Builds the statuses.
     *
     * @param itemProperties item properties
     * @param item           item
     * @param groups         status groups
     * @param states         states
     * @return statuses
     */
    public static List<Badge> buildStatuses(ItemProperties itemProperties,
                                            final ContentItem item,
                                            final StatusGroups groups,
                                            List<ProgramFlag> states) {
        StatusCategory[][] groupStatuses;
        List<Badge> statuses;
        boolean valid;
        long startDate;
        long expiration;
        ContentAccessType accessType;
        Purchase purchase;
        List<ContentKind> contentKinds;
        ArrayList<Badge> badges;
        Badge rate;
        Badge.Builder builder;
        ContentKind contentKind;
        boolean mark;
        boolean enabled;
        boolean excluded;
        int index;
        List<List<StatusCategory>> fitRules;

        // groups must not be null, as its field is read directly; the array it holds may be null,
        // in which case nothing below runs and the method returns null.
        groupStatuses = groups.groups;
        statuses = null;

        // The compacting step runs only for available items; for unavailable items the rows are
        // used as given, which gives the same badges since empty rows add nothing.
        if (item.isAvailable() && groupStatuses != null) {
            fitRules = new LinkedList<>();

            for (StatusCategory[] group : groupStatuses) {
                final List<StatusCategory> logical;
                logical = new LinkedList<>(Arrays.asList(group));

                // Drops empty rows; for example rows {A}, {}, {B, C} become {A}, {B, C} before
                // evaluation.
                if (!logical.isEmpty()) {
                    fitRules.add(logical);
                }
            }

            // keep only the non-empty groups
            if (!fitRules.isEmpty()) {
                // Builds a new array from the kept rows, so the caller's StatusGroups array is
                // never written.
                groupStatuses = new StatusCategory[fitRules.size()][0];
                index = 0;
                for (List<StatusCategory> rule : fitRules) {
                    groupStatuses[index] = rule.toArray(new StatusCategory[0]);
                    index++;
                }
            } else {
                // Every row was empty, so a zero-row array makes the method return an empty list
                // instead of null.
                groupStatuses = new StatusCategory[0][0];
            }
        }

        // From here null rows mean a null result, any other input an ArrayList, possibly empty.
        if (groupStatuses != null) {
            statuses = new ArrayList<>();

            // A missing ItemProperties is treated as one with no keys, so key-driven cases simply
            // yield nothing.
            if (itemProperties == null) {
                itemProperties = new ItemProperties();
            }

            // Rows are evaluated in order and their badges appended in the same order, giving the
            // display order of the result.
            for (final StatusCategory[] groupCategories : groupStatuses) {
                // Collects the badge of the current row; capacity one since evaluation stops after
                // the first badge.
                badges = new ArrayList<>(1);

                for (final StatusCategory category : groupCategories) {
                    // A missing flag list is replaced by an empty one, so no badge is suppressed;
                    // this happens only once a row has a category to test.
                    if (states == null) {
                        states = new ArrayList<>();
                    }

                    // compute the badge of the category
                    rate = null;
                    // Categories without a case here, namely PROGRESS, DOWNLOAD and
                    // AVAILABLE_TO_PURCHASE, leave rate null and never yield a badge.
                    switch (category) {
                        case PARENTAL_LOCKING:
                            // The LOCKED flag from the caller suppresses the lock badge; otherwise
                            // it appears when the access check refuses the item for the stored
                            // parental timestamp and cooldown.
                            mark = !states.contains(ProgramFlag.LOCKED);
                            enabled = AccessControlManager.areAllItemsAllowed(Collections.singletonList(item), false, itemProperties.getParentalTimestamp(), itemProperties.getCooldownPeriod());
                            if (mark && !enabled) {
                                rate = Badge
                                        .newBuilder(StatusBadge.PARENTAL_LOCKED)
                                        .build();
                            }
                            break;
                        case WISHLIST:
                            mark = !states.contains(ProgramFlag.WISHLIST);
                            // A wishlist key counts only while no wishlist request is loading, so
                            // a stale key is ignored mid-refresh.
                            enabled = itemProperties.containsKey(ItemPropertyKey.WISHLIST) && !DataLoaderManager.getInstance().isRequestActive(ListRequestType.GET_WISHLIST);
                            // A deep link without a deep-link action hides the wishlist badge.
                            excluded = item.hasDeepLink() && !item.hasDeepLinkAction();
                            if (mark && !excluded && enabled) {
                                rate = Badge
                                        .newBuilder(StatusBadge.WISHLIST_REMOVE)
                                        .build();
                            }
                            break;
                        case RECORDING_SCHEDULED:
                            // The FUTURE_RECORDING value is converted through its string form by
                            // ContentKind.valueOf, which throws IllegalArgumentException when the
                            // text names no constant, including the text "null" for a null value.
                            contentKind = itemProperties.containsKey(ItemPropertyKey.FUTURE_RECORDING) && !DataLoaderManager.getInstance().isRequestActive(ListRequestType.GET_RECORDINGS) ? ContentKind.valueOf(String.valueOf(itemProperties.get(ItemPropertyKey.FUTURE_RECORDING))) : null;
                            // A scheduled badge is never shown for an item that has already ended.
                            excluded = FeatureToggles.hasItemEnded(item);
                            if (contentKind != null && RECORDINGS_ENABLED && !excluded) {
                                // Series is tried before single; the two helpers split on kind
                                // SERIES, so at most one of them can pass, and a series already
                                // recorded per the flags falls through to no badge rather than to
                                // single.
                                if (canRecordSeries(contentKind, itemProperties, states)) {
                                    builder = Badge.newBuilder(StatusBadge.SCHEDULED_SERIES);
                                    // recordingDate gives null for items that are not Program, so
                                    // the badge may carry a null date.
                                    builder.values.put("recording-date", recordingDate(item));
                                    rate = builder.build();
                                } else if (canRecordSingle(contentKind, itemProperties, states)) {
                                    builder = Badge.newBuilder(StatusBadge.SCHEDULED_SINGLE);
                                    builder.values.put("recording-date", recordingDate(item));
                                    rate = builder.build();
                                }
                            }
                            break;
                        case RECORDING_PASTPRESENT:
                            // Same conversion as the scheduled case but from the RECORDINGS key,
                            // and without the ended-item check, so finished programs still show as
                            // recorded.
                            contentKind = itemProperties.containsKey(ItemPropertyKey.RECORDINGS) && !DataLoaderManager.getInstance().isRequestActive(ListRequestType.GET_RECORDINGS) ? ContentKind.valueOf(String.valueOf(itemProperties.get(ItemPropertyKey.RECORDINGS))) : null;
                            if (contentKind != null && RECORDINGS_ENABLED) {
                                if (canRecordSeries(contentKind, itemProperties, states)) {
                                    builder = Badge.newBuilder(StatusBadge.RECORDING_SERIES);
                                    builder.values.put("recording-date", recordingDate(item));
                                    rate = builder.build();
                                } else if (canRecordSingle(contentKind, itemProperties, states)) {
                                    builder = Badge.newBuilder(StatusBadge.RECORDING_SINGLE);
                                    builder.values.put("recording-date", recordingDate(item));
                                    rate = builder.build();
                                }
                            }
                            break;
                        case RECORDING_PROTECTED:
                        case RECORDING_PROTECTED_GENERAL:
                            mark = !states.contains(ProgramFlag.PROTECTED_RECORDING);
                            // The general variant accepts kind SINGLE or UNKNOWN, the plain
                            // variant only SINGLE; for example a PROTECTED value of UNKNOWN yields
                            // a badge only under RECORDING_PROTECTED_GENERAL.
                            contentKinds = StatusCategory.RECORDING_PROTECTED_GENERAL.equals(category) ? Arrays.asList(ContentKind.SINGLE, ContentKind.UNKNOWN) : Collections.singletonList(ContentKind.SINGLE);
                            valid = !contentKinds.isEmpty() && itemProperties.containsKey(ItemPropertyKey.PROTECTED) && contentKinds.contains(ContentKind.valueOf(String.valueOf(itemProperties.get(ItemPropertyKey.PROTECTED))));
                            // Both protected variants produce the single-protected badge, and only
                            // while single recordings are not disabled.
                            enabled = !itemProperties.isRecordableSingleDisabled();
                            if (mark && valid && enabled && RECORDINGS_ENABLED) {
                                builder = Badge.newBuilder(StatusBadge.RECORDING_SINGLE_PROTECTED);
                                builder.values.put("recording-date", recordingDate(item));
                                rate = builder.build();
                            }
                            break;
                        case RECORDABLE:
                            mark = !states.contains(ProgramFlag.RECORDABLE);
                            // Boolean.parseBoolean accepts only the text true, ignoring case; any
                            // other value, or a missing key, leaves recording unavailable.
                            enabled = itemProperties.containsKey(ItemPropertyKey.RECORDABLE) && Boolean.parseBoolean(String.valueOf(itemProperties.get(ItemPropertyKey.RECORDABLE)));
                            excluded = FeatureToggles.hasItemEnded(item);
                            if (item instanceof Program && mark && enabled && !excluded) {
                                // Series is preferred; this break leaves the switch at once, so
                                // the single check below runs only when the series badge was not
                                // chosen.
                                if (item.isAvailable() && !itemProperties.isRecordableSeriesDisabled()) {
                                    rate = Badge
                                            .newBuilder(StatusBadge.RECORDABLE_SERIES)
                                            .build();
                                    break;
                                }
                                if (!itemProperties.isRecordableSingleDisabled()) {
                                    rate = Badge
                                            .newBuilder(StatusBadge.RECORDABLE_SINGLE)
                                            .build();
                                }
                            }
                            break;
                        case AIRS_ON:
                            // Recordings are Programs too, so they are ruled out explicitly;
                            // startDate is assigned only inside this check because recordingDate
                            // returns null otherwise and unboxing it into a long would throw.
                            if (item instanceof Program && !(item instanceof Recording)) {
                                startDate = recordingDate(item);
                                // The airing badge shows for a program on air now or one starting
                                // later, never for one already over.
                                if (FeatureToggles.isLiveNow(item) || FeatureToggles.isStartInFuture(startDate)) {
                                    builder = Badge.newBuilder(StatusBadge.AIRS_ON);
                                    builder.values.put("airs-date", startDate);
                                    rate = builder.build();
                                }
                            }
                            break;
                        case CATCH_UP:
                            // The CATCHUP flag suppresses the badge; otherwise a CATCHUP key or a
                            // playable program is enough, and a program that has not started yet
                            // gets the future variant.
                            if (!states.contains(ProgramFlag.CATCHUP)
                                    && (itemProperties.containsKey(ItemPropertyKey.CATCHUP)
                                    || item instanceof Program && FeatureToggles.isPlayable((Program) item, false))) {
                                rate = Badge
                                        .newBuilder(FeatureToggles.isItemStartInFuture(item) ? StatusBadge.FUTURE_CATCH_UP : StatusBadge.CATCH_UP)
                                        .build();
                            }
                            break;
                        case EXPIRING:
                            // The instanceof chain below is checked in order and the first match
                            // sets the dates; -1 marks an unset date and a null access type means
                            // no badge.
                            valid = item instanceof Purchase;
                            accessType = null;
                            startDate = -1L;
                            expiration = -1L;
                            if (valid) {
                                purchase = (Purchase) item;
                                expiration = purchase.endDate;
                                accessType = purchase.subscriptionType == SubscriptionType.PURCHASE ? ContentAccessType.PURCHASE : ContentAccessType.RENTAL;
                                // Purchases and VOD expiries use start 0, which counts as already
                                // started, so only the end date matters for them.
                                startDate = 0L;
                            } else if (item instanceof VodAsset) {
                                purchase = itemProperties.getExpiring();
                                if (purchase != null) {
                                    expiration = purchase.endDate;
                                    accessType = purchase.subscriptionType == SubscriptionType.PURCHASE ? ContentAccessType.PURCHASE : ContentAccessType.RENTAL;
                                    startDate = 0L;
                                }
                            } else if (item instanceof Recording) {
                                final Recording recording = (Recording) item;
                                startDate = recording.startDate;
                                expiration = recording.expirationDate;
                                accessType = ContentAccessType.RECORDING;
                            } else if (item instanceof Program && FeatureToggles.isPlayable(item, true)) {
                                final Program program = (Program) item;
                                startDate = program.startDate;
                                expiration = program.endDate;
                                accessType = ContentAccessType.CATCHUP;
                            }
                            mark = accessType != null && ContentUtils.isAccessValid(accessType, startDate, expiration);
                            // && binds tighter than ||, so the test is: valid access, a known end,
                            // and either a known start not in the future or a direct Purchase; for
                            // example a Recording starting tomorrow gets no expiry badge even with
                            // valid access, while a Purchase skips the start check.
                            if (mark && expiration != -1L && (startDate != -1L && !FeatureToggles.isStartInFuture(startDate) || valid)) {
                                builder = Badge.newBuilder(StatusBadge.EXPIRING);
                                // visible depends on the expiring entry in ItemProperties, so a
                                // Recording or catch-up program without one gets a badge marked
                                // not visible.
                                builder.values.put("visible", itemProperties.getExpiring() != null);
                                builder.values.put("expiration-date", expiration);
                                builder.values.put("expiration-type", accessType);
                                rate = builder.build();
                            }
                            break;
                        case RESTART:
                            mark = !states.contains(ProgramFlag.RESTART);
                            // The RESTART flag suppresses the badge; otherwise a RESTART key or an
                            // allowed live stream is enough.
                            enabled = itemProperties.containsKey(ItemPropertyKey.RESTART) || FeatureToggles.isLiveStreamAllowed(item);
                            if (mark && enabled) {
                                rate = Badge
                                        .newBuilder(StatusBadge.RESTART)
                                        .build();
                            }
                            break;
                        case PURCHASE:
                            // Purchase, rental and bundle badges depend on nothing, so each such
                            // category always fills its row.
                            rate = Badge
                                    .newBuilder(StatusBadge.PURCHASE)
                                    .build();
                            break;
                        case RENTAL:
                            rate = Badge
                                    .newBuilder(StatusBadge.RENTAL)
                                    .build();
                            break;
                        case PART_OF_BUNDLE:
                            rate = Badge
                                    .newBuilder(StatusBadge.PART_OF_BUNDLE)
                                    .build();
                            break;
                        default:
                            break;
                    }

                    if (rate != null) {
                        badges.add(rate);
                    }
                    // one status per group
                    if (badges.size() == 1) {
                        break;
                    }
                }
                // output the statuses
                if (badges.size() > 0) {
                    // Copies the single collected badge, so each row adds zero or one entry to the
                    // result.
                    for (int j = 0; j < 1; j++) {
                        statuses.add(badges.get(j));
                    }
                }
            }
        }
        return statuses;
    }

    /**
     * Gives the program start time for any Program, including recordings, and null for every other
     * item.
     */
    public static Long recordingDate(final ContentItem item) {
        return item instanceof Program ? ((Program) item).startDate : null;
    }

    /**
     * Passes only for kind SERIES, when the flags do not mark the series as recorded and series
     * recording is not disabled; states must not be null.
     */
    public static boolean canRecordSeries(final ContentKind kind, final ItemProperties itemProperties, final List<ProgramFlag> states) {
        return kind == ContentKind.SERIES
                && !states.contains(ProgramFlag.SERIES_RECORDED)
                && !itemProperties.isRecordableSeriesDisabled();
    }

    /**
     * Passes for every kind except SERIES, so UNKNOWN also counts as single, unless the flags mark
     * it recorded or single recording is disabled; states must not be null.
     */
    public static boolean canRecordSingle(final ContentKind kind, final ItemProperties itemProperties, final List<ProgramFlag> states) {
        return kind != ContentKind.SERIES
                && !states.contains(ProgramFlag.RECORDED)
                && !itemProperties.isRecordableSingleDisabled();
    }

    /**
     * Status Badge types.
     */
    public enum StatusBadge {

        /**
         * Status Badge type.
         */
        PROGRESS,

        /**
         * Status Badge type.
         */
        RESTART,

        /**
         * Status Badge type.
         */
        AIRS_ON,

        /**
         * Status Badge type.
         */
        CATCH_UP,

        /**
         * Status Badge type.
         */
        FUTURE_CATCH_UP,

        /**
         * Status Badge type.
         */
        EXPIRING,

        /**
         * Status Badge type.
         */
        WISHLIST_REMOVE,

        /**
         * Status Badge type.
         */
        WISHLIST_ADD,

        /**
         * Status Badge type.
         */
        RECORDABLE_SINGLE,

        /**
         * Status Badge type.
         */
        RECORDABLE_SERIES,

        /**
         * Status Badge type.
         */
        RECORDING_SINGLE,

        /**
         * Status Badge type.
         */
        RECORDING_SERIES,

        /**
         * Status Badge type.
         */
        RECORDING_SINGLE_PROTECTED,

        /**
         * Status Badge type.
         */
        RECORDING_SERIES_PROTECTED,

        /**
         * Status Badge type.
         */
        SCHEDULED_SINGLE,

        /**
         * Status Badge type.
         */
        SCHEDULED_SERIES,

        /**
         * Status Badge type.
         */
        PARENTAL_LOCKED,

        /**
         * Status Badge type.
         */
        DOWNLOAD_DOWNLOADABLE,

        /**
         * Status Badge type.
         */
        DOWNLOAD_QUEUE,

        /**
         * Status Badge type.
         */
        DOWNLOAD_COMPLETED,

        /**
         * Status Badge type.
         */
        DOWNLOAD_ON_GOING,

        /**
         * Status Badge type.
         */
        DOWNLOAD_PAUSED,

        /**
         * Status Badge type.
         */
        RENTAL,

        /**
         * Status Badge type.
         */
        PURCHASE,

        /**
         * Status Badge type.
         */
        PART_OF_BUNDLE
    }

    /**
     * Enumerated statuses.
     */
    public enum StatusCategory {

        /**
         * Parental locking.
         */
        PARENTAL_LOCKING,

        /**
         * Wishlist.
         */
        WISHLIST,

        /**
         * The program is scheduled to be recorded.
         */
        RECORDING_SCHEDULED,

        /**
         * The program is recorded.
         */
        RECORDING_PASTPRESENT,

        /**
         * A protected recording.
         */
        RECORDING_PROTECTED,

        /**
         * A protected recording of single or unknown kind.
         */
        RECORDING_PROTECTED_GENERAL,

        /**
         * The program can be recorded.
         */
        RECORDABLE,

        /**
         * Airing date of the program.
         */
        AIRS_ON,

        /**
         * Catch-up.
         */
        CATCH_UP,

        /**
         * Expiring item.
         */
        EXPIRING,

        /**
         * Progress
         */
        PROGRESS,

        /**
         * DOWNLOAD
         */
        DOWNLOAD,

        /**
         * Restart.
         */
        RESTART,

        /**
         * Purchase.
         */
        PURCHASE,

        /**
         * Rental.
         */
        RENTAL,

        /**
         * Part of the Bundle.
         */
        PART_OF_BUNDLE,

        /**
         * Available to purchase.
         */
        AVAILABLE_TO_PURCHASE
    }

    /**
     * Groups of status categories.
     */
    public static class StatusGroups {

        /**
         * The given array is shared, not copied.
         */
        public final StatusCategory[][] groups;

        /**
         * buildStatuses reads this array but never writes into it; a null array makes
         * buildStatuses return null rather than an empty list.
         */
        public StatusGroups(final StatusCategory[][] rules) {
            this.groups = rules;
        }

    }

}
