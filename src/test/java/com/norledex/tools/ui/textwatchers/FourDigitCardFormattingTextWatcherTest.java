/*
 * Robolectric tests of FourDigitCardFormattingTextWatcher, run under a plain Application. One test
 * attaches the default watcher to an EditText and sets text mixing a space and a letter. The other
 * calls afterTextChanged directly on editable buffers to check a two-block limit with a space
 * separator, and a dot between digits.
 */
package com.norledex.tools.ui.textwatchers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Card numbers typed into a field come out in blocks of four digits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FourDigitCardFormattingTextWatcherTest {

    @Test
    public void typedDigitsAreGroupedInBlocksOfFour() {
        EditText field = new EditText(ApplicationProvider.getApplicationContext());
        field.addTextChangedListener(new FourDigitCardFormattingTextWatcher());
        field.setText("4520 1234x5678 90");
        // The fourteen digits are regrouped into fours joined by dashes, and the space and letter
        // are dropped.
        assertEquals("4520-1234-5678-90", field.getText().toString());
    }

    @Test
    public void blocksPastTheLimitAreDroppedAndDotsSplitBlocks() {
        // Two blocks with a space separator: of nine digits only eight are kept, in two blocks.
        FourDigitCardFormattingTextWatcher watcher = new FourDigitCardFormattingTextWatcher(2, " ");
        SpannableStringBuilder text = new SpannableStringBuilder("123456789");
        watcher.afterTextChanged(text);
        assertEquals("1234 5678", text.toString());
        SpannableStringBuilder dotted = new SpannableStringBuilder("12.345");
        new FourDigitCardFormattingTextWatcher().afterTextChanged(dotted);
        // The dot becomes a dash and splits the blocks, so twelve stays apart from three-four-five
        // instead of being regrouped into four.
        assertEquals("12-345", dotted.toString());
    }
}
