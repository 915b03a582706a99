/*
 * Wraps a pair of node states as one validated single-step transition and classifies it into a
 * lifecycle Type. The init block rejects equal states and pairs whose stateNumber values differ by
 * anything other than one, so every instance is an adjacent step. The private predicates compare
 * from and to, and the type getter chooses between them.
 */
package dev.inmo.navigation.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import kotlin.math.abs

/**
 * Signals about changes between previous and the next [dev.inmo.navigation.core.NavigationNodeState]
 */
@Serializable
@JvmInline
value class NavigationStateChange (
    val pair: Pair<NavigationNodeState, NavigationNodeState>
) {
    init {
        if (from == to) {
            throw IllegalArgumentException("Change should contains different states, but get $pair")
        }
        // For example, stateNumber 1 to 3 throws, while 2 to 1 passes and counts as a negative
        // step.
        if (abs(from.stateNumber - to.stateNumber) != 1) {
            throw IllegalArgumentException("Change should be created from previous to the next step, but got $pair")
        }
    }

    val from
        get() = pair.first

    val to
        get() = pair.second

    val isPositive
        get() = to.stateNumber > from.stateNumber

    @Suppress("NOTHING_TO_INLINE")
    inline val isNegative
        get() = !isPositive

    /**
     * onCreate and onStop both target CREATED and differ only in the source state, so NEW to
     * CREATED is CREATE and any other source is STOP.
     */
    private inline val onCreate
        get() = to == NavigationNodeState.CREATED && from == NavigationNodeState.NEW
    private inline val onStop
        get() = to == NavigationNodeState.CREATED && from != NavigationNodeState.NEW
    private inline val onDestroy
        get() = to == NavigationNodeState.NEW && from != NavigationNodeState.NEW

    private inline val onPause
        get() = to == NavigationNodeState.STARTED && from == NavigationNodeState.RESUMED
    private inline val onStart
        get() = to == NavigationNodeState.STARTED && from == NavigationNodeState.CREATED
    /**
     * Only the target is checked here; the init block already limits the source to an adjacent
     * state.
     */
    private inline val onResume
        get() = to == NavigationNodeState.RESUMED

    /**
     * Signal to states flow about current change type
     *
     * @return [Type] of current change
     */
    val type
        get() = when {
            // The branches are tried in order, so the first predicate that matches decides the
            // type.
            onCreate -> Type.CREATE
            onStart -> Type.START
            onResume -> Type.RESUME
            onPause -> Type.PAUSE
            onStop -> Type.STOP
            onDestroy -> Type.DESTROY
            else -> Type.CREATE
        }


    companion object

    @Serializable
    sealed interface Type {
        companion object;

        override fun toString(): String
        @Serializable
        data object CREATE : Type

        @Serializable
        data object START : Type

        @Serializable
        data object RESUME : Type

        @Serializable
        data object PAUSE : Type

        @Serializable
        data object STOP : Type

        @Serializable
        data object DESTROY : Type
    }
}
