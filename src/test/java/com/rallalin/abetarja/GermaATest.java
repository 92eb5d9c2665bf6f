/*
 * Checks the letter screen against the index stored under "germa": the letter picture, the word
 * picture and their clips, the replay taps with their animations, the voice choice, and stepping
 * on with wrap-around.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.RadioGroup;

import org.junit.Test;

public class GermaATest extends AppTest {

    @Test
    public void showsAndVoicesTheStoredLetterThenItsWord() {
        store("germa", 5);
        GermaA letter = start(GermaA.class);
        assertEquals(R.drawable.dhsh, shown(letter.fotogerma.getDrawable()));
        assertEquals(R.drawable.dhurata, shown(letter.imgPoster.getDrawable()));
        assertVoiced(R.raw.dh, letter.mediaPlayer);
        // The word clip must not have started 1000 ms in, but must have started by 1100 ms.
        idle(1000);
        assertNull(letter.mediaPlayer1);
        idle(100);
        assertVoiced(R.raw.dhurata, letter.mediaPlayer1);

        letter.findViewById(R.id.shkronja).performClick();
        assertVoiced(R.raw.dh, letter.mediaPlayer);
        assertSame(letter.fotoleviz, letter.fotogerma.getAnimation());
        letter.findViewById(R.id.animacioni).performClick();
        assertVoiced(R.raw.dhurata, letter.mediaPlayer1);
        assertSame(letter.fotoafrohet, letter.imgPoster.getAnimation());

        // The Tjetra control has no id, so it is found by its text. It steps index 5 to 6.
        withText(letter.getWindow().getDecorView(), "Tjetra").performClick();
        assertEquals(R.drawable.esh, shown(letter.fotogerma.getDrawable()));
        assertEquals(R.drawable.elefanti, shown(letter.imgPoster.getDrawable()));
        assertVoiced(R.raw.e, letter.mediaPlayer);
    }

    @Test
    public void firstRadioButtonVoicesMaleAnyOtherChoiceFemale() {
        store("germa", 0);
        GermaA letter = start(GermaA.class);
        RadioGroup voices = letter.rgOpinion;
        // Checking the first button switches both the letter and the word to the other set of
        // clips. After clearCheck, no button checked counts as any other choice.
        voices.check(voices.getChildAt(0).getId());
        letter.findViewById(R.id.shkronja).performClick();
        assertVoiced(R.raw.am, letter.mediaPlayer);
        letter.findViewById(R.id.animacioni).performClick();
        assertVoiced(R.raw.arium, letter.mediaPlayer1);

        voices.clearCheck();
        letter.findViewById(R.id.shkronja).performClick();
        assertVoiced(R.raw.a, letter.mediaPlayer);
        letter.findViewById(R.id.animacioni).performClick();
        assertVoiced(R.raw.ariu, letter.mediaPlayer1);
    }

    @Test
    public void nextWrapsFromTheLastLetterToTheFirst() {
        // 35 is the last index, so stepping on wraps to 0.
        store("germa", 35);
        GermaA letter = start(GermaA.class);
        assertEquals(R.drawable.zhsh, shown(letter.fotogerma.getDrawable()));
        withText(letter.getWindow().getDecorView(), "Tjetra").performClick();
        assertEquals(0, letter.currentIndex);
        assertEquals(R.drawable.ash, shown(letter.fotogerma.getDrawable()));
    }
}
