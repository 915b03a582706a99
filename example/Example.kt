/*
 * Builds the same small tree as the walk tests and prints the result of each walk. It then names
 * every state change across a full lifecycle and prints three storability checks. Chains carry no
 * name of their own, so a map keyed by the chain objects labels them, while nodes print their
 * config.
 */
package dev.inmo.navigation.example

import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.NavigationNodeState
import dev.inmo.navigation.core.NavigationStateChange
import dev.inmo.navigation.core.extensions.recursivelyStorableInNavigationHierarchy
import dev.inmo.navigation.core.extensions.stackStorableInNavigationHierarchy
import dev.inmo.navigation.core.visiter.walk
import dev.inmo.navigation.core.visiter.walkFlow
import dev.inmo.navigation.core.visiter.walkOnChains
import dev.inmo.navigation.core.visiter.walkOnNodes
import dev.inmo.micro_utils.common.Either
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

/**
 * Builds root [A, B], A holding subchain S = [C], and prints what the library does with it.
 */
fun main() {
    val root = NavigationChain<String>()
    val a = NavigationNode(root, "A")
    val b = NavigationNode(root, "B")
    val subchain = NavigationChain(a)
    subchain.stackFlow.value = listOf(NavigationNode(subchain, "C"))
    a.subchainsFlow.value = listOf(subchain)
    root.stackFlow.value = listOf(a, b)

    // getValue throws for a chain outside the map, so every chain a walk reaches must be root or
    // S.
    val names = mapOf(root to "root", subchain to "S")
    fun describe(it: Either<NavigationChain<String>, NavigationNode<out String, String>>) = when (it) {
        is Either.First -> names.getValue(it.value)
        is Either.Second -> it.value.config
    }

    val walked = mutableListOf<String>()
    root.walk { walked.add(describe(it)) }
    println("walk: $walked")
    println("walkFlow: ${runBlocking { root.walkFlow().toList() }.map(::describe)}")
    val chains = mutableListOf<String>()
    root.walkOnChains { chains.add(names.getValue(it)) }
    println("walkOnChains: $chains")
    val nodes = mutableListOf<String>()
    root.walkOnNodes { nodes.add(it.config) }
    println("walkOnNodes: $nodes")

    // entries run from NEW to RESUMED. Adding the reversed list without its first item gives NEW,
    // CREATED, STARTED, RESUMED, STARTED, CREATED, NEW. zipWithNext turns these seven states into
    // six neighbouring pairs, each a one-step change.
    val states = NavigationNodeState.entries
    (states + states.reversed().drop(1)).zipWithNext { from, to ->
        println("$from -> $to: ${NavigationStateChange(from to to).type}")
    }

    println("B stack storable: ${b.stackStorableInNavigationHierarchy()}")
    // The subchain holds exactly one node, C, so single() returns it; it would throw if the stack
    // held zero nodes or more than one.
    println("C recursively storable: ${subchain.stack.single().recursivelyStorableInNavigationHierarchy()}")
    // A fresh chain has an empty stack, which the storability tests expect to give false.
    println("empty chain stack storable: ${NavigationChain<String>().stackStorableInNavigationHierarchy()}")
}
