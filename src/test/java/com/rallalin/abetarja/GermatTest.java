/*
 * Tapping a letter stores its index under "germa" and opens GermaA: Ç is index 3 and zh, the last
 * letter, is 35. The list voices its clip on start, draws letters in a non-default typeface and
 * releases its player when destroyed.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class GermatTest extends AppTest {

    @Test
    public void letterTapStoresItsIndexAndOpensTheLetterScreen() {
        ActivityController<Germat> screen = open(Germat.class);
        Germat list = screen.get();
        assertVoiced(R.raw.shkronjat, list.muzika);
        TextView cc = list.findViewById(R.id.germacc);
        assertEquals("Ç", cc.getText().toString());
        assertNotEquals(Typeface.DEFAULT, cc.getTypeface());

        cc.performClick();
        assertEquals(3, stored("germa"));
        assertOpened(GermaA.class, list);

        list.findViewById(R.id.germazh).performClick();
        assertEquals(35, stored("germa"));

        screen.pause().stop().destroy();
        assertReleased(list.muzika);
    }
}
