/*
 * Plays a live audio stream with play and stop buttons and shows the same connectivity-gated
 * banner as banies. The play button calls play(), which creates or resets the single MediaPlayer,
 * points it at the stream and prepares it asynchronously behind a progress dialog. onPrepared then
 * starts playback, dismisses the dialog and swaps the button states; onError closes the dialog and
 * may alert the user. The pause button calls stop(). onStop and onDestroy also stop playback, and
 * onDestroy releases the player. The screen is kept on while this activity is shown.
 */
package com.torlavo.livekirtenmukhwak;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class livegurbani extends Activity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
	private AdView adView;
    private InterstitialAd interstitial;
    private LinearLayout layout; 
	
    /**
     * Simple class name used as the log tag, which here is "livegurbani".
     */
    private String TAG = this.getClass().getSimpleName();
	/**
	 * The one player reused across plays. It is null until the first play() call.
	 */
	private MediaPlayer mp = null;
	private ImageButton play;
	private ImageButton pause;
	/**
	 * Holds the most recently shown dialog. Each show replaces the reference, so only the latest
	 * dialog can be dismissed through this field.
	 */
	Dialog progressDialog;
	

	@Override
    public void onCreate(Bundle icicle) {
	super.onCreate(icicle);
		setContentView(R.layout.livegurbani);
		//Dont shut down screen when playing kirtan.
		 getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setBanner();

	    // The two buttons act as a toggle. In the idle state play is enabled and pause disabled,
	    // and onPrepared sets the reverse.
	    play = (ImageButton) findViewById(R.id.btnPlay);
	    pause = (ImageButton) findViewById(R.id.btnPause);
	
	    play.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	play();
	    }
	    });
	
	   
	    pause.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	// The pause button stops rather than pauses, so the next play goes through play(),
	    	// which resets the player and reconnects to the stream.
	    	stop();
	    }
	    });
	}
    // Create the AdView, add it to the layout and keep the layout hidden until an ad loads.
   public void setBanner(){
	        adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        adView.setAdUnitId(getString( R.string.admob_key)); 
	         layout = (LinearLayout) findViewById(R.id.adView);
	        layout.addView(adView);
	        layout.setVisibility(View.GONE);
	        
	         AdRequest adRequest = new AdRequest.Builder()
		        .build();
	           
	            adView.loadAd(adRequest);
	            
	         // Set an AdListener on the AdView to respond to lifecycle events
	           adView.setAdListener(new AdListener() {
	           @Override
	           public void onAdLoaded() {
	               displaybanner();
	           }
	       });
   }
    
    /* encapsulate everything needed to show an interstitial ad */
    private void setInterestitial() {
        // Create an ad.
        interstitial = new InterstitialAd(this);

        // Set the adUnitId (defined in values/strings.xml)
        AdRequest.Builder  adRequestBuilder = new AdRequest.Builder();
        interstitial.setAdUnitId(getString(R.string.admob_key_interstitial));
        AdRequest adRequestineter = new AdRequest.Builder()
                    .build();
        
        interstitial.loadAd(adRequestBuilder.build());
        interstitial.loadAd(adRequestineter);
        
        //Check for end of load happen inside displayInterstitial
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            	
               displayInterstitial();
            }
        });
    }
	/**
	 * Resets the buttons like stop() but pauses the player instead, which keeps its prepared
	 * state.
	 */
	private void pause(){
		play.setImageResource(R.drawable.btn_play);
		pause.setImageResource(R.drawable.pause_white_click);
		play.setEnabled(true);
		pause.setEnabled(false);
		
    	if(mp != null){
    		mp.pause();
    		}

}
private void stop(){
	play.setImageResource(R.drawable.btn_play);
	pause.setImageResource(R.drawable.pause_white_click);
	play.setEnabled(true);
	pause.setEnabled(false);
	
    if(mp != null){
        // stop() leaves the player in its Stopped state. It can only play again after the reset
        // and prepare that play() performs.
        mp.stop();
    }
}

@Override
	protected void onStop() {
	// Ends playback when the activity is no longer visible.
	stop();
	super.onStop();
	}

private void play(){
   

    Uri myUri = Uri.parse("http://sgpc.net:8070/live16");
    
        

    try{
    	// The first call creates the player. Later calls stop and reset it, because setDataSource
    	// is only valid in the Idle state that reset returns to.
    	if (mp == null ){		
    		mp = new MediaPlayer();
        	}else{
        		play.setImageResource(R.drawable.btn_play);
        		pause.setImageResource(R.drawable.pause_white_click);
        		play.setEnabled(true);
        		pause.setEnabled(false);
        		 mp.stop();
        		 mp.reset();
        		 
        	}

     mp.setDataSource(this, myUri);
     mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
     // Listeners are registered before prepareAsync so they are in place when preparation
     // completes or fails.
     mp.setOnPreparedListener(this);
     mp.setOnBufferingUpdateListener(this);
     mp.setOnErrorListener(this);
     // Returns at once; playback begins in onPrepared. The dialog shown next stays up until
     // onPrepared or onError dismisses it.
     mp.prepareAsync();
     progressDialog = ProgressDialog.show(livegurbani.this, "", "Please wait... we are trying to buffer audio input", true); 
     
    Log.d(TAG,"LoadClip Done");
	}
	catch (Throwable t) {
	// Any failure here, such as an IOException from setDataSource, is only logged and nothing is
	// shown to the user. If the failure comes before the dialog line, no dialog appears.
	Log.d(TAG,t.toString());
	}


}

/**
 * Runs when prepareAsync finishes. The parameter is the player that prepared, which is the field
 * mp, since only that player gets this listener.
 */
public void onPrepared(MediaPlayer mp) {
		play.setImageResource(R.drawable.play_white_click);
		pause.setImageResource(R.drawable.btn_pause);
		play.setEnabled(false);
		pause.setEnabled(true);
		mp.start();
		progressDialog.dismiss();
		
	}

public void onDestroy()
	{
	super.onDestroy();
	
	play.setImageResource(R.drawable.btn_play);
	pause.setImageResource(R.drawable.pause_white_click);
	play.setEnabled(true);
	pause.setEnabled(false);
	stop();
	if (mp != null) {
		// Frees the player's native resources at the end of the activity's life, after stop() has
		// halted it.
		mp.release();
	}
	if (adView != null) {
        adView.destroy();
    }
    if (interstitial != null) {
        interstitial = null;
    }
	}

@Override
public void onCompletion(MediaPlayer mp) {
	
	// Same reset to the idle button state as stop(), followed by stopping the player.
	play.setImageResource(R.drawable.btn_play);
	pause.setImageResource(R.drawable.pause_white_click);
	play.setEnabled(true);
	pause.setEnabled(false);
		stop();
		
	
		} 

/**
 * Maps the what code to a label and closes the progress dialog. Only MEDIA_ERROR_UNKNOWN also
 * shows an alert asking the user to check the connection. Returning true marks the error as
 * handled, so the player does not go on to call a completion listener.
 */
public boolean onError(MediaPlayer mp, int what, int extra) {
	
	StringBuilder sb = new StringBuilder();
	sb.append("Media Player Error: ");
	switch (what) {
		case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
			sb.append("Not Valid for Progressive Playback");
			progressDialog.dismiss();
			break;
		case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
			sb.append("Server Died");
			progressDialog.dismiss();
			break;
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:
			sb.append("Unknown");
			 AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
			   dlgAlert.setMessage("Error occurred while downloading gurbani. Please check for valid Internet connection.");
			   dlgAlert.setTitle("Error Occurred");
			   dlgAlert.setPositiveButton("OK", null);
			   dlgAlert.setCancelable(true);
			   dlgAlert.create().show();
			   progressDialog.dismiss();		
			break;
		// The buffering info codes are handled here as well. The dialog opened at buffering start
		// replaces the reference that buffering end later dismisses.
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			progressDialog = ProgressDialog.show(livegurbani.this, "", "Please wait... we are trying to buffer audio input", true); 
			sb.append("Buffering Started");
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			progressDialog.dismiss();
			sb.append("Buffering Ended");
			break;
		default:
			sb.append(" Non standard ("+what+")");
			progressDialog.dismiss();
			break;         
		}
	
	sb.append(" (" + what + ") ");
	sb.append(extra);
	return true;
	}

/**
 * Registered in play(), but the percent is ignored, so buffering progress is not shown.
 */
public void onBufferingUpdate(MediaPlayer mp, int percent) {
		
	}

/**
 * Same connectivity check as in banies. The container is shown only when Wi-Fi or mobile data is
 * available and connected.
 */
public void displaybanner() {

	boolean isOnline;
    

    ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Activity.CONNECTIVITY_SERVICE);
    NetworkInfo MobileNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    NetworkInfo WifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    
    if (WifiNetInfo != null && WifiNetInfo.isAvailable() && WifiNetInfo.isConnected()) {
          isOnline = true;
    } else if (MobileNetInfo != null && MobileNetInfo.isAvailable() && MobileNetInfo.isConnected()) {
          isOnline = true;
    }  else
    {
          isOnline = false ;             // no connectivity
    }
    
    layout.setVisibility(isOnline?View.VISIBLE:View.GONE);
 
}
/* Invoke displayInterstitial() when you are ready to display an interstitial. */
public void displayInterstitial() {
	
    // Shows the ad only when one exists and has finished loading; otherwise it does nothing.
    if (interstitial != null && interstitial.isLoaded()) {
        interstitial.show();
    }

}


@Override
public void onResume() {
    super.onResume();
    if (adView != null) {
        adView.resume();
    }
    // onPause clears the field, so this runs only if an interstitial was created after the last
    // pause.
    if (interstitial != null) {
        displayInterstitial();
    }
}
@Override
public void onPause() {
	// super.onPause runs first here, then the banner is paused and the interstitial reference
	// dropped.
	super.onPause();
    if (adView != null) {
        adView.pause();
    }

    if (interstitial != null) {
        interstitial = null;
    }
    if (interstitial != null) {
        interstitial = null;
    }

}
}
