/*
 * On each collect, this flow delegates to upstream through NavigationNodeStartMapCollector,
 * turning lists of value-and-node pairs into lists of indexed nodes.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationNodeStartMapFlow(
    private val upstream: Flow<List<Pair<Any, IndexedValue<NavigationNode<*, *>>>>>
) : Flow<List<IndexedValue<NavigationNode<*, *>>>> {
    override suspend fun collect(collector: FlowCollector<List<IndexedValue<NavigationNode<*, *>>>>) {
        upstream.collect(NavigationNodeStartMapCollector(collector))
    }
}
