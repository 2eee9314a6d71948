package player.api;

/**
 * Declares no methods, so implementing it adds no contract.
 */
public interface ProgressListener {
}
