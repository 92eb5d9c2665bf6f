/*
 * Runs a counting round: one random picture from fotot is shown in the first nf of ten image
 * slots, with nf drawn from 0 to 9, and the child answers by tapping a number. Each answer handler
 * compares its own value with nf and opens the same end-of-round dialog either way, playing a
 * praise clip through mediaPlayer2 on a match and an error clip through mediaPlayer otherwise. A
 * separate row of number buttons plays the clips in numrat one after another, driven by the shared
 * counter ga. The dialog's play button resets ga, hides every slot and calls klasa for a new
 * round, while its home button closes the screen. Each of the three MediaPlayer fields is released
 * before it is recreated, and all three are released in onDestroy.
 */
package com.rallalin.abetarja;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Numratgjejnerpmjetfotove extends Activity {
	/**
	 * mediaPlayer carries the number clips and the error clips, so starting one stops the other;
	 * mediaPlayer1 carries the prompt played at the start of each round, and mediaPlayer2 carries
	 * the praise clip.
	 */
	MediaPlayer mediaPlayer,mediaPlayer1,mediaPlayer2,muzika;
	/**
	 * klasa fills these slots by field name, img first and then img1 to img9, while onCreate binds
	 * them to layout ids in a different order, so the on-screen order follows where those ids sit
	 * in the layout.
	 */
	ImageView img,img1,img2,img3,img4,img5,img6,img7,img8,img9;
	public SoundPool soundPool; 
	AudioManager audioManager;
	/**
	 * nr is the index into fotot of this round's picture, and nf is how many slots show it, which
	 * is the answer the tap handlers check; both are set only by klasa.
	 */
	int nr,nf;
	/**
	 * Picture pool indexed by nr.
	 */
	int[] fotot = { R.drawable.bear, R.drawable.bleta, R.drawable.cjapi,
				R.drawable.canta, R.drawable.dielli, R.drawable.dhurata,
					R.drawable.elefanti, R.drawable.embelsira, R.drawable.familja,
						R.drawable.gomari, R.drawable.gjilpera, R.drawable.hena,
							R.drawable.iriqi, R.drawable.jeleku, R.drawable.kali,
								R.drawable.luani, R.drawable.llamba, R.drawable.macja,
									R.drawable.nusja, R.drawable.njeriu, R.drawable.orizi,
										R.drawable.pula, R.drawable.qeni, R.drawable.raketa,
											R.drawable.rrera, R.drawable.spinaqi, R.drawable.shtepia,
												R.drawable.treni, R.drawable.thesi, R.drawable.ura,
													R.drawable.violina, R.drawable.xixellonja, R.drawable.xhaketa,
														R.drawable.ylli, R.drawable.zemra, R.drawable.zhapiku};
	/**
	 * Index into numrat of the next number clip: it starts at 1, each number button advances it,
	 * it is held at 9 once it runs past the end, and the dialog's play button resets it to 1.
	 */
	int ga=1;
	
	

	
	
	/**
	 * Ten clips at indices 0 to 9, read by Play at index ga.
	 */
	int[] numrat = {R.raw.zero,R.raw.nje,R.raw.dy,R.raw.tre,R.raw.kater,R.raw.pese,
			R.raw.gjashte,R.raw.shtate,R.raw.tete,R.raw.nente};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_numratgjejnerpmjetfotove);
		img3 = (ImageView) findViewById(R.id.imageView01);
		img6 = (ImageView) findViewById(R.id.ImageView02);
		img8 = (ImageView) findViewById(R.id.ImageView03);
		img = (ImageView) findViewById(R.id.ImageView04);
		img4 = (ImageView) findViewById(R.id.ImageView05);
		img5 = (ImageView) findViewById(R.id.imageView3);
		img1 = (ImageView) findViewById(R.id.ImageView06);
		img7 = (ImageView) findViewById(R.id.ImageView07);
		img2 = (ImageView) findViewById(R.id.ImageView08);
		img9 = (ImageView) findViewById(R.id.ImageView09);
		
		
		

		// klasa must run after all ten views are bound, since it writes to them and invisiblefoto
		// later hides them.
		klasa();
		
		// The ad view comes from the same layout, and the request is built with default options.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	}//END METHOD ONCREATE
	
	void muzikanefillim(){

	}//END METHOD
	
	void klasa(){
		// Stops and frees the previous round's prompt player so that repeated rounds do not keep
		// old players alive.
		releaseMediaPlayer1();
		// Redundant after releaseMediaPlayer1, and the new MediaPlayer is released and replaced by
		// Play1 without ever being used.
		mediaPlayer1 = null;
		mediaPlayer1 = new MediaPlayer();
		Play1();
	  Random r = new Random(); 
	   // nr is drawn over the whole pool; one picture is repeated nf times for a round.
	   nr = r.nextInt(fotot.length); 
	   // nextInt(10) gives 0 to 9, so a round can show no pictures at all; the loop body then
	   // never runs, and zero is the correct answer.
	   nf = r.nextInt(10);

	     
	   // Slot i is filled for each i below nf: with nf = 4 the picture appears in img, img1, img2
	   // and img3, and the other slots keep the visibility left by invisiblefoto or by the layout.
	   for(int i=0; i<nf; i++) {
			if(i==0){
				img.setImageResource(fotot[nr]);
				img.setVisibility(View.VISIBLE);}
			if(i==1){
				img1.setImageResource(fotot[nr]);
				img1.setVisibility(View.VISIBLE);}
			if(i==2){
				img2.setImageResource(fotot[nr]);
				img2.setVisibility(View.VISIBLE);}
			if(i==3){
				img3.setImageResource(fotot[nr]);
				img3.setVisibility(View.VISIBLE);}
			if(i==4){
				img4.setImageResource(fotot[nr]);
				img4.setVisibility(View.VISIBLE);}
			if(i==5){
				img5.setImageResource(fotot[nr]);
				img5.setVisibility(View.VISIBLE);}
			if(i==6){
				img6.setImageResource(fotot[nr]);
				img6.setVisibility(View.VISIBLE);}
			if(i==7){
				img7.setImageResource(fotot[nr]);
				img7.setVisibility(View.VISIBLE);}
			
			if(i==8){
				img8.setImageResource(fotot[nr]);
				img8.setVisibility(View.VISIBLE);}
			if(i==9){
				img9.setImageResource(fotot[nr]);
				img9.setVisibility(View.VISIBLE);}
		
			
			
			
			}//END FOR
	   
	   
		}//END METHOD KLASA
	
	//================================================================================================
	//START BUTTONA
	//================================================================================================

	
public void njef(View V) {
		
        // Each number button plays numrat[ga] and then advances ga, so the clip depends only on ga
        // and not on which button was tapped.
        releaseMediaPlayer();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
	  Play(numrat);
	  ga++;
	  
	  // Keeps ga inside numrat: after index 9 plays, ga becomes 10 and is set back to 9, so
	  // further taps repeat that clip until the dialog resets ga to 1.
	  if(ga>=numrat.length)
		  ga=9;
}

/**
 * Same steps as njef: release the player, play numrat[ga], then advance and clamp ga.
 */
public void dyf(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  if(ga>=numrat.length)
	  ga=9;
}

public void tref(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  
  if(ga>=numrat.length)
	  ga=9;

}


public void katerf(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  
  if(ga>=numrat.length)
	  ga=9;

}


public void pesef(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  
  if(ga>=numrat.length)
	  ga=9;

}


public void gjashtef(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  
  if(ga>=numrat.length)
	  ga=9;

}

public void shtatef(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  
  if(ga>=numrat.length)
	  ga=9;

}

public void tetef(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  
  if(ga>=numrat.length)
	  ga=9;

}

public void nentef(View V) {
	
    releaseMediaPlayer();
    mediaPlayer = null;
    mediaPlayer = new MediaPlayer();
  Play(numrat);
  ga++;
  
  if(ga>=numrat.length)
	  ga=9;

}
	
	
	
	//================================================================================================
	//END BUTTONA
	//================================================================================================
	
	
	

	
	@Override
	/**
     * This hook is called whenever the user presses the back key
     */
	public void onBackPressed() {
		// Only the prompt player is paused on back; number, error and praise clips are not paused
		// here.
		mediaPlayer1.pause();
		super.onBackPressed();
	}//END METHOD
	
	  @Override
	protected void onStop() {
		// Pauses the prompt while the screen is hidden; nothing restarts it on return, because
		// klasa runs only from onCreate and the dialog.
		mediaPlayer1.pause();
		  super.onStop();
	}//END METHOD

	  @Override
	protected void onDestroy() {
		// All three players go through their null-checked helpers, so players that were never
		// created or were already released are skipped.
		releaseMediaPlayer();
		releaseMediaPlayer1();
		releaseMediaPlayer2();
		  super.onDestroy();
	}//END METHOD
	  
	
	  	//================================================================================================
		//START TV ONCLICK
		//================================================================================================
		public void nje(View v) {
			// A match opens the end-of-round dialog and plays a praise clip; a mismatch goes to
			// gabim, which opens the same dialog with an error clip.
			if(nf==1){
				
				dialog();
				sakte();
				
				
				
			}else {
				
				gabim();
			}
		}
		public void dy(View v) {
			if(nf==2){  
				dialog();
				sakte();
			
			}else {
			  
			gabim();
			}
		}
		public void tre(View v) {
			if(nf==3){
			 
				dialog();
				sakte();
	
			}else {
			
			gabim();
			}
		}
		public void kater(View v) {
			if(nf==4){
				
				dialog();
				sakte();
				
			}else{
				
				
				gabim();
	
			}
			
		}
		public void pese(View v) {
			if(nf==5){
				
				dialog();
				sakte();
			}else {
				
				gabim();
			}
		}
		public void gjashte(View v) {
			if(nf==6){
				
				dialog();
				sakte();
			}else {
				
				gabim();
			}
		}
		public void shtate(View v) {
			if(nf==7){
				dialog();
				sakte();
			}else {
				
				gabim();
			}
		}
		public void tete(View v) {
			if(nf==8){
				dialog();
				sakte();
				
				
			}else {
				
				gabim();
			}
		}
		public void nente(View v) {
			if(nf==9){
				// Here sakte runs before dialog, the reverse of most handlers; either order ends
				// with the dialog shown and a praise clip playing.
				sakte();
				dialog();
				
				
			}else {
				
				gabim();
			}
		}
		public void zero(View v) {
			// nf is 0 when klasa drew zero and showed no pictures.
			if(nf==0){
			sakte();
			dialog();
			}else {
				
				gabim();
			}
		}
		//================================================================================================
		//END TV ONCLICK
		//================================================================================================
  
  //================================================================================================
  	//START METHOD MEDIEPLAYER
  	//================================================================================================
	
	  public void Play(int[] muzikat){
		  	
		    releaseMediaPlayer();
		    // ga must lie within muzikat; the number buttons keep it between 1 and 9, which fits
		    // numrat's ten entries. MediaPlayer.create returns a prepared player, so start can
		    // follow directly.
		    mediaPlayer = MediaPlayer.create(this,muzikat[ga]);
		    mediaPlayer.start();

		  }//END METHOD
	  

	  	private void releaseMediaPlayer()   {
	  		
			 // Pausing, releasing and then nulling the field makes a second call a no-op, which
			 // every player swap and onDestroy rely on.
			 if (mediaPlayer != null) {
			  
				 if(mediaPlayer.isPlaying())
					  	mediaPlayer.pause();
			 
			      mediaPlayer.release();
			 
			      mediaPlayer = null;
			   
			   }
			   
			   
			  }//END METHOD
	  	
	 
	  	public void sakte(){
	  	    // Stops and frees a praise clip left over from an earlier round before a new one is
	  	    // created.
	  	    releaseMediaPlayer2();	
	  	    mediaPlayer2 = null;
	  	    mediaPlayer2 = new MediaPlayer();		
		  	  Random randomti = new Random();
			    // nextInt(2) yields 0 or 1, choosing between two praise clips with equal odds.
			    int randomis = randomti.nextInt(2); 
			    releaseMediaPlayer2();
			    
			    if(randomis==0){
					  
					  mediaPlayer2 = MediaPlayer.create(this,R.raw.sakt);

				  }else 
					  mediaPlayer2 = MediaPlayer.create(this,R.raw.julumt);
			    mediaPlayer2.start();
		    
	  		
	  	}//END METHOD
	  	
	  	public void Play1() {	  	    
		  	  releaseMediaPlayer1();
		  	  // The prompt plays once per round, started from klasa.
		  	  mediaPlayer1= MediaPlayer.create(this, R.raw.safigurashikoni); 
		  	mediaPlayer1.start();
		   	
		  } 
	private void releaseMediaPlayer1() {
        if (mediaPlayer1 != null) {
            if(mediaPlayer1.isPlaying())
          	  	mediaPlayer1.pause();
     
          mediaPlayer1.release();
            
          mediaPlayer1 = null;
          
        }
       }   
	private void releaseMediaPlayer2()   {
		  
		 if (mediaPlayer2 != null) {
			
			 if(mediaPlayer2.isPlaying())
				  mediaPlayer2.pause();
		      mediaPlayer2.release(); 
		      mediaPlayer2 = null;	   
		   }
		
	  }//END METHOD
		                         
		//================================================================================================
		//END METHOD MEDIEPLAYER
		//================================================================================================
	
	  
		//================================================================================================
		//START METHOD DIALOG,GABIM
		//================================================================================================
		private void dialog () {
	        final Dialog dialog = new Dialog(this);
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        dialog.getWindow().setBackgroundDrawable(
	            new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
	        dialog.setContentView(R.layout.dialoglayout);
	        // Not cancelable, so back or a tap outside will not close it, and the player must
	        // choose play or home.
	        dialog.setCancelable(false);
	        dialog.show();

	        // The two buttons can be found only after setContentView has inflated the dialog's
	        // layout.
	        ImageView shtepi = (ImageView)dialog.getWindow().findViewById(R.id.home);
	        ImageView largoj = (ImageView)dialog.getWindow().findViewById(R.id.play);
	        ImageView view = (ImageView)dialog.getWindow().findViewById(R.id.imageView1);


	        largoj.setOnClickListener(new OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	            	// invisiblefoto must run before klasa, which only makes slots visible;
	            	// otherwise slots from a larger previous count would stay on screen.
	            	ga=1;
	            	invisiblefoto();
	                klasa();
	                dialog.dismiss();
	            }
	        });
	        
	        shtepi.setOnClickListener(new OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                dialog.dismiss();
	                // Dismisses the dialog and then ends this screen, after which onDestroy
	                // releases the players.
	                Numratgjejnerpmjetfotove.this.finish();
	                

	        }
	        });
	        
	        
	    
	        
		}//END METHOD DIALOG
		
		public void gabim() {
			// A wrong answer also shows the end-of-round dialog, so the next round starts only
			// from its play button.
			dialog();
			releaseMediaPlayer();
	        mediaPlayer = null;
	        mediaPlayer = new MediaPlayer();
	       
	    	Random randomig = new Random();
	  	    // nextInt(3) yields 0, 1 or 2, each choosing one of three error clips. The clip goes
	  	    // into mediaPlayer, so the release just before it also stops any number clip still
	  	    // playing.
	  	    int randomig1 = randomig.nextInt(3);
	  	    releaseMediaPlayer();
	  	    if(randomig1==0){
	        mediaPlayer = MediaPlayer.create(this,R.raw.gabim);
	        
	  	    }else if(randomig1==1){
	  	    
	  		  mediaPlayer = MediaPlayer.create(this,R.raw.provoperseri);
	  		  
	  	    } else mediaPlayer = MediaPlayer.create(this,R.raw.epasakt);
	  	    
	        mediaPlayer.start();

		}
		//================================================================================================
		//END METHOD DIALOG GABIM
		//================================================================================================
		public void invisiblefoto(){
			// GONE hides each slot and also takes it out of the layout. For example, after a round
			// with nf = 7 followed by one with nf = 3, img3 to img6 would otherwise stay visible.
			img5.setVisibility(View.GONE);
			img1.setVisibility(View.GONE);
			img.setVisibility(View.GONE);
			img2.setVisibility(View.GONE);
			img3.setVisibility(View.GONE);
			img4.setVisibility(View.GONE);
			img5.setVisibility(View.GONE);
			img9.setVisibility(View.GONE);
			img6.setVisibility(View.GONE);
			img7.setVisibility(View.GONE);
			img8.setVisibility(View.GONE);
		}//END METODHOD
  
}//END CLASS
