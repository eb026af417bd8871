/*
 * Adapts a plain function into a LiveData Observer that passes each emitted value through
 * unchanged.
 */
package com.app.captainone.presentation.order.choose_location

import androidx.lifecycle.Observer

internal class LocationChangeObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is LocationChangeObserver && function == other.function

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals for hash-based
     * collections.
     */
    override fun hashCode(): Int = function.hashCode()

}
