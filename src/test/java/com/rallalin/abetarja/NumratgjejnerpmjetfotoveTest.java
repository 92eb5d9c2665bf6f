/*
 * Checks the counting game. One picture drawn from fotot fills nf slots, each tap on a picture
 * says the next number, and the digit control whose text equals nf answers. A right answer plays
 * praise on mediaPlayer2 and a wrong one plays an error clip on mediaPlayer, each with the dialog.
 * The dialog's play picture starts a new round and home finishes the screen.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NumratgjejnerpmjetfotoveTest extends AppTest {

    static ViewGroup slots(Numratgjejnerpmjetfotove game) {
        // The picture slots are imageView01 and its siblings in the same parent.
        return (ViewGroup) game.findViewById(R.id.imageView01).getParent();
    }

    static void answer(Numratgjejnerpmjetfotove game, int digit) {
        withText(game.getWindow().getDecorView(), String.valueOf(digit)).performClick();
    }

    @Test
    public void showsOnePictureCountTimesAndCountingTapsSayTheNumbers() {
        Numratgjejnerpmjetfotove game = start(Numratgjejnerpmjetfotove.class);
        assertVoiced(R.raw.safigurashikoni, game.mediaPlayer1);
        List<View> pictures = visible(slots(game));
        assertEquals(game.nf, pictures.size());
        for (View picture : pictures) {
            assertEquals(game.fotot[game.nr], shown(((ImageView) picture).getDrawable()));
        }

        // Taps on two different pictures count on from one to two, so the count is shared across
        // pictures.
        game.findViewById(R.id.ImageView04).performClick();
        assertVoiced(R.raw.nje, game.mediaPlayer);
        game.findViewById(R.id.ImageView06).performClick();
        assertVoiced(R.raw.dy, game.mediaPlayer);

        answer(game, game.nf);
        int praise = shadowOf(game.mediaPlayer2).getSourceResId();
        assertTrue(praise == R.raw.sakt || praise == R.raw.julumt);
        assertTrue(game.mediaPlayer2.isPlaying());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongAnswerErrsWithTheDialog() {
        Numratgjejnerpmjetfotove game = start(Numratgjejnerpmjetfotove.class);
        // (nf + 1) % 10 is always a digit in 0..9 other than nf, e.g. 9 gives 0.
        answer(game, (game.nf + 1) % 10);
        int error = shadowOf(game.mediaPlayer).getSourceResId();
        assertTrue(error == R.raw.gabim || error == R.raw.provoperseri || error == R.raw.epasakt);
        assertTrue(game.mediaPlayer.isPlaying());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playStartsAFreshRoundWithTheEarlierPicturesHiddenAndHomeCloses() {
        Numratgjejnerpmjetfotove game = start(Numratgjejnerpmjetfotove.class);
        ViewGroup slots = slots(game);
        // Making every slot visible first shows that a new round hides the slots beyond its own
        // count.
        for (int i = 0; i < slots.getChildCount(); i++) slots.getChildAt(i).setVisibility(View.VISIBLE);
        game.findViewById(R.id.ImageView04).performClick();
        answer(game, game.nf);
        dialogClick(R.id.play);
        assertEquals(game.nf, visible(slots).size());
        assertEquals(1, game.ga);
        assertVoiced(R.raw.safigurashikoni, game.mediaPlayer1);

        answer(game, game.nf);
        dialogClick(R.id.home);
        assertTrue(game.isFinishing());
    }

    @Test
    public void countingTapsStopAtNine() {
        Numratgjejnerpmjetfotove game = start(Numratgjejnerpmjetfotove.class);
        int[] clips = {R.raw.nje, R.raw.dy, R.raw.tre, R.raw.kater, R.raw.pese, R.raw.gjashte,
                R.raw.shtate, R.raw.tete, R.raw.nente, R.raw.nente, R.raw.nente};
        for (int clip : clips) {
            game.findViewById(R.id.ImageView04).performClick();
            assertVoiced(clip, game.mediaPlayer);
        }
    }

    @Test
    public void everyPictureOfThePoolCanBeDrawn() {
        Numratgjejnerpmjetfotove game = start(Numratgjejnerpmjetfotove.class);
        boolean[] drawn = new boolean[game.fotot.length];
        // 800 draws must reach every index of fotot at least once.
        for (int round = 0; round < 800; round++) {
            game.klasa();
            drawn[game.nr] = true;
        }
        for (boolean d : drawn) assertTrue(d);
    }
}
