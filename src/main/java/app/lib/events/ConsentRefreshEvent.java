package app.lib.events;

/**
 * Event-bus signal that the stored consent notices changed; the onboarding manager then publishes
 * the consent state again from the stored notice. It carries no data.
 */
public class ConsentRefreshEvent {
}
