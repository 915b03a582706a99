/*
 * Forwards each navigation state change downstream as only its target state, the to value.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.FlowCollector

class NavigationNodeSpecialMapCollector(
    val collector: FlowCollector<NavigationNodeState>
) : FlowCollector<NavigationStateChange> {
    override suspend fun emit(value: NavigationStateChange) {
        collector.emit(value.to)
    }
}
