/*
 * Declares a single operation, shutdown, for an executor to stop its work.
 */
package app.security.handler

interface SecurityExecutor {


    fun shutdown()

}
