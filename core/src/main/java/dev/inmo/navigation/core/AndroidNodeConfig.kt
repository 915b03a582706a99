/*
 * Defines a contract requiring implementing node configurations to expose a string view tag.
 */
package dev.inmo.navigation.core

interface AndroidNodeConfig {
    val viewTag: String
}
