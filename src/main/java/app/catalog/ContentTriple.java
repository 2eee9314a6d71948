/*
 * Groups a parental value with a start and an end time, stored as given.
 */
package app.catalog;

public class ContentTriple {
    public ParentalValue parentalValue;
    public StartTime start;
    public StartTime end;

    public ContentTriple(ParentalValue p, StartTime start, StartTime end) {
        parentalValue = p;
        this.start = start;
        this.end = end;
    }
}
