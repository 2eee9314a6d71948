package com.calmetra.vodafonetv.lib.realm.model;

import tv.core.data.lib.model.ItemType;
import app.catalog.Program;
import app.catalog.Promotion;
import tv.core.data.lib.util.Serializer;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Realm-stored copy of a Promotion. fromItem fills it from a catalog item and toItem rebuilds one;
 * the two must map the same fields.
 */
@RealmClass
public class PromotionRealm extends RealmObject {

    @PrimaryKey
    private int id;
    private String type;
    @Index private long promoStartDate;
    @Index private long promoEndDate;
    private String promoEpgId;
    @Index private int promoPriority;
    private String unhandledTags;
    private String promoStartTime;
    private String promoEndTime;
    private String promoDisplayDays;
    private PromotionProgramRealm program;
    private String promoColor;
    private String title;

    public void fromItem(Promotion item) {
        setId(item.id);
        setTitle(item.title);
        // Items without a type are stored as plain promotions
        ItemType type = item.type;
        // toItem turns this text back with ItemType.valueOf, so it has to match an ItemType
        // constant name or the whole conversion yields null.
        setType((type == null ? ItemType.Promotion : type).toString());
        setPromoStartDate(item.getPromoStartDate());
        setPromoEndDate(item.getPromoEndDate());
        setPromoEpgId(item.getPromoEpgId());
        setPromoPriority(item.getPromoPriority());
        // Tags are kept as one serialized string because the row has no collection field for them;
        // toItem deserializes it.
        setUnhandledTags(Serializer.serialize(item.unhandledTags));
        setPromoStartTime(item.getPromoStartTime());
        setPromoEndTime(item.getPromoEndTime());
        setPromoDisplayDays(item.getPromoDisplayDays());
        setProgram(item.getProgram());
        setPromoColor(item.getPromoColor());
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null both when no program is stored and when converting the stored one throws, so
     * callers cannot tell the two apart.
     */
    public Program getProgram() {
        if (program != null) {
            try {
                return program.parseRealmProgramToProgram();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public String getPromoColor() {
        return promoColor;
    }

    public String getPromoDisplayDays() {
        return promoDisplayDays;
    }

    public long getPromoEndDate() {
        return promoEndDate;
    }

    public String getPromoEndTime() {
        return promoEndTime;
    }

    public String getPromoEpgId() {
        return promoEpgId;
    }

    public int getPromoPriority() {
        return promoPriority;
    }

    public long getPromoStartDate() {
        return promoStartDate;
    }

    public String getPromoStartTime() {
        return promoStartTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUnhandledTags() {
        return unhandledTags;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A null program, or one whose conversion throws, leaves the current stored program unchanged
     * rather than clearing it.
     */
    public void setProgram(Program program) {
        if (program != null) {
            try {
                PromotionProgramRealm promotionProgramRealm = new PromotionProgramRealm();
                promotionProgramRealm.parseProgramToRealmProgram(program);
                this.program = promotionProgramRealm;
            } catch (Exception ignored) {
            }
        }
    }

    public void setPromoColor(String promoColor) {
        this.promoColor = promoColor;
    }

    public void setPromoDisplayDays(String promoDisplayDays) {
        this.promoDisplayDays = promoDisplayDays;
    }

    public void setPromoEndDate(long promoEndDate) {
        this.promoEndDate = promoEndDate;
    }

    public void setPromoEndTime(String promoEndTime) {
        this.promoEndTime = promoEndTime;
    }

    public void setPromoEpgId(String promoEpgId) {
        this.promoEpgId = promoEpgId;
    }

    public void setPromoPriority(int promoPriority) {
        this.promoPriority = promoPriority;
    }

    public void setPromoStartDate(long promoStartDate) {
        this.promoStartDate = promoStartDate;
    }

    public void setPromoStartTime(String promoStartTime) {
        this.promoStartTime = promoStartTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

    /**
     * Returns null if any step throws, for example an unknown type name or tags that fail to
     * deserialize; callers must handle null.
     */
    public Promotion toItem() {
        try {
            Promotion promotion = new Promotion();
            promotion.id = getId();
            promotion.title = getTitle();
            promotion.type = getType() != null ? ItemType.valueOf(getType()) : ItemType.Promotion;
            promotion.setPromoStartDate(getPromoStartDate());
            promotion.setPromoEndDate(getPromoEndDate());
            promotion.setPromoEpgId(getPromoEpgId());
            promotion.setPromoPriority(getPromoPriority());
            promotion.unhandledTags = Serializer.deserialize(getUnhandledTags());
            // A program that fails to convert becomes null here while the rest of the promotion is
            // still returned.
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
}
