/*
 * Checks three flow adapters by collecting one-emission upstreams with toList. One adapter maps
 * each state change to its target state. The other two reduce a list of pairs to the IndexedValue
 * side of each pair, keeping list order. The node values share one chain and differ only in index
 * and config.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class FlowAdaptersTest {
    private val chain = NavigationChain<String>()
    private val first = IndexedValue<NavigationNode<*, *>>(0, NavigationNode(chain, "A"))
    private val second = IndexedValue<NavigationNode<*, *>>(1, NavigationNode(chain, "B"))

    @Test
    fun specialMapFlowEmitsTargetStates() = runBlocking {
        // The two changes move in opposite directions, so the expected [CREATED, NEW] shows that
        // each change yields its second state whichever way it goes.
        val changes = flowOf(
            NavigationStateChange(NavigationNodeState.NEW to NavigationNodeState.CREATED),
            NavigationStateChange(NavigationNodeState.CREATED to NavigationNodeState.NEW)
        )
        assertEquals(
            listOf(NavigationNodeState.CREATED, NavigationNodeState.NEW),
            NavigationNodeSpecialMapFlow(changes).toList()
        )
    }

    @Test
    fun startMapFlowKeepsSecondValues() = runBlocking {
        val upstream = flowOf(listOf<Pair<Any, IndexedValue<NavigationNode<*, *>>>>("x" to first, "y" to second))
        // One emission of two pairs must come back as one list, [first, second], with the strings
        // "x" and "y" dropped.
        assertEquals(listOf(listOf(first, second)), NavigationNodeStartMapFlow(upstream).toList())
    }

    @Test
    fun startFirstMapFlowKeepsFirstValues() = runBlocking {
        val upstream = flowOf(listOf<Pair<IndexedValue<NavigationNode<*, *>>, Any>>(first to "x", second to "y"))
        assertEquals(listOf(listOf(first, second)), NavigationNodeStartFirstMapFlow(upstream).toList())
    }
}
