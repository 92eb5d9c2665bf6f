/*
 * Lets a child trace digits with a finger: a custom view inside the pad layout records strokes
 * onto an off-screen bitmap, while the pad's background shows the digit to copy. The paint, path
 * and bitmap are fields of the activity and are shared with the inner view, so a color handler
 * takes effect on the next stroke. Each round plays an intro clip, then after 1.3 seconds the clip
 * for the current digit. The dialog from tjetra either moves to the next digit, rebuilding the
 * pad, or closes the activity.
 */
package com.rallalin.abetarja;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Shkruajnumrat extends Activity {
	Paint mPaint;
	int ngjyra = 5;

	Paint mBitmapPaint;
	Bitmap mBitmap;
	Canvas mCanvas;

	CountDownTimer aCounter;
	MediaPlayer mediaPlayer1;
	MediaPlayer mediaPlayer2;
	Path mPath;
	LinearLayout mDrawingPad;
	/**
	 * Audio for each digit; the order must match the drawable list in shkronjat, since both are
	 * indexed by currentIndex.
	 */
	int muzikanumrat[] = { R.raw.nje, R.raw.dy, R.raw.tre, R.raw.kater,
			R.raw.pese, R.raw.gjashte, R.raw.shtate, R.raw.tete, R.raw.nente,
			R.raw.zero };
	int currentIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setUpDrawingPad() must run first: it sets the content view that the ad view lookup below
		// depends on.
		setUpDrawingPad();
		klasashkruajeshkronjen();

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * Inflates the layout again and adds a fresh DrawingView. Its constructor resets the shared
	 * paint to white with width 70 and starts an empty path, and the new view later gets a new
	 * blank bitmap, so calling this again clears earlier strokes and any chosen color.
	 */
	public void setUpDrawingPad() {
		DrawingView mDrawingView;
		mDrawingView = new DrawingView(this);
		setContentView(R.layout.activity_shkruajnumrin);

		mDrawingPad = ((LinearLayout) findViewById(R.id.view_drawing_pad));
		mDrawingPad.addView(mDrawingView);
	}

	/**
	 * This color handler and the five below each replace the shared paint with a round-capped
	 * stroke of width 80 in one color and start an empty path. Strokes already committed to the
	 * bitmap keep their old color, and the next touch draws in the new one.
	 */
	public void zi(View view) {

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(80);

		mPath = new Path();
		mBitmapPaint = new Paint();
		mBitmapPaint.setColor(Color.BLACK);

	}

	public void kuq(View view) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.RED);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(80);

		mPath = new Path();
		mBitmapPaint = new Paint();
		mBitmapPaint.setColor(Color.RED);

	}

	public void verdh(View view) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.YELLOW);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(80);

		mPath = new Path();
		mBitmapPaint = new Paint();
		mBitmapPaint.setColor(Color.YELLOW);

	}

	public void kalter(View view) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.BLUE);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(80);

		mPath = new Path();
		mBitmapPaint = new Paint();
		mBitmapPaint.setColor(Color.BLUE);
	}

	public void gjelbert(View view) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.GREEN);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(80);

		mPath = new Path();
		mBitmapPaint = new Paint();
		mBitmapPaint.setColor(Color.GREEN);

	}

	public void bardhe(View view) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.WHITE);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(80);

		mPath = new Path();
		mBitmapPaint = new Paint();
		mBitmapPaint.setColor(Color.WHITE);

	}

	/**
	 * Shows a dialog with no title and a transparent background. Its play button rebuilds the pad,
	 * advances to the next digit's background and replays both clips, and its home button closes
	 * this activity.
	 */
	public void tjetra(View view) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.dialoglayout);
		dialog.show();

		ImageView shtepi = (ImageView) dialog.getWindow().findViewById(
				R.id.home);
		ImageView largoj = (ImageView) dialog.getWindow().findViewById(
				R.id.play);

		largoj.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setUpDrawingPad();
				shkronjat();
				klasashkruajeshkronjen();
				dialog.dismiss();
			}
		});
		shtepi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				finish();

			}
		});
	}

	public void shkronjat() {
		// Advances before reading, so the first digit shown is index 0 only on startup; after the
		// last one (index 9) currentIndex wraps back to 0.
		currentIndex++;
		final int fototnumrat[] = { R.drawable.njenshkruaj,
				R.drawable.dyshkruaj, R.drawable.treshkruaj,
				R.drawable.katershkruaj, R.drawable.peseshkruaj,
				R.drawable.gjashteshkruaj, R.drawable.shtateshkruaj,
				R.drawable.teteshkruaj, R.drawable.nenteshkruaj,
				R.drawable.zeroshkruaj };
		if (currentIndex >= fototnumrat.length) {
			currentIndex = 0;
		}
		mDrawingPad.setBackgroundResource(fototnumrat[currentIndex]);

	}

	public void Playkushfillonme() {
		releaseMediaPlayer1();
		mediaPlayer1 = MediaPlayer.create(this, R.raw.shkruajenumrin);
		mediaPlayer1.start();

	}

	/**
	 * Pauses the player if it is still playing, then releases it and nulls the field, so later
	 * calls and onDestroy skip it.
	 */
	private void releaseMediaPlayer1() {

		if (mediaPlayer1 != null) {

			if (mediaPlayer1.isPlaying()) {
				mediaPlayer1.pause();

			}
			mediaPlayer1.release();
			mediaPlayer1 = null;
		}
	}

	public void Playshkronja(int muzika[]) {
		// Plays the digit matching the current background, so currentIndex must already be in range 0 to 9
		// here.
		releaseMediaPlayer2();
		mediaPlayer2 = MediaPlayer.create(this, muzika[currentIndex]);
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

	/**
	 * Starts a round. The intro clip plays at once, and a one-shot timer whose tick interval
	 * equals its 1300 ms length fires onFinish, which plays the clip for currentIndex. The bare
	 * MediaPlayer assigned here is released again inside Playkushfillonme before the intro clip is
	 * created.
	 */
	public void klasashkruajeshkronjen() {

		releaseMediaPlayer1();
		mediaPlayer1 = null;
		mediaPlayer1 = new MediaPlayer();

		Playkushfillonme();

		aCounter = new CountDownTimer(1300, 1300) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				releaseMediaPlayer2();
				mediaPlayer2 = null;
				mediaPlayer2 = new MediaPlayer();
				Playshkronja(muzikanumrat);

			}
		}.start();

	}

	@Override
	protected void onDestroy() {
		// onCreate sets aCounter through klasashkruajeshkronjen before this can run. Cancelling it
		// keeps a pending digit clip from starting after teardown.
		aCounter.cancel();
		releaseMediaPlayer1();
		releaseMediaPlayer2();
		super.onDestroy();
	}

	/**
	 * Draws with the activity's shared fields: finished strokes live in mBitmap, the stroke in
	 * progress lives in mPath, and draw paints both.
	 */
	class DrawingView extends View {

		private float mX, mY;
		/**
		 * The minimum move, in pixels on either axis, before a point is added to the path.
		 */
		private static final float TOUCH_TOLERANCE = 4;

		public DrawingView(Context c) {
			super(c);
			mPaint = new Paint();
			mPaint.setAntiAlias(true);
			mPaint.setDither(true);
			mPaint.setColor(Color.WHITE);
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeJoin(Paint.Join.ROUND);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
			mPaint.setStrokeWidth(70);

			mPath = new Path();
			mBitmapPaint = new Paint();
			mBitmapPaint.setColor(Color.WHITE);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			// The bitmap matches the view size and starts fully transparent, so the digit
			// background shows through. Any size change replaces it and drops earlier strokes.
			mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas(mBitmap);
		}

		@Override
		public void draw(Canvas canvas) {
			super.draw(canvas);
			// Committed strokes are drawn first, then the live path on top of them.
			canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
			canvas.drawPath(mPath, mPaint);

		}

		private void touch_start(float x, float y) {
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}

		private void touch_move(float x, float y) {
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			// Example: last point (0,0), touch at (10,2). dx is 10, so a curve is added with
			// control point (0,0) that ends at the midpoint (5,1). A touch at (2,3) adds nothing
			// and keeps mX and mY, so small moves add up until one axis reaches 4.
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
				mX = x;
				mY = y;
			}
		}

		private void touch_up() {
			// Ends the stroke at the last accepted point and commits it to the bitmap. The reset
			// then empties the path so that draw doesn't paint it twice.
			mPath.lineTo(mX, mY);

			mCanvas.drawPath(mPath, mPaint);
			// prepeare a new path
			mPath.reset();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touch_start(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				touch_move(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				touch_up();
				invalidate();
				break;
			}
			// Returning true claims the gesture, so this view keeps getting the move and up events
			// after the down event.
			return true;
		}
	}
}
