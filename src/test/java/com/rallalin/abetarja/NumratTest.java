/*
 * Checks both ends of the digit handoff. The list stores 0 for the control showing 1 and 9 for
 * R.id.germag, then opens Numrat. Numrat given 9 shows and voices zero, the last slot of its
 * arrays.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;

public class NumratTest extends AppTest {

    @Test
    public void digitTapStoresItsIndexAndOpensTheNumberScreen() {
        Numrathyrje list = start(Numrathyrje.class);
        assertVoiced(R.raw.numrat, list.muzika);
        TextView one = list.findViewById(R.id.germaa);
        assertEquals("1", one.getText().toString());
        assertNotEquals(Typeface.DEFAULT, one.getTypeface());

        one.performClick();
        assertEquals(0, stored("numrishared"));
        assertOpened(Numrat.class, list);
        // assertOpened takes each started intent off the queue, so this call checks the second
        // start.
        list.findViewById(R.id.germag).performClick();
        assertEquals(9, stored("numrishared"));
        assertOpened(Numrat.class, list);
    }

    @Test
    public void numberScreenShowsAndVoicesTheStoredNumber() {
        store("numrishared", 9);
        Numrat zero = start(Numrat.class);
        assertEquals(R.drawable.zeroshkruaj, shown(zero.fotonumri.getDrawable()));
        assertVoiced(R.raw.zero, zero.mediaPlayer);
    }
}
