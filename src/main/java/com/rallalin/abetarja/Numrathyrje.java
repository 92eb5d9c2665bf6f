/*
 * Entry screen for the numbers: it starts an intro clip, applies a font loaded from assets to ten
 * TextViews, and offers ten buttons that each open the Numrat screen. Before starting Numrat, each
 * button writes a different int under the key numrishared in the default SharedPreferences, and
 * that is the only way its choice is passed on, since the intent carries no extras. The intro
 * player is created in onCreate and released in onDestroy.
 */
package com.rallalin.abetarja;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

public class Numrathyrje extends Activity {
	 /**
	  * Holds the intro player between onCreate and onDestroy.
	  */
	 MediaPlayer muzika;
	    public String germa="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_numrat);
// The intro clip is released when the screen is destroyed.
muzika = MediaPlayer.create(this,R.raw.numrat);
muzika.start();
		// These ten views are looked up only so that they can receive the custom font.
		TextView tv = (TextView)findViewById(R.id.germaa);
		TextView tv1 = (TextView)findViewById(R.id.germab);
		TextView tv2 = (TextView)findViewById(R.id.germac);
		TextView tv3 = (TextView)findViewById(R.id.germacc);
		TextView tv4 = (TextView)findViewById(R.id.germad);
		TextView tv5= (TextView)findViewById(R.id.germadh);
		TextView tv6 = (TextView)findViewById(R.id.germae);
		TextView tv7= (TextView)findViewById(R.id.germaee);
		TextView tv8 = (TextView)findViewById(R.id.germaf);
		TextView tv9 = (TextView)findViewById(R.id.germag);
		//=========================
		//KONVERTIMI I FONTIT
		//=========================
		Typeface face=Typeface.createFromAsset(getAssets(), "numratshkumsi.ttf");
		// One Typeface instance is shared by all ten views, so the asset is read once per
		// onCreate.
		tv.setTypeface(face);
		tv1.setTypeface(face);
		tv2.setTypeface(face);
		tv3.setTypeface(face);
		tv4.setTypeface(face);
		tv5.setTypeface(face);
		tv6.setTypeface(face);
		tv7.setTypeface(face);
		tv8.setTypeface(face);
		tv9.setTypeface(face);
	}//END METHOD *********************************

	@Override
	protected void onDestroy() {
		// Frees the intro clip whether or not it is still playing.
		muzika.release();
		super.onDestroy();
	}


	//==========================================================
	//METODHAT E BUTTONAVE
	//==========================================================

	public void numri1(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // commit writes synchronously and returns before startActivity runs, so the value is
	    // already stored when Numrat starts.
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri1 stores 0; each handler stores one less than the digit in its name, and numri0
	    // stores 9, so the ten values 0 to 9 are all distinct.
	    editor.putInt("numrishared",0);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		// No extras are put on the intent, so the choice travels only through the preference
		// written above.
		startActivity (intent);
	}//END METHOD*************************************************

	public void numri2(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri2 stores 1 and, like every handler, overwrites whatever the previous tap left under
	    // the same key.
	    editor.putInt("numrishared",1);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************

	public void numri3(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri3 stores 2.
	    editor.putInt("numrishared",2);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************

	public void numri4(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri4 stores 3.
	    editor.putInt("numrishared",3);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************

	public void numri5(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri5 stores 4.
	    editor.putInt("numrishared",4);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************

	public void numri6(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri6 stores 5.
	    editor.putInt("numrishared",5);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************

	public void numri7(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri7 stores 6.
	    editor.putInt("numrishared",6);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************

	public void numri8(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri8 stores 7.
	    editor.putInt("numrishared",7);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************


	public void numri9(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri9 stores 8, one less than its digit, like the handlers before it.
	    editor.putInt("numrishared",8);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		startActivity (intent);
	}//END METHOD*************************************************


	public void numri0(View V) {
		//=========================
		//DERGIMI VARIABLAVE NE CLASEN TJETRA
		//=========================
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    // numri0 breaks the one-less pattern and stores 9, the only value left unused by the other
	    // nine handlers.
	    editor.putInt("numrishared",9);
	    editor.commit();
		//=========================
		//INTENT
		//=========================
		Intent intent = new Intent(this,Numrat.class);
		// Each tap starts Numrat again with a plain intent, and the stored value is all that tells
		// the taps apart.
		startActivity (intent);
	}//END METHOD*************************************************
}//END CLASS
