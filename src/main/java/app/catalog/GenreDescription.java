/*
 * Holds a genre range whose two bounds are read from hexadecimal strings.
 */
package app.catalog;

import app.settings.ProgramUtils;

public class GenreDescription extends BaseModel
{
    public long lowerBound;
    public long upperBound;

    /**
     * Each bound is parsed as hex with -1L passed as the default. A bound of -1 therefore stands
     * for a value that could not be read.
     */
    public GenreDescription(String lowerBound, String upperBound) {
        this.lowerBound = ProgramUtils.parseHexOrDefault(lowerBound, -1L);
        this.upperBound = ProgramUtils.parseHexOrDefault(upperBound, -1L);
    }

    @Override
    public String toString() {
        return "GenreDescription{" +
                "lowerBound=" + lowerBound +
                ", upperBound=" + upperBound +
                '}';
    }
}
