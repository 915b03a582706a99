/*
 * Supplies the fixed text "Set content to view" through a file-private () -> String object.
 */
package dev.inmo.navigation.mvvm

private object SetContentToViewMessage : () -> String {
    override operator fun invoke() = "Set content to view"
}
