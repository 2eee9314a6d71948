package app.purchase;

import app.catalog.BaseModel;

/**
 * Mapped into Currency by PriceInfo.toPriceModel.
 */
public class CurrencyInfo extends BaseModel
{
    public int digits;
    public String code;
    public String symbol;
    public String name;
}
