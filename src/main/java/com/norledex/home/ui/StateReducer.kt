package com.norledex.home.ui

/**
 * The reducer that HomeLambda picks for a home event that only signals the screen: the state
 * stays as it is.
 */
class StateReducer(@JvmField val kind: Int) : (HomeViewModel.HomeState) -> HomeViewModel.HomeState {
    override fun invoke(state: HomeViewModel.HomeState): HomeViewModel.HomeState = state
}
