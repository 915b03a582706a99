/*
 * Drops the paired value from each emitted list and forwards only the indexed nodes, keeping their
 * order and count.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.FlowCollector

class NavigationNodeStartFirstMapCollector(
    val collector: FlowCollector<List<IndexedValue<NavigationNode<*, *>>>>
) : FlowCollector<List<Pair<IndexedValue<NavigationNode<*, *>>, Any>>> {
    override suspend fun emit(value: List<Pair<IndexedValue<NavigationNode<*, *>>, Any>>) {
        collector.emit(value.map { it.first })
    }
}
