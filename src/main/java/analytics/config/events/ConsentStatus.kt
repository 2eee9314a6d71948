/*
 * Two consent states; with no @SerializedName, Gson writes each as its constant name, e.g.
 * "OPT_IN".
 */
package analytics.config.events

enum class ConsentStatus() {
    OPT_IN,
    OPT_OUT
}
