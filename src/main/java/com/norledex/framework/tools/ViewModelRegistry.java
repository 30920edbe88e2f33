package com.norledex.framework.tools;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.tools.system.Log;

/**
 * Generates the unique keys for view models
 * and assists in creating fragments that carry the arguments those keys are built from.
 *
 */
public class ViewModelRegistry {

    /** Required argument used to differentiate between fragment use cases when sharing view models */
    public static final String ARG_FLOW_OWNER = "ARG_FLOW_OWNER";

    /** Unique ID to identify a view model for reuse */
    public static final String ARG_VIEW_MODEL_INSTANCE_ID = "ARG_VIEW_MODEL_INSTANCE_ID";

    /**
     * Creates a new fragment instance of the given class with the flow owner argument set.
     * If a View Model unique ID is provided it will be used to differentiate between 2 fragments of the same class
     * and view models
     *
     * @param viewModelClass The fragment class to instantiate
     * @param flowOwner The caller flow using the view model
     * @param viewModelInstanceUniqueId A unique ID to differentiate between instances of the same fragment class and view model
     * @param args (Optional) arguments that the new instance should contain
     * @return The instantiated fragment, or null if it could not be created
     */
    @SuppressWarnings("deprecation")
    public static <T extends Fragment> T createFragment(Class<T> viewModelClass,
                                                        String flowOwner,
                                                        @Nullable String viewModelInstanceUniqueId,
                                                        @Nullable Bundle args)
    {
        try {
            T fragment = viewModelClass.newInstance();
            // A supplied bundle is changed in place, so the caller's bundle gains the flow owner
            // and ID keys.
            Bundle arguments = (args == null) ? new Bundle() : args;
            arguments.putString(ARG_FLOW_OWNER, flowOwner);
            // Without an ID, any earlier ARG_VIEW_MODEL_INSTANCE_ID in args is left unchanged.
            if (viewModelInstanceUniqueId != null) {
                arguments.putString(ARG_VIEW_MODEL_INSTANCE_ID, viewModelInstanceUniqueId);
            }
            fragment.setArguments(arguments);
            return fragment;
        } catch (Exception e) {
            // Instantiation needs a public no-argument constructor; any failure is logged and null
            // is returned.
            Log.e("ViewModelRegistry - Create Fragment", e);
        }
        return null;
    }

    /**
     * Helper to create fragments without a view model instance ID.
     *
     * @param viewModelClass The fragment class to instantiate
     * @param flowOwner The caller flow using the view model
     * @param args (Optional) arguments that the new instance should contain
     * @return The instantiated fragment, or null if it could not be created
     */
    public static <T extends Fragment> T createFragment(Class<T> viewModelClass,
                                                        String flowOwner,
                                                        Bundle args)
    {
        return createFragment(viewModelClass, flowOwner,null, args);
    }

    /**
     * Helper to create fragments which require a view model instance ID.  Use when no optional
     * arguments for the fragment need to be filled.
     *
     * @param viewModelClass The fragment class to instantiate
     * @param flowOwner The caller flow using the view model
     * @param viewModelInstanceUniqueId A unique ID to differentiate between instances of the same fragment class and view model
     * @return The instantiated fragment, or null if it could not be created
     */
    public static <T extends Fragment> T createFragment(Class<T> viewModelClass,
                                                        String flowOwner,
                                                        @Nullable String viewModelInstanceUniqueId)
    {
        return createFragment(viewModelClass, flowOwner,viewModelInstanceUniqueId, null);
    }

    /**
     * Creates a new fragment instance of the given class with only the flow owner argument set.
     *
     * @param viewModelClass The fragment class to instantiate
     * @param flowOwner The caller flow using the view model
     * @return The instantiated fragment, or null if it could not be created
     */
    public static <T extends Fragment> T createFragment(Class<T> viewModelClass,
                                                        String flowOwner)
    {
        return createFragment(viewModelClass, flowOwner, null,null);
    }

    /**
     * Generates the key (using the flowOwner, class name and uniqueId if there is one)
     *
     * @param flowOwner The caller flow using the view model
     * @param viewModelClazz The View Model Class type
     * @param viewModelInstanceUniqueId Another dimension to use to further identify/separate views and models
     * @return A view model key
     */
    public static String generateKey(String flowOwner,
                                     Class viewModelClazz,
                                     @Nullable String viewModelInstanceUniqueId)
    {
        // Fields are joined without separators. For owner "A", class x.Vm and ID "1" this gives
        // FLOW_OWNER:AMODEL:x.VmVIEW_MODEL_INSTANCE_ID:1. A null owner appears as "null".
        StringBuilder sb = new StringBuilder("FLOW_OWNER:").append(flowOwner).append("MODEL:");
        sb.append(viewModelClazz.getCanonicalName());
        // A null ID and an absent ID give the same key, so fragments created without one share a
        // view model.
        if (viewModelInstanceUniqueId != null) {
            sb.append("VIEW_MODEL_INSTANCE_ID:");
            sb.append(viewModelInstanceUniqueId);
        }
        return sb.toString();
    }

    public static String generateKey(String flowOwner,
                                     Class viewModelClazz)
    {
        return generateKey(flowOwner,viewModelClazz,null);
    }

    public static String generateKey(Fragment fragment,
                                     Class viewModelClazz)
    {
        return generateKey(fragment,viewModelClazz,null);
    }

    public static String generateKey(Fragment fragment,
                                     Class viewModelClazz,
                                     @Nullable String viewModelInstanceUniqueId)
    {
        // This overload uses the fragment's class name as the flow owner, not ARG_FLOW_OWNER. Its
        // key differs from getKeyForFragment's unless those strings happen to match.
        return generateKey(fragment.getClass().getCanonicalName(),viewModelClazz,viewModelInstanceUniqueId);
    }

    /**
     * Returns the key for the given fragment's arguments
     *
     * @param fragment The fragment whose arguments hold the flow owner and instance ID
     * @param viewModel The View Model Class type
     * @return A view model key
     */
    public static String getKeyForFragment(Fragment fragment,
                                           Class viewModel)
    {
        // Throws if the fragment has no arguments. Fragments built by createFragment always have
        // them.
        return generateKey(fragment.getArguments().getString(ARG_FLOW_OWNER),
                           viewModel,
                           fragment.getArguments().getString(ARG_VIEW_MODEL_INSTANCE_ID));
    }
}
