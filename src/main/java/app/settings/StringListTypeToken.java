package app.settings;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

/**
 * Type token for a linked list of strings.
 */
public class StringListTypeToken extends TypeToken<LinkedList<String>> {
}
