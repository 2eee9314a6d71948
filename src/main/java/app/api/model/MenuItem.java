/*
 * Gson-mapped, mutable node of a navigation menu tree. Each item nests further items of the same
 * type under the Children key, so the depth of the tree follows the JSON.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuItem {
    /**
     * The int fields stay 0 when their keys are absent, so a 0 cannot be told apart from a missing
     * id, page or rule.
     */
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("URL")
    private String url;
    /**
     * Read through MenuType's annotation strings, so only "1" or "2" map to a constant; any other
     * value leaves this field null.
     */
    @SerializedName("MenuType")
    private MenuType menuType;
    @SerializedName("PageID")
    private int pageId;
    @SerializedName("Culture")
    private String culture;
    /**
     * No default is set, so a leaf may hold null here rather than an empty list. Code that walks
     * the tree should check for null before iterating.
     */
    @SerializedName("Children")
    private List<MenuItem> children;
    @SerializedName("RuleID")
    private int ruleId;

    public List<MenuItem> getChildren() {
        return children;
    }

    public String getCulture() {
        return culture;
    }

    public int getId() {
        return id;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public String getName() {
        return name;
    }

    public int getPageId() {
        return pageId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getChildren.
     */
    public void setChildren(List<MenuItem> children) {
        this.children = children;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
