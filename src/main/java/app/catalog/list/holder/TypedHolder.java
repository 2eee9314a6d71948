/*
 * Pairs a value of any type with an ErrorResponse in two public, reassignable fields.
 */
package app.catalog.list.holder;

import app.catalog2.ErrorResponse;

public class TypedHolder<T> {
    public T value;
    public ErrorResponse binding;

    public TypedHolder(T obj, ErrorResponse manageState) {
        this.value = obj;
        this.binding = manageState;
    }
}
