/*
 * A currency with an id, two names and a sign, where only the id decides identity.
 */
package app.catalog;

import java.util.Objects;

public class Currency extends BaseModel {

    public int currencyID;
    public String currencyName;
    public String currencyAlternativeName;
    public String currencySign;

    public Currency() {
    }

    public Currency(int currencyID, String currencyName, String currencyAlternativeName, String currencySign) {
        this.currencyID = currencyID;
        this.currencyName = currencyName;
        this.currencyAlternativeName = currencyAlternativeName;
        this.currencySign = currencySign;
    }

    /**
     * Two currencies with the same currencyID are equal even when their names or signs differ;
     * classes are compared exactly, so a subclass instance never equals a plain Currency.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || Currency.class != o.getClass())
            return false;

        Currency currency2 = (Currency) o;

        return currencyID == currency2.currencyID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyID);
    }

    @Override
    public String toString() {
        // Returns null when no name was set, as with the no-argument constructor.
        return currencyName;
    }
}
