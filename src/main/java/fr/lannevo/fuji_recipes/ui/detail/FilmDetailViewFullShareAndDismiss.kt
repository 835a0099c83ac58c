/*
 * Wraps onShare so that one tap shares first and then dismisses the menu.
 */
package fr.lannevo.fuji_recipes.ui.detail

fun onShareAndDismiss(onShare: () -> Unit, dismissMenu: () -> Unit): () -> Unit = {
    onShare()
    dismissMenu()
}
