/*
 * Supplies the fixed text "Retrieving view model" through a file-private () -> String object.
 */
package dev.inmo.navigation.mvvm

private object RetrievingViewModelMessage : () -> String {
    override operator fun invoke(): String = "Retrieving view model"
}
