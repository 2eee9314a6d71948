/*
 * Pairs remote keys and gestures with string ids; id is declared var, so it can be reassigned.
 */
package analytics.config.events

enum class RemoteKey (var id:String){

    Swipe("Swipe"),
    Menu("Menu"),
    Back("BACK"),

    Exit("EXIT"),

    Up("UP"),

    Down("DOWN"),
    RC("RC"),

    OK("OK"),
    Search("SEARCH"),
    Stop("STOP")


}
