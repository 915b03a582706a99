/*
 * File-private extension that returns a bound reference to this fragment's viewModelClass
 * property.
 */
package dev.inmo.navigation.mvvm

private fun <VM : Any, F : ViewFragment<VM, *>> F.viewModelClassProperty() = this::viewModelClass
