package dev.inmo.navigation.core.visiter

import dev.inmo.micro_utils.common.Either
import dev.inmo.micro_utils.common.onFirst
import dev.inmo.micro_utils.common.onSecond
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.chainOrNodeEither

public inline fun <Base> Either<NavigationChain<Base>, NavigationNode<out Base, Base>>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) {
    val visitingQueue = ArrayDeque<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>>()
    visitingQueue.add(this)

    // Every queued entry is recorded here, so a chain or node reachable twice, or through a cycle,
    // is visited only once.
    val seen = mutableSetOf(
        this
    )

    while (visitingQueue.isNotEmpty()) {
        val firstOne = visitingQueue.removeFirst()
        firstOne.onFirst {
            // Only chains reach the callback; nodes are walked just to reach their subchains.
            onChain(it)
        }
        // Unseen children go to the front of the queue, so the walk is depth-first
        firstOne.onFirst {
            // Inserting at index 0 keeps the children in their listed order, ahead of the
            // remaining siblings.
            visitingQueue.addAll(0, it.stackFlow.value.mapNotNull { chainOrNodeEither(it).let { either -> if (seen.add(either)) either else null } })
        }
        firstOne.onSecond {
            visitingQueue.addAll(0, it.subchainsFlow.value.mapNotNull { chainOrNodeEither(it).let { either -> if (seen.add(either)) either else null } })
        }
    }
}

public inline fun <Base> NavigationChain<Base>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) = chainOrNodeEither(this).walkOnChains(onChain)

public inline fun <Base> NavigationNode<out Base, Base>.walkOnChains(
    onChain: (NavigationChain<Base>) -> Unit
) = chainOrNodeEither(this).walkOnChains(onChain)
