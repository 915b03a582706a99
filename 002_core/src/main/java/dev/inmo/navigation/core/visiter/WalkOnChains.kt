package dev.inmo.navigation.core.visiter

import dev.inmo.micro_utils.common.Either
import dev.inmo.micro_utils.common.onFirst
import dev.inmo.micro_utils.common.onSecond
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.chainOrNodeEither

/**
 * Walks the tree in pre-order and calls onChain for chains only. Nodes are walked through but
 * never passed to it.
 */
inline fun <Base> Either<NavigationChain<Base>, NavigationNode<out Base, Base>>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) {
    var visitingQueue = ArrayDeque<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>>().apply {
        add(this@walkOnChains)
    }
    while (visitingQueue.isNotEmpty()) {
        val firstOne = visitingQueue.removeFirst()
        firstOne.onFirst(onChain)
        // Children go to the front of the queue, so the walk is depth-first
        firstOne.onFirst {
            // Inserting at index 0 keeps the list order, so stack [a, b] visits a, then b, then
            // any earlier queued siblings.
            visitingQueue.addAll(
                0,
                it.stackFlow.value.map {
                    chainOrNodeEither(it)
                }
            )
        }
        firstOne.onSecond {
            visitingQueue.addAll(
                0,
                it.subchainsFlow.value.map {
                    chainOrNodeEither(it)
                }
            )
        }
    }
}

inline fun <Base> NavigationChain<Base>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) {
    chainOrNodeEither(this).walkOnChains(onChain)
}
inline fun <Base> NavigationNode<out Base, Base>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) {
    chainOrNodeEither(this).walkOnChains(onChain)
}
