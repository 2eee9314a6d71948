/*
 * Outcome constants for a login attempt, covering success and failure kinds.
 */
package app.catalog;

public enum LoginResult {
    Success,
    WrongCredentials,
    NotActivated,
    NotRegistered,
    NotMasterApproved,
    NotInDomain,
    WrongDMS,
    Unknown
}
