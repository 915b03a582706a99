/*
 * On each collect, this flow collects upstream through NavigationNodeStartFirstMapCollector, so
 * downstream receives lists that hold only each pair's first element.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationNodeStartFirstMapFlow(
    private val upstream: Flow<List<Pair<IndexedValue<NavigationNode<*, *>>, Any>>>
) : Flow<List<IndexedValue<NavigationNode<*, *>>>> {
    override suspend fun collect(collector: FlowCollector<List<IndexedValue<NavigationNode<*, *>>>>) {
        upstream.collect(NavigationNodeStartFirstMapCollector(collector))
    }
}
