/*
 * Serves as the app's menu screen. On creation it attaches a smart banner ad to the layout's ad
 * container, which stays hidden until an ad loads and displaybanner confirms a wifi or mobile
 * connection. Three button handlers each start a different activity. The lifecycle overrides pass
 * pause, resume and destroy on to the banner and clear the interstitial reference, which
 * displayInterstitial shows only once it reports as loaded.
 */
package com.torlavo.livekirtenmukhwak;

import android.app.Activity;
import android.content.Context;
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

public class Home extends Activity {

	/**
	 * Stays null until setInterestitial creates it; onPause and onDestroy reset it to null, so
	 * every use checks for null first.
	 */
	private InterstitialAd interstitial;
    private LinearLayout layout;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		 setBanner();
		
	}
	
	
	public void setBanner()
    {
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_key));

        layout=(LinearLayout)findViewById(R.id.adView);
         layout.addView(adView);
         // Hidden at first so the empty slot takes no space; only a successful load followed by a
         // passing connectivity check makes it visible.
         layout.setVisibility(View.GONE);

        AdRequest adRequest = new AdRequest.Builder()
               .build();

        adView.loadAd(adRequest);
        
        // Visibility is decided when the ad arrives, not when it is requested: onAdLoaded hands
        // off to displaybanner.
        adView.setAdListener(new AdListener(){
        	@Override
        	public void onAdLoaded(){
        		displaybanner();
        	}
 
        });

        
    }

    private void setInterestitial(){

                interstitial = new InterstitialAd(this);
                AdRequest.Builder builder = new AdRequest.Builder();



                interstitial.setAdUnitId(getString(R.string.admob_key_interstitial));

                AdRequest adRequestineter = new AdRequest.Builder().build();

                interstitial.loadAd(builder.build());
                interstitial.loadAd(adRequestineter);

                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }
                });

            }
	
	
	/**
	 * Each button handler ignores its View argument and just starts the named activity on top of
	 * this one.
	 */
	public void livekirtan_btn_click(View v)
		{
			Intent myIntent = new Intent(this, livegurbani.class);
	        startActivity(myIntent);
		
		}
	
	public void mukhwak_btn_click(View v)
	{
		Intent myIntent = new Intent(this, Mukhwak.class);
        startActivity(myIntent);
	
	}
	
	
	public void banies_btn_click(View v)
	{
		Intent myIntent = new Intent(this, banies.class);
        startActivity(myIntent);
	
	}
	
	  // Shows the banner only while a wifi or mobile connection is up
	  public void displaybanner(){
	    	
	    	boolean wifiConnected = false;
	    	
	    	boolean mobileConnected = false;
	         ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	         // getNetworkInfo returns null when the device has no radio of that type, so each
	         // result is checked before use; a missing network counts as not connected.
	         NetworkInfo networkInfo =connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	         if (networkInfo !=null) mobileConnected=networkInfo.isAvailable() && networkInfo.isConnected();
	         
	         networkInfo =connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	         if (networkInfo !=null) wifiConnected=networkInfo.isAvailable() && networkInfo.isConnected();
	         
	        
	         
	         Boolean netstatus=false;
	         
	         if (wifiConnected==true)
	         {
	         	netstatus=true;
	         	 
	         	 
	         }
	         	
				else if(mobileConnected==true)
				{
					netstatus=true;
					
									
			    }
				
	         // Example: wifi off but mobile data connected leaves netstatus true through the
	         // else-if branch, so the container is shown.
	         if (netstatus!=true)
	          {
	          	
	    	      layout.setVisibility(View.GONE);  	
	    	    }
	    	    
	    
	          else
	          {
	        	  layout.setVisibility(View.VISIBLE);
	          
	          }
	    	    
	    	    
	}
	  
	  public void displayInterstitial() {
	        // Both checks are needed: the field may be null after onPause, and show is called only
	        // once loading has finished.
	        if (interstitial != null && interstitial.isLoaded()) {
	            interstitial.show();
	        }
	    }
	  
	  @Override
	  public void onResume() {
	      super.onResume();
	      if (this.adView != null){
	          this.adView.resume();
	      }

	      if (interstitial != null) {
	          displayInterstitial();
	      }

	  }

	  @Override
	  public void onPause() {

	      if (this.adView != null){
	          this.adView.pause();
	      }

	      if (interstitial != null) {
	          // Dropping the reference here means the next onResume finds null and shows nothing
	          // until a new interstitial is created.
	          this.interstitial = null;
	      }

	      super.onPause();

	  }

	  @Override
	  public void onDestroy() {

	      if (this.adView != null) {
	          this.adView.destroy();
	      }

	      if (interstitial != null) {
	          this.interstitial = null;
	      }

	      super.onDestroy();
	  }
	
	
}
