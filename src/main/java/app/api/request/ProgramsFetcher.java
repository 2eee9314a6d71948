/*
 * Holds result types for program requests. SeriesNameResult adds a series name and
 * ProgramListResult a program list to the success and error fields of CheckoutResult.
 */
package app.api.request;

import app.checkout.payment.tag.TagB;
import app.checkout.payment.tag.TagG;
import app.catalog.AppConfig;
import app.checkout.result.CheckoutResult;
import app.kaltura.request.KalturaRequestManager;

import java.util.List;

/**
 * Implementation of {@link TagB}
 */
public class ProgramsFetcher extends KalturaRequestManager implements TagB, TagG {

    public static class SeriesNameResult extends CheckoutResult {

        public String seriesName;
    }

    public static class ProgramListResult extends CheckoutResult {

        public List<AppConfig> programs;
    }
}
