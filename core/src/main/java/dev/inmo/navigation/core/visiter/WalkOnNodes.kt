/*
 * Walks every node reachable from a starting chain or node through chain stacks and node
 * subchains, calling onNode for each node. Chains are only expanded, never reported. The two
 * overloads at the end wrap their receiver and delegate to the Either-based walk.
 */
package dev.inmo.navigation.core.visiter

import dev.inmo.micro_utils.common.Either
import dev.inmo.micro_utils.common.onFirst
import dev.inmo.micro_utils.common.onSecond
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.chainOrNodeEither

inline fun <Base> Either<NavigationChain<Base>, NavigationNode<out Base, Base>>.walkOnNodes(
    onNode: (NavigationNode<out Base, Base>) -> Unit
) {
    val visitingQueue = ArrayDeque<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>>()
    visitingQueue.add(this)

    while (visitingQueue.isNotEmpty()) {
        val firstOne = visitingQueue.removeFirst()

        // A node is reported before its subchains are queued, so each parent comes before its
        // descendants.
        firstOne.onSecond { onNode(it) }

        // Children go to the front of the queue, so the walk is depth-first
        firstOne.onFirst { chain ->
            visitingQueue.addAll(
                0,
                chain.stackFlow.value.map { it.chainOrNodeEither() }
            )
        }
        // addAll at index 0 keeps list order, so the first child is visited first. Children come
        // from each flow's current value when the item is dequeued.
        firstOne.onSecond { node ->
            visitingQueue.addAll(
                0,
                node.subchainsFlow.value.map { it.chainOrNodeEither() }
            )
        }
    }
}

inline fun <Base> NavigationChain<Base>.walkOnNodes(
    onNode: (NavigationNode<out Base, Base>) -> Unit
) = this.chainOrNodeEither().walkOnNodes(onNode)

inline fun <Base> NavigationNode<out Base, Base>.walkOnNodes(
    onNode: (NavigationNode<out Base, Base>) -> Unit
) = this.chainOrNodeEither().walkOnNodes(onNode)
