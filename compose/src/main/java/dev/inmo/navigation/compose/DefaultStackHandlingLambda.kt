package dev.inmo.navigation.compose

import androidx.compose.runtime.Composable
import dev.inmo.navigation.core.NavigationChain

// Default composable content for a chain: runs the standard stack handling
internal val DefaultStackHandlingLambda: @Composable NavigationChain<*>.() -> Unit = {
    defaultStackHandling()
}
