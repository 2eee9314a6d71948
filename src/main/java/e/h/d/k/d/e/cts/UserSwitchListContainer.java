/*
 * Gives the generic Response a LoginSession type argument.
 */
package e.h.d.k.d.e.cts;

import api.model.Response;
import e.h.d.k.d.e.response.LoginSession;

public class UserSwitchListContainer extends Response<LoginSession> {
}
