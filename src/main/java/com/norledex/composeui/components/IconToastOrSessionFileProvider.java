/*
 * Holds one action chosen by an integer kind: most kinds show a short toast with a fixed icon
 * label, and the rest return a data store file. The kind never changes after construction, so an
 * instance always does the same thing. Several kinds share the same label text, so the toast alone
 * does not show which kind ran. Callers must handle two result types: Unit after a toast, or a
 * File for the file kinds.
 */
package com.norledex.composeui.components;

import android.content.Context;
import android.widget.Toast;

import androidx.datastore.DataStoreFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconToastOrSessionFileProvider implements Function0 {
    /**
     * Picks the branch in invoke; set once from the constructor's second argument.
     */
    public final int kind;
    /**
     * Used both as the toast context and to locate data store files.
     */
    public final Context context;

    /**
     * Context is the first parameter even though the kind field is declared first.
     */
    public IconToastOrSessionFileProvider(Context context, int i) {
        kind = i;
        this.context = context;
    }

    // Kinds 0-19 show a toast naming the tapped icon; 20 and above return a session data store file.
    @Override
    public final Object invoke() {
        Context context = this.context;
        // The default branch also catches negative kinds, not only 21 and above. For example, kind
        // -1 returns the session data store file.
        switch (this.kind) {
            case 0:
                // The toast is shown and the method returns at once, without waiting for the toast
                // to close.
                Toast.makeText(context, "Northbank Shield Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                Toast.makeText(context, "Northbank Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 2:
                Toast.makeText(context, "Brightway Shield Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 3:
                Toast.makeText(context, "Brightway Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 4:
                Toast.makeText(context, "Brightway nav Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 5:
                // Repeats the label of kind 1; a label does not identify a single kind.
                Toast.makeText(context, "Northbank Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 6:
                Toast.makeText(context, "Brightway nav Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 7:
                Toast.makeText(context, "Brightway Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 8:
                Toast.makeText(context, "Northbank Nav Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 9:
                Toast.makeText(context, "Northbank Shield Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 10:
                Toast.makeText(context, "Northbank Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 11:
                Toast.makeText(context, "Brightway Search Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 12:
                Toast.makeText(context, "Brightway Shield Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 13:
                Toast.makeText(context, "Brightway Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 14:
                Toast.makeText(context, "Northbank Nav Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 15:
                Toast.makeText(context, "Northbank Shield Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 16:
                Toast.makeText(context, "Northbank Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 17:
                Toast.makeText(context, "Brightway nav Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 18:
                Toast.makeText(context, "Brightway Shield Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 19:
                Toast.makeText(context, "Brightway Profile Icon", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            // Kind 20 is the only value that maps to the configs file.
            case 20:
                // The relative name places the file in an aqs subfolder of the data store
                // directory.
                return DataStoreFile.dataStoreFile(context, "aqs/sessionConfigsDataStore.data");
            default:
                // Every kind not matched above resolves to this one file, so many kinds share it.
                return DataStoreFile.dataStoreFile(context, "aqs/sessionDataStore.data");
        }
    }
}
