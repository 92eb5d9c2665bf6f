/*
 * On start the compass animation runs and the intro clip plays. Each of the four direction words,
 * tapped in turn, must leave the matching clip in the same mediaPlayer field.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LindjeperendimTest extends AppTest {

    @Test
    public void compassSpinsAndEachDirectionIsVoiced() {
        Lindjeperendim compass = start(Lindjeperendim.class);
        assertTrue(compass.rotullullohet.hasStarted());
        assertVoiced(R.raw.anetehorizontit, compass.mediaPlayer);

        String[] words = {"Lindje", "Perëndim", "Veri", "Jug"};
        int[] clips = {R.raw.lindje, R.raw.perendim, R.raw.veri, R.raw.jug};
        for (int i = 0; i < words.length; i++) {
            withText(compass.getWindow().getDecorView(), words[i]).performClick();
            assertVoiced(clips[i], compass.mediaPlayer);
        }
    }
}
