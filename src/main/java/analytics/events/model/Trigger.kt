/*
 * Fixed set of trigger values; each AnalyticsErrorData requires exactly one.
 */
package analytics.events.model

enum class Trigger {
	Initialization,
	Playout,
	Recordings,
	Kids,
	MyTV,
	Settings,
	OnDemand,
	EPGTVGuide,
	RailsNavigation,
	Discovery,
	Generic
}
