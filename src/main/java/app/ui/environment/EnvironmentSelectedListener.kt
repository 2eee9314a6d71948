package app.ui.environment

import app.catalog.BackendEnvironment

/**
 * Interface that defines how an environment option can handle the environment clicked.
 */
public interface EnvironmentSelectedListener {
    /**
     * Receives the environment whose list item was clicked.
     */
    fun onEnvironmentSelected(environment: BackendEnvironment)
}
