package app.subject

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ValueSubject<T> {
    val subject: Subject<T> = PublishSubject.create<T>().toSerialized()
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
                subject.onNext(value)
            }
        }
    }
}
