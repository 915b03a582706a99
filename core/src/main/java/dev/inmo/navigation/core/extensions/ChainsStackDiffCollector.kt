package dev.inmo.navigation.core.extensions

import dev.inmo.micro_utils.common.Diff
import dev.inmo.micro_utils.common.diff
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a diff of node's subchains against the snapshot kept in previous.
 */
internal class ChainsStackDiffCollector<Base>(
    private val node: NavigationNode<*, Base>,
    private val collector: FlowCollector<Diff<NavigationChain<Base>>>,
    private val previous: Ref.ObjectRef<List<NavigationChain<Base>>>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The emitted value only signals a change; the current state is read from the node itself
        val newValue = node.subchains

        collector.emit(previous.element.diff(newValue, strictComparison = true))

        // Updated only after emit returns, so a failed emit keeps the old snapshot.
        previous.element = newValue
    }
}
