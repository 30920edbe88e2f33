/*
 * Renders the information tab of a GIC account's details screen in Compose from a ready-made UI
 * state snapshot. The class takes every input through its constructor and draws it when invoked as
 * a composable function, so what it shows changes only when a new instance or a new uiState
 * reaches it. Control splits on the GIC subtype. RRIF accounts get their own account-type labels,
 * an optional payment-details section and a different manage-account header, while all other
 * subtypes share one row layout. Missing account details fall back to a dash in most rows, and the
 * tab title, divider and card image appear only when showTabHeader is true.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.AccountSubCategoryType
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithChevron
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing
import com.norledex.tools.basic.DateUtils
import com.norledex.app.R

/**
 * The properties are plain vals supplied by the caller and the class keeps no state of its own;
 * context and activity are only passed on to the payment click action and the manage-account
 * content built further down.
 */
class AccountDetailsGicInfoContent constructor(
    val showTabHeader: Boolean,
    val uiState: AccountDetailsGicViewModel.UiState,
    val isTfsa: Boolean,
    val analytics: GicAnalyticsTracking,
    val navController: NavController,
    val context: Context,
    val activity: FragmentActivity,
    val onManageAccount: () -> Unit

) {
    /**
     * Declared as operator invoke so a caller can compose the content by calling an instance like
     * a function; it must run inside a composition because it reads string resources and theme
     * spacing.
     */
    @Composable
    operator fun invoke() {
        // Outer padding is sizeRef6 when the tab header is shown and sizeRef0 otherwise, so the
        // untabbed form sits flush with its container.
        Column(
            modifier = Modifier.padding(if (showTabHeader) MaterialTheme.spacing.generic.sizeRef6 else MaterialTheme.spacing.generic.sizeRef0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and divider appear only in the tabbed form, each with sizeRef4 padding on
            // every side.
            if (showTabHeader) {
                Text(
                    text = stringResource(R.string.account_info_tab_title),
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4),
                    color = secureSysLightColorSurfaceTextDefault,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Divider thickness comes from the theme spacing scale (sizeRef3) rather than a
                // fixed value, so it follows the theme.
                Divider(
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4),
                    color = colorCoreBanking,
                    thickness = MaterialTheme.spacing.generic.sizeRef3
                )
            }
            // The row places the optional card image to the left of the scrolling column of
            // details.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (showTabHeader) {
                    // The content description is null, so accessibility services treat the card
                    // image as decorative and skip it.
                    Image(
                        painterResource(id = R.drawable.ic_blank_card),
                        null,
                        modifier = Modifier.padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef12,
                            vertical = MaterialTheme.spacing.generic.sizeRef2
                        )
                    )
                }
                // weight(1f) gives this column all width left after the image, or the whole row
                // when no image is drawn; rememberScrollState keeps the scroll position across
                // recompositions.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both branches of rowInfo build five rows in the same order: number, transit,
                    // type, ownership and date opened, with number and transit falling back to
                    // "-". Outside RRIF, the type label follows subtype and isTfsa: for example
                    // GicRegistered with isTfsa false shows the RRSP label, and any non-registered
                    // subtype shows the non-registered label. The info icon is always on there,
                    // and date opened is filled only for GicRegistered; other subtypes pass null.
                    // In both branches the stored date is read with the pattern yyyy-MM-dd and
                    // handed to formatDate with MMMM d, yyyy.
                    SubHeaderWithList(
                        title = stringResource(R.string.accounts_details_gic),
                        rowInfo = if (uiState.accountGicSubtype != GicSubtype.GicRrif) listOf(
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_account_number),
                                value = uiState.accountDetails?.accountNumber ?: "-"
                            ),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_transit_number),
                                value = uiState.accountDetails?.transitNumber ?: "-"
                            ),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_account_type),
                                value =
                                if (uiState.accountGicSubtype == GicSubtype.GicRegistered)
                                    if (isTfsa)
                                        stringResource(R.string.account_details_gic_account_type_tfsa)
                                    else
                                        stringResource(R.string.account_details_gic_account_type_rrsp)
                                else
                                    stringResource(R.string.account_details_gic_account_type_non),
                                hasInfoIcon = true,
                                infoIconText = when (uiState.accountDetails?.accountTypeInfo?.accountType) {
                                    // Each branch compares the raw accountType string with one
                                    // enum entry's typeDescription, in order, so the first equal
                                    // description wins; a null accountDetails, a null type or an
                                    // unmatched code all give "-" as the info text.
                                    AccountSubCategoryType.INVESTMENT.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_investment)
                                    AccountSubCategoryType.INVST.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_invst)
                                    AccountSubCategoryType.RGIC.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_rgic)
                                    AccountSubCategoryType.NGIC.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_ngic)
                                    AccountSubCategoryType.RGICL.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_rgicl)
                                    AccountSubCategoryType.NGICL.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_ngicl)
                                    AccountSubCategoryType.RRSPINVST.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_rrspinvst)
                                    AccountSubCategoryType.RGICTF.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_rgictf)
                                    AccountSubCategoryType.NGICTF.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_ngictf)
                                    AccountSubCategoryType.TFSAINVST.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_tfsainvst)
                                    // LIRAINVST here reuses the same info string that the RRIF
                                    // branch passes as its info-icon text.
                                    AccountSubCategoryType.LIRAINVST.typeDescription -> stringResource(id = R.string.account_details_gic_account_type_rif)
                                    else -> "-"
                                }
                            ),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_account_ownership_type),
                                value = when (uiState.accountDetails?.accountOwnershipType) {
                                    "INDIVIDUAL" -> stringResource(R.string.accounts_details_gic_account_ownership_type_individual)
                                    "JOINT_JTWROS" -> stringResource(R.string.accounts_details_gic_account_ownership_type_right)
                                    "JOINT_TENN_COM" -> stringResource(R.string.accounts_details_gic_account_ownership_type_tenant)
                                    else -> "-"
                                }),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_date_opened_type),
                                value = if (uiState.accountGicSubtype == GicSubtype.GicRegistered) DateUtils.formatDate(
                                    DateUtils.convertDate(
                                        uiState.accountDetails?.dateOpened,
                                        "yyyy-MM-dd"
                                    ),
                                    "MMMM d, yyyy"
                                ) else null
                            ),
                        ) else listOf(
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_account_number),
                                value = uiState.accountDetails?.accountNumber ?: "-"
                            ),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_transit_number),
                                value = uiState.accountDetails?.transitNumber ?: "-"
                            ),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_account_type),
                                value =
                                when (uiState.accountDetails?.accountTypeInfo?.accountType) {
                                    // Only the LIF, RIF, RLIF and LIRAINVST codes get a label in
                                    // the RRIF layout; for example a RIF code shows the RIF label,
                                    // while any other code, or missing details, shows "-".
                                    AccountSubCategoryType.LIF.typeDescription -> stringResource(R.string.accounts_details_gic_account_type_lif_label)
                                    AccountSubCategoryType.RIF.typeDescription -> stringResource(R.string.accounts_details_gic_account_type_rif_label)
                                    AccountSubCategoryType.RLIF.typeDescription -> stringResource(R.string.accounts_details_gic_account_type_rlif_label)
                                    // LIRAINVST is also the only code for which hasInfoIcon below
                                    // is true, so the info text supplied for this RRIF row is
                                    // shown only for that code.
                                    AccountSubCategoryType.LIRAINVST.typeDescription -> stringResource(R.string.accounts_details_gic_account_type_lirainvst_label)
                                    else -> "-"
                                },
                                hasInfoIcon = uiState.accountDetails?.accountTypeInfo?.accountType == AccountSubCategoryType.LIRAINVST.typeDescription,
                                infoIconText = stringResource(R.string.account_details_gic_account_type_rif)
                            ),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_account_ownership_type),
                                value = when (uiState.accountDetails?.accountOwnershipType) {
                                    "INDIVIDUAL" -> stringResource(R.string.accounts_details_gic_account_ownership_type_individual)
                                    "JOINT_JTWROS" -> stringResource(R.string.accounts_details_gic_account_ownership_type_right)
                                    "JOINT_TENN_COM" -> stringResource(R.string.accounts_details_gic_account_ownership_type_tenant)
                                    else -> "-"
                                }),
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_date_opened_type),
                                value = DateUtils.formatDate(
                                    DateUtils.convertDate(
                                        uiState.accountDetails?.dateOpened,
                                        "yyyy-MM-dd"
                                    ),
                                    "MMMM d, yyyy"
                                )
                            )
                        ),
                        isRowClickable = false,
                        isInfoImageVisible = true,
                        headerClickAction = {},
                        clickableHeaderText = stringResource(R.string.accounts_details_gic_view_details),
                        clickableRowText = stringResource(R.string.accounts_details_gic_view_rate_details),
                        infoImageClickAction = remember(analytics, uiState, navController) {
                            // remember keyed on analytics, uiState and navController keeps one
                            // click handler across recompositions and builds a new one only when
                            // one of those keys changes.
                            GicInfoHelpFunction(analytics, 0, uiState, navController)
                        }
                    )
                    //RRIF Payment Details Start
                    if (uiState.accountGicSubtype == GicSubtype.GicRrif) {
                        // Rows are collected into a local list because each amount row is
                        // optional; the list is rebuilt on every recomposition of this block.
                        val paymentRowItems = arrayListOf<RowItem>()
                        // isNullOrEmpty on the safe-call chain treats a missing accountDetails the
                        // same as a null or empty amount, so the row is skipped rather than shown
                        // with a dash.
                        if (!uiState.accountDetails?.minimumAnnualAmounts.isNullOrEmpty())
                            // The minimum row is added before the maximum check, so when both
                            // amounts exist the minimum always comes first.
                            paymentRowItems.add(
                                RowItem(
                                    text = stringResource(R.string.accounts_details_gic_annual_minimum_header),
                                    value = uiState.accountDetails?.minimumAnnualAmounts ?: "-",
                                    hasInfoIcon = true,
                                    infoIconText = stringResource(R.string.accounts_details_gic_annual_minimum_info)
                                ))
                        // The maximum check is independent of the minimum one, so either row, both
                        // or neither may appear.
                        if (!uiState.accountDetails?.maximumAnnualAmounts.isNullOrEmpty())
                            paymentRowItems.add(
                                RowItem(
                                    text = stringResource(R.string.accounts_details_gic_annual_maximum_header),
                                    value = uiState.accountDetails?.maximumAnnualAmounts ?: "-",
                                    hasInfoIcon = true,
                                    infoIconText = stringResource(R.string.accounts_details_gic_annual_maximum_info)
                                ))

                        // When neither amount is present, the whole payment section, header
                        // included, is left out rather than drawn empty.
                        if (paymentRowItems.isNotEmpty()) {
                            // The payment section only appears below the main details list and
                            // only for RRIF subtypes, since it sits inside the subtype check
                            // above.
                            SubHeaderWithList(
                                title = stringResource(R.string.accounts_details_gic_payment_details_header),
                                rowInfo = paymentRowItems,
                                isRowClickable = false,
                                isInfoImageVisible = true,
                                headerClickAction = {},
                                clickableHeaderText = stringResource(R.string.accounts_details_gic_view_details),
                                clickableRowText = stringResource(R.string.accounts_details_gic_view_rate_details),
                                infoImageClickAction = remember(context, analytics, uiState, navController) {
                                    // context is part of the remember keys because
                                    // LinkToPayClickAction receives it; the action is rebuilt
                                    // whenever any of the four keys changes.
                                    LinkToPayClickAction(
                                        context,
                                        analytics,
                                        uiState,
                                        navController
                                    )
                                }
                            )
                        }
                    }
                    //RRIF Payment Details End
                    //Manage Account (Usage) Start
                    // True when any teaser is placed at the top of the GIC index
                    val containsIndex =
                        uiState.teaserContentList?.any { it.teasers?.any { it.location == "accounts-gics-index-top" } == true }
                            ?: false
                    // The header text uses the RRIF string for RRIF subtypes and the general
                    // manage-my-account string otherwise. The chevrons list holds a single
                    // composable slot, which receives containsIndex, so it is false whenever
                    // teaserContentList is null or no teaser sits at the index-top location.
                    SubHeaderWithChevron(
                        headerText = if (uiState.accountGicSubtype != GicSubtype.GicRrif) stringResource(R.string.accounts_details_gic_manage_my_account)
                        else stringResource(R.string.accounts_details_rrif_manage_my_account),
                        chevrons = listOf<@Composable () -> Unit>({
                            // AccountDetailsGicScreenLambda is built and then invoked at once inside
                            // the composable lambda, so its content is composed as part of this
                            // right-side slot.
                            AccountDetailsGicScreenLambda(
                                uiState,
                                containsIndex,
                                analytics,
                                isTfsa,
                                activity,
                                onManageAccount
                            ).invoke(currentComposer, 0)
                        })
                    )
                }
            }

            //Manage Account (Usage) End
        }
    }
}
