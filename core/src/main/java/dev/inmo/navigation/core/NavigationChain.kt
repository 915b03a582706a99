package dev.inmo.navigation.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stack of nodes, bottom first. A root chain has no [parentNode].
 */
class NavigationChain<Base>(
    val parentNode: NavigationNode<out Base, Base>? = null
) {
    val stackFlow = MutableStateFlow<List<NavigationNode<out Base, Base>>>(emptyList())

    val stack: List<NavigationNode<out Base, Base>>
        get() = stackFlow.value
}
