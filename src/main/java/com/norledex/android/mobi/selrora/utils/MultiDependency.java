package com.norledex.android.mobi.selrora.utils;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A multi dependency representation. Use this to chain multiple dependencies together
 *
 * ```
 * MultiDependency multi = new MultiDependency()
 *      .add(dependency1)
 *      .add(dependency2);
 * ```
 *
 */
public class MultiDependency extends JSONArray {

    /**
     * Adds a dependency to the the multiple dependencies array
     * @param dependency The dependency to add
     * @return This MultiDependency instance
     */
    public MultiDependency add(TemplateFormItemDTO.Dependency dependency) {
        try {
            // A JSON exception from toJSON is printed and the dependency is skipped, so the array
            // can end up shorter than the number of add calls.
            put(dependency.toJSON());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returning this allows the chained add calls shown in the class comment.
        return this;
    }
}
