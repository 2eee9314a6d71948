/*
 * Declares an empty internal marker interface that has no members.
 */
package app.checkout.payment.tag

internal interface ListItem
