/*
 * Renders one of ten Compose UI pieces from a single composable function object, picking the piece
 * by a branch number fixed at construction. The caller supplies the branch and two untyped
 * captured values. Compose then invokes the object with one parameter whose type also depends on
 * the branch: a grid index, padding values, a layout scope or an inner text field. Each branch
 * casts its three inputs to the types it needs, so a wrong pairing fails with a ClassCastException
 * on first composition. Several branches use remember, keyed on their captures, so a wrapper
 * object survives recomposition.
 */
package tilepreview

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreenView
import com.norledex.composeui.components.chat.ChatFABComponent
import com.norledex.composeui.components.chat.ItalicizedBannerTextContent
import com.norledex.composeui.components.tiles.DataFromApi
import com.norledex.composeui.components.tiles.TileIllustrationCell
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.models.ChatState
import com.norledex.more.ui.EntryPoint
import com.norledex.more.ui.views.EntryPointRouteAction
import com.norledex.more.ui.views.MyOffersEntryPoint
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.transferfunds.ui.screen.TransferConfirmationLayout
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter
import com.norledex.welcome.components.SwitchingFunction0Wrapper
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import app.ui.compose.AndroidContextModuleDefinition

/**
 * The meaning of firstCapture and secondCapture is set entirely by branch. Neither value is
 * checked when the object is constructed, only when invoke casts it.
 */
class ComposeLambda(val branch: Int, val firstCapture: Any?, val secondCapture: Any?) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        // Any branch outside 0 to 8, negative values included, falls through to the preferences
        // top-bar actions in the else arm.
        when (branch) {
            0 -> {
                // TileIllustrationGrid
                val index = p1 as Int

                // Generic erasure means this cast does not check element types. A wrong element
                // type fails only when a field is read below.
                val items = firstCapture as List<DataFromApi>

                // The index must lie in 0 until items.size, or the list access throws. For
                // example, index 2 reads all four fields from items[2].
                val id = items[index].id
                val illustration = items[index].illustration
                val label = items[index].label
                val backgroundColor = items[index].backgroundColor

                val context = secondCapture as Context
                // Keyed on context, so one wrapper instance is reused across recompositions until
                // a different Context arrives. That instance becomes the cell's click handler.
                val androidContextModule = remember(context) { AndroidContextModuleDefinition(context, 1) }

                TileIllustrationCell(id = id, titleLabel = label, iconRes = illustration, color = backgroundColor, onClick = androidContextModule)
            }
            1 -> {
                // MerchantBillSampleScreen
                val paddingValues = p1 as PaddingValues
                val viewModel = firstCapture as AddPayeeViewModel
                val onExitClicked = secondCapture as () -> Unit

                // Each new emission of addPayeeUiState triggers recomposition. The loading flag
                // and the screen state are read from the same snapshot.
                val state = viewModel.addPayeeUiState.collectAsState()
                // The same onExitClicked callback serves both back navigation and dialog
                // dismissal.
                LoadingScreen(
                    isLoading = state.value.loading,
                    content = {
                        MerchantBillSampleScreenView(
                            addPayeeUiState = state.value,
                            onBackPressed = onExitClicked,
                            viewModel = viewModel,
                            onDismissDialog = onExitClicked
                        )
                    }
                )
            }
            2 -> {
                // SearchPayeeWebviewScreen
                val paddingValues = p1 as PaddingValues

                val webView = firstCapture as WebView
                // Keyed on webView, so the wrapper is rebuilt only when a different WebView
                // instance is captured.
                val androidViewState = remember(webView) { RedemptionActionFunction(webView, 4) }
                val androidViewModifier = secondCapture as Modifier
                // The factory runs when the view is first created. It passes the host Context to
                // the remembered wrapper and then returns the captured WebView itself, so that
                // WebView is the view placed in the layout.
                AndroidView(
                    factory = { context -> androidViewState(context); webView },
                    modifier = androidViewModifier
                        .fillMaxSize()
                        .padding()
                )
            }
            3 -> {
                // DropDownComponent menu item
                val rowScope = p1 as RowScope

                // The theme's horizontal spacing is appended after whatever the captured modifier
                // already applies. The captured content is then drawn inside the Box.
                Box(
                    modifier = (firstCapture as Modifier)
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                ) {
                    (secondCapture as @Composable () -> Unit)()
                }
            }
            4 -> {
                // ChatFAB
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope

                // Both captures pass straight through unchanged, and the visibility scope is not
                // used.
                ChatFABComponent(
                    chatState = firstCapture as ChatState,
                    openChat = secondCapture as () -> Unit
                )
            }
            5 -> {
                // BannerBubble
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                TextButton(onClick = firstCapture as () -> Unit) {
                    // Inside TextButton's content, this is its RowScope. The banner content is
                    // built from the captured text and then invoked with that scope.
                    ItalicizedBannerTextContent(secondCapture as String)(this)
                }
            }
            6 -> {
                // MoreMyOffersEntryPoint
                val lazyGridItemScope = p1 as LazyGridItemScope

                // The star projection leaves the argument and result types unchecked here. Only
                // the arity of the captured function is asserted.
                val onClick = firstCapture as Function2<*, *, *>
                val entryPoint = secondCapture as EntryPoint

                // Keyed on both the callback and the entry point, so a change to either produces a
                // fresh route action.
                val routeAction = remember(onClick, entryPoint) { EntryPointRouteAction(onClick, entryPoint, 0) }

                MyOffersEntryPoint(onClick = { routeAction() },
                    index = entryPoint.label)

            }
            7 -> {
                // SignOnTextField
                val innerTextField = p1 as @Composable () -> Unit

                val query = firstCapture as String
                val placeholder = secondCapture as String

                // The placeholder appears only while the query is empty. innerTextField is drawn
                // in every case, so the editable field stays present. For example, query "" shows
                // the placeholder plus the field, while "abc" shows only the field.
                if (query.isEmpty()) {
                    Text(placeholder, maxLines = 1, style = MaterialTheme.styles.cardText)
                }

                innerTextField()
            }
            8 -> {
                // TransferConfirmation
                val columnScope = p1 as ColumnScope

                val onExitClicked = firstCapture as () -> Unit
                val onMakeAnotherTransferClicked = secondCapture as () -> Unit

                // The exit callback is wired to confirm, and the make-another-transfer callback is
                // wired to cancel.
                TransferConfirmationLayout(
                    onClickConfirm = onExitClicked,
                    onClickCancel = onMakeAnotherTransferClicked
                )
            }
            else -> {
                // ManagePreferencesScreen top bar actions
                val rowScope = p1 as RowScope

                val presenter = firstCapture as PreferencesPresenter
                val navigateUp = secondCapture as () -> Unit

                // When isCloseable is false, this arm emits nothing, so the actions row stays
                // empty.
                if (presenter.isCloseable) {
                    val navigateUpFunction = remember(navigateUp) { SwitchingFunction0Wrapper(navigateUp, 0) }
                    IconButton(
                        onClick = { navigateUpFunction() }
                    ) {
                        // With a null contentDescription, accessibility services get no label for
                        // this icon.
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
