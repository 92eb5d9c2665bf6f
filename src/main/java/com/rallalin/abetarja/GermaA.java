/*
 * Shows one letter image and one matching picture at a time, and plays a letter sound followed
 * about 1.1 s later by a picture sound. The shared currentIndex picks the same position in the two
 * image arrays and the four sound arrays. onCreate loads it from default preferences, tjetra
 * advances it with wraparound, and the tap handlers replay a sound and an animation for it. The
 * checked radio button picks which pair of sound arrays is used. mediaPlayer plays letter sounds
 * and mediaPlayer1 plays picture sounds; each is released before it is replaced, and onDestroy
 * cancels the timer and releases both.
 */
package com.rallalin.abetarja;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GermaA extends Activity implements Animation.AnimationListener {

    /**
     * Only child index 0 selects the muzikashmashkull and muzikafmshkull sounds; any other index
     * selects muzikashfemer and muzikaffemer.
     */
    RadioGroup    rgOpinion;
    ImageView imgPoster, fotogerma;
    /**
     * Position shared by every resource array; after tjetra has run it is always within 0..35,
     * since fototshronja has 36 entries.
     */
    int currentIndex;
    /**
     * Holds the latest timer so that tjetra and onDestroy can cancel it.
     */
    CountDownTimer aCounter;
    Animation     fotoafrohet, fotoleviz;
    MediaPlayer muzikaegermes;
    AudioManager audioManager;
    /**
     * Letter sounds and picture sounds use separate players, so releasing one leaves the other
     * playing.
     */
    MediaPlayer mediaPlayer ;
    MediaPlayer mediaPlayer1 ;
    MediaPlayer muzika;
    public SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_germa);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 0, the first letter, when the "germa" key is absent.
        currentIndex = prefs.getInt("germa", 0);


        rgOpinion = (RadioGroup) findViewById(R.id.radioGroup1);
        imgPoster = (ImageView) findViewById(R.id.animacioni);
        fotogerma = (ImageView) findViewById(R.id.shkronja);



        // fotoafrohet runs on the picture in fotoshkronja, and fotoleviz runs on the letter image
        // in shkronja.
        fotoafrohet = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        fotoafrohet.setAnimationListener(this);


        fotoleviz = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        fotoleviz.setAnimationListener(this);

        // Both images are set before fletautomatik, so the sounds it plays belong to the pictures
        // on screen.
        shkronjat(currentIndex);

        fotoja(currentIndex);

        fletautomatik();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



    }




    /**
     * Wraps to the start: at index 35, the increment gives 36, which equals fototshronja.length,
     * so the index resets to 0.
     */
    public void tjetra(View view){
        currentIndex++;

        if(currentIndex>=fototshronja.length)
            currentIndex = 0;

        shkronjat(currentIndex);


        fotoja(currentIndex);

        // The old timer must be cancelled first, or its onFinish would still fire and play the new
        // picture's sound a second time.
        aCounter.cancel();
        fletautomatik();
    }



    /**
     * Replays the letter sound for the current index and animates the letter image.
     */
    public void shkronja(View view){
       muzika(currentIndex);

        fotogerma.startAnimation(fotoleviz);
    }

    /**
     * Sets imgPoster to VISIBLE before it starts the zoom animation.
     */
    public void fotoshkronja(View view){

        fotojamuzik(currentIndex);
        imgPoster.setVisibility(View.VISIBLE);
        imgPoster.startAnimation(fotoafrohet);

    }




    /**
     * Reads currentIndex rather than position, so it must be called after the index is updated.
     */
    public void shkronjat(int position){
        fotogerma.setImageResource(fototshronja[currentIndex]);
    };

    /**
     * Maps the checked button to its child index; a result other than 0, including -1, falls to
     * the else branch.
     */
    public void muzika(int position){
        int opinionID = rgOpinion.getCheckedRadioButtonId();

        View radioButton = findViewById(opinionID);
        int idx = rgOpinion.indexOfChild(radioButton);
        if(idx == 0){
            releaseMediaPlayer();
            mediaPlayer = null;

            // This player is released and replaced straight away inside Play, so the one created
            // here is never started.
            mediaPlayer = new MediaPlayer();
            Play(muzikashmashkull);

        }else{
            releaseMediaPlayer();
            mediaPlayer = null;

            mediaPlayer = new MediaPlayer();
            Play(muzikashfemer);
        }
    };

    public void fotoja(int position){
        imgPoster.setImageResource(fototfoto[currentIndex]);
    }

    /**
     * Same radio choice as muzika, but it selects the picture-sound arrays and drives
     * mediaPlayer1.
     */
    public void fotojamuzik(int position){

        int opinionID = rgOpinion.getCheckedRadioButtonId();

        View radioButton = findViewById(opinionID);
        int idx = rgOpinion.indexOfChild(radioButton);
        if(idx == 0){
            releaseMediaPlayer1();
            mediaPlayer1 = null;

            mediaPlayer1 = new MediaPlayer();
            Play1(muzikafmshkull);

        }else{
            releaseMediaPlayer1();
            mediaPlayer1 = null;

            mediaPlayer1 = new MediaPlayer();
            Play1(muzikaffemer);
        }




    }

    /**
     * Indexes muzikat with currentIndex, so the array passed in must have as many entries as
     * fototshronja.
     */
    public void Play1(int[] muzikat) {

        releaseMediaPlayer1();
        mediaPlayer1 = MediaPlayer.create(this, muzikat[currentIndex]);
        mediaPlayer1.start();
    }


    /**
     * Calls stop only on a playing player, then releases it and sets the field to null, so a
     * second call does nothing.
     */
    private void releaseMediaPlayer1() {

        if (mediaPlayer1 != null) {
            if (mediaPlayer1.isPlaying()) {
                mediaPlayer1.stop();
            }

            mediaPlayer1.release();

            mediaPlayer1 = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a pending onFinish from creating a new player after both are
        // released.
        aCounter.cancel();
        releaseMediaPlayer();
        releaseMediaPlayer1();
        super.onDestroy();
    }

    /**
     * The activity listens to both animations but takes no action on any callback.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Letter-sound counterpart of Play1, and it follows the same indexing rule.
     */
    public void Play(int[] muzikat) {

        // Reassigns the shared field, so the player it holds is released first.
        releaseMediaPlayer();
        mediaPlayer = MediaPlayer.create(this, muzikat[currentIndex]);
        mediaPlayer.start();
    }

    private void releaseMediaPlayer() {
               /*Pasi qe player ta kem mbaru nga pune atehere do ta resetojm qe ta behemi release memoryn*/
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Starts the letter sound at once and schedules the picture sound through a one-shot timer.
     */
    public void fletautomatik(){

        muzika(currentIndex);

            // A single 1100 ms interval, so the picture sound starts about 1.1 s after the letter
            // sound; tjetra cancels the old timer in aCounter before this starts a new one.
            aCounter = new CountDownTimer(1100, 1100) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
// Reads currentIndex when the timer fires, not when it was started.
fotojamuzik(currentIndex);
                }
            }.start();
        }


    /**
     * Parallel to the other five arrays: entry i of each belongs to the same letter, and each
     * holds 36 entries. An entry added to or removed from one array must be matched in all of
     * them, or the index goes out of bounds or pairs the wrong sound and image.
     */
    int[] fototshronja    ={
            R.drawable.ash,R.drawable.bsh,R.drawable.csh,R.drawable.ccsh,R.drawable.dsh,
            R.drawable.dhsh,R.drawable.esh,R.drawable.eesh,R.drawable.fsh,R.drawable.gsh,
            R.drawable.gjsh,R.drawable.hsh,R.drawable.ish,R.drawable.jsh,R.drawable.ksh,
            R.drawable.lsh,R.drawable.llsh,R.drawable.msh,R.drawable.nsh,R.drawable.njsh,
            R.drawable.osh,R.drawable.psh,R.drawable.qsh,R.drawable.rsh,R.drawable.rrsh,
            R.drawable.ssh,R.drawable.shsh,R.drawable.tsh,R.drawable.thsh,R.drawable.ush,
            R.drawable.vsh,R.drawable.xsh,R.drawable.xhsh,R.drawable.ysh,R.drawable.zsh,
            R.drawable.zhsh
    };


    /**
     * Shown in imgPoster by fotoja, at the same index as the letter image.
     */
    int[] fototfoto    ={
            R.drawable.bear,R.drawable.bleta,R.drawable.cjapi,R.drawable.canta,R.drawable.dielli,
            R.drawable.dhurata,R.drawable.elefanti,R.drawable.embelsira,R.drawable.familja,R.drawable.gomari,
            R.drawable.gjilpera,R.drawable.hena,R.drawable.iriqi,R.drawable.jeleku,R.drawable.kali,
            R.drawable.luani,R.drawable.llamba,R.drawable.macja,R.drawable.nusja,R.drawable.njeriu,
            R.drawable.orizi,R.drawable.pula,R.drawable.qeni,R.drawable.raketa,R.drawable.rrera,
            R.drawable.spinaqi,R.drawable.shtepia, R.drawable.treni,R.drawable.thesi,R.drawable.ura,
            R.drawable.violina,R.drawable.xixellonja,R.drawable.xhaketa,R.drawable.ylli,R.drawable.zemra,
            R.drawable.zhapiku
    };


    /**
     * Letter sounds played through mediaPlayer when a radio child other than index 0 is checked.
     */
    int[] muzikashfemer    ={
            R.raw.a,R.raw.b,R.raw.c,R.raw.cc,R.raw.d,
            R.raw.dh,R.raw.e,R.raw.ee,R.raw.f,R.raw.g,
            R.raw.gj,R.raw.h,R.raw.i,R.raw.j,R.raw.k,
            R.raw.l,R.raw.ll,R.raw.m,R.raw.n,R.raw.nj,
            R.raw.o,R.raw.p,R.raw.q,R.raw.r,R.raw.rr,
            R.raw.s,R.raw.sh,R.raw.t,R.raw.th,R.raw.u,
            R.raw.v,R.raw.x,R.raw.xh,R.raw.y,R.raw.z,
            R.raw.zh
    };

    /**
     * Picture sounds played through mediaPlayer1 when a radio child other than index 0 is checked.
     */
    int[] muzikaffemer    ={
            R.raw.ariu,R.raw.bleta,R.raw.cjapi,R.raw.canta,R.raw.dielli,
            R.raw.dhurata,R.raw.elefanti,R.raw.embelsira,R.raw.familja,R.raw.gomari,
            R.raw.gjilpera,R.raw.hena,R.raw.iriqi,R.raw.jeleku,R.raw.kalim,
            R.raw.luani,R.raw.llamba,R.raw.macjam,R.raw.nusja,R.raw.njerium,
            R.raw.orrizim,R.raw.pula,R.raw.qeni,R.raw.raketa,R.raw.rrera,
            R.raw.spinaqi,R.raw.shtepia, R.raw.treni,R.raw.thesi,R.raw.ura,
            R.raw.violina,R.raw.xixellonja,R.raw.xhaketa,R.raw.ylli,R.raw.zemra,
               R.raw.zhapiku
    };


    /**
     * Letter sounds used when the radio child at index 0 is checked.
     */
    int[] muzikashmashkull    ={
            R.raw.am,R.raw.bm,R.raw.cm,R.raw.ccm,R.raw.dm,
            R.raw.dhm,R.raw.em,R.raw.eem,R.raw.fm,R.raw.gm,
            R.raw.gj,R.raw.hm,R.raw.im,R.raw.jm,R.raw.km,
            R.raw.lm,R.raw.llm,R.raw.mm,R.raw.nm,R.raw.njm,
            R.raw.om,R.raw.pm,R.raw.qm,R.raw.rm,R.raw.rrm,
            R.raw.sm,R.raw.shm,R.raw.tm,R.raw.th,R.raw.um,
            R.raw.vm,R.raw.xm,R.raw.xhm,R.raw.ym,R.raw.zm,
            R.raw.zhm
    };

    /**
     * Picture sounds used when the radio child at index 0 is checked.
     */
    int[] muzikafmshkull    ={
            R.raw.arium,R.raw.bletam,R.raw.cjapim,R.raw.cantam,R.raw.diellim,
            R.raw.dhuratam,R.raw.elefantim,R.raw.embelsiram,R.raw.familjam,R.raw.gomarim,
            R.raw.gjilpera,R.raw.henam,R.raw.iriqim,R.raw.jelekum,R.raw.kalim,
            R.raw.luanim,R.raw.llambam,R.raw.macjam,R.raw.nusjam,R.raw.njerium,
            R.raw.orrizim,R.raw.pulam,R.raw.qenim,R.raw.raketam,R.raw.rreram,
            R.raw.spinaqim,R.raw.shtepiam, R.raw.trenim,R.raw.thesi,R.raw.uram,
            R.raw.violinam,R.raw.xixellonjam,R.raw.xhaketam,R.raw.yllim,R.raw.zemram,
            R.raw.zhapikum
    };




}
