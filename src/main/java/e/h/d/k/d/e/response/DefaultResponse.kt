/*
 * Declares an empty response type that takes all its members from BaseRequest.
 */
package e.h.d.k.d.e.response

import api.model.BaseRequest

class DefaultResponse : BaseRequest()
