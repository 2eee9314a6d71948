/*
 * Envelope whose result is a ScopedOptionList, read through getResult.
 */
package api.model.domain;

import api.model.Response;

public class ScopedOptionsResponse extends Response<ScopedOptionList> {
}
