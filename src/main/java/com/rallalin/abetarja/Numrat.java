/*
 * Shows the digit image and plays the digit clip picked by the index stored under "numrishared" in
 * the default preferences. The index picks the same slot from both arrays, so the two arrays must
 * keep the same order and length. The player started in onCreate is released in onDestroy.
 */
package com.rallalin.abetarja;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

/**
 * Shows and voices the number picked in Numrathyrje, read from "numrishared": 0..8 for 1..9 and
 * 9 for zero, the order of the digit images and sounds that Shkruajnumrat uses.
 */
public class Numrat extends Activity {

    ImageView fotonumri;
    int currentIndex;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numri);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing stored the index is 0 and the screen shows one. A value outside 0..9 would
        // index past both arrays.
        currentIndex = prefs.getInt("numrishared", 0);

        fotonumri = (ImageView) findViewById(R.id.numri);
        fotonumri.setImageResource(fototnumrat[currentIndex]);

        mediaPlayer = MediaPlayer.create(this, muzikanumrat[currentIndex]);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Field initialisers run when the activity is constructed. Both arrays are therefore filled
     * before onCreate reads them, although they are declared below it.
     */
    int[] fototnumrat = {
            R.drawable.njenshkruaj, R.drawable.dyshkruaj, R.drawable.treshkruaj,
            R.drawable.katershkruaj, R.drawable.peseshkruaj, R.drawable.gjashteshkruaj,
            R.drawable.shtateshkruaj, R.drawable.teteshkruaj, R.drawable.nenteshkruaj,
            R.drawable.zeroshkruaj
    };

    int[] muzikanumrat = {
            R.raw.nje, R.raw.dy, R.raw.tre, R.raw.kater, R.raw.pese,
            R.raw.gjashte, R.raw.shtate, R.raw.tete, R.raw.nente, R.raw.zero
    };
}
