/*
 * Shows the reset-password FAQ screen from a ResetPasswordFaqState. A scaffold with a titled top
 * bar and a back button wraps a scrollable area, which holds an illustration banner and then one
 * block per FAQ step group. A close button sits below the scroll area. Each text and image path is
 * picked for the current language through getLocalizedPath(isFrenchLocale()), and step images are
 * fetched from the environment's eBankingBaseUrl. SetupResetPasswordFaqContent turns the window
 * size into a wide flag, which ResetPasswordFaqScreen hands to every FaqStepContent, and one
 * navAction serves both the back button and the close button.
 */
package com.norledex.password.ui.screens

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.DropDownTextDescriptionContent
import com.norledex.composeui.components.IllustrationBanner
import com.norledex.composeui.components.SimpleHtmlText
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.ebanking.SERVICES
import com.norledex.password.R
import com.norledex.password.data.model.FaqSteps
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Added after the base URL and the localized path of every step image, so base + "help/step1"
 * becomes base + "help/step1.png"; the banner adds its own ".png" literal instead.
 */
const val imageUrlSuffix = ".png"

/**
 * The suppression is needed because the content lambda ignores the padding that Scaffold passes
 * in. Any window size other than Compact counts as wide.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SetupResetPasswordFaqContent(
    uiState: ResetPasswordFaqViewModel.ResetPasswordFaqState,
    windowSize: WindowSize,
    navAction: () -> Unit
) {
    Scaffold(
        topBar = {
            // The title comes from the FAQ content; a missing one leaves the bar untitled.
            CenterTopAppBar(
                title = uiState.faqContent?.title?.getLocalizedPath(isFrenchLocale()) ?: "",
                navigationIcon = { BackButton(onClick = navAction) }
            )
        },
        content = {
            ResetPasswordFaqScreen(
                uiState = uiState,
                isWide = windowSize != WindowSize.Compact,
                onClose = { navAction() }
            )
        }
    )
}

/**
 * Draws one step group: an optional HTML heading, then an image and an optional caption for each
 * step, then an optional collapsible notes section. isOdd picks the background colour and isWide
 * switches between a side-by-side layout and a stacked one. isLast only removes the caption bottom
 * padding in the narrow layout.
 */
@Composable
fun FaqStepContent(
    modifier: Modifier = Modifier,
    isOdd: Boolean,
    steps: FaqSteps,
    isWide: Boolean,
    isLast: Boolean
) {
    // Holds whether the notes are expanded. It starts collapsed, and rememberSaveable keeps it
    // across configuration changes. Each group keeps its own flag.
    val showAdditionalInfo = rememberSaveable { mutableStateOf(false) }
    // Consecutive step groups alternate between the surface and background colours.
    val backgroundColor =
        if (isOdd) BankingTheme.colors.surface else BankingTheme.colors.background
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        // Wide layouts get sizeRef34 of horizontal padding and narrow layouts get sizeRef16.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (isWide) MaterialTheme.spacing.generic.sizeRef34 else MaterialTheme.spacing.generic.sizeRef16
                )
        ) {
            // If no title resolves for the current locale, the heading and its padding are left
            // out.
            steps.title?.getLocalizedPath(isFrenchLocale())?.let {
                SimpleHtmlText(
                    html = it,
                    textStyle = BankingTheme.typography.heading,
                    color = BankingTheme.colors.onSurface,
                    modifier = Modifier.padding(
                        top = MaterialTheme.spacing.generic.sizeRef32,
                        bottom = MaterialTheme.spacing.generic.sizeRef28
                    )
                )
            }
            // A null step list draws no steps, but the group's heading and notes can still appear.
            steps.steps?.forEach { step ->
                val imageURL: String = step.imageURL?.getLocalizedPath(isFrenchLocale()) ?: ""
                // In the wide layout the image sits on the left with at least sizeRef328 of width,
                // and the caption goes to its right. Size.ORIGINAL loads the image at full
                // resolution, and FillWidth scales it to the width it is given.
                if (isWide) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(SERVICES.getEnvironment().eBankingBaseUrl + imageURL + imageUrlSuffix)
                                .size(Size.ORIGINAL)
                                .crossfade(true)
                                .build(),
                            contentDescription = step.imageDescriptionAccessibility?.getLocalizedPath(
                                isFrenchLocale()
                            ),
                            modifier = Modifier
                                .defaultMinSize(minWidth = MaterialTheme.spacing.generic.sizeRef328)
                                .padding(bottom = MaterialTheme.spacing.generic.sizeRef16)
                                .align(Alignment.Top),
                            contentScale = ContentScale.FillWidth
                        )
                        step.imageDescription?.getLocalizedPath(isFrenchLocale())?.let {
                            SimpleHtmlText(
                                html = it,
                                textStyle = BankingTheme.typography.headingSmall,
                                color = BankingTheme.colors.onSurface,
                                modifier = Modifier
                                    .padding(start = MaterialTheme.spacing.generic.sizeRef16)
                            )
                        }
                    }

                } else {
                    // In the narrow layout the image fills the width, is at least sizeRef100 tall
                    // and is centred, with the caption stacked under it.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(SERVICES.getEnvironment().eBankingBaseUrl + imageURL + imageUrlSuffix)
                            .size(Size.ORIGINAL)
                            .crossfade(true)
                            .build(),
                        contentDescription =
                        step.imageDescriptionAccessibility?.getLocalizedPath(
                            isFrenchLocale()
                        ),
                        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef100)
                            .padding(bottom = MaterialTheme.spacing.generic.sizeRef16)
                            .align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.FillWidth
                    )

                    // The caption has sizeRef28 of bottom padding except in the last group.
                    // Because isLast describes the whole group, every caption in that last group
                    // loses its bottom padding, not only the final one.
                    step.imageDescription?.getLocalizedPath(isFrenchLocale())?.let {
                        SimpleHtmlText(
                            html = it,
                            textStyle = BankingTheme.typography.headingSmall,
                            color = BankingTheme.colors.onSurface,
                            modifier = Modifier
                                .padding(
                                    bottom = if (!isLast) MaterialTheme.spacing.generic.sizeRef28 else MaterialTheme.spacing.padding.noPadding
                                )

                        )
                    }
                }

            }

            // The dropdown shows whichever of the notes' title and description resolve, and each
            // click flips the saved expanded flag.
            steps.notes?.let{ notes ->
                DropDownTextDescriptionContent(
                    title = notes.title?.getLocalizedPath(isFrenchLocale()),
                    description = notes.description?.getLocalizedPath(isFrenchLocale()),
                    expanded = showAdditionalInfo.value,
                    onClick = { showAdditionalInfo.value = !showAdditionalInfo.value }
                )
            }
        }
    }
}

/**
 * The outer column fills the screen. The inner column takes all height left over with weight(1f)
 * and scrolls on its own, so the close button stays visible below it however long the content is.
 */
@Composable
fun ResetPasswordFaqScreen(
    modifier: Modifier = Modifier,
    uiState: ResetPasswordFaqViewModel.ResetPasswordFaqState,
    isWide: Boolean,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The base URL is read once here for the banner image; step images read it again for
            // each step.
            val eBankingBaseUrl = SERVICES.getEnvironment().eBankingBaseUrl

            IllustrationBanner(
                imageUrl = eBankingBaseUrl + uiState.faqContent?.banner?.titleIcon + ".png",
                title = uiState.faqContent?.banner?.title?.getLocalizedPath(isFrenchLocale()),
                subtitle = uiState.faqContent?.banner?.description?.getLocalizedPath(isFrenchLocale())
            )

            // Parity gives groups 0, 2, 4… the background colour and groups 1, 3, 5… the surface
            // colour. isLast holds for any group that equals the list's last element.
            uiState.faqContent?.steps?.forEachIndexed { index, it ->

                FaqStepContent(
                    isOdd = index % 2 != 0,
                    steps = it,
                    isWide = isWide,
                    isLast = it == uiState.faqContent.steps.last()
                )
            }
        }
        Box(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16)
        ) {
            // The label comes from the FAQ content when it gives one and falls back to
            // R.string.close otherwise. Tapping the button calls onClose, which
            // SetupResetPasswordFaqContent wires to navAction.
            CustomPrimaryButton(
                title = uiState.faqContent?.closeButton?.getLocalizedPath(isFrenchLocale())
                    ?: stringResource(
                        R.string.close
                    ),
                onClick = onClose
            )
        }

    }
}
