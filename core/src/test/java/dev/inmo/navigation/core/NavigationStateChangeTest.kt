/*
 * Pins down NavigationStateChange. Each step between neighbouring NavigationNodeState values maps
 * to one Type, and direction follows stateNumber. Equal or non-adjacent pairs fail with
 * IllegalArgumentException, and a change survives a Json round trip.
 */
package dev.inmo.navigation.core

import dev.inmo.navigation.core.NavigationNodeState.CREATED
import dev.inmo.navigation.core.NavigationNodeState.NEW
import dev.inmo.navigation.core.NavigationNodeState.RESUMED
import dev.inmo.navigation.core.NavigationNodeState.STARTED
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class NavigationStateChangeTest {
    @Test
    fun eachNeighbouringChangeHasItsType() {
        // The six pairs climb from NEW to RESUMED and back down, so each Type is checked against
        // exactly one pair. For example, STARTED to RESUMED is RESUME and RESUMED to STARTED is
        // PAUSE.
        val types = listOf(
            NEW to CREATED, CREATED to STARTED, STARTED to RESUMED,
            RESUMED to STARTED, STARTED to CREATED, CREATED to NEW
        ).map { NavigationStateChange(it).type }
        assertEquals(
            listOf(
                NavigationStateChange.Type.CREATE, NavigationStateChange.Type.START, NavigationStateChange.Type.RESUME,
                NavigationStateChange.Type.PAUSE, NavigationStateChange.Type.STOP, NavigationStateChange.Type.DESTROY
            ),
            types
        )
    }

    @Test
    fun directionFollowsStateNumbers() {
        val up = NavigationStateChange(CREATED to STARTED)
        val down = NavigationStateChange(STARTED to CREATED)
        assertTrue(up.isPositive)
        assertFalse(up.isNegative)
        assertFalse(down.isPositive)
        assertTrue(down.isNegative)
    }

    @Test
    fun equalStatesAndJumpsAreRejected() {
        // STARTED to STARTED differs by 0 in stateNumber, and CREATED to RESUMED by 2 (1 to 3).
        // The two-step jump is checked in both directions.
        assertFailsWith<IllegalArgumentException> { NavigationStateChange(STARTED to STARTED) }
        assertFailsWith<IllegalArgumentException> { NavigationStateChange(CREATED to RESUMED) }
        assertFailsWith<IllegalArgumentException> { NavigationStateChange(RESUMED to CREATED) }
    }

    @Test
    fun changeSurvivesJsonRoundTrip() {
        val change = NavigationStateChange(RESUMED to STARTED)
        // The change is encoded with its own serializer and compared with equals after decoding,
        // so the decoded copy must equal the original.
        val json = Json.encodeToString(NavigationStateChange.serializer(), change)
        assertEquals(change, Json.decodeFromString(NavigationStateChange.serializer(), json))
    }
}
