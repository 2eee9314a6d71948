package e.h.d.k.d.e.response;

import api.model.Response;

/**
 * API response model carrying login data.
 */
public class LoginResponse extends Response<LoginData> {
}
