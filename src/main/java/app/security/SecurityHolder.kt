/*
 * Holds a global nullable SecurityExecutor, which stays null until assigned. JvmField exposes it
 * as a static field.
 */
package app.security

import app.security.handler.SecurityExecutor

object SecurityHolder {


    @JvmField var instance: SecurityExecutor? = null

}
