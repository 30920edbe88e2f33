/*
 * Packs two lambdas into one Function1 whose private kind selects the body. Kind 0 gets a
 * LazyListScope and adds a sticky results header plus one row per merchant. Kind 1 gets a
 * FocusState, registers the search field with TMXProfiling on focus and copies the focus flag into
 * a MutableState. Each public constructor fixes the kind and stores its arguments in untyped
 * fields, which invoke casts back, so argument order must match those casts.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavController
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.tortazo.dalsalio.TMXProfiling
import com.tortazo.dalsalio.android.compose.TMXTextField

/**
 * Kind 0 fills the payee search results list; kind 1 handles focus changes of the payee search field.
 */
class SearchPayeeLazyContent private constructor(
    private val kind: Int,
    private val savedAllBanking: Boolean,
    private val payeeSearchText: Any,
    private val context: Any,
    private val viewModel: Any
) : Function1<Any?, Any?> {

    /**
     * Kind 0 stores the search state, the view model and the NavController, in that order, under
     * the names payeeSearchText, context and viewModel.
     */
    constructor(
        searchPayeeUiState: AddPayeeUiState.SearchPayee,
        viewModel: AddPayeeViewModel,
        savedAllBanking: Boolean,
        navController: NavController
    ) : this(
        kind = 0,
        savedAllBanking = savedAllBanking,
        payeeSearchText = searchPayeeUiState,
        context = viewModel,
        viewModel = navController,
    )

    /**
     * Kind 1 stores the field text, the Activity and the focus flag state.
     */
    constructor(
        payeeSearchText: String,
        savedAllBanking: Boolean,
        context: Activity,
        viewModel: MutableState<Boolean>
    ) : this(
        kind = 1,
        savedAllBanking = savedAllBanking,
        payeeSearchText = payeeSearchText,
        context = context,
        viewModel = viewModel,
    )

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind other than 0 runs the focus branch, and both branches return Unit.
        return when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val viewModel = payeeSearchText as AddPayeeUiState.SearchPayee
                scope.stickyHeader {
                    with(SearchResultsHeaderContent(searchPayee = viewModel)) { invoke() }
                }
                // A null merchant list gives zero rows, so only the header is shown.
                val list = viewModel.merchantList.orEmpty()
                // Rows get no key, so they are tracked by position, and each row's content comes
                // from searchPayeeItemContent over this same list.
                scope.items(
                    count = list.size,
                    key = null,
                    itemContent = searchPayeeItemContent(
                        list,
                        context as AddPayeeViewModel,
                        savedAllBanking,
                        this.viewModel as NavController,
                    ),
                )
                Unit
            }
            else -> {
                val focusState = arg as FocusState
                // On focus the field registers with the profiling SDK, as Modifier.tmxTextField
                // does; the state keeps whether the field has focus.
                if (focusState.isFocused) {
                    TMXProfiling.getInstance().jetpackComposeSupport.registerKeyboardTarget(
                        TMXTextField.getDisplayName(payeeSearchText as String, savedAllBanking),
                        savedAllBanking,
                        context as Activity,
                    )
                }
                (viewModel as MutableState<Boolean>).value = focusState.isFocused
                Unit
            }
        }
    }
}
