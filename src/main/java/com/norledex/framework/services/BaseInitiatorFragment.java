package com.norledex.framework.services;

import app.timing.TaskRunner;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.services.interfaces.RequestInitiator;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.BackgroundTask;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.PendingRequests;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.Log;

/**
 * Base fragment that will call callbacks for network requests and assist in request initiation and loader usage
 */
public abstract class BaseInitiatorFragment extends Fragment
{
    public RequestInitiator mCallback;

    /**
     * Cancels whatever task is registered under this id. Tasks started with id 0 are stored under
     * their request UUID, so they cannot be reached by this call.
     */
    public void cancelRequest(int requestID)
    {
        PendingRequests.get().cancel(requestID);
    }

    /**
     * This just does the service call. If a task with the same ID is already running it is either cancelled and restarted,
     * or the observer is told to show the loader.
     * @param task    the task to run
     * @param request The request for the task.
     * @return True if the request was initiated under a non-zero ID, False otherwise.
     */
    public boolean makeRequest(BackgroundTask task, Request request, int requestID)
    {
        // The code is stamped before any branch, so even a request that is not started carries the
        // id the caller asked for.
        request.setRequestCode( requestID );

        BackgroundTask oldTask = PendingRequests.get().getTask( requestID );

        // Id 0 means no deduplication. Every call starts a new task, and the method still returns
        // false, as the javadoc states.
        if (requestID == 0)
        {
            // requestID of zero: the task is stored under the request UUID instead
            task.setRequest( request );
            // mCallback is only set between onAttach and onDetach. Calling this while detached
            // throws on getObserver().
            task.setCallback( mCallback.getObserver() );
            task.execute();

            // The task is registered only after execute(). A lookup made between those two calls
            // will not find it yet.
            PendingRequests.get().addTask( request.getUuid(), task );

            Log.e( "com.norledex.framework.services.BaseInitiatorFragment", "make request -> %d %s", requestID, request.toString() );
        }
        else if (oldTask == null || oldTask.isCancelled())
        {
            // No task with this ID is running
            // so lets get to it.

            task.setRequest( request );
            task.setCallback( mCallback.getObserver() );
            task.execute();

            // Registering under the same id replaces any cancelled task, so later calls see this
            // one as the running task.
            PendingRequests.get().addTask( requestID, task );

            Log.e( "com.norledex.framework.services.BaseInitiatorFragment", "make request -> %d %s", requestID, request.toString() );

            return true;
        }
        else if (request.hasFlag( 711 ))
        {
            // If the current task is running we stop it, set this flag false and make the request again.
            oldTask.cancel();
            // The flag is cleared before recursing. On the second pass the old task is cancelled,
            // so the recursive call goes down the start branch instead of looping.
            request.setFlag( 711, false );

            // Initiating call again, since request was cancelled.
            makeRequest( task, request, requestID );
        }
        else if (request.isLoaderRequired())
        {
            // Request already running so tell observer to handle this through setup.
            oldTask.getRequest().setFlag( 1, true );
            // No new task is started here. The running task is marked and the observer shows a
            // loader, so both callers wait on one result.
            mCallback.getObserver().showLoader( true );
        }
        return false;
    }

    /**
     * Make a service request - typically this will result in a network request
     * @param request The service request to run
     * @param requestID The request ID
     * @return True if the request was initiated, False if it was not (like a task with the same ID being processed already).
     */
    public boolean makeServiceRequest(NetworkRequest request, int requestID)
    {
        // Clear any responses from a previous run.
        request.getResponses().clear();
        // A cached or offline answer is delivered without makeRequest, so the id has to be set
        // here as well.
        request.setRequestCode( requestID );

        // Check whether a valid cached result exists
        boolean cachedRequest = request.isCachedResultValid();
        request.setRequestCached( cachedRequest );

        Log.d( "BaseInitiatorFragment", request.getTaskName() + " has validation? " + request.hasFlag( Integer.valueOf( 500 ) ), new Object[0] );

        // If cached, return the cached request.
        // Let us have this line always in the top of the condition checks.
        if (request.isCachedResultValid())
        {
            // add the result to the request
            request.addResponse( new Response( 200, request.getResultFromCache() ) );

            // Execute the delivery on Main UI Thread.
            new Handler( Looper.getMainLooper() ).post( new TaskRunner( 16, this, request ) );
            // Cached results are delivered on the next main-loop pass rather than synchronously,
            // so callers get the response after this method returns. The false return means no
            // network task was started.
            return false;
        }

        Context context = getContext();
        // With no context (detached) the connectivity check is skipped and the request goes to the
        // network path.
        if (context != null && !Utils.isNetworkConnectivityAvailable( context ))
        {
            // The responses were cleared at the top and this branch is only reached when nothing
            // was cached, so this check only guards against a response added in between.
            if (request.getResponses().size() == 0)
            {
                // No connectivity so fake an offline response immediately
                request.addResponse( new Response( 403, new Problems( "5073" ) ) );
            }

            // Execute the delivery on Main UI Thread.
            new Handler( Looper.getMainLooper() ).post( new TaskRunner( 16, this, request ) );

            // A 403 with a Problems body is posted as the offline result, the same way a server
            // failure would arrive.
            return false;
        }

        BackgroundTask task = request.createTask();
        return makeRequest( task, request, requestID );
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );
        try
        {
            // The host activity must implement RequestInitiator. A failed cast is rethrown with a
            // message saying so.
            mCallback = (RequestInitiator) context;
        }
        catch (ClassCastException error)
        {
            throw new ClassCastException( "Your activity must implement RequestInitiator to continue" );
        }
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The fragment is retained across configuration changes, so running tasks and
        // PendingRequests keep a live initiator instead of one destroyed with the old activity.
        setRetainInstance( true );
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // The observer is dropped on detach, so requests must not be started until the next
        // onAttach.
        mCallback = null;
    }
}
