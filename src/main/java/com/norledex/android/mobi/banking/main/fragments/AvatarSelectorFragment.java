/*
 * Manages the side-panel avatar. When the view is created it builds file options for a private PNG
 * in a "Profile" pictures folder, shows the remembered user's card profile photo, and makes the
 * whole view open the photo selector when tapped. The PhotoSelectorController runs the pick and
 * camera flow and calls back into this fragment to read the file options, copy a picked image to a
 * temporary file, and save or remove the photo. Saving and removing both persist the card profile
 * through CardProfilesManager and rebuild the side panel drawer. The file name is kept in the
 * saved instance state, so after recreation the controller and this fragment still point at the
 * same file.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.controllers.PhotoSelectorController;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.ProfilePictureHelperUseCase;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelConfig;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.norledex.tools.system.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This fragment handles the management of the user avatar located in the side panel. It handles retrieving and storing the user's photo as well as launching any of the dialogs/views
 * from the {@link PhotoSelectorController} that manages the upload/camera operations for the avatar. The avatar photo is saved in the private "Profile" directory.
 * <p>
 * Usage: {@link #setCardProfile} displays the photo associated with a card profile.
 */
public class AvatarSelectorFragment extends Fragment implements PhotoSelectorController.Listener, View.OnClickListener, FragmentServiceResultListener {

    public ImageView avatarImage;
    public View dropdownView;
    public PhotoSelectorController photoSelectorController;
    /**
     * Set only in onViewCreated when the user is remembered. The save and remove callbacks use
     * this and cardProfile without null checks. The click listener that starts the photo flow is
     * attached only in that same branch.
     */
    public CardProfilesManager cardProfilesManager;
    public CardProfile cardProfile;
    /**
     * Built in onViewCreated and handed to the controller through getFileOptions. Its fileName is
     * the value saved under "options" across recreation.
     */
    public FileOptions fileOptions;

    public PhotoSelectorController getPhotoSelectorController() {
        return photoSelectorController;
    }

    /**
     * Displays the avatar image associated with the given card profile.
     *
     * @param profile - The CardProfile of the user for which we display the avatar
     */
    public void setCardProfile(final CardProfile profile) {
        // avatarImage stays null until onViewCreated runs. After that, profile must be non-null,
        // because its photo URI is read directly.
        if (avatarImage != null) {
            // Display image associated with the profile
            ViewContentUtils.loadProfileImage(avatarImage, profile.getPhotoUri());
        }
    }

    /**
     * Returns a new object on each call with no fileName, so the caller must set one before
     * building a path.
     */
    public static FileOptions createFolderOptions() {
        final FileOptions fileOptions = new FileOptions();
        fileOptions.directory = "Profile";
        fileOptions.fileType = "png";
        fileOptions.storageType = StorageType.PRIVATE;
        fileOptions.environment = Environment.DIRECTORY_PICTURES;
        return fileOptions;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_component_avatarselector, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photoSelectorController = PhotoSelectorController.get(getChildFragmentManager());

        fileOptions = createFolderOptions();
        if (savedInstanceState == null) {
            // A fresh fragment gets a name made of "user-" and the current millisecond clock, so
            // separate sessions do not share a file.
            fileOptions.fileName = "user-" + System.currentTimeMillis();
        } else {
            // Reuses the name written in onSaveInstanceState, so a photo flow that was in progress
            // resolves to the same path after rotation or process recreation.
            fileOptions.fileName = savedInstanceState.getString("options");
        }
        fileOptions.getPath(getContext());

        avatarImage = view.findViewById(R.id.avatar_img);
        dropdownView = view.findViewById(R.id.dropdown);

        // Users who are not remembered get no dropdown and no click listener, so the photo flow
        // cannot be started from this view.
        if (BANKING.getSessionInfo().isUserRemembered()) {
            cardProfile = BANKING.getSessionInfo().getCardProfile();
            cardProfilesManager = BANKING.getUtilities().getCardProfilesManager();
            setCardProfile(cardProfile);
            view.setOnClickListener(this);
        } else {
            dropdownView.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the fragment's root view, so a tap anywhere on the avatar area opens the selector
     * and records the edit event.
     */
    @Override
    public void onClick(View v) {
        // Editing image
        showPhotoSelectDialog();
        // send analytics
        BANKING.getUtilities().getAnalyticsTrackingManager().getUserProfilePhotoPackage().trackSettingsEditProfilePhotoState();
    }

    @Override
    public void makeServiceRequest(final NetworkRequest request, final int itemId) {

    }

    /**
     * Service results are forwarded unchanged to the controller, which owns the upload flow.
     */
    @Override
    public void onCompleteServiceRequest(final int responseID, final int subID, final Request request, final Response response) {
        getPhotoSelectorController().onCompleteServiceRequest(responseID, subID, request, response);
    }

    /**
     * Persists only the file name. The rest of the options are rebuilt by createFolderOptions on
     * recreation.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fileOptions != null) {
            outState.putString("options", fileOptions.fileName);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public FileOptions getFileOptions() {
        return fileOptions;
    }

    /**
     * The view shows imageFile directly. The profile URI, however, comes from the path built by
     * fileOptions, and it is set only if that file exists. The profile is persisted either way,
     * and the drawer is rebuilt so its header reflects the change.
     */
    @Override
    public void handleSavingPhoto(final File imageFile) {
        // display image in UI
        loadAvatar(imageFile);

        // get File object pointing to saved location of thumbnail
        final File profileFile = getFileOptions().createFullPath();
        // save location of the thumbnail to the profile
        if (profileFile.exists()) {
            ProfilePictureHelperUseCase.INSTANCE.updateProfilePicture(profileFile.toString());
            cardProfile.setPhotoUri(profileFile.toString());
        }
        cardProfilesManager.update(cardProfile);
        // update side panel
        refreshSidePanel();
    }

    /**
     * Opens the source URI read-only through the content resolver and copies it to
     * destinationFile. Any failure is logged and swallowed, so the caller gets no signal, and the
     * destination may be missing or partial.
     */
    @Override
    public void handleTempCopyPhoto(final Uri originUri, final File destinationFile) {
        // copy photo to new location as temporary file before scaling
        InputStream in = null;
        OutputStream out = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = getContext().getContentResolver().openFileDescriptor(originUri, "r");
            final FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            in = new FileInputStream(fileDescriptor);
            out = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream. A 2500-byte image, for example, is written as
            // chunks of 1024, 1024 and 452 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (Exception e) {
            Log.e("AVATAR", e);
        } finally {
            // Closes the output, then the input, then the descriptor. An IOException on an earlier
            // close skips the later closes.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * Shows the passed file in the view, or null when none is given. It then clears the profile
     * URI to an empty string and the helper's picture to null, and persists the profile.
     */
    @Override
    public void handleRemovePhoto(final File file) {
        String fileStr = null;
        if (file != null) {
            fileStr = file.getAbsolutePath();
        }
        // delete profile image from UI
        ViewContentUtils.loadProfileImage(avatarImage, fileStr);
        // clear profile photo association
        cardProfile.setPhotoUri("");
        ProfilePictureHelperUseCase.INSTANCE.updateProfilePicture(null);
        cardProfilesManager.update(cardProfile);

        // The remove event goes to one of two analytics trackers, chosen by the remote config flag
        // for the current app version.
        if (AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
            BANKING.getUtilities().getAnalyticsTrackingManager().getSysaTecAnalyticsTracking().trackActionCustomizationRemovePhoto();
        } else {
            // send analytics
            BANKING.getUtilities().getAnalyticsTrackingManager().getUserProfilePhotoPackage().trackSettingsRemovePhotoAction();
        }
        // update side panel
        refreshSidePanel();
    }

    /**
     * Loads the given image file into the avatar view.
     */
    public void loadAvatar(final File imageFile) {
        String fileStr = null;
        if (imageFile != null) {
            fileStr = imageFile.getAbsolutePath();
        }
        // Display image in UI
        ViewContentUtils.loadProfileImage(avatarImage, fileStr);
    }

    /**
     * Does nothing unless the host is a SidePanelActivity. Otherwise it re-applies the current
     * side panel config to the drawer, then re-selects the active item so the selection survives
     * the rebuild.
     */
    public final void refreshSidePanel() {
        if (getActivity() instanceof SidePanelActivity) {
            final SidePanelActivity sidePanelActivity = (SidePanelActivity) getActivity();
            final SidePanelConfig sidePanelConfig = BANKING.getConfig().getSidepanelConfig();
            sidePanelActivity.getDrawerController().setupWithConfig(sidePanelConfig);
            sidePanelActivity.showSelectedDrawerItem();
        }
    }

    /**
     * The controller is told whether the customer already has a custom photo before the flow
     * begins.
     */
    @Override
    public void showPhotoSelectDialog() {
        // check if user has customized profile photo
        final boolean hasProfilePhoto = BANKING.getRules().getCustomerRules().hasCustomProfilePhoto();

        photoSelectorController.begin(hasProfilePhoto);
    }
}
