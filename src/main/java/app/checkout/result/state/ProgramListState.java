/*
 * A checkout result that adds two lists, result holders and recordings, both null until assigned.
 */
package app.checkout.result.state;

import app.catalog.ErrorHolder;
import app.catalog.Recording;
import app.checkout.result.CheckoutResult;

import java.util.List;

public class ProgramListState extends CheckoutResult {

    public List<ErrorHolder> results;
    public List<Recording> programs;
}
