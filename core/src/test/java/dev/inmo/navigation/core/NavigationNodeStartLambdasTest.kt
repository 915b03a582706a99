/*
 * Exercises the node-start lambda factories. The safe one hands its value to block and sends a
 * throw to onException. The block one binds its value at creation and calls block when invoked.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class NavigationNodeStartLambdasTest {
    @Test
    fun safelyLambdaHandsValueToBlock() = runBlocking {
        val received = mutableListOf<Any>()
        NavigationNodeStartSafelyLambda({ throw it }, { received.add(it) })("value")
        assertEquals(listOf<Any>("value"), received)
    }

    @Test
    fun safelyLambdaPassesThrowToOnExceptionWithoutRethrow() = runBlocking {
        val failure = IllegalStateException("block failed")
        val caught = mutableListOf<Throwable>()
        NavigationNodeStartSafelyLambda({ caught.add(it) }, { throw failure })("value")
        // assertSame with single() requires the same exception object to reach onException exactly
        // once, and the test returning normally shows it was not rethrown.
        assertSame(failure, caught.single())
    }

    @Test
    fun blockLambdaCallsBlockWithValue() = runBlocking {
        val received = mutableListOf<Any>()
        NavigationNodeStartBlockLambda({ received.add(it) }, "value")()
        assertEquals(listOf<Any>("value"), received)
    }
}
