/*
 * Holds only a static instance field, which this class never assigns.
 */
package app.access.control;

public class PlayerManager {

    public static PlayerManager instance;

}
