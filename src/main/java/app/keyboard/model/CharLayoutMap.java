/*
 * Two-level HashMap that maps a string key, then a second string key, to a list of KeyboardRow
 * entries.
 */
package app.keyboard.model;

import java.util.HashMap;
import java.util.List;

public class CharLayoutMap extends HashMap<String, HashMap<String, List<KeyboardRow>>> {}
