/*
 * Tests two storability checks. The stack check needs the node to be in its chain's stack, with
 * every node from the bottom up to it storable. The recursive check follows parent nodes upward
 * through chains. UnstorableNode overrides the flag to false so each rule can be broken.
 */
package dev.inmo.navigation.core.extensions

import dev.inmo.navigation.core.NavigationChain
import dev.inmo.navigation.core.NavigationNode
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class StorabilityTest {
    private class UnstorableNode(chain: NavigationChain<String>) : NavigationNode<String, String>(chain, "unstorable") {
        override val storableInNavigationHierarchy: Boolean
            get() = false
    }

    private val root = NavigationChain<String>()
    private val a = NavigationNode(root, "A")
    private val b = NavigationNode(root, "B")

    @Test
    fun stackStorableNeedsEveryNodeFromBottomToThisOne() {
        root.stackFlow.value = listOf(a, b)
        assertTrue(b.stackStorableInNavigationHierarchy())
        assertTrue(root.stackStorableInNavigationHierarchy())

        val unstorable = UnstorableNode(root)
        root.stackFlow.value = listOf(unstorable, a, b)
        // An unstorable bottom node makes b fail even though b itself is storable.
        assertFalse(b.stackStorableInNavigationHierarchy())
        root.stackFlow.value = listOf(a, unstorable)
        assertFalse(unstorable.stackStorableInNavigationHierarchy())
        // With [a, unstorable], a stays storable because only the nodes from the bottom up to a
        // count.
        assertTrue(a.stackStorableInNavigationHierarchy())
    }

    @Test
    fun stackStorableIsFalseOutsideTheStackAndForAnEmptyChain() {
        root.stackFlow.value = listOf(a)
        // b is absent from the stack [a], and the fresh chain holds no nodes, so both checks give
        // false.
        assertFalse(b.stackStorableInNavigationHierarchy())
        assertFalse(NavigationChain<String>().stackStorableInNavigationHierarchy())
    }

    @Test
    fun recursivelyStorableChecksEveryParentNode() {
        assertTrue(root.recursivelyStorableInNavigationHierarchy())

        val subchain = NavigationChain(a)
        val c = NavigationNode(subchain, "C")
        assertTrue(c.recursivelyStorableInNavigationHierarchy())

        val unstorable = UnstorableNode(root)
        val below = NavigationNode(NavigationChain(unstorable), "D")
        // E sits two levels below UnstorableNode, through D, so the false result shows the check
        // reaches past the nearest parent node.
        assertFalse(NavigationNode(NavigationChain(below), "E").recursivelyStorableInNavigationHierarchy())
    }
}
