/*
 * Checks the digit tracing pad. Its background shows the digit, and a prompt clip is followed by
 * the digit's clip. A finger stroke draws on mBitmap in the chosen colour. Tjetra followed by the
 * dialog's play picture moves to the next digit, wrapping from zero to one.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics make drawing on a Bitmap set real pixels, which the colour checks read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShkruajnumratTest extends AppTest {

    static void stroke(Shkruajnumrat pad) {
        View drawing = pad.mDrawingPad.getChildAt(0);
        // The stroke runs along the diagonal from (40,40) to (120,120), so the point (80,80) lies
        // on it.
        touch(drawing, MotionEvent.ACTION_DOWN, 40, 40);
        touch(drawing, MotionEvent.ACTION_MOVE, 80, 80);
        touch(drawing, MotionEvent.ACTION_MOVE, 120, 120);
        touch(drawing, MotionEvent.ACTION_UP, 120, 120);
    }

    static void click(Shkruajnumrat pad, String word) {
        withText(pad.getWindow().getDecorView(), word).performClick();
    }

    @Test
    public void tracesTheDigitWithAFingerAndVoicesItsName() {
        ActivityController<Shkruajnumrat> screen = open(Shkruajnumrat.class);
        Shkruajnumrat pad = screen.get();
        assertEquals(R.drawable.njenshkruaj, shown(pad.mDrawingPad.getBackground()));
        assertVoiced(R.raw.shkruajenumrin, pad.mediaPlayer1);
        idle(1300);
        assertVoiced(R.raw.nje, pad.mediaPlayer2);

        // Before any stroke the pixel is transparent. With no colour chosen the stroke is opaque
        // white.
        assertEquals(0, pad.mBitmap.getPixel(80, 80));
        stroke(pad);
        assertEquals(0xFFFFFFFF, pad.mBitmap.getPixel(80, 80));

        click(pad, "Tjetra");
        dialogClick(R.id.play);
        assertEquals(R.drawable.dyshkruaj, shown(pad.mDrawingPad.getBackground()));
        idle(1300);
        assertVoiced(R.raw.dy, pad.mediaPlayer2);

        click(pad, "Tjetra");
        dialogClick(R.id.play);
        click(pad, "Tjetra");
        dialogClick(R.id.home);
        assertTrue(pad.isFinishing());
        // The prompt player is kept before the destroy. 1300 ms later it must be released, and no
        // digit player may have been created after the destroy.
        MediaPlayer prompt = pad.mediaPlayer1;
        screen.pause().stop().destroy();
        idle(1300);
        assertReleased(prompt);
        assertNull(pad.mediaPlayer2);
    }

    @Test
    public void colourTapChangesTheStrokeColour() {
        Shkruajnumrat pad = start(Shkruajnumrat.class);
        click(pad, "Kuq");
        stroke(pad);
        assertEquals(0xFFFF0000, pad.mBitmap.getPixel(80, 80));
        click(pad, "Kaltër");
        stroke(pad);
        assertEquals(0xFF0000FF, pad.mBitmap.getPixel(80, 80));
    }

    @Test
    public void playAfterZeroWrapsToTheFirstDigit() {
        Shkruajnumrat pad = start(Shkruajnumrat.class);
        // Index 8 is the ninth digit, so play moves to zero and play again wraps back to one.
        pad.currentIndex = 8;
        click(pad, "Tjetra");
        dialogClick(R.id.play);
        assertEquals(R.drawable.zeroshkruaj, shown(pad.mDrawingPad.getBackground()));
        click(pad, "Tjetra");
        dialogClick(R.id.play);
        assertEquals(R.drawable.njenshkruaj, shown(pad.mDrawingPad.getBackground()));
        idle(1300);
        assertVoiced(R.raw.nje, pad.mediaPlayer2);
    }
}
