/*
 * A user profile: identity, household flags, photo, user types, an avatar and a map of dynamic
 * data. The PIN-related checks read their values from that map through `ProgramUtils` and
 * `SettingsUtils`.
 */
package app.catalog;

import app.auth.session.ProfileRequest;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserProfile extends BaseModel {

    public String id;
    public String name;             //user name
    public String username;         //login name
    public int householdId;

    public boolean isHouseholdMaster;
    public boolean isDefaultUser;

    public File photo;              //user profile image file
    /**
     * The source of the parental-validation and purchase-PIN preferences read below.
     */
    public Map<String, String> dynamicData;
    public List<AudienceType> userTypes;
    private AvatarType avatar;
    /**
     * -1 until an age is assigned.
     */
    public int age = -1;

    /**
     * The purchase-PIN result is passed as the fallback to the parse. When the payload cannot be
     * read as a boolean, validation follows the purchase-PIN setting.
     */
    public boolean hasParentalValidation() {
        final String payload = ProgramUtils.getPreferenceValue(dynamicData, ProfileRequest.ProfileField.PARENTAL_VALIDATION);
        return SettingsUtils.parseBooleanOrDefault(payload, isPurchasePinEnabled());
    }

    /**
     * Passes true as the fallback, so a profile without this preference is treated as having the
     * purchase PIN enabled.
     */
    public boolean isPurchasePinEnabled() {
        final String purchasePinEnabled = ProgramUtils.getPreferenceValue(dynamicData, ProfileRequest.ProfileField.PURCHASE_PIN_ENABLED);

        return SettingsUtils.parseBooleanOrDefault(purchasePinEnabled, true);
    }

    /**
     * Each avatar carries a number from 0 to 4, in declaration order.
     */
    public enum AvatarType implements Serializable {
        Ape(0),
        Fox(1),
        Owl(2),
        Rabbit(3),
        Squid(4);

        public int number;

        AvatarType(int number)
        {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    @Override
    public String toString() {
        // Leaves out name, username, photo, avatar and age.
        return "Profile{" +
                "id='" + id + '\'' +
                ", householdId=" + householdId +
                ", isHouseholdMaster=" + isHouseholdMaster +
                ", isDefaultUser=" + isDefaultUser +
                ", dynamicData=" + dynamicData +
                ", userTypes=" + userTypes +
                '}';
    }
}
