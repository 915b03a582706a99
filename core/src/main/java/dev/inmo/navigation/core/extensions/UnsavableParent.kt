package dev.inmo.navigation.core.extensions

import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode

/**
 * Storable only when this node and every node below it in its chain's stack are storable.
 * Returns false when the node is not in its chain's stack.
 */
fun NavigationNode<*, *>.stackStorableInNavigationHierarchy(): Boolean {
    val stack = chain.stack
    return stack.indexOf(this).takeIf { it > -1 }?.let { index ->
        storableInNavigationHierarchy && (index == 0 || stack[index - 1].stackStorableInNavigationHierarchy())
    } ?: false
}

/**
 * Walks up through parent nodes, checking each node on the way to the root.
 */
fun NavigationNode<*, *>.recursivelyStorableInNavigationHierarchy(): Boolean =
    storableInNavigationHierarchy && chain.recursivelyStorableInNavigationHierarchy()

/**
 * A chain without a parent node ends the walk as storable.
 */
fun NavigationChain<*>.recursivelyStorableInNavigationHierarchy(): Boolean =
    parentNode?.recursivelyStorableInNavigationHierarchy() ?: true

/**
 * An empty stack counts as not storable.
 */
fun NavigationChain<*>.stackStorableInNavigationHierarchy(): Boolean =
    stack.lastOrNull()?.stackStorableInNavigationHierarchy() ?: false
