package dev.inmo.navigation.core

import dev.inmo.micro_utils.common.Either

/**
 * Wraps this chain as the first side of the walks' Either.
 */
fun <Base> NavigationChain<Base>.chainOrNodeEither(): Either<NavigationChain<Base>, NavigationNode<out Base, Base>> =
    Either.First(this)

/**
 * Wraps this node as the second side of the walks' Either.
 */
fun <Base> NavigationNode<out Base, Base>.chainOrNodeEither(): Either<NavigationChain<Base>, NavigationNode<out Base, Base>> =
    Either.Second(this)
