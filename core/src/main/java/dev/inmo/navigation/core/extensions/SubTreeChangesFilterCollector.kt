package dev.inmo.navigation.core.extensions

import dev.inmo.navigation.core.NavigationChain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only values whose list holds this chain by identity; empty lists are dropped.
 */
private class SubTreeChangesFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val chain: NavigationChain<*>
) : FlowCollector<T> {
    /**
     * Each value must be a List of IndexedValue, or a ClassCastException is thrown.
     */
    override suspend fun emit(value: T) {
        // Passes on only the change lists holding an entry for this exact chain
        if ((value as List<IndexedValue<*>>).any { it.value === chain }) {
            collector.emit(value)
        }
    }
}
