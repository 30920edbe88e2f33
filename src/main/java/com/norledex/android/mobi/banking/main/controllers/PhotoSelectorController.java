/*
 * A headless fragment that runs the profile-photo flow for its Listener. begin shows a choice
 * dialog. Choice 0 launches the camera, asking for the camera permission first if needed, and
 * choice 1 opens the gallery picker; both put the image in a timestamped cache file held in
 * captureFile. Choice 2 asks the listener to remove the photo. onActivityResult sends camera and
 * gallery results to resizeImage, which submits a ResizeImageRequest to a FileLoader under sub-id
 * REQUEST_SELECT_IMAGE. When that completion reaches onCompleteServiceRequest, the resulting file
 * goes to listener.handleSavingPhoto. The temporary file paths survive state saving and are
 * deleted on cancel and on destroy.
 */
package com.norledex.android.mobi.banking.main.controllers;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.framework.fragments.SimpleChoiceFragment;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.ResizeImageRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.norledex.tools.system.Log;
import com.norledex.tools.system.SupportUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller to manage selection of Profile photo. Handles everything from displaying the selection menu to resizing and saving the image. Fragments that use this class need to
 * implement the PhotoSelectorController.Listener in order to obtain files
 * <p>
 * Usage, opening a dialog asking the user how they would like to add or take the photo:<p>
 * <code>FragmentManager fm = getChildFragmentManager();
 * PhotoSelectorController photoSelectorController = PhotoSelectorController.get(fm);
 * photoSelectorController.begin(isEdit);
 * </code><p>
 */
public class PhotoSelectorController extends Fragment implements FragmentServiceResultListener
{
    /**
     * Used as the fragment tag so that get() can find an instance already added to a
     * FragmentManager instead of adding a second one.
     */
    public static final String TAG = PhotoSelectorController.class.getName();

    /**
     * Sub-id given to FileLoader.makeRequest; onCompleteServiceRequest matches it to recognise the
     * resize result.
     */
    public static final int REQUEST_SELECT_IMAGE = 150;
    /**
     * Request code for the camera permission; onRequestPermissionsResult matches it to continue
     * into launchCamera.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 40;

    /**
     * When this file exists at result code 2, it is resized instead of captureFile. It is deleted
     * together with captureFile on cancel and on destroy.
     */
    public File cropFile;
    /**
     * Temporary JPG in cache storage that receives the camera image or the copied gallery image.
     * It is set to null after a cancelled result and in onDestroy.
     */
    public File captureFile;
    /**
     * Assigned in onAttach and cleared in onDetach; every method that calls it assumes the
     * fragment is attached.
     */
    public Listener listener;

    /**
     * Implemented by the host. It supplies the base FileOptions for temp files and resizing,
     * copies picked gallery images, and receives the resized file to save or the removal request.
     */
    public interface Listener
    {
        void handleSavingPhoto(final File imageFile);

        void handleRemovePhoto(final File imageFile);

        void handleTempCopyPhoto(final Uri originUri, final File destinationFile);

        void showPhotoSelectDialog();

        FileOptions getFileOptions();
    }

    /**
     * Returns the instance registered under TAG in fm, or adds a new one under that tag with no
     * container view, so the fragment has no UI of its own.
     */
    public static synchronized PhotoSelectorController get(final FragmentManager fm)
    {
        PhotoSelectorController photoSelectorController = (PhotoSelectorController) fm.findFragmentByTag(TAG);

        if (photoSelectorController == null)
        {
            photoSelectorController = new PhotoSelectorController();

            fm.beginTransaction().add(photoSelectorController, TAG).commit();
        }

        return photoSelectorController;
    }

    /**
     * isEditing picks the edit title and edit choice list instead of the add ones.
     */
    public void begin(final boolean isEditing)
    {
        openPhotoSelectDialog(isEditing);
    }

    /**
     * Creates the path of a new temporary capture file in the cache, based on the listener's file options.
     */
    public final File createFileOptions()
    {
        // The listener's options give the directory, the name base and the environment; its
        // storage and file type are replaced below.
        final FileOptions fileOptions = listener.getFileOptions();

        // Example: base name "user-5" at time 1000 gives "user-5-1000-capture", so every call
        // yields a new path.
        final String fullName = fileOptions.fileName + '-' + System.currentTimeMillis() + "-capture";

        final FileOptions capture = new FileOptions();
        capture.directory = fileOptions.directory;
        capture.fileName = fullName;
        capture.fileType = "jpg";
        // Temp captures always go to cache storage as jpg, whatever storage type the listener uses
        // for the saved photo.
        capture.storageType = StorageType.CACHE;
        capture.environment = fileOptions.environment;
        // getPath is called with the context before createFullPath, the same order
        // AvatarSelectorFragment uses; its return value is ignored.
        capture.getPath(getContext());

        // Only the path is built; no file is created on disk here.
        return capture.createFullPath();
    }

    /**
     * Launch the camera intent
     */
    public final void launchCamera()
    {
        // A config flag chooses which analytics event records the new-photo action; only one of
        // the two events is sent.
        if (AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
            BANKING.getUtilities().getAnalyticsTrackingManager().getSysaTecAnalyticsTracking().trackActionCustomizationNewPhoto();
        } else {
            // send analytics
            BANKING.getUtilities().getAnalyticsTrackingManager().getUserProfilePhotoPackage().trackSettingsNewPhotoAction();
        }

        try {
            // A fresh timestamped path is made on each launch, and any file already at that path
            // is removed so the camera writes into an empty target.
            captureFile = createFileOptions();
            if (captureFile.exists()) {
                captureFile.delete();
            }

            // The camera app gets a content URI from the configured file provider rather than a
            // raw file path; the two grant flags let it write to and read from that URI.
            final Uri photoUri = SupportUtils.getFilePath(getContext(), BANKING.getConfig().getFileProvider(), captureFile);

            final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Request code 1 is routed by onActivityResult to resize captureFile.
            startActivityForResult(takePictureIntent, 1);
        } catch (ActivityNotFoundException anfe) {
            Log.d("CIBC_LOG", "Whoops - your device doesn't support capturing images!");
        }
    }

    /**
     * Resize image based on constraints set in config.
     *
     * @param file - file to be resized.
     */
    public final void resizeImage(final File file)
    {
        //Save resized file over existing file
        final ResizeImageRequest resizeImageRequest = new ResizeImageRequest(listener.getFileOptions(), new File(file.getPath()));
        // Flags the request to delete its input file, which here is the temp capture or crop.
        resizeImageRequest.setDeleteOriginal(true);

        final FileLoader imageLoader = new FileLoader();
        // The Activity is passed as the context, and REQUEST_SELECT_IMAGE as the sub-id that
        // onCompleteServiceRequest checks.
        imageLoader.makeRequest(getActivity(), resizeImageRequest, REQUEST_SELECT_IMAGE);
    }

    /**
     * Show dialog with options to add/edit profile photo.
     *
     * @param isEdit - set true if user is editing existing photo or false if adding a new one.
     */
    public void openPhotoSelectDialog(final boolean isEdit)
    {
        // determine text and components in dialog based on add or edit
        String title;
        String[] choices;
        final int choicesId;
        // The switch below gives index 0 to camera, 1 to gallery and 2 to removal, so both string
        // arrays must list their choices in that order.
        if (isEdit)
        {
            title = getString(R.string.component_photoselector_edit_photo);
            choicesId = R.array.component_photoselector_choose_replacement_thumbnail_array_edit;
        }
        else
        {
            title = getString(R.string.component_photoselector_add_photo);
            choicesId = R.array.component_photoselector_choose_replacement_thumbnail_array;
        }

        // getContext is assumed non-null, so the dialog can only be opened while this fragment is
        // attached.
        choices = getContext().getResources().getStringArray(choicesId);
        // Show choice dialog
        final SimpleChoiceFragment dialog = new SimpleChoiceFragment();
        dialog.setArguments(SimpleChoiceFragment.createArgs(title, choices));
        dialog.setClickListener((parent, view, selectedIndex, id) -> {
            switch (selectedIndex)
            {
                case 0:
                {
                    // request the camera permission if it has not been granted yet
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)
                    {
                        if ((ContextCompat.checkSelfPermission(getActivity().getBaseContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED))
                        {
                            List<String> permsArrayList = new ArrayList<>();
                            permsArrayList.add(Manifest.permission.CAMERA);
                            requestPermissions(permsArrayList.toArray(new String[]{}), MY_PERMISSIONS_REQUEST_CAMERA);
                            break;
                        }
                    }

                    // With the permission already held, the camera launches at once and the dialog
                    // closes.
                    launchCamera();
                    dialog.dismiss();
                    break;
                }
                case 1:
                {
                    // send analytics
                    BANKING.getUtilities().getAnalyticsTrackingManager().getUserProfilePhotoPackage().trackSettingsChoosePhotoAction();

                    // A capture path is set before the picker opens; the result handler for code 3
                    // makes a fresh path again before copying into it.
                    captureFile = createFileOptions();

                    final Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 3 is the gallery result, handled in onActivityResult by copying
                    // and then resizing.
                    startActivityForResult(photoPickerIntent, 3);
                    dialog.dismiss();
                    break;
                }
                case 2:
                {
                    // send analytics
                    BANKING.getUtilities().getAnalyticsTrackingManager().getUserProfilePhotoPackage().trackSettingsRemovePhotoAction();

                    // delete local thumbnail
                    listener.handleRemovePhoto(createFileOptions());
                    dialog.dismiss();
                    break;
                }
            }
        });
        // The dialog is shown through the activity's fragment manager under the tag "PICK", not
        // through this fragment's own manager.
        dialog.show(getActivity().getSupportFragmentManager(), "PICK");
    }

    /**
     * Intentionally empty; no network requests are made from here.
     */
    @Override
    public void makeServiceRequest(final NetworkRequest request, final int itemId)
    {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are acted on; any other result code leaves the temp
        // files untouched.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // started when taking photo from camera
                case 1:
                {
                    // resize the captured image
                    resizeImage(captureFile);
                    break;
                }
                case 2:
                {
                    // cropFile must be non-null when this case is reached.
                    if (cropFile.exists())
                    {
                        // delete the original capture
                        captureFile.delete();
                        // handle result and resize image
                        resizeImage(cropFile);
                    }
                    else
                    {
                        // handle result and resize image
                        resizeImage(captureFile);
                    }
                    break;
                }
                // started when selecting photo from album
                case 3:
                {
                    // For the gallery result, data is assumed non-null and to carry the picked
                    // image's URI.
                    final Uri selectedImageUri = data.getData();
                    // copy photo from album to a temporary capture file, same as with picture taken from camera
                    captureFile = createFileOptions();
                    // The listener's copy runs before resizeImage, so the resize reads the copied
                    // bytes; if the copy fails, the resize still runs on whatever is in the file.
                    listener.handleTempCopyPhoto(selectedImageUri, captureFile);
                    // resize the copied image
                    resizeImage(captureFile);
                    break;
                }
                // Unknown request codes are ignored.
                default:
                {
                }
            }
        }
        else if (resultCode == Activity.RESULT_CANCELED)
        {
            //Cancelled, delete temp capture and crop files if they exist
            if ((captureFile != null) && captureFile.exists())
            {
                captureFile.delete();
            }
            captureFile = null;

            if ((cropFile != null) && cropFile.exists())
            {
                cropFile.delete();
            }
            cropFile = null;
        }
    }

    @Override
    public void onAttach(final Context context)
    {
        super.onAttach(context);

        // A parent fragment that implements Listener takes precedence. Otherwise the host context
        // is cast, which throws ClassCastException if it does not implement Listener.
        if (this.getParentFragment() instanceof PhotoSelectorController.Listener)
        {
            listener = (Listener) this.getParentFragment();
        }
        else
        {
            listener = (Listener) context;
        }
    }

    @Override
    public void onCompleteServiceRequest(final int requestID, final int subID, final Request request, final Response response)
    {
        switch (subID)
        {
            case REQUEST_SELECT_IMAGE:
            {
                // Only a completion with requestID 200 passes the resized file on; any other value
                // is ignored silently.
                if (requestID == 200)
                {
                    final File resultImageFile = response.getResult(File.class);
                    // handle result
                    listener.handleSavingPhoto(resultImageFile);
                }
                break;
            }
            default:
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fields through configuration changes. The bundle
        // restore below covers the case where the process is recreated.
        setRetainInstance(true);
        // restore files from previous state if they exist
        if (savedInstanceState != null)
        {
            // These keys must match those written in onSaveInstanceState; an empty or missing
            // value leaves the field null.
            final String captureFilePath = savedInstanceState.getString("SAVE_PATH");
            if (!TextUtils.isEmpty(captureFilePath))
            {
                captureFile = new File(captureFilePath);
            }

            final String cropFilePath = savedInstanceState.getString("SAVE_CROP_PATH");
            if (!TextUtils.isEmpty(cropFilePath))
            {
                cropFile = new File(cropFilePath);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Because the instance is retained, this runs only on real destruction and not on
        // rotation, so temp files are kept through rotation and removed at the end.
        super.onDestroy();
        //Delete temp capture and crop files if they exist
        if ((captureFile != null) && captureFile.exists())
        {
            captureFile.delete();
        }
        captureFile = null;

        if ((cropFile != null) && cropFile.exists())
        {
            cropFile.delete();
        }
        cropFile = null;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Dropped so no detached host is called; callbacks arriving after this would find it null.
        listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        switch (requestCode)
        {
            case MY_PERMISSIONS_REQUEST_CAMERA:
            {
                // An empty result, which happens when the request is interrupted, or a denial does
                // nothing, and the choice dialog that was left open stays up.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    launchCamera();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Only non-null files are saved, as path strings, and onCreate reads them back under the
        // same keys.
        if (captureFile != null)
        {
            outState.putString("SAVE_PATH", captureFile.toString());
        }

        if (cropFile != null)
        {
            outState.putString("SAVE_CROP_PATH", cropFile.toString());
        }
    }
}
