/*
 * Checks the season screen, which keeps its season in the "your_prefs" file under "your_int_key",
 * not in the default preferences. It shows the season's picture and name, voices an intro and then
 * the season, and counts down on a seek bar. It adds a picture where touched, and when time runs
 * out it stores the next season and reopens itself. Tjetra does the same at once, and back stores
 * 1.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StinetevititTest extends AppTest {

    static void season(int stina) {
        RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
                .edit().putInt("your_int_key", stina).commit();
    }

    static int storedSeason() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
                .getInt("your_int_key", -1);
    }

    @Test
    public void showsTheSeasonCountsDownThenOpensTheNextAndTapsAddItsImage() {
        ActivityController<Stinetevitit> screen = open(Stinetevitit.class);
        Stinetevitit winter = screen.get();
        // With nothing stored the screen shows winter.
        assertEquals(R.drawable.dimri, shown(winter.findViewById(R.id.bg).getBackground()));
        assertEquals("Dimri", ((TextView) winter.findViewById(R.id.textView1)).getText().toString());
        assertVoiced(R.raw.stinetevitit, winter.muzika);
        idle(2100);
        assertVoiced(R.raw.dimri, winter.muzika);
        int left = ((SeekBar) winter.findViewById(R.id.seekBar1)).getProgress();
        // After 2100 ms the progress lies strictly between 70 and 80.
        assertTrue(left + " left", left > 70 && left < 80);

        ViewGroup root = winter.findViewById(R.id.root);
        int children = root.getChildCount();
        // A touch on the window adds one ImageView as the last child of the root, placed 10 past
        // the activity's x and y.
        winter.getWindow().getDecorView().dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        assertEquals(children + 1, root.getChildCount());
        ImageView added = (ImageView) root.getChildAt(children);
        assertEquals(R.drawable.topbore, shown(added.getDrawable()));
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) added.getLayoutParams();
        assertEquals(winter.x + 10, at.leftMargin);
        assertEquals(winter.y + 10, at.topMargin);

        // About 10 s after start the screen has stored 2 and started itself again.
        idle(8000);
        assertEquals(2, storedSeason());
        assertOpened(Stinetevitit.class, winter);
        // The player is released on stop, with no destroy needed.
        screen.pause().stop();
        assertReleased(winter.muzika);
    }

    @Test
    public void nextWrapsFromAutumnToWinterAndBackStoresWinter() {
        // 4 is autumn, the last season, so Tjetra wraps to 1.
        season(4);
        Stinetevitit autumn = start(Stinetevitit.class);
        assertEquals(R.drawable.vjeshta, shown(autumn.findViewById(R.id.bg).getBackground()));
        assertVoiced(R.raw.vjeshta, autumn.muzika);
        withText(autumn.getWindow().getDecorView(), "Tjetra").performClick();
        assertEquals(1, storedSeason());
        assertOpened(Stinetevitit.class, autumn);

        season(3);
        Stinetevitit summer = start(Stinetevitit.class);
        assertEquals("Vera", ((TextView) summer.findViewById(R.id.textView1)).getText().toString());
        summer.onBackPressed();
        assertEquals(1, storedSeason());
    }
}
