package app.subject

import g.a.y.b_2
import g.a.y.d_2

class ValueSubject<T> {
    val subject: d_2<T> = b_2<T>().n()
    private var value: T? = null

    /**
     * Sets a new [value] if the current one is the same or null.
     *
     * Marked as synchronized to handle concurrency.
     */
    @Synchronized
    fun update(value: T?) {
        // Once a non-null value is held, null and different values are ignored. An equal value is
        // forwarded again.
        if ((this.value == null) || (this.value == value)) {
            this.value = value

            if (value != null) {
                subject.b(value)
            }
        }
    }
}
