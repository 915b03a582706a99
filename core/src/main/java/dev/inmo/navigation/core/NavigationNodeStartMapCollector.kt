/*
 * Keeps each pair's second element, the indexed node, and drops the leading value, so list order
 * and length stay unchanged.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.FlowCollector

class NavigationNodeStartMapCollector(
    val collector: FlowCollector<List<IndexedValue<NavigationNode<*, *>>>>
) : FlowCollector<List<Pair<Any, IndexedValue<NavigationNode<*, *>>>>> {
    override suspend fun emit(value: List<Pair<Any, IndexedValue<NavigationNode<*, *>>>>) {
        collector.emit(value.map { it.second })
    }
}
