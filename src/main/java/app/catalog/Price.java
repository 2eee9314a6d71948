package app.catalog;

import java.util.Objects;

public class Price extends BaseModel {

    public double price;
    /* The currency in which the price field is expressed */
    public Currency currency;

    /**
     * Instantiates a new Price.
     */
    public Price() {
    }

    /**
     * Instantiates a new Price.
     *
     * @param price    the price
     * @param currency the currency
     */
    public Price(double price, Currency currency) {
        this.price = price;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || Price.class != o.getClass())
            return false;

        Price price1 = (Price) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Currencies
        // match on currencyID alone.
        return Double.compare(price1.price, price) == 0 && Objects.equals(currency, price1.currency);
    }

    @Override
    public String toString() {
        return String.format("Price [%s %s]", price, currency);
    }
}
