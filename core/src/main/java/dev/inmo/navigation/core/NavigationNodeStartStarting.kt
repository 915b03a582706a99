/*
 * Deferred message saying the item's value is starting; its index is omitted.
 */
package dev.inmo.navigation.core

internal class NavigationNodeStartStarting<T>(
    private val indexedValue: IndexedValue<T>
) : () -> Any {
    override fun invoke(): Any = "Starting ${indexedValue.value}"

}
