package com.norledex.home.ui

/**
 * The reducer that HomeLambda picks for a home event that changes the state; [kind] names the
 * event's reduction, which [HomeStateReducer] applies.
 */
class EventStateReducer(
    @JvmField val event: HomeViewModel.HomeEvents,
    @JvmField val kind: Int
) : (HomeViewModel.HomeState) -> HomeViewModel.HomeState {
    override fun invoke(state: HomeViewModel.HomeState): HomeViewModel.HomeState =
        HomeStateReducer(event)(state)
}
