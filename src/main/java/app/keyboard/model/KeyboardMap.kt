/*
 * Nested map from a string key to layouts keyed by keyboard type.
 */
package app.keyboard.model

class KeyboardMap : HashMap<String, HashMap<String, KeyboardLayout>>() {

  companion object
}
