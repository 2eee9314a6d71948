package app.catalog;

/**
 * One item of a user list entry: the id of the listed programme and the value stored with it,
 * e.g. its playback position.
 */
public class ProgramEntry extends BaseModel {
    private int id;
    private int value;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
