/*
 * SUBSCRIBE button for a folder, titled with either the third-party app linked to the folder or
 * the folder's own title.
 */
package app.programme.button;

import com.vodafone.vtv.atv.es.R;

import app.catalog.AppConfig;
import app.catalog.list.FolderAssetUI;
import app.image.loading.RailViewUtils;

public class SubscribeButton extends ZalveLixButton {
    private FolderAssetUI mFolder;

    public SubscribeButton(FolderAssetUI folder) {
        super("SUBSCRIBE");
        mFolder = folder;
    }

    public String getTitle() {

        // The folder must be non-null. A linked third-party app takes precedence and its localized
        // name fills the subscribe pattern; otherwise the folder title is used.
        AppConfig appConfig = mFolder.getThirdPartyApp();
        if (appConfig != null) {
            return RailViewUtils.getFormattedString(R.string.programme_information_button_subscribe_third_party,
                    appConfig.getLocalizedName());
        } else {
            return RailViewUtils.getFormattedString(R.string.programme_information_button_subscribe_to,
                    mFolder.getTitle());
        }
    }

    public FolderAssetUI getFolder() {
        return mFolder;
    }
}
