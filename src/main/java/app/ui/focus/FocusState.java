/*
 * Three focus states, with no fields or methods of their own.
 */
package app.ui.focus;

public enum FocusState {
    Active, Inactive, Disabled
}
