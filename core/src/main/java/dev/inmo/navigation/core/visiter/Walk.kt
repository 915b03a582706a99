/*
 * Visits a tree of navigation chains and nodes in pre-order, calling a callback on each one. The
 * chain and node overloads wrap their receiver with chainOrNodeEither and delegate to the Either
 * version, which drives the walk with one deque.
 */
package dev.inmo.navigation.core.visiter

import dev.inmo.micro_utils.common.Either
import dev.inmo.micro_utils.common.onFirst
import dev.inmo.micro_utils.common.onSecond
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.chainOrNodeEither

/**
 * A chain's children are its stackFlow entries and a node's are its subchainsFlow entries. For
 * example, chain C with stack [A, B], where A holds subchain D, is visited as C, A, D, B.
 */
inline fun <Base> Either<NavigationChain<Base>, NavigationNode<out Base, Base>>.walk(
    onNodeOrChain: (Either<NavigationChain<Base>, NavigationNode<out Base, Base>>) -> Unit
) {
    val visitingQueue = ArrayDeque<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>>(listOf(this))
    while (visitingQueue.isNotEmpty()) {
        val firstOne = visitingQueue.removeFirst()
        // The callback runs before the children are read, so any change it makes to this item's
        // stack or subchains shapes what is visited next.
        onNodeOrChain(firstOne)
        // Children are put at the head of the queue, so the walk goes depth-first
        firstOne.onFirst {
            // addAll at index 0 keeps the list order, so the first child is taken next.
            visitingQueue.addAll(0, it.stackFlow.value.map { it.chainOrNodeEither() })
        }
        firstOne.onSecond {
            visitingQueue.addAll(0, it.subchainsFlow.value.map { it.chainOrNodeEither() })
        }
    }
}

inline fun <Base> NavigationChain<Base>.walk(
    onNodeOrChain: (Either<NavigationChain<Base>, NavigationNode<out Base, Base>>) -> Unit
) = chainOrNodeEither().walk(onNodeOrChain)

inline fun <Base> NavigationNode<out Base, Base>.walk(
    onNodeOrChain: (Either<NavigationChain<Base>, NavigationNode<out Base, Base>>) -> Unit
) = chainOrNodeEither().walk(onNodeOrChain)
