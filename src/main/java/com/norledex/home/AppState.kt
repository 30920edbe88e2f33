/*
 * A closed set of four singleton app states, so a `when` over AppState can be exhaustive without
 * an else branch.
 */
package com.norledex.home

sealed interface AppState {
    object PopUp : AppState
    object Error : AppState
    object Init : AppState
    object LoadingState : AppState
}
