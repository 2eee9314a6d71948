package app.catalog;

/**
 * Three independent strings, all null until they are set.
 */
public class ConfigStrings {
    public String first;
    public String second;
    public String third;
}
