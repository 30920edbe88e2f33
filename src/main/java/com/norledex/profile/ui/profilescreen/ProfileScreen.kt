/*
 * Renders a profile screen. It loads profile data through the view model when asked to reload,
 * maps that state into one flat screen model, and lays the model out as a header with photo and
 * name, an optional know-your-client banner, an optional benefits section, contact and employment
 * cards, and a sign-off button pinned over the bottom. User actions leave the screen as
 * ProfileScreenEvent values passed to onEvent, or as EditEvents given to an edit handler built on
 * the view model. The profile photo lives on the session card profile: the header, the dialog
 * title and the option list read it from there, and the photo dialog writes it back through
 * CardProfilesManager after a gallery pick, a camera capture or a removal. Screen-reader text is
 * built apart from the visible text, with flattenText joining lines and spacedDigits reading
 * numbers digit by digit.
 */
package com.norledex.profile.ui.profilescreen

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.utils.WindowSize
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters.KnowYourClientBannerPresenter
import com.norledex.models.BannerAction
import com.norledex.models.StatusInfoState
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.myprofile.ui.screens.myProfile.MyProfileUiState
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.profile.R
import com.norledex.profile.data.models.MyProfileScreenData
import com.norledex.theme.appFontFamily
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcLightGrey
import com.norledex.theme.spacing
import java.util.Calendar

/**
 * Hosts the profile screen in a Scaffold, building the content from the collected view-model
 * state. The toolbar's back arrow sends Back and its action icon sends SmartSearch. The content's
 * banner-click and photo-select callbacks are not passed, so they keep their empty defaults.
 */
@Composable
fun ProfileScreen(
    viewModel: MyProfileViewModel,
    reload: Boolean,
    windowSize: WindowSize,
    onEvent: (ProfileScreenEvent) -> Unit
) {
    // Language code of the first configured locale, passed to the view model's load together with
    // the current month and year.
    val language = LocalConfiguration.current.locales[0].getLanguage()
    // Collecting the state flow makes the screen recompose on each new profile state, and
    // screenData turns each one into a fresh screen model.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on reload: the effect reruns each time the flag changes, and its body loads only when
    // the new value is true, so a change from true to false does nothing.
    LaunchedEffect(reload) {
        if (reload) {
            // Calendar months are zero-based, so one is added: in March MONTH is 2 and the view
            // model receives 3.
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val year = Calendar.getInstance().get(Calendar.YEAR)
            viewModel.attachViewModel(language!!, month, year)
        }
    }
    // The edit handler is remembered per view model, so recompositions reuse one instance.
    // onNavigate receives the same callback as onEvent.
    Scaffold(
        topBar = {
            SetupToolbar(
                title = stringResource(R.string.profile_title),
                onBack = { onEvent(ProfileScreenEvent.Back) },
                onAction = { onEvent(ProfileScreenEvent.SmartSearch) },
            )
        },
        content = {
            MyProfileScreenContent(
                modifier = Modifier.padding(it),
                data = screenData(uiState, viewModel, onEvent),
                state = uiState.kycContentUiState,
                onEvent = onEvent,
                onMyBenefitsClick = { viewModel.goToTierDetails() },
                onEdit = remember(viewModel) { EditEventHandler(viewModel, 1) },
                onNavigate = onEvent,
            )
        },
    )
}

/**
 * The screen's texts and values from the profile state; a missing value shows as an empty string,
 * and the sign-off button reports SignOut.
 */
@Composable
private fun screenData(
    uiState: MyProfileUiState,
    viewModel: MyProfileViewModel,
    onEvent: (ProfileScreenEvent) -> Unit
): MyProfileScreenData {
    // Each nested field is reached through safe calls, so a missing profile, address or phone
    // block turns into null before orEmpty is applied.
    val customersData = uiState.myProfileData?.customersData
    val homeAddress = customersData?.addresses?.homeMain
    // workPhone supplies both the number and the extension that the business phone row shows.
    val workPhone = customersData?.employerInfo?.workPhone
    // The occupation values are destructured in order into category, description and detailed
    // description. The detailed part later decides whether its row appears at all.
    val (category, description, detailedDescription) = viewModel.getOccupationValues()
    // Photo URI, dialog title and dialog items are computed from the session card profile, not
    // from uiState, so they reflect the photo as it is during this composition.
    return MyProfileScreenData(
        signOffLabel = uiState.content?.sigOff.orEmpty(),
        signOut = { onEvent(ProfileScreenEvent.SignOut) },
        name = uiState.displayName?.displayName.orEmpty(),
        initials = uiState.displayName?.initials.orEmpty(),
        street = homeAddress?.street.orEmpty(),
        city = homeAddress?.city.orEmpty(),
        province = homeAddress?.province.orEmpty(),
        postalCode = homeAddress?.postalCode.orEmpty(),
        homePhoneNumber = customersData?.phoneNumbers?.mainHome?.fullNumber().orEmpty(),
        mobileNumber = customersData?.phoneNumbers?.mainMobile?.fullNumber().orEmpty(),
        workNumber = workPhone?.fullNumber().orEmpty(),
        extension = workPhone?.extension.orEmpty(),
        emailAddress = customersData?.emailAddresses?.mainHome?.address.orEmpty(),
        occupation = MyProfileScreenData.Occupation(category, description, detailedDescription),
        addEditProfilePhoto = uiState.content?.addEditProfilePhoto.orEmpty(),
        contactInfoTitle = uiState.content?.contactInformationTitle.orEmpty(),
        homeAddressTitle = uiState.content?.homeAddress.orEmpty(),
        homePhoneTitle = uiState.content?.homePhoneNumberTitle.orEmpty(),
        mobilePhoneTitle = uiState.content?.mobileNumberTitle.orEmpty(),
        businessPhoneTitle = uiState.content?.businessPhoneNumberTitle.orEmpty(),
        emailAddressTitle = uiState.content?.emailAddress.orEmpty(),
        employmentTitle = uiState.content?.employmentTitle.orEmpty(),
        editCtaAccessibilityText = uiState.content?.editContactInformationAccessibility.orEmpty(),
        photoURI = photoURI(),
        dialogTitle = dialogTitle(),
        listItems = dialogItems(),
        profileTierInfo = uiState.profileTierInfo
    )
}

/**
 * Top bar with a back arrow and a pencil action icon. The given modifier applies only to the title
 * text, not to the bar, and the action icon is labelled with the edit string for screen readers.
 */
@Composable
fun SetupToolbar(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit,
    onAction: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(text = title, modifier = modifier)
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.blue_back_arrow),
                    contentDescription = null,
                )
            }
        },
        actions = {
            IconButton(onClick = onAction) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_edit_pencil),
                    contentDescription = stringResource(R.string.edit),
                )
            }
        },
        backgroundColor = MaterialTheme.colors.background,
    )
}

/**
 * Lays out the profile body in a Box with two layers: a scrolling column holding every section,
 * and a sign-off bar aligned to the bottom start. Sections run in this order: header,
 * know-your-client banner, benefits, contact information, then employment. The banner and the
 * benefits section appear only when their conditions hold.
 */
@Composable
fun MyProfileScreenContent(
    modifier: Modifier = Modifier,
    data: MyProfileScreenData,
    state: KnowYourClientBannerUiState?,
    onEvent: (ProfileScreenEvent) -> Unit,
    onMyBenefitsClick: () -> Unit,
    onEdit: (EditEvents) -> Unit = {},
    onKycBannerClick: () -> Unit = {},
    onPhotoSelect: () -> Unit = {},
    onNavigate: (ProfileScreenEvent) -> Unit,
) {
    // The outer Box takes the Scaffold padding and paints the background behind both layers.
    Box(
        modifier = modifier.background(MaterialTheme.colors.background)
    ) {
        // zIndex 1 draws this bar above the scrolling column. Because that column is declared
        // later, it would otherwise draw on top, since later children of a Box draw last.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .background(MaterialTheme.colors.background)
                .zIndex(1f)
        ) {
            Divider(color = BankingTheme.colors.outline)
            // Pressing the button calls the model's signOut, which screenData wires to a SignOut
            // event.
            ButtonPrimary(Modifier.padding(16.dp), data.signOffLabel) {
                data.signOut()
            }
        }
        // Fills the whole box and scrolls, so its lower content passes under the pinned sign-off
        // bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BankingTheme.colors.secondary)
                    .padding(
                        start = 8.dp,
                        top = MaterialTheme.spacing.generic.sizeRef30,
                        end = 4.dp,
                        bottom = MaterialTheme.spacing.generic.sizeRef30
                    )
            ) {
                // The photo and its add-or-edit link come first, and the name follows below them
                // in white on the secondary colour.
                ProfilePhotoName(
                    initials = data.initials,
                    data = data,
                    onSelect = onPhotoSelect
                )
                Text(
                    text = data.name,
                    modifier = Modifier.padding(top = 8.dp),
                    style = BankingTheme.typography.headingLarge,
                    color = Color.White
                )
            }
            // The banner needs all of these: the KYC_Review feature rule, a false result from the
            // brand use case, a signed-in user flagged as needing KYC, and a Success state whose
            // presenter is not EMPTY. If any of them fails, nothing is drawn and no space is
            // taken.
            if (BANKING.getRules().hasFeature("KYC_Review") && !SimpliiBrandProviderUseCase().invoke()) {
                val user = BANKING.getSessionInfo().user
                if (user != null && user.isKycRequired && state != null
                    && state is KnowYourClientBannerUiState.Success
                ) {
                    if (state.knowYourClientBannerPresenter != KnowYourClientBannerPresenter.EMPTY) {
                        val presenter = state.knowYourClientBannerPresenter
                        Row(
                            modifier = Modifier.padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 8.dp)
                        ) {
                            // The banner shows the presenter's title with a single action. That
                            // action's text is the presenter's call to action, and its click runs
                            // onKycBannerClick.
                            AlertGlobal(
                                isBrandCIBC = isCibc(),
                                status = StatusInfoState(
                                    presenter.bannerTitle,
                                    listOf(BannerAction(presenter.ctaText, onKycBannerClick))
                                )
                            )
                        }
                    }
                }
            }
            // The benefits heading and card appear only when the tier info asks for the entry
            // point. The card receives the client tier and a click that runs onMyBenefitsClick.
            if (data.profileTierInfo.shouldShowEntryPoint) {
                Text(
                    text = stringResource(R.string.profile_my_benefit).uppercase(),
                    style = BankingTheme.typography.allCapsHeading,
                    color = BankingTheme.colors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .semantics {
                            // The test tag lets UI tests find this heading, and heading() lets
                            // screen readers jump between section titles.
                            testTag = "profile_my_benefit_heading"
                            heading()
                        },
                )
                MyBenefits(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.CenterStart),
                    data.profileTierInfo.smartClientTier,
                    { onMyBenefitsClick() }
                )
            }
            // Section titles come from content strings and are shown upper-cased; an empty string
            // leaves a blank heading row.
            Text(
                text = data.contactInfoTitle.uppercase(),
                style = BankingTheme.typography.allCapsHeading,
                color = BankingTheme.colors.textPrimary,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                modifier = Modifier
                    .padding(start = 8.dp, top = MaterialTheme.spacing.generic.sizeRef20)
                    .semantics { heading() },
            )
            // Contact edits pass their EditEvents value straight through, while the employment
            // card below always sends EditEvents.Occupation.
            ContactInformation(
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
                data = data,
                onEdit = onEdit
            )
            Text(
                text = data.employmentTitle.uppercase(),
                style = BankingTheme.typography.allCapsHeading,
                color = BankingTheme.colors.textPrimary,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .semantics { heading() },
            )
            // The large bottom padding adds space after the last card, below which the overlaid
            // sign-off bar sits.
            EmploymentInformation(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp,
                    bottom = MaterialTheme.spacing.generic.sizeRef124
                ),
                data = data,
                onEdit = { onEdit(EditEvents.Occupation) }
            )
        }
    }
}

/**
 * Shows the circular profile photo, or the initials when no photo is set, beside an underlined
 * link that opens the photo dialog. The expanded flag is local to this composable and is the only
 * thing that shows the dialog; the dialog's dismiss callback clears it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfilePhotoName(
    modifier: Modifier = Modifier,
    initials: String,
    data: MyProfileScreenData,
    onSelect: () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        Box(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef56)
                .background(BankingTheme.colors.background, CircleShape)
                .clip(CircleShape)
                .semantics { testTag = "profile_photo" },
            contentAlignment = Alignment.Center,
        ) {
            // The photo is read from the session card profile on each composition, and both null
            // and empty count as no photo.
            val photoUri = BANKING.getSessionInfo().cardProfile.photoUri
            if (photoUri.isNullOrEmpty().not()) {
                // Glide loads the stored URI string, crops the image to fill the box and clips it
                // to a circle.
                GlideImage(
                    model = BANKING.getSessionInfo().cardProfile.photoUri,
                    contentDescription = null,
                    modifier = Modifier
                        .size(MaterialTheme.spacing.generic.sizeRef56)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    text = initials,
                    style = BankingTheme.typography.heading,
                    color = BankingTheme.colors.secondary
                )
            }
            // Rebuilds the dialog options from the current photo state each time this box
            // composes, so the remove option follows whether a photo exists. The dialog below
            // reads this list from data.
            data.listItems = dialogItems()
        }
        Text(
            text = data.addEditProfilePhoto,
            modifier = Modifier
                .padding(start = 10.dp, top = 4.dp, bottom = 4.dp)
                .semantics { testTag = "profile_title_add_edit_profile_photo" }
                .clickable(role = Role.Button) {
                    // onSelect runs before the dialog opens; from ProfileScreen it is the empty
                    // default.
                    onSelect()
                    expanded = true
                }
                .semantics { role = Role.Button },
            style = BankingTheme.typography.bodySmall,
            fontWeight = FontWeight.Light,
            fontFamily = appFontFamily,
            textDecoration = TextDecoration.Underline,
            color = Color.White
        )
        // The dialog is composed only while expanded. Its launchers and remembered state are
        // therefore created fresh each time it opens and dropped when it closes.
        if (expanded) {
            ListDialogWithTitle(data.dialogTitle, data.listItems, { expanded = false })
        }
    }
}

/**
 * Picks the edit-photo title when a photo URI is set, and the add-photo title when the URI is null
 * or empty.
 */
@Composable
private fun dialogTitle(): String {
    val photoUri = BANKING.getSessionInfo().cardProfile.photoUri
    return if (photoUri.isNullOrEmpty().not()) {
        stringResource(R.string.component_photoselector_edit_photo)
    } else {
        stringResource(R.string.component_photoselector_add_photo)
    }
}

/**
 * Returns the session photo URI, or an empty string when it is null or empty, so the screen model
 * never holds null here.
 */
@Composable
private fun photoURI(): String {
    val photoUri = BANKING.getSessionInfo().cardProfile.photoUri
    return if (photoUri.isNullOrEmpty().not()) {
        BANKING.getSessionInfo().cardProfile.photoUri
    } else {
        ""
    }
}

/**
 * Builds the dialog options in display order: take photo, choose photo, remove (only when a photo
 * is set), then cancel. With no photo the list has three items; with one it has four. These labels
 * must equal the keys built by getClickActionMap, because a row's action is looked up by its text.
 */
@Composable
fun dialogItems(): List<String> {
    val items = mutableListOf(
        stringResource(R.string.take_photo),
        stringResource(R.string.choose_photo)
    )
    if (BANKING.getSessionInfo().cardProfile.photoUri.isNullOrEmpty().not()) {
        items.add(stringResource(R.string.remove_current_thumbnail))
    }
    items.add(stringResource(R.string.cancel))
    return items
}

/**
 * Owns the three activity-result launchers behind the photo dialog and the state they share. Take
 * photo asks for camera permission, creates an empty media store entry and captures into it.
 * Choose photo opens the image picker. Both store the resulting URI on the card profile and then
 * request dismissal.
 */
@Composable
fun ListDialogWithTitle(
    title: String,
    items: List<String>,
    onDismiss: () -> Unit,
) {
    val cardProfilesManager = BANKING.getUtilities().cardProfilesManager
    // imageUri carries the media store entry from the permission callback to the camera callback,
    // which runs after the capture returns.
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    // shouldDismiss is set by the result callbacks and by the remove and cancel actions. onDismiss
    // is then called from an effect further down.
    var shouldDismiss by remember { mutableStateOf(false) }
    val contentResolver = LocalContext.current.contentResolver

    // PickVisualMedia yields null when the user backs out of the picker, and in that case only
    // dismissal happens.
    val singlePhotoPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // Not every picker offers a persistable grant; without one the photo still shows
            // for this session.
            try {
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
            }
            imageUri = uri
            // The URI string is saved whether or not the persistable grant above succeeded.
            cardProfilesManager.updatePhoto(uri.toString())
        }
        shouldDismiss = true
    }
    // TakePicture reports whether the camera saved an image to the URI it was launched with.
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { saved ->
        if (saved) {
            // On success, the media store URI already held in imageUri becomes the profile photo.
            imageUri?.let { cardProfilesManager.updatePhoto(it.toString()) }
        } else {
            // A cancelled capture leaves the media store entry empty, so it is removed.
            imageUri?.let { contentResolver.delete(it, null, null) }
        }
        shouldDismiss = true
    }
    // Only the camera path goes through this permission request; the gallery picker is launched
    // without asking for one.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // The camera writes the picture into a new media store entry
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
            // Stored before launching, so the camera callback can save or delete this same entry.
            // insert can return null, and then the camera is not launched.
            imageUri = uri
            if (uri != null) {
                cameraLauncher.launch(uri)
            }
        }
    }

    // A LaunchedEffect keyed on Unit runs onDismiss once after shouldDismiss turns true, instead
    // of calling it during composition itself.
    if (shouldDismiss) {
        LaunchedEffect(Unit) {
            onDismiss()
        }
    }

    // The dialog receives the launchers and a setter for shouldDismiss, so its rows can start a
    // flow or close the dialog without holding this state.
    PhotoSelectorDialog(
        title = title,
        items = items,
        onDismiss = onDismiss,
        permissionLauncher = permissionLauncher,
        singlePhotoPickerLauncher = singlePhotoPickerLauncher,
        setShouldDismiss = { shouldDismiss = it }
    )
}

/**
 * Shows the options as full-width clickable rows in an AlertDialog that has no confirm button.
 * Tapping outside calls onDismiss directly, while tapping a row runs the action mapped to its
 * label. A label with no entry in the map does nothing when tapped.
 */
@Composable
fun PhotoSelectorDialog(
    title: String,
    items: List<String>,
    onDismiss: () -> Unit,
    permissionLauncher: ActivityResultLauncher<String>,
    singlePhotoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    setShouldDismiss: (Boolean) -> Unit,
) {
    // The map is keyed by the same string resources the items list uses, so each row finds its
    // action by its displayed text.
    val clickActionMap = getClickActionMap(permissionLauncher, singlePhotoPickerLauncher, setShouldDismiss)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = {
            Text(text = title)
        },
        text = {
            Column {
                items.forEach { item ->
                    Text(
                        text = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { clickActionMap[item]?.invoke() }
                            .padding(vertical = 8.dp)
                    )
                }
            }
        },
    )
}

/**
 * Maps each option label to its action: take photo requests the camera permission, choose photo
 * opens the picker, remove clears the stored photo and closes, and cancel closes. The strings are
 * resolved on each composition, but the map is remembered per cardProfilesManager. Its lambdas
 * therefore keep the launchers and setter from the first composition for as long as that manager
 * stays the same.
 */
@Composable
private inline fun getClickActionMap(
    permissionLauncher: ActivityResultLauncher<String>,
    singlePhotoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    noinline setShouldDismiss: (Boolean) -> Unit,
): Map<String, () -> Unit> {
    val cardProfilesManager = BANKING.getUtilities().cardProfilesManager
    val takePhoto = stringResource(R.string.take_photo)
    val choosePhoto = stringResource(R.string.choose_photo)
    val removeThumbnail = stringResource(R.string.remove_current_thumbnail)
    val cancel = stringResource(R.string.cancel)
    return remember(cardProfilesManager) {
        mapOf(
            takePhoto to { permissionLauncher.launch(Manifest.permission.CAMERA) },
            choosePhoto to {
                // ImageOnly limits the picker to images, so a video cannot be chosen as the
                // profile photo.
                singlePhotoPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            },
            removeThumbnail to {
                // Removal sets the URI to an empty string on the session profile and closes the
                // dialog; no media store entry is deleted here.
                cardProfilesManager.removePhoto()
                setShouldDismiss(true)
            },
            cancel to { setShouldDismiss(true) },
        )
    }
}

/**
 * Shows a label over an optional value and merges both into one screen-reader description.
 * modifier applies to the whole column, while modifier1 applies only to the value text.
 */
@Composable
fun LabeledValue(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    modifier1: Modifier,
) {
    // For example, a label of "Category " with a value of "Retail\nSales" is read as "Category.
    // Retail, Sales".
    val flattenedValue = flattenText(value)
    val trimmedLabel = label.trim()
    val voiceOverText = listOfNotNull(
        trimmedLabel.takeIf { it.isNotBlank() },
        flattenedValue.takeIf { it.isNotBlank() }
    ).joinToString(". ")

    Column(
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the child texts' own semantics so the pair is read once.
            // When the label and value are both blank, the raw label is used instead.
            contentDescription = voiceOverText.ifEmpty { label }
        }
    ) {
        Text(
            text = label,
            style = BankingTheme.typography.bodySmall,
            color = BankingTheme.colors.textSecondary
        )
        // A blank value is not drawn, which leaves just the label.
        if (value.isNotBlank()) {
            Text(
                text = value,
                style = BankingTheme.typography.bodySmallSemiBold,
                color = BankingTheme.colors.textPrimary,
                modifier = modifier1,
            )
        }
    }
}

/**
 * Draws the occupation card. The category and description rows always appear, the detailed
 * description appears only when it is not blank, and a pencil IconButton centred at the end calls
 * onEdit. The icon's description is the shared edit accessibility text from the screen model.
 */
@Composable
fun EmploymentInformation(
    modifier: Modifier,
    data: MyProfileScreenData,
    onEdit: () -> Unit,
) {
    val occupation = data.occupation
    Column(
        modifier = modifier
            .border(
                BorderStroke(1.dp, cibcSecureRefColorCibcLightGrey),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .background(cibcSecureRefColorCibcLightGrey, RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                LabeledValue(
                    label = stringResource(id = R.string.profile_title_occupation_category),
                    value = occupation.category,
                    modifier1 = Modifier.wrapContentWidth()
                )

                LabeledValue(
                    label = stringResource(id = R.string.profile_title_occupation_description),
                    value = occupation.description,
                    modifier = Modifier.padding(top = 8.dp),
                    modifier1 = Modifier
                        .wrapContentWidth()
                        .padding(end = 4.dp)
                )

                // When an occupation has no detailed part, this row is dropped entirely rather
                // than shown as an empty label.
                if (!occupation.detailedDescription.isBlank()) {
                    LabeledValue(
                        label = stringResource(id = R.string.profile_title_occupation_detailed_description),
                        value = occupation.detailedDescription,
                        modifier = Modifier.padding(top = 8.dp),
                        modifier1 = Modifier
                            .wrapContentWidth()
                            .padding(end = 4.dp)
                    )
                }
            }
            IconButton(
                onClick = onEdit,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(start = 8.dp, end = 8.dp)
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_edit_pencil),
                    contentDescription = data.editCtaAccessibilityText,
                )
            }
        }
    }
}

/**
 * Draws the contact card as five rows split by two dividers: home address, then home, mobile and
 * business phones, then email. Only the address, mobile and email rows show an edit icon, and each
 * sends its own EditEvents value. The home and business phone rows are read-only, with empty edit
 * callbacks.
 */
@Composable
fun ContactInformation(
    modifier: Modifier,
    data: MyProfileScreenData,
    onEdit: (EditEvents) -> Unit,
) {
    Column(
        modifier = modifier
            .border(
                BorderStroke(1.dp, cibcSecureRefColorCibcLightGrey),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .background(cibcSecureRefColorCibcLightGrey, RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
    ) {
        // largePadding gives the address and email rows the bigger vertical padding. The phone
        // rows use the smaller padding and spaced digits for screen readers.
        ContactInfoData(
            title = data.homeAddressTitle,
            primary = data.addressInfo(),
            secondary = "",
            showEdit = true,
            modifier = Modifier.fillMaxWidth(),
            editDescription = data.editCtaAccessibilityText,
            onEdit = { onEdit(EditEvents.Address) },
            largePadding = true,
        )
        HorizontalDivider(1.dp, Modifier.padding(start = 10.dp, end = 10.dp))
        ContactInfoData(
            title = data.homePhoneTitle,
            primary = data.homePhoneNumber,
            secondary = "",
            showEdit = false,
            spaced = true,
            modifier = Modifier.fillMaxWidth(),
            editDescription = data.editCtaAccessibilityText,
            onEdit = { },
        )
        ContactInfoData(
            title = data.mobilePhoneTitle,
            primary = data.mobileNumber,
            secondary = "",
            showEdit = true,
            spaced = true,
            modifier = Modifier.fillMaxWidth(),
            editDescription = data.editCtaAccessibilityText,
            onEdit = { onEdit(EditEvents.PhoneNumber) },
        )
        // This is the only row with a secondary value, the work extension, which ContactInfoData
        // prefixes with the extension description when it is read aloud.
        ContactInfoData(
            title = data.businessPhoneTitle,
            primary = data.workNumber,
            secondary = data.extension,
            showEdit = false,
            spaced = true,
            modifier = Modifier.fillMaxWidth(),
            editDescription = data.editCtaAccessibilityText,
            onEdit = { },
        )
        HorizontalDivider(1.dp, Modifier.padding(start = 10.dp, end = 10.dp))
        ContactInfoData(
            title = data.emailAddressTitle,
            primary = data.emailAddress,
            secondary = "",
            showEdit = true,
            modifier = Modifier.fillMaxWidth(),
            editDescription = data.editCtaAccessibilityText,
            onEdit = { onEdit(EditEvents.Email) },
            largePadding = true
        )
    }
}

/**
 * Shows one contact row: a title, a primary value, an optional secondary value and an optional
 * clickable pencil at the end. Screen readers get one combined description per row, built from the
 * title and the spoken forms of both values, while the visible text stays as given.
 */
@Composable
fun ContactInfoData(
    modifier: Modifier,
    largePadding: Boolean = false,
    title: String,
    primary: String,
    secondary: String,
    showEdit: Boolean,
    spaced: Boolean = false,
    editDescription: String,
    onEdit: () -> Unit,
) {
    val extensionDescription = stringResource(R.string.profile_title_extension_description)

    // With spaced, a number such as "(12) 34-5" is read as "1 2 3 4 5"; otherwise line breaks and
    // extra spaces are flattened.
    val primaryText = if (spaced) spacedDigits(primary) else flattenText(primary)
    // The secondary part is prefixed with the extension description, and an empty secondary adds
    // nothing.
    val secondaryText =
        if (secondary.isEmpty()) "" else "$extensionDescription ${if (spaced) spacedDigits(secondary) else flattenText(secondary)}"

    // Blank parts are dropped and the rest are joined with ". ". For example, the title "Home
    // phone" with the primary "(12) 34-5" gives "Home phone. 1 2 3 4 5".
    val voiceOverText = listOfNotNull(
        title.trim(),
        primaryText.takeIf { it.isNotBlank() },
        secondaryText.takeIf { it.isNotBlank() }
    ).filter { it.isNotBlank() }.joinToString(". ")

    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = if (largePadding) {
                        MaterialTheme.spacing.generic.sizeRef16
                    } else {
                        MaterialTheme.spacing.generic.sizeRef10
                    }
                )
                .clearAndSetSemantics {
                    // Replaces the child texts' semantics, so the title and values are announced
                    // as this one string.
                    contentDescription = voiceOverText
                }
        ) {
            Text(
                text = title,
                style = BankingTheme.typography.bodySmall,
                color = BankingTheme.colors.textSecondary
            )
            Text(
                text = primary,
                style = BankingTheme.typography.bodySmallSemiBold,
                color = BankingTheme.colors.textPrimary,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 4.dp)
            )
            // The secondary line is drawn only when it is non-empty, matching the spoken text.
            if (secondary.isNotEmpty()) {
                Text(
                    text = secondary,
                    style = BankingTheme.typography.bodySmallSemiBold,
                    color = BankingTheme.colors.textPrimary,
                    modifier = Modifier.wrapContentWidth()
                )
            }
        }

        // The icon sits outside the cleared column, so screen readers reach it as a separate
        // element labelled with the edit string.
        if (showEdit) {
            val editLabel = stringResource(R.string.edit)
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_edit_pencil),
                contentDescription = stringResource(R.string.edit),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(start = 8.dp, end = 8.dp)
                    .semantics { contentDescription = editLabel }
                    .clickable { onEdit() }
            )
        }
    }
}

/**
 * Full-width divider of the given thickness. Padding in the caller's modifier is applied before
 * fillMaxWidth, which insets the divider from the card edges.
 */
@Composable
fun HorizontalDivider(thickness: Dp, modifier: Modifier) {
    Divider(
        modifier = modifier.fillMaxWidth(),
        thickness = thickness
    )
}

// Collapses line breaks and repeated whitespace so screen readers read the value as one line.
fun flattenText(value: String): String {
    // Blank input, including whitespace only, returns an empty string so callers can drop it with
    // isNotBlank.
    if (value.isBlank()) return ""
    // Each line break becomes ", ", and then every whitespace run, tabs included, collapses to one
    // space. For example, "1 Main St\n  Unit 2" becomes "1 Main St, Unit 2".
    val flattened = value.trim().replace("\n", ", ")
    return Regex("\\s+").replace(flattened, " ").trim()
}

// Separates digits with spaces so screen readers read phone numbers digit by digit.
fun spacedDigits(value: String): String {
    // Blank input gives an empty string.
    if (value.isBlank()) return ""
    val digitsOnly = value.filter { it.isDigit() }
    // Non-digits are dropped and the digits are joined by single spaces. A value with no digits,
    // such as "n/a", falls back to flattenText and comes back as "n/a".
    return if (digitsOnly.isEmpty()) flattenText(value) else digitsOnly.map { it }.joinToString(" ")
}

/**
 * Stores the photo on the session card profile and saves that profile.
 */
private fun CardProfilesManager.updatePhoto(photoUri: String) {
    // Takes the current session card profile, sets its photo URI, and passes that same object to
    // the manager's update.
    val cardProfile = BANKING.getSessionInfo().cardProfile
    cardProfile.photoUri = photoUri
    update(cardProfile)
}

/**
 * An empty photo uri counts as no photo, so the initials show again.
 */
private fun CardProfilesManager.removePhoto() = updatePhoto("")
