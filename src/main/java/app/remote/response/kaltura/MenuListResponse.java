/*
 * Result carrying user profiles as menu items. The list and no-argument constructors resolve error
 * info for the menu request. The ErrorHolder constructor sets the given error after the implicit
 * base constructor instead. No constructor sets pending, so it stays false.
 */
package app.remote.response.kaltura;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.UserProfile;
import app.result.BaseResult;

import java.util.List;

public class MenuListResponse extends BaseResult {

    public List<UserProfile> menuItems;
    public boolean pending = false;

    public MenuListResponse(List<UserProfile> menuItems) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null));
        this.menuItems = menuItems;
    }

    public MenuListResponse(ErrorHolder errorInfo) {
        this.errorInfo = errorInfo;
    }

    public MenuListResponse() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null));
    }
}
