/*
 * Yields the same pre-order sequence of chains and nodes as a cold Flow, emitting each item
 * instead of calling a callback. The chain and node overloads wrap their receiver and delegate to
 * the Either version.
 */
package dev.inmo.navigation.core.visiter

import dev.inmo.micro_utils.common.Either
import dev.inmo.micro_utils.common.onFirst
import dev.inmo.micro_utils.common.onSecond
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.chainOrNodeEither
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Nothing runs until collection, and each collection builds a new deque and starts again from the
 * root.
 */
fun <Base> Either<NavigationChain<Base>, NavigationNode<out Base, Base>>.walkFlow(): Flow<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>> = flow {
    val visitingQueue = ArrayDeque<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>>(listOf(this@walkFlow))
    while (visitingQueue.isNotEmpty()) {
        val firstOne = visitingQueue.removeFirst()
        // emit suspends until the collector has handled the item, and only then are its children
        // read from stackFlow or subchainsFlow, so changes made while collecting are seen.
        emit(firstOne)
        // Children are put at the head of the queue, so the walk goes depth-first
        firstOne.onFirst {
            visitingQueue.addAll(0, it.stackFlow.value.map { it.chainOrNodeEither() })
        }
        firstOne.onSecond {
            visitingQueue.addAll(0, it.subchainsFlow.value.map { it.chainOrNodeEither() })
        }
    }
}

fun <Base> NavigationChain<Base>.walkFlow(): Flow<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>> = chainOrNodeEither().walkFlow()

fun <Base> NavigationNode<out Base, Base>.walkFlow(): Flow<Either<NavigationChain<Base>, NavigationNode<out Base, Base>>> = chainOrNodeEither().walkFlow()
