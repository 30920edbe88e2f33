/*
 * Keeps at most one helper per helper class, created on first lookup, and passes each completed
 * request to every registered helper. attach gives all helpers the lifecycle owner as their
 * callback and detach clears it. The saved state holds only the helper classes, so restoring
 * builds fresh instances.
 */
package com.norledex.framework.services;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;
import java.util.HashMap;

public class RequestHelperManager implements FragmentServiceResultListener {

    public final HashMap<Class<? extends RequestHelper>, RequestHelper> helperMap;

    public RequestHelperManager() {
        helperMap = new HashMap<>();
    }

    public void attach(LifecycleOwner context) {
        for (RequestHelper helper : helperMap.values()) {
            // The owner must also implement RequestHelper.Callback, or this cast throws
            // ClassCastException, which ObserverFragment.onAttach replaces with a clearer message.
            helper.attachCallback((RequestHelper.Callback)context);
        }
    }

    public void detach() {
        for (RequestHelper helper : helperMap.values()) {
            helper.attachCallback(null);
        }
    }

    public <H extends RequestHelper> H getHelper(Class<H> helperClass) {

        // A key that is already present is never rebuilt, even when its value is null.
        if (!helperMap.containsKey(helperClass)) {
            H newHelperInstance = null;
            try {
                if (helperClass == null) {
                    throw new Exception("Class type not found =0");
                }
                // Needs an accessible no-argument constructor; if this or the null check fails,
                // the exception is swallowed and null is stored for that class.
                newHelperInstance = helperClass.newInstance();
            }
            catch (Exception ignored) {

            }
            helperMap.put(helperClass, newHelperInstance);
        }

        return (H) helperMap.get(helperClass);
    }

    @Override
    public void makeServiceRequest(NetworkRequest request, int flags) {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCompleteServiceRequest(int code, int requestCode, Request request, Response response) {
        for (RequestHelper helper : helperMap.values()) {
            helper.onCompleteServiceRequest(code, requestCode, request, response);
        }
    }

    public void onRestoreInstanceState(Bundle outState) {

        // Reads the class list written by onSaveInstanceState under the same key; classes already
        // in the map keep their existing helpers.
        ArrayList helperClasses = (ArrayList)outState.getSerializable("ARG_CLASS_TYPE");
        if (helperClasses != null) {
            for (Object classObject : helperClasses) {
                Class classObjectType = (Class)classObject;
                if (!helperMap.containsKey(classObjectType)) {
                    getHelper(classObjectType);
                }
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        ArrayList<Class<?>> mapClasses = new ArrayList<>(helperMap.keySet());
        outState.putSerializable("ARG_CLASS_TYPE", mapClasses);
    }

    /**
     * Returns the existing helper when the class is already registered.
     */
    public RequestHelper registerHelper(Class<? extends RequestHelper> helperClass) {
        return getHelper(helperClass);
    }

    public void unregister(Class<? extends RequestHelper> helperClass) {
        helperMap.remove(helperClass);
    }
}
