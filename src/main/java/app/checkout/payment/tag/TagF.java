/*
 * Declares an empty interface; implementing it requires no methods.
 */
package app.checkout.payment.tag;

public interface TagF {
}
