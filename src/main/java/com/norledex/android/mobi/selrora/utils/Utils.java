/*
 * Static helpers: looking up occupation reference data and turning it into a French or English
 * label, building a non-cancelable progress dialog, converting dp to pixels, logging debug
 * messages that can be turned into exceptions, and deep-copying objects through Java
 * serialization. getOccupationUiString reads the occupation list from OAODataStore and passes it
 * to getActiveOccupationObject, then reads the label from whichever kind of object comes back. The
 * harsh flag is static state shared by every caller of throwIfHarsh.
 */
package com.norledex.android.mobi.selrora.utils;

import app.foreground.ActionRunnable;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import app.tasks2.TaskRunnable;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.OmniOccupationDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class Utils
{
    public static final String FORM_COPS_ROW_GROUP_ID = "special_cops_row_group";

    public static final String  ERROR_SUBHEADER_DEPENDENCY = "error_subheader_component_dependency";

    /**
     * When true, throwIfHarsh throws after logging; it starts false and any code can change it for
     * the whole process.
     */
    public static boolean harsh = false;

    /**
     * Returns either the category DTO or one of its description DTOs, so callers must check the
     * runtime type; null when nothing matches.
     */
    public static Object getActiveOccupationObject(List<OmniOccupationDTO> occupations,
                                                   String occCategoryCode,
                                                   String occDescCode)
    {
        Object retVal = null;
        for (OmniOccupationDTO occ : occupations)
        {
            if (occ.getCategoryCode().equals(occCategoryCode))
            {
                for (OmniOccupationDTO.OmniOccupationDescDTO occDesc : occ.getOccupationDescs())
                {
                    if (occDesc.getOccupationDescCode().equals(occDescCode))
                    {
                        // A description with two or more detailed entries is returned itself so
                        // the caller can choose among them; with zero or one, the enclosing
                        // category is returned instead. Example: 3 detailed entries gives occDesc,
                        // 1 gives occ.
                        if (occDesc.getOccupationDetailedDescs().size() > 1)
                        {
                            retVal = occDesc;
                        }
                        else
                        {
                            retVal = occ;
                        }

                        break;
                    }
                }

                // Leaves the outer loop after the first category whose code matches, even if none
                // of its descriptions matched, so a later category with the same code is never
                // searched and the result stays null.
                break;
            }
        }

        return retVal;
    }

    /**
     * Returns a String describing the occupation information, in the correct locale.
     */
    public static String getOccupationUiString(String categoryCode,
                                               String descCode,
                                               String detailedDescCode,
                                               String occCode)
    {
        // Stays empty when no category, description or detailed entry matches, so callers get ""
        // rather than null.
        String result = "";
        List<OmniOccupationDTO> occupations = OAODataStore.getInstance().getRefData().getOccupations();
        Object occ = getActiveOccupationObject(occupations, categoryCode, descCode);
        if (occ != null)
        {
            if (occ instanceof OmniOccupationDTO.OmniOccupationDescDTO)
            {
                // In this branch both the detailed description code and the occupation code must
                // match; the first match wins.
                for (OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO cur : ((OmniOccupationDTO.OmniOccupationDescDTO) occ).getOccupationDetailedDescs())
                {
                    if (cur.getOccupationDetailedDescCode().equals(detailedDescCode) &&
                            cur.getOccupationCode().equals(occCode))
                    {
                        // The locale is checked on each call, so a language switch shows up on the
                        // next lookup.
                        result = SelroRaDelegates.getRequestor().isFrenchLocale() ?
                                cur.getOccupationDetailedDescFr() :
                                cur.getOccupationDetailedDescEn();
                        break;
                    }
                }
            }
            else if (occ instanceof OmniOccupationDTO)
            {
                // In the category case the description is found again by descCode and its own
                // label is used, since it had at most one detailed entry.
                for (OmniOccupationDTO.OmniOccupationDescDTO curDesc : ((OmniOccupationDTO) occ).getOccupationDescs())
                {
                    if (curDesc.getOccupationDescCode().equals(descCode))
                    {
                        result = SelroRaDelegates.getRequestor().isFrenchLocale() ?
                                curDesc.getOccupationDescFr() :
                                curDesc.getOccupationDescEn();
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns the dialog already shown when the window allows it; the caller has to dismiss it.
     */
    public static ProgressDialog createProgressDialog(Context context)
    {
        ProgressDialog progressDialog = new ProgressDialog(context);

        // show() fails when the context has no window token; the dialog is still set up below
        try
        {
            progressDialog.show();
        }
        catch (WindowManager.BadTokenException e)
        {
            // Ignored
        }
        // Content is set after show(), once the dialog has built its default layout, so this
        // replaces it with the app's progress layout; back presses cannot dismiss it.
        progressDialog.setCancelable(false);
        // Color 0 is fully transparent, so only the custom layout shows, without the default
        // dialog frame.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setContentView(R.layout.oao_generic_progress_bar);
        return progressDialog;
    }

    @SuppressWarnings("ConstantConditions")
    public static int getPxFromDp(Context context, float dp)
    {
        // Example: dp 15 at density 1.5 gives 22.5, plus 0.5 is 23.0, cast to 23; the added half
        // rounds to the nearest pixel instead of truncating.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static void measureBomb(final View v)
    {
    }

    public static void colorBomb(final View v, boolean foreground)
    {
    }

    public static void colorBomb(final View v, int color, boolean foreground)
    {
    }

    /**
     * Runs a TaskRunnable on the UI thread right away and posts an ActionRunnable to run after
     * duration milliseconds.
     */
    public static void showMeAllActivities(final Activity activity, final int duration)
    {
        Log.e("Util", "Showing Activities...");
        activity.runOnUiThread(new TaskRunnable(activity, 0));

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new ActionRunnable(activity, duration, 2), duration);
    }

    /**
     * Logs the message 30 times at error level so it stands out in logcat, then throws a
     * RuntimeException reading "tag: message" only while harsh is true.
     */
    public static void throwIfHarsh(String tag, String message)
    {
        for (int i = 0; i < 30; i++)
        {
            Log.e(tag, "TIHTIHTIH (Throw If Harsh) => " + message);
        }

        if (harsh)
        {
            throw new RuntimeException(tag + ": " + message);
        }
    }

    // Deep copies an object through Java serialization
    public static Object unOptimizedDeepCopy(Object object)
    {
        // The whole object graph must be Serializable; a NotSerializableException is an
        // IOException and ends in the null return below, as does a class missing on read. A null
        // input comes back as null.
        try
        {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(object);
            out.flush();
            out.close();

            // deserialize and return
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(byteOut.toByteArray()));

            // Transient fields come back at their default values unless the class restores them in
            // its own readObject, as OAProductResponseDTO does.
            return in.readObject();
        }
        catch (ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }
        return null;
    }
}
