/*
 * Shows the four seasons in turn, each with its own background, name, text color, clip and a
 * 10-second countdown bar. The season number travels through one SharedPreferences key. onCreate
 * reads it to choose a season method, and when a countdown ends or tjetra is pressed, the next
 * number is written and a new instance of this activity is started. Touching the screen drops a
 * season image with a zoom animation near the touch point. Leaving through back or onStop writes 1
 * to the key and finishes the instance.
 */
package com.rallalin.abetarja;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Stinetevitit extends Activity implements Animation.AnimationListener {
	CountDownTimer aCounter;
	MediaPlayer muzika;
	int stina;
	ImageView iv;
	ImageView iv2;
	RelativeLayout.LayoutParams params;
	RelativeLayout rlMain;
	Animation zoomout;
	Animation zoomin;
	int y, x;
	TextView tx;
	private SeekBar countdownBar = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stinetevitit);
		SharedPreferences prefs;
		prefs = getSharedPreferences("your_prefs", MODE_PRIVATE);
		// Defaults to 1, winter, when the key was never written.
		stina = prefs.getInt("your_int_key", 1);
		tx = (TextView) findViewById(R.id.textView1);
		if (stina == 1) {
			dimri();
			// Winter's opening clip starts here rather than in dimri; dimri's timer later releases
			// it and plays the winter clip.
			muzika = MediaPlayer.create(Stinetevitit.this, R.raw.stinetevitit);
			muzika.start();
		} else if (stina == 2) {
			pranvera();
		} else if (stina == 3) {
			vera();
		} else if (stina == 4) {
			vjeshta();
		}

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	void dimri() {
		stina = 1;
		LinearLayout ll = (LinearLayout) findViewById(R.id.bg);
		ll.setBackgroundResource(R.drawable.dimri);
		tx.setText("Dimri");
		tx.setTextColor(Color.BLUE);
		countdownBar = (SeekBar) findViewById(R.id.seekBar1);

		// Consuming every touch keeps the user from dragging the bar, so only the timer moves it.
		countdownBar.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return true;
			}

			public boolean onTouch2(View v, MotionEvent event) {
				return false;
			}
		});

		// Runs for 10 s with 100 ms ticks. Progress is set to the tenths of a second left, falling
		// from about 100.
		aCounter = new CountDownTimer(10000, 100) {

			public void onTick(long millisUntilFinished) {
				long tenthsLeft = millisUntilFinished / 100;
				countdownBar.setProgress((int) tenthsLeft);
				// Integer division gives 80 for anything from 8000 to 8099 ms left, about 2 s in,
				// which is when the opening clip is swapped for the winter clip.
				if (tenthsLeft == 80) {
					muzika.release();
					muzika = MediaPlayer.create(Stinetevitit.this, R.raw.dimri);
					muzika.start();
				}
			}

			public void onFinish() {
				// Hands over to spring; the other seasons pass 3, 4 and then 1, which closes the
				// cycle.
				faqaere(2);
			}
		}.start();

	}

	void pranvera() {
		stina = 2;
		LinearLayout ll = (LinearLayout) findViewById(R.id.bg);
		ll.setBackgroundResource(R.drawable.pranvera);
		tx.setText("Pranvera");
		tx.setTextColor(Color.GREEN);

		muzika = MediaPlayer.create(Stinetevitit.this, R.raw.pranvera);
		muzika.start();

		countdownBar = (SeekBar) findViewById(R.id.seekBar1);

		countdownBar.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return true;
			}

			public boolean onTouch2(View v, MotionEvent event) {
				return false;
			}
		});

		aCounter = new CountDownTimer(10000, 100) {

			public void onTick(long millisUntilFinished) {

				long tenthsLeft = millisUntilFinished / 100;
				countdownBar.setProgress((int) (tenthsLeft));
			}

			public void onFinish() {

				faqaere(3);
			}
		}.start();

	}

	void vera() {
		stina = 3;
		LinearLayout ll = (LinearLayout) findViewById(R.id.bg);
		ll.setBackgroundResource(R.drawable.vera);
		tx.setText("Vera");
		tx.setTextColor(Color.YELLOW);
		countdownBar = (SeekBar) findViewById(R.id.seekBar1);
		muzika = MediaPlayer.create(Stinetevitit.this, R.raw.vera);
		muzika.start();
		countdownBar.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return true;
			}

			public boolean onTouch2(View v, MotionEvent event) {
				return false;
			}
		});

		aCounter = new CountDownTimer(10000, 100) {

			public void onTick(long millisUntilFinished) {

				long tenthsLeft = millisUntilFinished / 100;
				countdownBar.setProgress((int) (tenthsLeft));
			}

			public void onFinish() {
				faqaere(4);
			}
		}.start();

	}

	void vjeshta() {
		stina = 4;
		LinearLayout ll = (LinearLayout) findViewById(R.id.bg);
		ll.setBackgroundResource(R.drawable.vjeshta);
		tx.setText("Vjeshta");
		tx.setTextColor(Color.DKGRAY);
		
		countdownBar = (SeekBar) findViewById(R.id.seekBar1);

		muzika = MediaPlayer.create(Stinetevitit.this, R.raw.vjeshta);
		muzika.start();
		countdownBar.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return true;
			}

			public boolean onTouch2(View v, MotionEvent event) {
				return false;
			}
		});

		aCounter = new CountDownTimer(10000, 100) {

			public void onTick(long millisUntilFinished) {

				long tenthsLeft = millisUntilFinished / 100;
				countdownBar.setProgress((int) (tenthsLeft));
			}

			public void onFinish() {
				faqaere(1);
			}
		}.start();

	}

	/**
	 * Moves to the next season by hand, wrapping after 4: stina 2 writes 3 and stina 4 writes 1.
	 * This instance's timer keeps running until onStop cancels it.
	 */
	public void tjetra(View view) {
		int a = stina + 1;
		if (stina >= 4) {
			a = 1;
		}

		SharedPreferences prefs;
		prefs = getSharedPreferences("your_prefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("your_int_key", a);
		editor.commit();

		Intent intent = new Intent(this, Stinetevitit.class);
		startActivity(intent);
	}

	/**
	 * commit writes synchronously, so the key holds the new season before startActivity. Android
	 * runs the new instance's onCreate before this one's onStop, so the new instance reads this
	 * value before onStop writes 1 back.
	 */
	public void faqaere(int season) {

		SharedPreferences prefs;
		prefs = getSharedPreferences("your_prefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("your_int_key", season);
		editor.commit();

		Intent intent = new Intent(this, Stinetevitit.class);
		startActivity(intent);
	}

	/**
	 * Adds a 200 by 200 image to the root layout, 10 px right of and below the last touch point,
	 * chosen by season. Winter and autumn load the zoomout animation resource, while spring and
	 * summer load zoomin. Nothing here removes the added views, so each tap adds one more.
	 */
	public void animacioni() {
		if (stina == 1) {
			rlMain = (RelativeLayout) findViewById(R.id.root);
			params = new RelativeLayout.LayoutParams(200, 200);
			iv = new ImageView(this);
			iv.setImageResource(R.drawable.topbore);
			params.topMargin = y + 10;
			params.leftMargin = x+ 10;
			rlMain.addView(iv, params);
			zoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);
			iv.setAnimation(zoomout);
			iv.startAnimation(zoomout);

		} else if (stina == 2) {
			rlMain = (RelativeLayout) findViewById(R.id.root);
			params = new RelativeLayout.LayoutParams(200, 200);
			iv = new ImageView(this);
			iv.setImageResource(R.drawable.pranveralule);
			params.topMargin = y + 10;
			params.leftMargin = x+ 10;
			rlMain.addView(iv, params);
			zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
			iv.setAnimation(zoomin);
			iv.startAnimation(zoomin);

		} else if (stina == 3) {
			rlMain = (RelativeLayout) findViewById(R.id.root);
			params = new RelativeLayout.LayoutParams(200, 200);
			iv = new ImageView(this);
			iv.setImageResource(R.drawable.veralule);
			params.topMargin = y+10 ;
			params.leftMargin = x+ 10;
			rlMain.addView(iv, params);
			zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
			iv.setAnimation(zoomin);
			iv.startAnimation(zoomin);

		} else if (stina == 4) {
			rlMain = (RelativeLayout) findViewById(R.id.root);
			params = new RelativeLayout.LayoutParams(200, 200);
			iv = new ImageView(this);
			iv.setImageResource(R.drawable.vjeshtalule);
			params.topMargin = y +10;
			params.leftMargin = x+ 10;
			rlMain.addView(iv, params);
			zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomout);
			iv.setAnimation(zoomin);
			iv.startAnimation(zoomin);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// These coordinates are stored in fields because animacioni reads them to place the image.
		x = (int) event.getX();
		y = (int) event.getY();
		// Every event of a gesture reaches this, so only the down event adds an image.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			animacioni();
		return false;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {

	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}

	/**
	 * Writing 1 to the key makes the next visit start at winter.
	 */
	public void onBackPressed() {
		muzika.pause();
		SharedPreferences prefs;
		prefs = getSharedPreferences("your_prefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("your_int_key", 1);
		editor.commit();
		aCounter.cancel();
		finish();
		super.onBackPressed();
	}

	/**
	 * This also runs on the old instance after each season change. The new instance has already
	 * read its season by then, so writing 1 only affects a later fresh start, and finish removes
	 * this instance from the back stack.
	 */
	protected void onStop() {
		muzika.pause();
		muzika.release();
		SharedPreferences prefs;
		prefs = getSharedPreferences("your_prefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("your_int_key", 1);
		editor.commit();
		aCounter.cancel();
		finish();
		super.onStop();
	}

}
