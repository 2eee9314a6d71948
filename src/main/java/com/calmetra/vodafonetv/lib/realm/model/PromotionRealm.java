/*
 * Converts a Promotion catalog item to and from a record Realm can store, and back again. fromItem
 * copies each field through the setters. The type is stored as the enum constant's text, and the
 * unhandled tags are flattened into one string by ContentCodec. The nested program is kept as a
 * PromotionProgramRealm that setProgram builds and getProgram converts back, and both of them
 * swallow conversion errors. toItem reverses fromItem in one try block, so any failure while
 * rebuilding yields null rather than a partial Promotion. Every public getter and setter goes
 * through the realmGet$/realmSet$ pair, so a Realm proxy subclass can send reads and writes to the
 * database instead of to the Java fields.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.ContentItemType;
import app.catalog.Program;
import app.catalog.Promotion;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class PromotionRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface {

    /**
     * Realm keeps this value unique among stored promotions, and fromItem copies item.id into it
     * unchanged, so two items with the same id map to the same record key.
     */
    @PrimaryKey
    private int id;
    private String type;
    /**
     * These indexes speed up Realm queries that filter or sort on these columns, at the cost of
     * slower writes.
     */
    @Index private long promoStartDate;
    @Index private long promoEndDate;
    private String promoEpgId;
    @Index private int promoPriority;
    /**
     * Holds the whole tag map as one serialized text column, written with
     * ContentCodec.serializeStringMap and read back in toItem with parseStringMap.
     */
    private String unhandledTags;
    private String promoStartTime;
    private String promoEndTime;
    private String promoDisplayDays;
    /**
     * The program is stored as a linked Realm object rather than a Program, so it is always
     * converted on the way in and on the way out.
     */
    private PromotionProgramRealm program;
    private String promoColor;
    private String title;

    /**
     * An instance of a Realm-generated proxy subclass must be bound to its Realm context here,
     * while a plain new PromotionRealm stays unmanaged and skips the call.
     */
    public PromotionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * item must be non-null, because item.id is read first. On a managed object these setters
     * write to the database, which Realm allows only inside a write transaction.
     */
    public void fromItem(Promotion item) {
        setId(item.id);
        setTitle(item.title);
        // Items without a type are stored as plain promotions
        ContentItemType type = item.type;
        // toItem turns this text back with ContentItemType.valueOf, so it has to match a ContentItemType
        // constant name or the whole conversion yields null.
        setType((type == null ? ContentItemType.Promotion : type).toString());
        setPromoStartDate(item.getPromoStartDate());
        setPromoEndDate(item.getPromoEndDate());
        setPromoEpgId(item.getPromoEpgId());
        setPromoPriority(item.getPromoPriority());
        // The tag map is flattened with ContentCodec and parsed again in toItem.
        setUnhandledTags(ContentCodec.serializeStringMap(item.unhandledTags));
        setPromoStartTime(item.getPromoStartTime());
        setPromoEndTime(item.getPromoEndTime());
        setPromoDisplayDays(item.getPromoDisplayDays());
        // setProgram ignores a null program, so a program stored earlier on this object is kept
        // and not cleared.
        setProgram(item.getProgram());
        setPromoColor(item.getPromoColor());
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * A stored program that fails to convert returns null, the same as when no program is stored,
     * so callers cannot tell the two cases apart.
     */
    public Program getProgram() {
        if (realmGet$program() != null) {
            try {
                return realmGet$program().parseRealmProgramToProgram();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public String getPromoColor() {
        return realmGet$promoColor();
    }

    public String getPromoDisplayDays() {
        return realmGet$promoDisplayDays();
    }

    public long getPromoEndDate() {
        return realmGet$promoEndDate();
    }

    public String getPromoEndTime() {
        return realmGet$promoEndTime();
    }

    public String getPromoEpgId() {
        return realmGet$promoEpgId();
    }

    public int getPromoPriority() {
        return realmGet$promoPriority();
    }

    public long getPromoStartDate() {
        return realmGet$promoStartDate();
    }

    public String getPromoStartTime() {
        return realmGet$promoStartTime();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUnhandledTags() {
        return realmGet$unhandledTags();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * A new PromotionProgramRealm is built on each call. When program is null or the conversion
     * throws, the previously linked program is left in place.
     */
    public void setProgram(Program program) {
        if (program != null) {
            try {
                PromotionProgramRealm promotionProgramRealm = new PromotionProgramRealm();
                promotionProgramRealm.parseProgramToRealmProgram(program);
                realmSet$program(promotionProgramRealm);
            } catch (Exception ignored) {
            }
        }
    }

    public void setPromoColor(String promoColor) {
        realmSet$promoColor(promoColor);
    }

    public void setPromoDisplayDays(String promoDisplayDays) {
        realmSet$promoDisplayDays(promoDisplayDays);
    }

    public void setPromoEndDate(long promoEndDate) {
        realmSet$promoEndDate(promoEndDate);
    }

    public void setPromoEndTime(String promoEndTime) {
        realmSet$promoEndTime(promoEndTime);
    }

    public void setPromoEpgId(String promoEpgId) {
        realmSet$promoEpgId(promoEpgId);
    }

    public void setPromoPriority(int promoPriority) {
        realmSet$promoPriority(promoPriority);
    }

    public void setPromoStartDate(long promoStartDate) {
        realmSet$promoStartDate(promoStartDate);
    }

    public void setPromoStartTime(String promoStartTime) {
        realmSet$promoStartTime(promoStartTime);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUnhandledTags(String unhandledTags) {
        realmSet$unhandledTags(unhandledTags);
    }

    /**
     * Rebuilds a Promotion from the stored columns. For example, a stored type of null becomes
     * ContentItemType.Promotion, while a text with no matching constant makes valueOf throw, and
     * the whole method then returns null.
     */
    public Promotion toItem() {
        try {
            Promotion promotion = new Promotion();
            promotion.id = getId();
            promotion.title = getTitle();
            promotion.type = getType() != null ? ContentItemType.valueOf(getType()) : ContentItemType.Promotion;
            promotion.setPromoStartDate(getPromoStartDate());
            promotion.setPromoEndDate(getPromoEndDate());
            promotion.setPromoEpgId(getPromoEpgId());
            promotion.setPromoPriority(getPromoPriority());
            // Reverses the serialization done in fromItem, turning the stored text back into the
            // tag map.
            promotion.unhandledTags = ContentCodec.parseStringMap(getUnhandledTags());
            // Program conversion errors are already absorbed inside getProgram, so a bad program
            // leaves the program null instead of failing the whole item.
            promotion.setProgram(getProgram());
            promotion.setPromoStartTime(getPromoStartTime());
            promotion.setPromoEndTime(getPromoEndTime());
            promotion.setPromoDisplayDays(getPromoDisplayDays());
            promotion.setPromoColor(getPromoColor());
            return promotion;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * These methods implement the generated proxy interface. On an unmanaged object they read and
     * write the fields directly, and on a managed proxy Realm overrides them to use the database.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public long realmGet$promoStartDate() {
        return promoStartDate;
    }

    @Override
    public void realmSet$promoStartDate(long promoStartDate) {
        this.promoStartDate = promoStartDate;
    }

    @Override
    public long realmGet$promoEndDate() {
        return promoEndDate;
    }

    @Override
    public void realmSet$promoEndDate(long promoEndDate) {
        this.promoEndDate = promoEndDate;
    }

    @Override
    public String realmGet$promoEpgId() {
        return promoEpgId;
    }

    @Override
    public void realmSet$promoEpgId(String promoEpgId) {
        this.promoEpgId = promoEpgId;
    }

    @Override
    public int realmGet$promoPriority() {
        return promoPriority;
    }

    @Override
    public void realmSet$promoPriority(int promoPriority) {
        this.promoPriority = promoPriority;
    }

    @Override
    public String realmGet$unhandledTags() {
        return unhandledTags;
    }

    @Override
    public void realmSet$unhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

    @Override
    public String realmGet$promoStartTime() {
        return promoStartTime;
    }

    @Override
    public void realmSet$promoStartTime(String promoStartTime) {
        this.promoStartTime = promoStartTime;
    }

    @Override
    public String realmGet$promoEndTime() {
        return promoEndTime;
    }

    @Override
    public void realmSet$promoEndTime(String promoEndTime) {
        this.promoEndTime = promoEndTime;
    }

    @Override
    public String realmGet$promoDisplayDays() {
        return promoDisplayDays;
    }

    @Override
    public void realmSet$promoDisplayDays(String promoDisplayDays) {
        this.promoDisplayDays = promoDisplayDays;
    }

    @Override
    public PromotionProgramRealm realmGet$program() {
        return program;
    }

    @Override
    public void realmSet$program(PromotionProgramRealm program) {
        this.program = program;
    }

    @Override
    public String realmGet$promoColor() {
        return promoColor;
    }

    @Override
    public void realmSet$promoColor(String promoColor) {
        this.promoColor = promoColor;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
