/*
 * Checks the tree walks on root [A, B], with subchain S = [C] under A. walk and walkFlow give the
 * full pre-order of chains and nodes, walkOnChains gives chains only, and walkOnNodes gives nodes
 * only. Stacks are filled in init after construction, since each node needs its chain when it is
 * built.
 */
package dev.inmo.navigation.core.visiter

import dev.inmo.micro_utils.common.Either
import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import dev.inmo.navigation.core.chainOrNodeEither
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Walks over root [A, B], A holding subchain S = [C].
 */
class WalkTest {
    private val root = NavigationChain<String>()
    private val a = NavigationNode(root, "A")
    private val b = NavigationNode(root, "B")
    private val s = NavigationChain(a)
    private val c = NavigationNode(s, "C")

    init {
        s.stackFlow.value = listOf(c)
        a.subchainsFlow.value = listOf(s)
        root.stackFlow.value = listOf(a, b)
    }

    /**
     * A chain comes before its stack, read bottom first, and each node is followed by its
     * subchains before the next sibling.
     */
    private val preOrder: List<Either<NavigationChain<String>, NavigationNode<out String, String>>> = listOf(
        root.chainOrNodeEither(),
        a.chainOrNodeEither(),
        s.chainOrNodeEither(),
        c.chainOrNodeEither(),
        b.chainOrNodeEither()
    )

    @Test
    fun walkGoesPreOrderDepthFirstFromChainOrNode() {
        val fromChain = mutableListOf<Either<NavigationChain<String>, NavigationNode<out String, String>>>()
        root.walk { fromChain.add(it) }
        assertEquals(preOrder, fromChain)

        val fromNode = mutableListOf<Either<NavigationChain<String>, NavigationNode<out String, String>>>()
        a.walk { fromNode.add(it) }
        // Starting from node a, the walk covers a, S and C and then stops, so the result is
        // indexes 1 until 4 of preOrder. B is never reached because the walk does not climb to a's
        // chain.
        assertEquals(preOrder.subList(1, 4), fromNode)
    }

    @Test
    fun walkFlowWalksAgainOnEachCollect() = runBlocking {
        val flow = root.walkFlow()
        assertEquals(preOrder, flow.toList())
        // A second collect gives the same list, so the flow walks the tree anew each time rather
        // than being used up.
        assertEquals(preOrder, flow.toList())
    }

    @Test
    fun walkOnChainsVisitsChainsOnlyAndEachOnce() {
        // S now hangs under both a and b. The result [root, s] expects S to be listed once.
        b.subchainsFlow.value = listOf(s)
        val chains = mutableListOf<NavigationChain<String>>()
        root.walkOnChains { chains.add(it) }
        assertEquals(listOf(root, s), chains)
    }

    @Test
    fun walkOnNodesVisitsNodesOnly() {
        val nodes = mutableListOf<NavigationNode<out String, String>>()
        root.walkOnNodes { nodes.add(it) }
        // Nodes come in the same pre-order, a, c, b, with the chains skipped.
        assertEquals(listOf<NavigationNode<out String, String>>(a, c, b), nodes)
    }
}
