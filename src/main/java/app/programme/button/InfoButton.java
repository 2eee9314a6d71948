/*
 * Fixed INFO-type button whose title is always the localized info label.
 */
package app.programme.button;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;

public class InfoButton extends ZalveLixButton {
    public InfoButton() {
        super("INFO");
    }

    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.programme_information_button_info);
    }
}
