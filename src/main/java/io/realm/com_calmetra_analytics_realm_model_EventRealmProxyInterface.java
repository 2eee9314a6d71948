/*
 * Declares the accessor contract for the Event model: a realmGet$ and realmSet$ pair for each
 * field. The fields cover strings, int and long values, one boolean flag, and single references to
 * the six model types imported above. A proxy class implements this interface so callers can read
 * and write each column through these methods.
 */
package io.realm;

import com.calmetra.analytics.realm.model.ActionData;
import com.calmetra.analytics.realm.model.BackgroundPlayerData;
import com.calmetra.analytics.realm.model.ErrorDataRealm;
import com.calmetra.analytics.realm.model.NetworkData;
import com.calmetra.analytics.realm.model.Session;
import com.calmetra.analytics.realm.model.TechnicalData;

public interface com_calmetra_analytics_realm_model_EventRealmProxyInterface {
    public String realmGet$applicationId();
    public void realmSet$applicationId(String value);
    /**
     * The int, long and boolean accessors use primitives, so those fields have no null state,
     * unlike the String and model-typed fields.
     */
    public int realmGet$eventType();
    public void realmSet$eventType(int value);
    public String realmGet$actionType();
    public void realmSet$actionType(String value);
    public int realmGet$configurationSupported();
    public void realmSet$configurationSupported(int value);
    public String realmGet$utcOffset();
    public void realmSet$utcOffset(String value);
    public long realmGet$eventTime();
    public void realmSet$eventTime(long value);
    public String realmGet$actionName();
    public void realmSet$actionName(String value);
    public String realmGet$pageName();
    public void realmSet$pageName(String value);
    public String realmGet$actionNavigation();
    public void realmSet$actionNavigation(String value);
    public String realmGet$navigationPath();
    public void realmSet$navigationPath(String value);
    public String realmGet$syreTia();
    public void realmSet$syreTia(String value);
    public String realmGet$ottScanned();
    public void realmSet$ottScanned(String value);
    public String realmGet$download();
    public void realmSet$download(String value);
    public String realmGet$launchButton();
    public void realmSet$launchButton(String value);
    public String realmGet$thirdPartyApp();
    public void realmSet$thirdPartyApp(String value);
    public String realmGet$errorCode();
    public void realmSet$errorCode(String value);
    /**
     * Model-typed accessors such as this one pass a whole Session object rather than a key, and
     * because the type is a reference, null can be passed or returned.
     */
    public Session realmGet$session();
    public void realmSet$session(Session value);
    public NetworkData realmGet$networkData();
    public void realmSet$networkData(NetworkData value);
    public ActionData realmGet$actionData();
    public void realmSet$actionData(ActionData value);
    public ErrorDataRealm realmGet$errorData();
    public void realmSet$errorData(ErrorDataRealm value);
    public BackgroundPlayerData realmGet$backgroundPlayerData();
    public void realmSet$backgroundPlayerData(BackgroundPlayerData value);
    public int realmGet$collectionType();
    public void realmSet$collectionType(int value);
    public int realmGet$eventGroupType();
    public void realmSet$eventGroupType(int value);
    /**
     * isCriticalEvent is a primitive boolean, so it always holds true or false and defaults to
     * false in Java.
     */
    public boolean realmGet$isCriticalEvent();
    public void realmSet$isCriticalEvent(boolean value);
    public TechnicalData realmGet$technicalData();
    public void realmSet$technicalData(TechnicalData value);
}
