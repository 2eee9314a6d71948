package app.client.sdk.phoenix.model.api.asset;

/**
 * A tag name and the value it must have.
 */
public class TagFilter {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
