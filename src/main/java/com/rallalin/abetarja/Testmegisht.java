/*
 * Runs a letter-to-picture quiz in which each round shows one of 34 letters as large draggable
 * text beside two pictures: one whose index matches the letter and one random distractor.
 * shkronjafoto takes the letter from shuffledOrder at position score and stores in fund whether
 * foto1 or foto2 holds the match. onTouch moves the letter and, once the finger is in the
 * right-hand panel, compares the upper or lower half with fund, calling sakte or gabim. Those two
 * play a clip and open a dialog whose play button starts the next round. klasakushfillonme plays a
 * prompt and, 1300 ms later, the current letter's sound.
 */
package com.rallalin.abetarja;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Testmegisht extends Activity implements OnTouchListener {
	/**
	 * Offset between the finger and the view's margins, set on ACTION_DOWN so later moves keep the
	 * grab point instead of jumping the view's corner to the finger.
	 */
	private int _xDelta;
	private int _yDelta;
	ViewGroup _root;
	int letterTop, rightBoundary;
	/**
	 * saktegabim is half the display height and splits the upper and lower answer zones;
	 * rightBoundary is the x where the right panel, 35 hundredths of the width, begins.
	 */
	int saktegabim, panelWidth, unitWidth, drawLeft, spareValue, spareX, spareCount;
	/**
	 * Holds each letter index 0 to 33 exactly once; shuffleArray only swaps entries, so this stays
	 * true.
	 */
	int[] photoIds, shuffledOrder = {
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
			17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33
			};
	/**
	 * score counts answers and doubles as the position in shuffledOrder; answered is 1 once the
	 * current round has been judged.
	 */
	int score, answered;
	TextView shkronja, tx;
	int currentIndex, randomIndex;
	MediaPlayer mediaPlayer, mediaPlayer1, mediaPlayer2 ;
	CountDownTimer timer;
	String strImgName, fund, fundsakte;
	/**
	 * Geometry must be set before shkronjafoto, which reads letterTop. shkronjafoto must also run
	 * before klasakushfillonme so the timer's letter sound uses a set currentIndex. For example,
	 * 1080x1920 gives unitWidth 10, panelWidth 350, rightBoundary 730, saktegabim 960 and
	 * letterTop 640.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_testmegisht);

		int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
		int displayHeight = getWindowManager().getDefaultDisplay().getHeight();
		shuffleArray(shuffledOrder);
		saktegabim = (displayHeight/2);
		letterTop = (displayHeight/3);
		unitWidth = (displayWidth/100);
		panelWidth = 35*unitWidth;		
		rightBoundary = displayWidth - panelWidth;
		_root = (ViewGroup) findViewById(R.id.root);
		shkronja = new TextView(this);
		Typeface face=Typeface.createFromAsset(getAssets(), "shkumsi.ttf");
		shkronja.setTypeface(face);
		shkronja.setTextSize(120);
		shkronja.setTextColor(Color.WHITE);
		shkronjafoto();
		klasakushfillonme();
		shkronja.setOnTouchListener(this);
		_root.addView(shkronja);
		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	public void shkronjafoto(){
		answered = 0;
	// Fresh 500x500 params put the letter back at its start position each round, undoing the
	// margins left by the last drag.
	final RelativeLayout.LayoutParams Shkronjalayoutparams = new RelativeLayout.LayoutParams(
				500, 500);
		Shkronjalayoutparams.leftMargin = 80;
		Shkronjalayoutparams.topMargin = letterTop;
		Shkronjalayoutparams.bottomMargin = 0;
		Shkronjalayoutparams.rightMargin = 0;
		shkronja.setLayoutParams(Shkronjalayoutparams);
// Each of the 34 entries lines up by index with the rows of Shkronjat and with mp3.
int[] photoIds = new int[] {
				  R.drawable.bear, R.drawable.bleta, R.drawable.cjapi, R.drawable.dielli, R.drawable.dhurata, R.drawable.elefanti, R.drawable.familja, R.drawable.gomari,
				  R.drawable.gjilpera, R.drawable.hena, R.drawable.iriqi, R.drawable.jeleku, R.drawable.kali, R.drawable.luani, R.drawable.llamba, R.drawable.macja,	
				  R.drawable.nusja, R.drawable.njeriu, R.drawable.orizi, R.drawable.pula, R.drawable.qeni, R.drawable.raketa, R.drawable.rrera, R.drawable.spinaqi,
				  R.drawable.shtepia, R.drawable.treni, R.drawable.thesi, R.drawable.ura, R.drawable.violina, R.drawable.xixellonja, R.drawable.xhaketa, R.drawable.ylli,
				  R.drawable.zemra, R.drawable.zhapiku
				  };
		String[][] Shkronjat  = new String[][] {
				  {"A","nolt"}, {"B","posht"},
				{"C","nolt"}, {"D","nolt"},
				{"Dh","posht"}, {"E","nolt"},
				{"F","nolt"}, {"G","posht"},
				{"GJ","nolt"}, {"H","posht"},
				{"I","nolt"}, {"J","posht"},
				{"K","nolt"}, {"L","posht"},
				{"LL","nolt"}, {"M","posht"},
				{"N","nolt"}, {"Nj","posht"},
				{"O","nolt"}, {"P","posht"},
				{"Q","nolt"}, {"R","posht"},
				{"Rr","nolt"}, {"S","posht"},
				{"Sh","nolt"}, {"T","posht"},
				{"Th","nolt"}, {"U","posht"},
				{"V","nolt"}, {"X","posht"},
				{"Xh","nolt"}, {"Y","posht"},
				{"Z","nolt"}, {"Zh","nolt"}
				};
		// score is raised once per answer; after the last letter a fresh shuffle starts over.
		if(score >= shuffledOrder.length){ score = 0; shuffleArray(shuffledOrder); }
		// With 34 letters, scores 0 to 33 walk one whole shuffle, and 34 triggers the reset above.
		currentIndex = shuffledOrder[score];
		shkronja.setText(Shkronjat[currentIndex][0]);
		fund = Shkronjat[currentIndex][1];
		final ImageView foto1 = (ImageView) findViewById(R.id.foto1);
		final ImageView foto2 = (ImageView) findViewById(R.id.foto2);
		random();
		// Keeps the distractor picture from being the same as the answer.
		if(currentIndex == randomIndex) randomIndex = (currentIndex + 1) % photoIds.length;
		// "nolt" puts the matching picture in foto1 and the distractor in foto2; any other value
		// swaps them. onTouch reads the same value through fund.
		if(Shkronjat[currentIndex][1].equals("nolt")){
			foto1.setImageResource(photoIds[currentIndex]);
			foto2.setImageResource(photoIds[randomIndex]);
		}else{
			foto1.setImageResource(photoIds[randomIndex]);
			foto2.setImageResource(photoIds[currentIndex]);
		}
	}

	private void dialog(){
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.dialoglayout);
		// Not cancelable, so only the two buttons below close it.
		dialog.setCancelable(false);
		dialog.show();
		ImageView home = (ImageView)dialog.getWindow().findViewById(R.id.home);
		ImageView play = (ImageView)dialog.getWindow().findViewById(R.id.play);
		play.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The prompt timer is started before shkronjafoto changes currentIndex, but its
				// letter sound plays 1300 ms later and so uses the new letter.
				klasakushfillonme();
				shkronjafoto();
				dialog.dismiss();
			}
		});
		home.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Testmegisht.this.finish();
			}
		});
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
	// Raw screen coordinates are used both for dragging and for the answer zones.
	int X = (int) event.getRawX();
	int Y = (int) event.getRawY();
	// Judging runs on every touch event before the drag handling, so crossing into the panel while
	// moving is enough. A finger with Y exactly at saktegabim, or X at or left of rightBoundary,
	// judges nothing.
	if(fund.equals("nolt")){
		if(X > rightBoundary & Y < saktegabim & fund.equals("nolt")){
			sakte();
		}else
			if(X > rightBoundary & Y > saktegabim & fund.equals("nolt")){
			gabim();
		}
	}else
		if(X > rightBoundary & Y < saktegabim & fund.equals("posht")){
			gabim();
		}else
			if(X > rightBoundary & Y > saktegabim & fund.equals("posht")){
			sakte();
		}

	final int eventAction = event.getAction();
	switch(eventAction & MotionEvent.ACTION_MASK){
	case MotionEvent.ACTION_DOWN:{

		RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		_xDelta = X - lParams.leftMargin;
		_yDelta = Y - lParams.topMargin;
		break;
	}
	case MotionEvent.ACTION_MOVE:{
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		layoutParams.leftMargin = (X - _xDelta);
		layoutParams.topMargin = (Y - _yDelta);
		// Negative right and bottom margins let the 500x500 view move past the parent's right and
		// bottom edges without being shrunk to fit.
		layoutParams.rightMargin = -250;
		layoutParams.bottomMargin = -250;
		view.setLayoutParams(layoutParams);
		break;
	}
			}
		_root.invalidate();

		return true;
	}
	public void onBackPressed() {
		// Relies on klasakushfillonme having set mediaPlayer1 and timer, which onCreate does.
		mediaPlayer1.pause();
		timer.cancel();
		super.onBackPressed();
	}
	protected void onStop() {
		mediaPlayer1.pause();
		timer.cancel();
		super.onStop();
	}
	protected void onDestroy() {
		releaseMediaPlayer();
		releaseMediaPlayer1();
		releaseMediaPlayer2();
		super.onDestroy();
	}
public void sakte(){
	// The answered flag makes repeated touch events in the zone count only once per round, until
	// shkronjafoto clears it.
	if(answered==0){
	answered = 1;		
	// Raised before the dialog, so the next shkronjafoto picks the following entry of
	// shuffledOrder.
	score++;
	dialog();
	releaseMediaPlayer();
	mediaPlayer = null;
	// This player is released and replaced right after by MediaPlayer.create. Only the created
	// instance is the one that plays.
	mediaPlayer = new MediaPlayer();
	Random rr = new Random();
	// 0 or 1, each equally likely, choosing one of two praise clips.
	int randomis = rr.nextInt(2);
	releaseMediaPlayer();
	if(randomis == 0){
		mediaPlayer = MediaPlayer.create(this, R.raw.sakt);
	}else{
		mediaPlayer = MediaPlayer.create(this, R.raw.julumt);
	}
	mediaPlayer.start();
	}
}
/**
 * Nulling the field makes repeated calls harmless, which onDestroy and the play helpers rely on.
 */
private void releaseMediaPlayer() {
	if (mediaPlayer != null) {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		mediaPlayer.release();
		mediaPlayer = null;
	}
}

public void gabim(){
	if(answered==0){
	answered = 1;		
	score++;
	dialog();
	releaseMediaPlayer();
	mediaPlayer = null;
	mediaPlayer = new MediaPlayer();
	Random rg = new Random();
	// 0, 1 or 2, each equally likely, choosing one of three clips.
	int randomig = rg.nextInt(3);
	releaseMediaPlayer();
	if(randomig == 0){
		mediaPlayer = MediaPlayer.create(this, R.raw.gabim);
	}else
	if(randomig == 1){
		mediaPlayer = MediaPlayer.create(this, R.raw.provoperseri);
	}
	else {
		mediaPlayer = MediaPlayer.create(this, R.raw.epasakt);
	}
	mediaPlayer.start();
}}
/**
 * Fisher-Yates shuffle in place: each position i, from the end down to 1, swaps with a random
 * index in 0..i.
 */
static void shuffleArray(int[] array){
	Random rnd = new Random();
	for (int i = array.length - 1; i > 0; i--)
	{
		int index = rnd.nextInt(i + 1);
		int temp = array[index];
		array[index] = array[i];
		array[i] = temp;
	}
}
public void random(){
	 // The bound is the number of letters, so the result is always a valid index into photoIds.
	 randomIndex = new Random().nextInt(shuffledOrder.length);
	}
public void Playkushfillonme() {
		releaseMediaPlayer1();
		mediaPlayer1 = MediaPlayer.create(this, R.raw.cilafillonmeshkronjen);
		mediaPlayer1.start();
}

private void releaseMediaPlayer1() {
	if (mediaPlayer1 != null) {
		if (mediaPlayer1.isPlaying()) {
			mediaPlayer1.pause();
		}
		mediaPlayer1.release();
		mediaPlayer1 = null;
	}
}

public void Playshkronja(int[] mp3) {
		releaseMediaPlayer2();
		// Uses currentIndex, so it must run after shkronjafoto has chosen the letter.
		mediaPlayer2 = MediaPlayer.create(this, mp3[currentIndex]);
		mediaPlayer2.start();
}

private void releaseMediaPlayer2() {
	if (mediaPlayer2 != null) {
		if (mediaPlayer2.isPlaying()) {
			mediaPlayer2.pause();
		}
		mediaPlayer2.release();
		mediaPlayer2 = null;
	}
}
int[] mp3 = {
		  R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.dh, R.raw.e, R.raw.f, R.raw.g, R.raw.gj, R.raw.h,
		  R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.ll, R.raw.m, R.raw.n, R.raw.nj, R.raw.o, R.raw.p,
		  R.raw.q, R.raw.r, R.raw.rr, R.raw.s, R.raw.sh, R.raw.t,	R.raw.th, R.raw.u, R.raw.v,	R.raw.x,
		  R.raw.xh,	R.raw.y, R.raw.z, R.raw.zh
		  };
public void klasakushfillonme() {
	releaseMediaPlayer1();
	mediaPlayer1 = null;
	mediaPlayer1 = new MediaPlayer();
	Playkushfillonme();
	// Because the interval equals the total of 1300 ms, onTick does nothing, and onFinish runs
	// once to play the letter's sound after the prompt.
	timer = new CountDownTimer(1300, 1300) {
		public void onTick(long millisUntilFinished) {
		}
		public void onFinish() {
			releaseMediaPlayer2(); 
			mediaPlayer2 = null;
			mediaPlayer2 = new MediaPlayer();
			Playshkronja(mp3);
		}
	}.start();
	}
}
