/*
 * A flow that, on every collect, collects upstream again and passes each change's target state on
 * through NavigationNodeSpecialMapCollector.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationNodeSpecialMapFlow(
    private val upstream: Flow<NavigationStateChange>
) : Flow<NavigationNodeState> {
    override suspend fun collect(collector: FlowCollector<NavigationNodeState>) {
        upstream.collect(NavigationNodeSpecialMapCollector(collector))
    }
}
