/*
 * Shared base of the screen tests, run by Robolectric. Before each test every clip gets a fixed
 * length. Tests then use the static helpers to start a screen, seed or read preferences, advance
 * the main looper, and read which clip a player holds and which resource a view shows. The dialog
 * and started-intent helpers read the latest one, so tests call them right after the action they
 * check.
 */
package com.rallalin.abetarja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What every screen's tests share: the clips' length, starting, reading what is voiced and shown. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void clips() {
        // Every data source reports a 500 ms length and no preparation delay. MediaPlayer.create
        // therefore works in tests, and a started clip completes once the looper runs 500 ms past
        // its start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static <T extends Activity> T start(Class<T> screen) {
        return open(screen).get();
    }

    /** Starts the screen and keeps its lifecycle at hand, to stop or destroy it. */
    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // setup drives the activity through create, start and resume until it is visible, so its
        // first sounds and views exist on return.
        return Robolectric.buildActivity(screen).setup();
    }

    static void assertReleased(MediaPlayer player) {
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    static void store(String key, int value) {
        // commit writes synchronously, so the screen started next reads the value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt(key, value).commit();
    }

    static int stored(String key) {
        // Returns -1 when the key is absent, so a missing write cannot pass for index 0.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt(key, -1);
    }

    /** The player holds the clip and has started it (a running animation may let it end). */
    static void assertVoiced(int clip, MediaPlayer player) {
        assertEquals(clip, shadowOf(player).getSourceResId());
        ShadowMediaPlayer.State state = shadowOf(player).getState();
        assertTrue(state.toString(), state == ShadowMediaPlayer.State.STARTED
                || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
    }

    static int shown(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void assertOpened(Class<?> screen, Activity from) {
        // getNextStartedActivity takes the intent off the queue, so two calls check two starts in
        // order. With no start it returns null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Clicks the dialog's play or home picture. */
    static Dialog dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    /** The control that carries a word: the answer and colour buttons have no id. */
    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches part of the text regardless of case, so the loop keeps only
        // an exact match, e.g. "1" and not "10".
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) return v;
        }
        throw new AssertionError("no control " + text);
    }

    static List<View> visible(ViewGroup group) {
        List<View> shown = new ArrayList<>();
        // Only direct children count, and both INVISIBLE and GONE children are left out.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(group.getChildAt(i));
        }
        return shown;
    }
}
