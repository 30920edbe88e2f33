package com.norledex.framework.services;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.framework.services.integration.SimpleServiceModule;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.interfaces.RequestObserver;
import com.norledex.framework.services.interfaces.ServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.PendingRequests;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.system.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Retained, headless fragment that observes pending requests and reports their responses
 * to the hosting activity, its request helpers and every fragment listening for results.
 * It also shows and hides the shared loading dialog.
 */
public class ObserverFragment extends Fragment implements RequestObserver {
	
	/**
	 * The tag doubles as the fragment-manager tag under which get() finds the single observer for
	 * an activity.
	 */
	private static final String TAG = "com.norledex.framework.services.ObserverFragment";
	
	/**
	 * When set, the loading dialog is neither shown nor dismissed.
	 */
	public boolean loaderLocked = false;
	
	/**
	 * The loading dialog, retained so it can be dismissed once the requests complete.
	 */
	public DialogFragment loadingDialog;
	
	/**
	 * Set before show() is called, so a second show request arriving before the dialog reports
	 * isAdded() does not add it twice.
	 */
	public boolean loaderShowing = false;

    /**
     * The request helpers that are notified of completed requests.
     */
    public final RequestHelperManager helperManager;

    /**
     * Non-null only between onAttach and onDetach; complete() drops every response while it is
     * null.
     */
    public ServiceResultListener resultListener;

    public ObserverFragment () {
        helperManager = new RequestHelperManager();
    }

    /**
	 * Reports a completed request to the activity, the request helpers and the listening fragments.
	 *
	 * @param request
	 */
    @Override
    public void complete (@NonNull Request request) {

        Log.i(TAG, "onComplete fragment request");

        // Without an attached activity there is nobody to report to, and the request is also left
        // pending rather than completed.
        if (resultListener == null) {
            Log.d(TAG, "Observer is not attached, do not report this request -> %d %s, %s", request.getRequestCode(), request.getUuid(), request.toString());
            return;
        }

        // 811 and 812 are the background reporting flags
        if (!SimpleServiceModule.getUtilities().getActivityManager().isActivityVisible() && !request.hasFlag(811) && !request.hasFlag(812)) {
            Log.d(TAG, "Observer/Activity is not visible, and has no background reporting, do not report this request -> %d %s %s", request.getRequestCode(), request.getUuid(), request.toString());
            return;
        }

		// Response type 1 completes the request without reporting anything to any listener.
		if (request.hasResponseType(1)) {
			// Request code 0 means the request is tracked by its uuid instead of by its code.
			if (request.getRequestCode() == 0) {
				PendingRequests.get().complete(request.getUuid());
			}
			else {
				PendingRequests.get().complete(request.getRequestCode());
			}
			return;
		}

		// The cached response is reported first and then removed from the map, so it is not
		// reported a second time in the loop below.
		final boolean hasCache = request.hasResponseType(411);
		if (hasCache) {
			final Response cacheResponse = request.getResponse(411);
            resultListener.onCompleteServiceRequest(cacheResponse.getStatusCode(), request.getRequestCode(), request, cacheResponse);
            helperManager.onCompleteServiceRequest(cacheResponse.getStatusCode(), request.getRequestCode(), request, cacheResponse);
			request.getResponses().remove(Integer.valueOf(411));
		}

		// Copied so that listeners which change the request's response map do not disturb this
		// loop.
		List<Response> responses = new ArrayList<>();
		responses.addAll(request.getResponses().values());

		//We need to skim through all of the fragments that listen for results and call back
		//down through their children as well.
		List<Fragment> fragments = new ArrayList<>(getActivity().getSupportFragmentManager().getFragments());

		// Each response is reported, in map order, to the activity, then the helpers, then every
		// fragment and its children.
		for (int i = 0; i < responses.size(); i++) {
			//Check if the request allows for background reporting.  If we are NOT visible, and we don't allow for background reporting
			//we need to ignore the reporting.
			if ((request.hasFlag(811) || SimpleServiceModule.getUtilities().getActivityManager().isActivityVisible()) &&
				(request.hasFlag(812) || SimpleServiceModule.getUtilities().getActivityManager().isActivityVisible()))
			{
				Response response = responses.get(i);
				final int code = response.getStatusCode();
				final int requestCode = request.getRequestCode();
				resultListener.onCompleteServiceRequest(code, requestCode, request, response);
                helperManager.onCompleteServiceRequest(code, requestCode, request, response);

				for (Fragment fragment : fragments) {
					if (fragment instanceof FragmentServiceResultListener) {
						((FragmentServiceResultListener)fragment).onCompleteServiceRequest(code, requestCode, request, response);
					}
					notifyChildFragments(request, response, code, requestCode, fragment);
				}
			}
		}

		// The default error handler runs only after every listener has seen the responses.
		if (request.isDefaultErrorEnabled() && request.hasResponseType(403)) {
			resultListener.handleDefaultError(request);
		}

		// Completion comes last, so the request stays pending until every listener has been
		// called.
		if (request.getRequestCode() == 0) {
			PendingRequests.get().complete(request.getUuid());
		}
		else {
			PendingRequests.get().complete(request.getRequestCode());
		}
    }

    /**
	 * Get the request helper manager that is controlled by this observer.
	 */
    public RequestHelperManager getRequestHelperManager () {
        return helperManager;
    }

    /**
	 * Binds to the activity, which must implement ServiceResultListener, and attaches the request helpers to it.
	 */
	@Override
	public void onAttach (Context context) {
		super.onAttach(context);
		try {
			// The cast below throws if the activity does not implement ServiceResultListener;
			// helper attach casts it to RequestHelper.Callback and can throw the same way.
			Log.i(TAG, "Attach to Activity"+ getActivity());
			resultListener = (ServiceResultListener)context;
			helperManager.attach(getActivity());
		} catch (ClassCastException e) {
			throw new ClassCastException("Your activity must implement ServiceResultListener to continue or your helper callback is not implemented");
		}
	}

	/**
	 * Make sure we survive the activity's configuration changes by retaining the instance.
	 */
	@Override
	public void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


        //The trick is here. we always need to work with #setRetainInstance() method on this fragment.
		setRetainInstance(true);
		Log.i(TAG, "onCreate fragment");

        // Only a recreated fragment has saved helper classes to rebuild; a retained instance keeps
        // its helper map as it is.
        if (savedInstanceState != null) {
            //Restore the helpers and attach them to the activity.
            helperManager.onRestoreInstanceState(savedInstanceState);
            helperManager.attach(getActivity());
        }
	}

	/**
	 * This would be the place to clean up.
	 */
	@Override
	public void onDetach () {
		super.onDetach();

		Log.i(TAG, "onDetach from Activity "+ getActivity());
		// Detaching here stops PendingRequests calling back into an observer that has no activity.
		PendingRequests.get().detachCallback(this);

        helperManager.detach();
        resultListener = null;
	}

	/**
	 * Re-attaches to the pending requests and updates the loader.
	 */
	@Override
	public void onResume () {
		super.onResume();
		// Attached again on resume as well as on start, so requests that complete while paused can
		// be delivered.
		PendingRequests.get().attachCallback(this);

		//Show or hide the loader depending on whether the pending requests still need it.
		if (PendingRequests.get().isLoaderRequired()) {
			showLoader(true);
		} else {
			showLoader(false);
		}

		Log.i(TAG, "onResume fragment");
	}

	/**
	 * Save the registered helpers so they can be restored.
	 */
	@Override
	public void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);

        helperManager.onSaveInstanceState(outState);
	}

	/**
	 * Attaches to the pending requests and updates the loader.
	 */
	@Override
	public void onStart () {
		super.onStart();
		Log.i(TAG, "onStart fragment attach to requests"+ getActivity());
		PendingRequests.get().attachCallback(this);

		if (PendingRequests.get().isLoaderRequired()) {
			showLoader(true);
		} else {
			showLoader(false);
		}
	}

	/**
	 * Pauses the callback to the pending requests.
	 */
	@Override
	public void onStop () {
		super.onStop();
		Log.i(TAG, "onStop fragment to detach to requests"+ getActivity());
		// Only paused, not detached, so pending requests stay tied to this observer across stop
		// and start.
		PendingRequests.get().pauseCallback(this);
	}

    /**
     * Notifies the child fragments of the given fragment, recursively, of a completed request.
     */
    public static void notifyChildFragments (Request request, Response response, int code, int requestCode, Fragment fragmentParent) {

        // A fragment that is not added may have no usable child manager, so its subtree is
        // skipped.
        if (!fragmentParent.isAdded()) {
            return;
        }

        //These are your Child Fragment leaves, fragments may or may not be compatible
        List<Fragment> fragmentList = fragmentParent.getChildFragmentManager().getFragments();

        for (Fragment fragment : fragmentList) {
            if (fragment instanceof FragmentServiceResultListener) {
                ((FragmentServiceResultListener)fragment).onCompleteServiceRequest(code, requestCode, request, response);
            }
            //Check for any child structures attached to it.
            notifyChildFragments(request, response, code, requestCode, fragment);
        }
    }

	/**
	 * Used when you want to re-present the loading alert.
	 */
	@SuppressWarnings("UnusedDeclaration")
	public void removeReaddLoader () {

		//The loader is locked, so it is left as it is.
		if (loaderLocked) {
			return;
		}

		// A dialog cannot be shown for a finishing or hidden activity.
		if (getActivity() == null || getActivity().isFinishing() || !SimpleServiceModule.getUtilities().getActivityManager().isActivityVisible()) {
			return;
		}

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (loadingDialog == null) {
            loadingDialog = (DialogFragment)fragmentManager.findFragmentByTag("LoadingAlert");
        }
        if (loadingDialog != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Removing and showing in one transaction puts the dialog back on top of the other
            // fragments.
            ft.remove(loadingDialog);
            loadingDialog.show(ft, "LoadingAlert");
        }
	}

	/**
	 * When locking, the loader is shown before the lock is set, because showLoader does nothing
	 * while locked. When unlocking, it is hidden only after the lock is cleared.
	 */
	@Override
	public void setLockLoader (boolean locked) {
		if (locked) {
			showLoader(true);
		}
		loaderLocked = locked;
		if (!locked) {
			showLoader(false);
		}
	}

	/**
	 * Tells whether the loader can be removed, that is when PendingRequests no longer requires it.
	 */
	@Override
	public boolean shouldRemoveLoader () {
		return !PendingRequests.get().isLoaderRequired();
	}

	/**
	 * Called from PendingRequests to show or hide the loader, only while the activity is valid and visible.
	 */
	@Override
	public void showLoader (boolean isDisplay) {

		// The log line reads the dialog's current state before any lock or visibility check.
		Log.i(TAG, "onShow Loader isDisplay: "+ isDisplay + " isDisplayed: " + (loadingDialog != null && loadingDialog.isAdded()));

		//The loader is locked, so it is left as it is.
		if (loaderLocked) {
			return;
		}

		if (getActivity() == null || getActivity().isFinishing() || !SimpleServiceModule.getUtilities().getActivityManager().isActivityVisible()) {
			return;
		}

		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

		// After recreation the field may be null while the dialog is still in the manager; looking
		// it up by tag avoids adding a duplicate.
		if (loadingDialog == null) {
			loadingDialog = (DialogFragment)fragmentManager.findFragmentByTag("LoadingAlert");
		}

		if (isDisplay) {

			if (loadingDialog == null) {
				loadingDialog = SimpleServiceModule.getUtilities().getServiceAlertFactory().getLoadingDialog();
				loadingDialog.setAllowEnterTransitionOverlap(false);
			}

			// Both checks are needed because isAdded() stays false until the show transaction
			// runs.
			if (!loadingDialog.isAdded() && !loaderShowing) {
				loaderShowing = true;
				loadingDialog.show(fragmentManager, "LoadingAlert");
			}
		}
		else {
			if (loadingDialog != null) {
				// Cleared even if dismiss throws, so a later show is not blocked.
				loaderShowing = false;
				try {
					loadingDialog.dismiss();
				}
				catch (IllegalStateException ignored) {
					Log.e(TAG, "IllegalStateException dismissing loader : " + ignored.getMessage());
				}
			}
		}
	}

	/**
	 * Returns the observer attached to the given fragment manager, adding a new one if none is present.
	 */
	public synchronized static ObserverFragment get (FragmentManager fragmentManager) {

		// Synchronized so that two calls on one manager before the commit can find nothing and add
		// two observers. The commit is asynchronous, though, so a lookup straight after can still
		// miss the fragment.
		ObserverFragment fragment = (ObserverFragment)fragmentManager.findFragmentByTag(TAG);
		if (fragment == null) {
			fragment = new ObserverFragment();
			fragmentManager.beginTransaction().add(fragment, TAG).commit();
		}
		return fragment;
	}
}
