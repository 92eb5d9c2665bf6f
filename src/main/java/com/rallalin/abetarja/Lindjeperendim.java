package com.rallalin.abetarja;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Screen with a spinning compass image and one sound per direction, chosen by the index set in
 * each tap handler.
 */
public class Lindjeperendim extends Activity {

    ImageView kompasi;
    // Tingujt qe luhen per secilin drejtim.
    int[] muzikadrejtimet = { R.raw.lindje, R.raw.perendim,R.raw.veri,R.raw.jug,R.raw.anetehorizontit };
    MediaPlayer mediaPlayer;
    // Indeksi i tingullit qe do te luhet.
    int selectedIndex;
    MediaPlayer muzika;

    ImageView imgPoster;
    Animation rotullullohet;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lindjeperendim);


        kompasi = (ImageView)findViewById(R.id.imageView5) ;
        // The rotation animation is loaded and started once in onCreate.
        rotullullohet = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        kompasi.startAnimation(rotullullohet);


        // Index 4 makes the last clip in the array play as soon as the screen opens, before any
        // direction is tapped.
        selectedIndex = 4;

        // Release the last MediaPlayer then create a
        // new one by specifying the song location.
        releaseMediaPlayer();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        // Play the word pronunciation...
        Play(muzikadrejtimet);


        // Show ads.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);






    }
    /**
     * The four direction handlers differ only in the index they set, 0 to 3, which must match the
     * array positions.
     */
    public void lindje(View view) {


        selectedIndex = 0;

        // Release the last MediaPlayer then create a
        // new one by specifying the song location.
        releaseMediaPlayer();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        // Play the word pronunciation.
        Play(muzikadrejtimet);

    }

    public void perendim(View view) {

        selectedIndex = 1;

        // Release the last MediaPlayer then create a
        // new one by specifying the song location.
        releaseMediaPlayer();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        // Play the word pronunciation.
        Play(muzikadrejtimet);

    }

    public void veri(View view) {

        selectedIndex = 2;

        // Release the last MediaPlayer then create a
        // new one by specifying the song location.
        releaseMediaPlayer();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        // Play the word pronunciation.
        Play(muzikadrejtimet);
    }

    public void juge(View view) {

        selectedIndex = 3;

        // Release the last MediaPlayer then create a
        // new one by specifying the song location.
        releaseMediaPlayer();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        // Play the word pronunciation.
        Play(muzikadrejtimet);
    }


    public void Play(int[] muzikat){
        // Play reads selectedIndex, so it has to be set before this call; a value outside 0 to 4
        // would throw ArrayIndexOutOfBoundsException.
        releaseMediaPlayer();
        mediaPlayer = MediaPlayer.create(this, muzikat[selectedIndex]);
        mediaPlayer.start();}


    // Clean up the media player by releasing its resources.
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Pausing first stops the sound that is playing; release() then frees the player
            // whatever state it is in.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            // Regardless of the current state of the media player, release its resources.
            mediaPlayer.release();
            // We set the media player back to null setting it exclusively to null.
            mediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // This calls mediaPlayer directly, so it relies on the field still holding the player that
        // Play assigned.
        mediaPlayer.pause();
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Pausing here stops the sound once the screen is no longer visible.
        mediaPlayer.pause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        releaseMediaPlayer();
        super.onDestroy();
    }
}
