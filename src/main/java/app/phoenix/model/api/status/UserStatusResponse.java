package app.phoenix.model.api.status;

/**
 * The concrete response type Gson parses the household into.
 */
public class UserStatusResponse extends UserStatus {
}
