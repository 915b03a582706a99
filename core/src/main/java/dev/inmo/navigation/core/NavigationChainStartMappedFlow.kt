/*
 * Presents a Flow<R> as a Flow<T> by collecting upstream through a collector wrapped around the
 * downstream one.
 */
package dev.inmo.navigation.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationChainStartMappedFlow<R, T>(
    private val upstream: Flow<R>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Upstream is collected anew on every collect call.
        upstream.collect(navigationChainStartMapCollector(collector))
    }
}
