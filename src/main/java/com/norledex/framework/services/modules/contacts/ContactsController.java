/*
 * Retained fragment, added without a container, that queries the device contacts provider through
 * a CursorLoader and feeds the rows into a SimpleCursorAdapter. A caller gets it with get, then
 * calls makeRequest, which stores the request and either starts loadContacts at once or asks for
 * READ_CONTACTS; the answer comes back in onRequestPermissionsResult. loadContacts sets
 * contentUri, projection, selection and selectionArgs for the request type before initLoader,
 * because onCreateLoader builds the CursorLoader from those fields. When rows arrive,
 * onLoadFinished swaps the cursor into the adapter and posts a ContactsRefreshTask. A denied
 * permission instead completes the request with an empty list.
 */
package com.norledex.framework.services.modules.contacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.norledex.framework.services.ObserverFragment;
import com.norledex.framework.services.R;
import com.norledex.framework.services.models.Response;

import java.util.ArrayList;

import tasks.ContactsRefreshTask;

public class ContactsController extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>
{
	/**
	 * Columns for generic Data rows, which hold both email and phone entries; Email.DATA is the
	 * shared DATA1 column, so for phone rows it holds the number. The _ID column is required by
	 * SimpleCursorAdapter.
	 */
	public static final String[] PROJECTION_EMAIL_OR_PHONE = new String[]
	{
			ContactsContract.Data._ID,
			ContactsContract.Data.CONTACT_ID,
			ContactsContract.Data.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Email.DATA,
			ContactsContract.Contacts.Photo.PHOTO_ID,
			ContactsContract.Data.MIMETYPE
	};

	/**
	 * List of Columns to display. They reference the contact name and photo.
	 */
	public static final String[] PROJECTION = new String[]
	{
		Email._ID,
		Email.CONTACT_ID,
		ContactsContract.Data.DISPLAY_NAME,
		Email.ADDRESS,
		Email.DATA1,
		Email.PHOTO_ID
	};

	/**
	 * One placeholder for the display name pattern, and only rows whose MIME type is email or
	 * phone. With SEARCH_ALL the pattern "%%" matches any non-null name, so rows with a null
	 * display name still drop out.
	 */
	public static final String QUERY_ALL_LOCAL_WITH_EMAIL_OR_PHONE = ContactsContract.Data.DISPLAY_NAME + " LIKE ? "
			+ "AND (" + ContactsContract.Data.MIMETYPE + "= '" + ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE + "' "
			+ "OR " + ContactsContract.Data.MIMETYPE + "= '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "' )";

	/**
	 * Content selection by display name.
	 */
	public static final String QUERY_ALL = ContactsContract.Data.DISPLAY_NAME + " LIKE ? ";

	/**
	 * Content selection for email data.
	 */

	public static final String QUERY_EMAIL = "? AND mimetype = '" + Email.CONTENT_ITEM_TYPE + "'";

	/**
	 * Sort order by display name.
	 */
	public static final String QUERY_ORDER = ContactsContract.Data.DISPLAY_NAME + " COLLATE NOCASE ASC";

	/**
	 * Single LIKE argument that matches every non-null string, including the empty one.
	 */
	public static final String[] SEARCH_ALL =
	{
		"%%"
	};

	/**
	 * Create adapter
	 */
	public SimpleCursorAdapter adapter;

	/**
	 * Query fields read by onCreateLoader; contentUri and projection stay null until loadContacts
	 * sets them.
	 */
	public Uri contentUri;
	public ContactSearchRequest request;
	/**
	 * Changed only through setHasRequestBeenMade; nothing in this class sets it.
	 */
	public boolean requestMade = false;
	/**
	 * Row layout for each adapter item; it must contain the R.id.text view that onCreate binds the
	 * name to.
	 */
	public final int rowLayout = R.layout.simple_row;
	public String[] projection;

	///Local Variables
	public static final int PERMISSIONS_CONTACTS = 20;
	public String[] selectionArgs = SEARCH_ALL;
	public String selection = QUERY_EMAIL;

	/**
	 * Runs on the thread that created the loader's callbacks, normally the main thread.
	 */
	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor data)
	{
		adapter.swapCursor(data);

		//run on the UI thread
		Handler handler = new Handler();
		// A Handler with no arguments uses the current thread's Looper, so the refresh task runs
		// after this callback returns and the adapter already has the new cursor.
		handler.post(new ContactsRefreshTask(ContactsController.this));
	}

	/**
	 * Finds the fragment by its canonical class name tag, so repeat calls return the same retained
	 * instance once the add transaction has run.
	 */
	public static synchronized ContactsController get(final FragmentManager fm)
	{
		ContactsController controller = (ContactsController) fm.findFragmentByTag(ContactsController.class.getCanonicalName());
		if (controller == null)
		{
			controller = new ContactsController();
			// commit is asynchronous; the fragment is attached later, and onCreate builds the
			// adapter only then.
			fm.beginTransaction().add(controller, ContactsController.class.getCanonicalName()).commit();
		}
		return controller;
	}

	/**
	 * Needs request set, as makeRequest does first. Example: a NAME request with search "ann"
	 * gives the argument "%ann%", which matches "Joanna". Any other type returns without starting
	 * a loader.
	 */
	public final void loadContacts()
	{
		switch (request.getType())
		{
			case ALL:
				selectionArgs = SEARCH_ALL;
				selection = QUERY_ALL_LOCAL_WITH_EMAIL_OR_PHONE;
				projection = PROJECTION_EMAIL_OR_PHONE;
				contentUri = ContactsContract.Data.CONTENT_URI;

				// initLoader calls onCreateLoader only when loader 0 does not exist yet, reading
				// the fields set just above.
				getLoaderManager().initLoader(0, null, this);
				break;

			case EMAIL:
				projection = ContactsController.PROJECTION;
				selection = QUERY_EMAIL;
				contentUri = Email.CONTENT_URI;
				selectionArgs = new String[1];
				// Wraps the search in % so it matches anywhere in the value; % or _ inside the
				// search also act as LIKE wildcards.
				selectionArgs[0] = "%" + request.getSearch() + "%";
				getLoaderManager().initLoader(0, null, this);
				break;

			case NAME:
				projection = ContactsController.PROJECTION;
				selection = QUERY_ALL;
				contentUri = ContactsContract.Contacts.CONTENT_URI;
				selectionArgs = new String[1];
				selectionArgs[0] = "%" + request.getSearch() + "%";
				getLoaderManager().initLoader(0, null, this);
				break;

			default:
				return;
		}
	}

	//region ACCESSORS

	public boolean hasRequestBeenMade()
	{
		return requestMade;
	}

	public void setHasRequestBeenMade(final boolean requestMade)
	{
		this.requestMade = requestMade;
	}

	//endregion

	public void makeRequest(final ContactSearchRequest aRequest, final int requestCode)
	{
		// The request code is stored on the request before any path, so both the load and the
		// denial path complete it with that code.
		aRequest.setRequestCode(requestCode);
		request = aRequest;

		// Asks again when the permission is missing or when the platform says a rationale should
		// be shown; only a granted permission with no rationale loads at once.
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
				|| getActivity().shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS))
		{
			requestPermissions(new String[]
					{
							Manifest.permission.READ_CONTACTS
					},
					PERMISSIONS_CONTACTS);
		}
		else
		{
			loadContacts();
		}
	}

	/**
	 * Retains the instance and creates the contacts adapter.
	 */
	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState)
	{
		// The retained instance keeps request, adapter and the query fields across configuration
		// changes.
		super.onCreate(savedInstanceState);

		//keep the data when we need to rotate
		setRetainInstance(true);

		final FragmentActivity activity = getActivity();

		// Create adapter
		final String[] columns = new String[] { ContactsContract.Contacts.DISPLAY_NAME };
		final int[] layouts = new int[] { R.id.text };
		// Starts with a null cursor that onLoadFinished fills; flag 0 turns off the adapter's own
		// requery and content observer.
		adapter = new SimpleCursorAdapter(activity, rowLayout, null, columns, layouts, 0);
	}

	@Override
	public Loader<Cursor> onCreateLoader(final int id, final Bundle arguments)
	{
		// Sorts every query by QUERY_ORDER, display name ascending and case-insensitive.
		return new CursorLoader(getActivity(), contentUri, projection, selection, selectionArgs, QUERY_ORDER);
	}

	/**
	 * Called when the Loader is reset
	 */
	@Override
	public void onLoaderReset(final Loader<Cursor> loader)
	{
		// Release the cursor held by the adapter
		adapter.swapCursor(null);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults)
	{
		// Only PERMISSIONS_CONTACTS (20) is handled; other request codes pass through to the
		// superclass.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode)
		{
			case PERMISSIONS_CONTACTS:
				// An empty grantResults means the dialog was cancelled, and it is treated as a
				// denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					loadContacts();
				}
				else //send back 200 with an empty array
				{
					request.addResponse(new Response(200, new ArrayList<>()));
					// Completes the request through the ObserverFragment of the hosting activity,
					// so getActivity must not be null here.
					ObserverFragment.get(getActivity().getSupportFragmentManager()).complete(request);
				}
		}
	}
}
