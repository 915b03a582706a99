package dev.inmo.navigation.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Node of [chain] with its [config]; it holds subchains of its own.
 */
open class NavigationNode<Config : Base, Base>(
    val chain: NavigationChain<Base>,
    val config: Config
) {
    val subchainsFlow = MutableStateFlow<List<NavigationChain<Base>>>(emptyList())

    val subchains: List<NavigationChain<Base>>
        get() = subchainsFlow.value

    /**
     * Node types that must not be saved with the hierarchy return false.
     */
    open val storableInNavigationHierarchy: Boolean
        get() = true
}
