package app.settings.screens;

import analytics.events.model.Screen;

/**
 * Account information screen; its button goes back.
 */
public class AccountFragment extends AccountInfoBaseFragment {

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_ACCOUNT;
    }
}
