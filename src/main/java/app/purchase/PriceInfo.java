/*
 * Price amount with optional currency details; toPriceModel copies the amount and builds a
 * Currency only when currency info is present.
 */
package app.purchase;

import app.catalog.BaseModel;
import app.catalog.Currency;
import app.catalog.Price;

public class PriceInfo extends BaseModel
{
    public double amount;
    public CurrencyInfo currency;

    public Price toPriceModel()
    {
        Price price = new Price();
        price.price = amount;
        if (currency != null)
        {
            price.currency = new Currency(currency.digits, currency.code, currency.symbol, currency.name);
        }
        return price;
    }
}
