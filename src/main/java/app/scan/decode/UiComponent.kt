/*
 * Declares an empty interface that implementing types share as a common type.
 */
package app.scan.decode

interface UiComponent
