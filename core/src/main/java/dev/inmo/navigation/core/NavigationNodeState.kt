package dev.inmo.navigation.core

/**
 * Lifecycle states of a node; [stateNumber] orders them, and a change moves by one step.
 */
enum class NavigationNodeState(val stateNumber: Int) {
    NEW(0),
    CREATED(1),
    STARTED(2),
    RESUMED(3)
}
