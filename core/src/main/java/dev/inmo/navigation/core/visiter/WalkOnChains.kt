/*
 * Calls onChain for every chain reachable from a starting chain or node, alternating between a
 * chain's stack entries and a node's subchains; the overloads for a chain or a node wrap their
 * receiver as an Either first.
 */
package dev.inmo.navigation.core.visiter

import dev.inmo.micro_utils.common.Either
import dev.inmo.micro_utils.common.onFirst
import dev.inmo.micro_utils.common.onSecond
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.chainOrNodeEither

inline fun <Base> Either<NavigationChain<Base>, NavigationNode<out Base, Base>>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) {
    var visitingQueue = ArrayDeque<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>>().apply {
        add(this@walkOnChains)
    }
    // seen.add returns false for an Either already met, so repeats are neither queued nor
    // reported.
    val seen = mutableSetOf(this)
    while (visitingQueue.isNotEmpty()) {
        val firstOne = visitingQueue.removeFirst()
        // onChain runs before the chain's children are queued, so parents are reported before
        // their descendants.
        firstOne.onFirst(onChain)
        // Unseen children go to the front of the queue, so the walk is depth-first
        firstOne.onFirst {
            // Inserting at index 0 keeps the stack's order: entries A, B are queued as A, B, so A
            // comes next.
            visitingQueue.addAll(
                0,
                it.stackFlow.value.mapNotNull {
                    it.chainOrNodeEither().takeIf { either -> seen.add(either) }
                }
            )
        }
        firstOne.onSecond {
            // Nodes are never reported; only their subchains are queued.
            visitingQueue.addAll(
                0,
                it.subchainsFlow.value.mapNotNull {
                    it.chainOrNodeEither().takeIf { either -> seen.add(either) }
                }
            )
        }
    }
}

inline fun <Base> NavigationChain<Base>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) {
    chainOrNodeEither().walkOnChains(onChain)
}
inline fun <Base> NavigationNode<out Base, Base>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) {
    chainOrNodeEither().walkOnChains(onChain)
}
