/*
 * Shows a menu screen where each button opens Tab_Activity with a different text key, and places a
 * banner ad above the menu. onCreate inflates the layout, then setBanner builds a smart banner
 * inside the adView container and keeps the container hidden. When an ad arrives, displaybanner
 * shows the container only if Wi-Fi or mobile data is connected. setInterestitial can request a
 * full-screen ad that displayInterstitial shows once it has loaded. The resume, pause and destroy
 * callbacks pass the lifecycle on to the AdView and drop the interstitial reference.
 */
package com.torlavo.livekirtenmukhwak;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class banies extends Activity{
	
	/**
	 * Banner created in setBanner. The lifecycle callbacks check it for null before forwarding to
	 * it, because it is unset until setBanner runs.
	 */
	private AdView adView;
    /**
     * Full-screen ad, null unless setInterestitial has run and cleared again in onPause and
     * onDestroy, so every use checks it for null first.
     */
    private InterstitialAd interstitial;
    /**
     * Container found by R.id.adView that holds the banner. Its visibility, not the AdView's, is
     * what displaybanner toggles.
     */
    private LinearLayout layout;


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before setBanner, because setBanner finds the container
        // with findViewById and would get null before inflation.
        setContentView(R.layout.activity_banies);
        // Set the ad view
        setBanner();
    }

 // Create the AdView, add it to the layout and keep the layout hidden until an ad loads.
    public void setBanner(){
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString( R.string.admob_key)); 
         layout = (LinearLayout) findViewById(R.id.adView);
        layout.addView(adView);
        // Starts GONE so no empty strip shows while the request is pending, or at all if it fails.
        layout.setVisibility(View.GONE);
        
         AdRequest adRequest = new AdRequest.Builder()
              .build();
           
            adView.loadAd(adRequest);
            
         // Set an AdListener on the AdView to respond to lifecycle events
           adView.setAdListener(new AdListener() {
           @Override
           public void onAdLoaded() {
               // A loaded ad does not by itself reveal the banner; displaybanner still decides
               // from the current connectivity.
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
            	
               // Shows the ad as soon as it loads. The isLoaded check in displayInterstitial
               // guards the show call.
               displayInterstitial();
            }
        });
    }

    /**
     * Each *_click handler below follows one pattern: it starts Tab_Activity with the string extra
     * "type" set to one key from constants, and Tab_Activity has only that key to go on. All are
     * public void with a single View parameter, the form android:onClick needs. Adding an entry
     * means a new constant plus a handler of this shape.
     */
    public void gur_mantr_click (View v) {
    		
			Intent intent = new Intent(this, Tab_Activity.class);
			// The extra name "type" must match what Tab_Activity reads. The value sent here is
			// "gur_mantr".
			intent.putExtra("type", constants.c_gur_mantr);		
			startActivity(intent);
     
    }

    public void Japjee_saahib_click (View v) {
   
 		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_japjee_sahib);
		startActivity(intent);	
    
    }
    
    public void Shabadh_hazaare_click (View v) {
     
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Shabadh_Hazaare);
		startActivity(intent);		
    
    }
    

    public void jaap_saahib_click (View v) {
    
    		Intent intent = new Intent(this, Tab_Activity.class);
    		intent.putExtra("type", constants.c_jaap_sahib);	
    		startActivity(intent);
		
    }
    
    public void shabadh_hazaare_paatishaahee_10_click (View v) {
    
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Shabadh_Hazaare_patishaahee_10);			
		startActivity(intent);

    }
    
    /**
     * Unlike most keys, this value keeps its prefix: the extra holds
     * "c_Tav_Prasaadhi_Savaiye_sraavag_sudh".
     */
    public void tav_prasaadhi_savaye_sraavag_sudh_click (View v) {
   
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Tav_Prasaadhi_Savaiye_sraavag_sudh);			
		startActivity(intent);

    }
    
    public void tav_prasaadhi_savaye_dheenan_kee_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Tav_Prasaadhi_Savaiye_dheenan_kee);
		startActivity(intent);
		
    }
    
    public void akaal_uustat_choupee_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_akaal_ustat_choupee);		
		startActivity(intent);			

    }

    public void benatee_chupee_saahib_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_benatee_chaupaee_sahib);   	
		startActivity(intent);  

    }
    /**
     * The extra carries the value "Ananandd_sahib" with exactly that spelling.
     */
    public void Anand_sahib_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Ananandd_sahib);   	
		startActivity(intent);  
	
    }
    
    public void laavaa_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Laavaan);   	
		startActivity(intent);  
    	
    }
    public void aasaa_dhee_vaar_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Aasaa_dhee_vaar); 
		startActivity(intent);  
	
    }
    public void raharaas_saahib_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_raharaas_saahib);   
		startActivity(intent);  
	
    }
    public void aartee_click (View v) {

    
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Aartee);   
		startActivity(intent);  
    
    }
    
    public void sohilaa_saahib_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Sohilaa_saahib);   	
		startActivity(intent);  
    
    }
    public void aradhaas_click (View v) {

		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_aradhaas);   
		startActivity(intent);  
    
	}
 
    public void baareh_maahaa_maanjh_click (View v) {
		
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Baareh_Maahaa_maanjh);   
		startActivity(intent);  
    
    }
    
    public void baareh_maahaa_savaiya_click (View v) {

		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Baareh_Maahaa_savaiya);   
		startActivity(intent);  
    
    }
    public void akaal_uusatat_click (View v) {

		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_akaal_uusatat);   
		startActivity(intent);  
    
    }
    
    public void salok_mahalaa_9_click (View v) {


		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_salok_mahalaa_9);   
		startActivity(intent);  
    
    }
    /**
     * Sends "sukhamanee_sahib". The next handler sends "sukhamanaa_sahib", a separate key that
     * differs by one vowel.
     */
    public void sukhamanee_saahib_click (View v) {
    
 
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_sukhamanee_sahib);   
		startActivity(intent);  
    
    }
    
    public void sukhamanaa_saahib_click (View v) {
    
 
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_sukhamana_sahib);   
		startActivity(intent);  

    }

    public void dhukh_bhanjanee_saahib_click (View v) {
    	 
    		Intent intent = new Intent(this, Tab_Activity.class);
    		 intent.putExtra("type", constants.c_dhukh_bhanjanee_saahib);   
    		startActivity(intent); 
    	
    	
    }
    public void Raag_maalaa_saahib_click (View v) {
		
		Intent intent = new Intent(this, Tab_Activity.class);
		intent.putExtra("type", constants.c_Raag_Maalaa);   
		startActivity(intent);  
   
    }
    
    /**
     * Called from the banner's onAdLoaded. Visibility follows connectivity at that moment, not any
     * later change.
     */
    public void displaybanner() {
 	
      
       boolean isOnline;
       

       // getNetworkInfo returns null on a device without that network type, hence the null checks
       // before each use.
       ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Activity.CONNECTIVITY_SERVICE);
       NetworkInfo MobileNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
       NetworkInfo WifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
       
       // Wi-Fi is checked first, then mobile, and either one that is both available and connected
       // counts as online. Example: Wi-Fi off and mobile connected takes the second branch, so the
       // container becomes VISIBLE; with both down it stays GONE.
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
    	
        // The isLoaded guard makes a call before the load finishes, or after onPause cleared the
        // field, do nothing.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }

    }
    

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner's refresh that onPause paused.
        if (adView != null) {
            adView.resume();
        }
        // onPause clears this field, so after a pause and resume this branch is skipped unless an
        // interstitial was created again in between.
        if (interstitial != null) {
            displayInterstitial();
        }
    }
    @Override
    public void onPause() {
        if (adView != null) {
            // Pausing the AdView stops its refreshing while the screen is hidden.
            adView.pause();
        }
    
        if (interstitial != null) {
            // Once this is cleared, a late onAdLoaded from the old ad reaches displayInterstitial,
            // which sees null and shows nothing.
            interstitial = null;
        }

        super.onPause();
    }
    
    @Override
    public void onDestroy() {
        if (adView != null) {
            // destroy frees the AdView; it must not be used after this.
            adView.destroy();
        }
        if (interstitial != null) {
            interstitial = null;
        }
        super.onDestroy();
    }	
}
