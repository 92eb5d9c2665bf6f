/*
 * Checks the letter quiz. A letter is shown and voiced, and dragging it onto one of two pictures
 * answers; the right one is foto1 when fund is "nolt" and foto2 otherwise. A right answer plays
 * praise and a wrong one an error clip on mediaPlayer, each with one dialog. Play asks another
 * letter and home finishes the screen.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TestmegishtTest extends AppTest {

    /** Drags the letter onto the centre of the upper (foto1) or lower (foto2) picture. */
    static void dragOnto(Testmegisht quiz, int foto) {
        View picture = quiz.findViewById(foto);
        int[] at = new int[2];
        picture.getLocationOnScreen(at);
        // The drag starts at (100,200) on the letter and moves to the picture's centre in screen
        // coordinates. No ACTION_UP is sent.
        touch(quiz.shkronja, MotionEvent.ACTION_DOWN, 100, 200);
        touch(quiz.shkronja, MotionEvent.ACTION_MOVE,
                at[0] + picture.getWidth() / 2, at[1] + picture.getHeight() / 2);
    }

    static int right(Testmegisht quiz) {
        return quiz.fund.equals("nolt") ? R.id.foto1 : R.id.foto2;
    }

    static int wrong(Testmegisht quiz) {
        return quiz.fund.equals("nolt") ? R.id.foto2 : R.id.foto1;
    }

    static int praiseOrError(Testmegisht quiz) {
        return shadowOf(quiz.mediaPlayer).getSourceResId();
    }

    @Test
    public void showsAndVoicesALetterAndDraggingItOntoItsPictureAnswers() {
        Testmegisht quiz = start(Testmegisht.class);
        assertSame(quiz._root, quiz.shkronja.getParent());
        assertFalse(quiz.shkronja.getText().toString().isEmpty());
        assertVoiced(R.raw.cilafillonmeshkronjen, quiz.mediaPlayer1);
        idle(1300);
        assertVoiced(quiz.mp3[quiz.currentIndex], quiz.mediaPlayer2);

        dragOnto(quiz, right(quiz));
        int praise = praiseOrError(quiz);
        assertTrue(praise == R.raw.sakt || praise == R.raw.julumt);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        int asked = quiz.currentIndex;
        dialogClick(R.id.play);
        assertNotEquals(asked, quiz.currentIndex);
        dragOnto(quiz, right(quiz));
        dialogClick(R.id.home);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wrongHalfErrsAndASecondCrossingCountsOnce() {
        Testmegisht quiz = start(Testmegisht.class);
        dragOnto(quiz, wrong(quiz));
        int error = praiseOrError(quiz);
        assertTrue(error == R.raw.gabim || error == R.raw.provoperseri || error == R.raw.epasakt);
        dragOnto(quiz, right(quiz));
        // Once answered, crossing the other picture changes neither the clip nor the dialog count,
        // and score stays at 1.
        assertEquals(error, praiseOrError(quiz));
        assertEquals(1, quiz.score);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void afterAllLettersTheQuizGoesOnWithAFreshShuffle() {
        Testmegisht quiz = start(Testmegisht.class);
        Set<Integer> asked = new HashSet<>();
        // 34 rounds must ask 34 different letters. Score reads 0 after each play, and a 35th round
        // still answers.
        for (int i = 0; i < 34; i++) {
            asked.add(quiz.currentIndex);
            dragOnto(quiz, right(quiz));
            dialogClick(R.id.play);
        }
        assertEquals(34, asked.size());
        assertEquals(0, quiz.score);
        dragOnto(quiz, right(quiz));
        assertEquals(1, quiz.score);
    }

    @Test
    public void theOtherPictureNeverShowsTheAnswer() {
        Testmegisht quiz = start(Testmegisht.class);
        ImageView foto1 = quiz.findViewById(R.id.foto1);
        ImageView foto2 = quiz.findViewById(R.id.foto2);
        // Filling shuffledOrder with 1 makes every round ask the same letter. Score is set to 0
        // before each call, and across 600 draws the two pictures must never show the same
        // resource.
        Arrays.fill(quiz.shuffledOrder, 1);
        for (int round = 0; round < 600; round++) {
            quiz.score = 0;
            quiz.shkronjafoto();
            assertNotEquals(shown(foto1.getDrawable()), shown(foto2.getDrawable()));
        }
    }
}
