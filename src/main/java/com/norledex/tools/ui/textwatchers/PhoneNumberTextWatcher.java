/*
 * Keeps a phone-number field formatted as the user types, in two phases. beforeTextChanged
 * classifies the pending change into a RequiredOperation, and afterTextChanged acts on it. That
 * means either reformatting the whole text through PhoneNumberUtils.formatPhoneNumber or inserting
 * or removing a separator at index 3 or 7. The isEditing flag brackets the watcher's own edits, so
 * the callbacks those edits trigger are ignored.
 */
package com.norledex.tools.ui.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;

import java.lang.ref.WeakReference;

public class PhoneNumberTextWatcher implements TextWatcher
{
    /**
     * The FULL_FORMAT values reformat the whole string. SINGLE_ADD and SINGLE_DELETE handle
     * changes at the end of the text, and the combined values also record whether one character
     * was added or deleted.
     */
    public enum RequiredOperation
    {
        FULL_FORMAT,
        FULL_FORMAT_SINGLE_ADD,
        FULL_FORMAT_SINGLE_DELETE,
        SINGLE_ADD,
        SINGLE_DELETE,
        REPLACE_SEPARATOR;

        public static boolean isFullFormatOperation(final RequiredOperation operation)
        {
            return operation.isFullFormat();
        }

        public static boolean isSingleAddOperation(final RequiredOperation operation)
        {
            return operation.isSingleAdd();
        }

        private boolean isFullFormat()
        {
            return this == FULL_FORMAT || this == FULL_FORMAT_SINGLE_ADD || this == FULL_FORMAT_SINGLE_DELETE;
        }

        private boolean isSingleAdd()
        {
            return this == SINGLE_ADD || this == FULL_FORMAT_SINGLE_ADD;
        }
    }

    /**
     * Set in beforeTextChanged and read in afterTextChanged; null means the change needs no
     * handling.
     */
    public RequiredOperation operation;
    /**
     * Only set for REPLACE_SEPARATOR; holds the text before the separator was overwritten.
     */
    public String originalText;
    public int changeStart;

    protected boolean isEditing;
    public WeakReference editTextRef;
    /**
     * Read once when the watcher is created, so a later locale change is not seen by this
     * instance.
     */
    public final boolean englishLocale = LocaleUtils.isEnglishLocale();

    /**
     * Instantiate a PhoneNumberTextWatcher with the passed view. Clients can provide a null
     * instance to the constructor. If the view is an EditText, it is used to read and correct the
     * cursor position after the contents of the field have been reformatted.
     *
     * @param editText the view whose cursor position is inspected or modified by this TextWatcher.
     */
    public PhoneNumberTextWatcher(@Nullable TextView editText)
    {
        // A view that is not an EditText leaves editTextRef null, so getCursorPosition returns -1
        // and setCursorPosition does nothing.
        if (editText instanceof EditText)
        {
            this.editTextRef = new WeakReference<>((EditText) editText);
        }
    }

    /**
     * Instantiate a PhoneNumberTextWatcher without a view.
     */
    public PhoneNumberTextWatcher()
    {
        this(null);
    }

    public final int getCursorPosition()
    {
        EditText editText = editTextRef != null ? (EditText) editTextRef.get() : null;
        if (editText != null)
        {
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            if (selectionStart - selectionEnd == 0)
            {
                return selectionStart;
            }
        }
        return -1;
    }

    public final void setCursorPosition(int position)
    {
        EditText editText = editTextRef != null ? (EditText) editTextRef.get() : null;
        if (editText != null)
        {
            editText.setSelection(position);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // The watcher's own edits arrive here with isEditing set and must not overwrite the
        // recorded operation.
        if (!isEditing)
        {
            operation = null;
            originalText = null;
            if (count > 1 || after > 1)
            {
                operation = RequiredOperation.FULL_FORMAT;
            }
            else if (count == 1 && after == 0)
            {
                // Deleting the last character needs only a local separator fix; a deletion earlier
                // in the string needs a full reformat.
                boolean endOfString = s.length() - 1 == start;
                if (!endOfString)
                {
                    operation = RequiredOperation.FULL_FORMAT_SINGLE_DELETE;
                }
                else
                {
                    operation = RequiredOperation.SINGLE_DELETE;
                }
            }
            else if (count == 0 && after == 1)
            {
                boolean endOfString = s.length() == start;
                if (!endOfString)
                {
                    operation = RequiredOperation.FULL_FORMAT_SINGLE_ADD;
                }
                else
                {
                    operation = RequiredOperation.SINGLE_ADD;
                }
                changeStart = start;
            }
            else if (count == 1 && after == 1)
            {
                // Overwriting a '-' or ' ' saves the old text so that it can be restored.
                // Overwriting any other single character leaves operation null.
                char c = s.charAt(start);
                if (c == '-' || c == ' ')
                {
                    operation = RequiredOperation.REPLACE_SEPARATOR;
                    originalText = s.toString();
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { /* no-op */ }

    @Override
    public void afterTextChanged(Editable editable)
    {
        if (operation == null)
        {
            return;
        }
        if (isEditing)
        {
            return;
        }
        // Edits below re-enter this watcher synchronously; isEditing makes those nested calls
        // return early.
        isEditing = true;
        int initialLength = editable.length();

        if (RequiredOperation.isSingleAddOperation(operation))
        {
            // A non-digit that was inserted is removed again, and no formatting follows.
            char c = editable.charAt(changeStart);
            boolean digit = c >= '0' && c <= '9';
            if (!digit)
            {
                editable.delete(changeStart, changeStart + 1);
                isEditing = false;
                return;
            }
        }

        if (RequiredOperation.isFullFormatOperation(operation))
        {
            // The cursor is read before the replace so that it can be restored after the delete
            // case.
            int cursorPosition = getCursorPosition();
            String result = PhoneNumberUtils.formatPhoneNumber(editable.toString(), englishLocale);
            int resultLength = result.length();
            editable.replace(0, initialLength, result, 0, resultLength);
            if (cursorPosition > -1)
            {
                if (operation == RequiredOperation.FULL_FORMAT_SINGLE_ADD)
                {
                    int endPosition = getCursorPosition();
                    if (endPosition >= 0)
                    {
                        if (endPosition == 4)
                        {
                            setCursorPosition(5);
                        }
                        else if (endPosition == 8)
                        {
                            setCursorPosition(9);
                        }
                    }
                }
                else if (operation == RequiredOperation.FULL_FORMAT_SINGLE_DELETE)
                {
                    int endPosition = getCursorPosition();
                    if (endPosition >= 0)
                    {
                        // After a delete, a cursor at 4 moves to 5 if the result is 8 characters
                        // and to 3 otherwise. A cursor at 8 moves to 7, and any other cursor that
                        // shifted is put back.
                        if (endPosition == 4)
                        {
                            if (resultLength == 8)
                            {
                                setCursorPosition(5);
                            }
                            else
                            {
                                setCursorPosition(3);
                            }
                        }
                        else if (endPosition == 8)
                        {
                            setCursorPosition(7);
                        }
                        else if (cursorPosition != endPosition)
                        {
                            setCursorPosition(cursorPosition);
                        }
                    }
                }
            }
        }
        else
        {
            if (originalText != null)
            {
                // Restoring the saved text undoes the overwrite, so a separator cannot be replaced
                // directly.
                editable.replace(0, initialLength, originalText, 0, originalText.length());
            }
            else if (operation == RequiredOperation.SINGLE_ADD)
            {
                // "5551" gets a '-' at 3, giving "555-1". At 9, "555-12345" gets a '-' at 7,
                // giving "555-123-45". Outside English locales, index 3 first becomes a space.
                if (initialLength == 4)
                {
                    editable.insert(3, "-");
                }
                else if (initialLength == 9)
                {
                    if (!englishLocale)
                    {
                        editable.replace(3, 4, " ");
                    }
                    editable.insert(7, "-");
                }
            }
            else if (operation == RequiredOperation.SINGLE_DELETE)
            {
                // "555-" drops the '-' to become "555". Outside English locales, "555 123-4" first
                // gets '-' at 3. Removing the '-' at 7 then gives "555-1234".
                if (initialLength == 4)
                {
                    editable.delete(3, 4);
                }
                else if (initialLength == 9)
                {
                    if (!englishLocale)
                    {
                        editable.replace(3, 4, "-");
                    }
                    editable.delete(7, 8);
                }
            }
        }
        isEditing = false;
    }
}
