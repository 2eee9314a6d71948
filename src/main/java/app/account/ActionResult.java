/*
 * Pairs a menu context with a confirmation flag; the one-argument constructor leaves confirmed at
 * its default false.
 */
package app.account;

import app.device.registration.GetMenuRequest;

public class ActionResult {
        public GetMenuRequest.MenuContext action;
        public boolean confirmed;

        public ActionResult(GetMenuRequest.MenuContext action) {
			this.action = action;
		}
		public ActionResult(GetMenuRequest.MenuContext action, boolean confirmed) {
            this.action = action; this.confirmed = confirmed;
        }
    }
