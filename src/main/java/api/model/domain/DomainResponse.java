/*
 * Envelope whose getResult returns the Domain parsed from the result field.
 */
package api.model.domain;

import api.model.Response;

public class DomainResponse extends Response<Domain> {
}
