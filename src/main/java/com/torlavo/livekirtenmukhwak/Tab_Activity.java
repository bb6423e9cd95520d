/*
 * Displays one text, chosen by the "type" string extra of the launching intent, in three tabs that
 * hold Gurmukhi, English and Hindi versions. onCreate inflates the layout, then attaches the
 * banner, builds the tabs and finally points each tab's WebView at a bundled HTML asset; the last
 * two steps rely on views in the inflated layout. The banner handling, connectivity check and
 * lifecycle overrides follow the same path as the Home screen: the container starts hidden and is
 * shown after an ad loads and a network is up, and the banner is paused, resumed and destroyed
 * with the activity.
 */
package com.torlavo.livekirtenmukhwak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tab_Activity extends Activity {

    /**
     * Only set by setInterestitial and cleared to null in onPause and onDestroy, so each reader
     * checks for null.
     */
    private InterstitialAd interstitial;
    /**
     * Ad container holding the banner; displaybanner shows or hides it, so setBanner must fill it
     * before any load callback.
     */
    private LinearLayout layout;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		
		// All three calls look up views by id, so each needs setContentView to have run first.
		setBanner();
		
		CreateTabStructure();
		
		SetWebURL();
	}
	
	public void setBanner()
    {
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_key));

        layout=(LinearLayout)findViewById(R.id.adView);
         layout.addView(adView);
         // Kept hidden until an ad loads and the connectivity check passes, so an empty slot takes
         // no room.
         layout.setVisibility(View.GONE);

        AdRequest adRequest = new AdRequest.Builder()
               .build();

        adView.loadAd(adRequest);
        
        // The listener defers the visibility decision to displaybanner, which runs each time a
        // banner ad finishes loading.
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
	 * Builds three tabs whose content panes are existing views of the layout, identified by
	 * R.id.tab1 to tab3; each indicator pairs a label with an icon drawable.
	 */
	private void CreateTabStructure() {
		TabHost TH = (TabHost) findViewById(R.id.route_result_tabs);
		// setup must be called before adding tabs when the TabHost is found with findViewById
		// rather than supplied by a TabActivity.
		TH.setup();

		// Gurmukhi tab
		TabSpec tab1 = TH.newTabSpec("Tab 1");
		tab1.setContent(R.id.tab1);
		tab1.setIndicator("In Gurmukhi", getResources().getDrawable(
				R.drawable.gurmukhitabicon));

		// English tab
		TabSpec tab2 = TH.newTabSpec("Tab 2");
		tab2.setContent(R.id.tab2);
		tab2.setIndicator("In English", getResources().getDrawable(
				R.drawable.engtabicon));

		// Hindi tab
		TabSpec tab3 = TH.newTabSpec("Tab 3");
		tab3.setContent(R.id.tab3);
		tab3.setIndicator("In Hindi", getResources().getDrawable(
				R.drawable.hinditabicon));

		// Tabs appear in the order added, so Gurmukhi is the first and initially selected tab.
		TH.addTab(tab1);
		TH.addTab(tab2);
		TH.addTab(tab3);
	}
	
	/**
	 * Maps the intent's type extra to three asset URLs, one per language, then configures and
	 * loads the three WebViews in tab order.
	 */
	private void SetWebURL() {
		
		WebView myWebView1;
		WebView myWebView2;
		WebView myWebView3;
		
		// All three URLs start empty and keep that value when the type matches none of the
		// constants below.
		String sURL1 = "",sURL2 = "", sURL3 = "";
		
		Intent myIntent = getIntent();
		
		// The launching intent must carry a "type" extra: without it getStringExtra returns null
		// and the first equals call throws NullPointerException.
		final String path_Type = myIntent.getStringExtra("type");
		// The checks are independent ifs rather than an else chain, so every comparison runs and
		// the last matching block decides the URLs; each block fills all three languages from the
		// same file name in the gurmukhi, english and hindi asset folders.
		if (path_Type.equals(constants.c_gur_mantr))
		{ 	
			sURL1 = "file:///android_asset/gurmukhi/gur_mantr.htm";
			sURL2 = "file:///android_asset/english/gur_mantr.htm";
			sURL3 = "file:///android_asset/hindi/gur_mantr.htm";
			
		}
		
		if (path_Type.equals(constants.c_japjee_sahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/japjisahib.htm";
			sURL2 = "file:///android_asset/english/japjisahib.htm";
			sURL3 = "file:///android_asset/hindi/japjisahib.htm";
		}
		
		if (path_Type.equals(constants.c_Shabadh_Hazaare))
		{
			sURL1 = "file:///android_asset/gurmukhi/shabadhazare.htm";
			sURL2 = "file:///android_asset/english/shabadhazare.htm";
			sURL3 = "file:///android_asset/hindi/shabadhazare.htm";
		}
		
		if (path_Type.equals(constants.c_jaap_sahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/jaapsahib.htm";
			sURL2 = "file:///android_asset/english/jaapsahib.htm";
			sURL3 = "file:///android_asset/hindi/jaapsahib.htm";
		}
		
		if (path_Type.equals(constants.c_Shabadh_Hazaare_patishaahee_10))
		{
			sURL1 = "file:///android_asset/gurmukhi/shabadhazarep10.htm";
			sURL2 = "file:///android_asset/english/shabadhazarep10.htm";
			sURL3 = "file:///android_asset/hindi/shabadhazarep10.htm";
		}
		
		
		
		if (path_Type.equals(constants.c_Tav_Prasaadhi_Savaiye_sraavag_sudh))
		{
			sURL1 = "file:///android_asset/gurmukhi/tavprasadsavaiye_sraavag su'dh.htm";
			sURL2 = "file:///android_asset/english/tavprasadsavaiye_sraavag su'dh.htm";
			sURL3 = "file:///android_asset/hindi/tavprasadsavaiye_sraavag su'dh.htm";
		}
		
		
		
		if (path_Type.equals(constants.c_Tav_Prasaadhi_Savaiye_dheenan_kee))
		{
			sURL1 = "file:///android_asset/gurmukhi/tavparsadsavaiye_dheenan kee.htm";
			sURL2 = "file:///android_asset/english/tavparsadsavaiye_dheenan kee.htm";
			sURL3 = "file:///android_asset/hindi/tavparsadsavaiye_dheenan kee.htm";
		}
		
		if (path_Type.equals(constants.c_akaal_ustat_choupee))
		{
			sURL1 = "file:///android_asset/gurmukhi/akaal_uustaat_choupee.htm";
			sURL2 = "file:///android_asset/english/akaal_uustaat_choupee.htm";
			sURL3 = "file:///android_asset/hindi/akaal_uustaat_choupee.htm";
		}

		if (path_Type.equals(constants.c_benatee_chaupaee_sahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/chaupaisahib.htm";
			sURL2 = "file:///android_asset/english/chaupaisahib.htm";
			sURL3 = "file:///android_asset/hindi/chaupaisahib.htm";
		}
		
		
		if (path_Type.equals(constants.c_Ananandd_sahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/anandsahib.htm";
			sURL2 = "file:///android_asset/english/anandsahib.htm";
			sURL3 = "file:///android_asset/hindi/anandsahib.htm";
		}
		
		if (path_Type.equals(constants.c_Laavaan))
		{
			sURL1 = "file:///android_asset/gurmukhi/lawa.htm";
			sURL2 = "file:///android_asset/english/lawa.htm";
			sURL3 = "file:///android_asset/hindi/lawa.htm";
		}
		
		if (path_Type.equals(constants.c_Aasaa_dhee_vaar))
		{
			sURL1 = "file:///android_asset/gurmukhi/asadivaar.htm";
			sURL2 = "file:///android_asset/english/asadivaar.htm";
			sURL3 = "file:///android_asset/hindi/asadivaar.htm";
		}
		
		
		if (path_Type.equals(constants.c_raharaas_saahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/rehrassahib.htm";
			sURL2 = "file:///android_asset/english/rehrassahib.htm";
			sURL3 = "file:///android_asset/hindi/rehrassahib.htm";
		}
		
		if (path_Type.equals(constants.c_Aartee))
		{
			sURL1 = "file:///android_asset/gurmukhi/aarti.htm";
			sURL2 = "file:///android_asset/english/aarti.htm";
			sURL3 = "file:///android_asset/hindi/aarti.htm";
		}
		
		// This file name is reused by the c_Kirtan_sohila block further down, so both types open
		// the same three pages.
		if (path_Type.equals(constants.c_Sohilaa_saahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/kirtansohila.htm";
			sURL2 = "file:///android_asset/english/kirtansohila.htm";
			sURL3 = "file:///android_asset/hindi/kirtansohila.htm";
		}
			
		
		if (path_Type.equals(constants.c_aradhaas))
		{
			sURL1 = "file:///android_asset/gurmukhi/ardas.htm";
			sURL2 = "file:///android_asset/english/ardas.htm";
			sURL3 = "file:///android_asset/hindi/ardas.htm";
		}
		
		if (path_Type.equals(constants.c_Baareh_Maahaa_maanjh))
		{
			sURL1 = "file:///android_asset/gurmukhi/barahmaha_.maa(n)jh.htm";
			sURL2 = "file:///android_asset/english/barahmaha_.maa(n)jh.htm";
			sURL3 = "file:///android_asset/hindi/barahmaha_.maa(n)jh.htm";
		}
		
		
		if (path_Type.equals(constants.c_Baareh_Maahaa_savaiya))
		{
			sURL1 = "file:///android_asset/gurmukhi/barahmaha_savaiya.htm";
			sURL2 = "file:///android_asset/english/barahmaha_savaiya.htm";
			sURL3 = "file:///android_asset/hindi/barahmaha_savaiya.htm";
		}
		
		if (path_Type.equals(constants.c_akaal_uusatat))
		{
			sURL1 = "file:///android_asset/gurmukhi/akaal_uustaat.htm";
			sURL2 = "file:///android_asset/english/akaal_uustaat.htm";
			sURL3 = "file:///android_asset/hindi/akaal_uustaat.htm";
		}
		
		
		if (path_Type.equals(constants.c_salok_mahalaa_9))
		{
			sURL1 = "file:///android_asset/gurmukhi/salok_mahalaa_9.htm";
			sURL2 = "file:///android_asset/english/salok_mahalaa_9.htm";
			sURL3 = "file:///android_asset/hindi/salok_mahalaa_9.htm";
		}
		
		if (path_Type.equals(constants.c_sukhamanee_sahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/sukhmanisahib.htm";
			sURL2 = "file:///android_asset/english/sukhmanisahib.htm";
			sURL3 = "file:///android_asset/hindi/sukhmanisahib.htm";
		}
		
		
		if (path_Type.equals(constants.c_sukhamana_sahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/sukhmanaa saahib.htm";
			sURL2 = "file:///android_asset/english/sukhmanaa saahib.htm";
			sURL3 = "file:///android_asset/hindi/sukhmanaa saahib.htm";
		}
		
		if (path_Type.equals(constants.c_dhukh_bhanjanee_saahib))
		{
			sURL1 = "file:///android_asset/gurmukhi/dukhbhanjanisahib.htm";
			sURL2 = "file:///android_asset/english/dukhbhanjanisahib.htm";
			sURL3 = "file:///android_asset/hindi/dukhbhanjanisahib.htm";
		}
		
		
		if (path_Type.equals(constants.c_Raag_Maalaa))
		{
			sURL1 = "file:///android_asset/gurmukhi/raagmaalaa.htm";
			sURL2 = "file:///android_asset/english/raagmaalaa.htm";
			sURL3 = "file:///android_asset/hindi/raagmaalaa.htm";
		}
		

		if (path_Type.equals(constants.c_Basant_ki_var))
		{
			sURL1 = "file:///android_asset/gurmukhi/basantkivar.htm";
			sURL2 = "file:///android_asset/english/basantkivar.htm";
			sURL3 = "file:///android_asset/hindi/basantkivar.htm";
		}
		
		
		if (path_Type.equals(constants.c_Kirtan_sohila))
		{
			sURL1 = "file:///android_asset/gurmukhi/kirtansohila.htm";
			sURL2 = "file:///android_asset/english/kirtansohila.htm";
			sURL3 = "file:///android_asset/hindi/kirtansohila.htm";
		}
		
		if (path_Type.equals(constants.c_Basant_ki_var))
		{
			sURL1 = "file:///android_asset/gurmukhi/basantkivar.htm";
			sURL2 = "file:///android_asset/english/basantkivar.htm";
			sURL3 = "file:///android_asset/hindi/basantkivar.htm";
		}
		
			
			//Gur url
		myWebView1 = (WebView) findViewById(R.id.webView1);
		// The three setup blocks differ only in the view id and the URL; each turns on JavaScript
		// for the page and the WebView's built-in zoom controls.
		WebSettings ws1 = myWebView1.getSettings();
		ws1.setJavaScriptEnabled(true);
		ws1.setBuiltInZoomControls(true);

		myWebView1.requestFocusFromTouch();
		// A plain WebViewClient keeps links the page follows inside this WebView instead of
		// handing them to an outside browser.
		myWebView1.setWebViewClient(new WebViewClient());
		// A default WebChromeClient lets the view handle browser-side events such as JavaScript
		// dialogs and progress.
		myWebView1.setWebChromeClient(new WebChromeClient());
		myWebView1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		myWebView1.loadUrl(sURL1);
		
		
		//eng url
		myWebView2 = (WebView) findViewById(R.id.webView2);
		WebSettings ws2 = myWebView2.getSettings();
		ws2.setJavaScriptEnabled(true);
		ws2.setBuiltInZoomControls(true);

		myWebView2.requestFocusFromTouch();
		myWebView2.setWebViewClient(new WebViewClient());
		myWebView2.setWebChromeClient(new WebChromeClient());
		myWebView2.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		myWebView2.loadUrl(sURL2);
		
		//Hindi url
		myWebView3 = (WebView) findViewById(R.id.webView3);
		WebSettings ws3 = myWebView3.getSettings();
		ws3.setJavaScriptEnabled(true);
		ws3.setBuiltInZoomControls(true);

		myWebView3.requestFocusFromTouch();
		myWebView3.setWebViewClient(new WebViewClient());
		myWebView3.setWebChromeClient(new WebChromeClient());
		myWebView3.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// The Hindi page goes to the third tab; all three loads start immediately, even for tabs
		// not yet shown.
		myWebView3.loadUrl(sURL3);



		
	}
	
	// Shows the banner only while a wifi or mobile connection is up
	public void displaybanner(){
    	
    	boolean wifiConnected = false;
    	
    	boolean mobileConnected = false;
         ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
         // getNetworkInfo returns null on devices without that radio type, which is treated the
         // same as disconnected.
         NetworkInfo networkInfo =connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
         if (networkInfo !=null) mobileConnected=networkInfo.isAvailable() && networkInfo.isConnected();
         
         networkInfo =connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
         if (networkInfo !=null) wifiConnected=networkInfo.isAvailable() && networkInfo.isConnected();
         
        
         
         Boolean netstatus=false;
         
         // Wifi is checked first, but either connection alone sets netstatus; for example, wifi
         // down and mobile connected still shows the banner.
         if (wifiConnected==true)
         {
         	netstatus=true;
         	 
         	 
         }
         	
			else if(mobileConnected==true)
			{
				netstatus=true;
				
								
		    }
			
         // With no connection the container is hidden again, even though an ad has just loaded
         // into it.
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
        // Shows the interstitial only when the reference has survived the lifecycle resets and the
        // ad has finished loading; otherwise it does nothing.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }
	  
	  @Override
	  public void onResume() {
	      super.onResume();
	      if (this.adView != null){
	          // Resumes the banner refreshing that onPause stopped.
	          this.adView.resume();
	      }

	      // After a pause the field is already null, so this check passes only if an interstitial
	      // was created since then.
	      if (interstitial != null) {
	          displayInterstitial();
	      }

	  }

	  @Override
	  public void onPause() {

	      if (this.adView != null){
	          // Pauses banner ad refreshing while the screen is not in the foreground, before
	          // super.onPause runs.
	          this.adView.pause();
	      }

	      // Clearing the reference here drops any loaded interstitial, so it cannot pop up after
	      // the user returns.
	      if (interstitial != null) {
	          this.interstitial = null;
	      }

	      super.onPause();

	  }

	  @Override
	  public void onDestroy() {

	      if (this.adView != null) {
	          // destroy releases the banner's resources; it runs before super.onDestroy while the
	          // view still exists.
	          this.adView.destroy();
	      }

	      if (interstitial != null) {
	          this.interstitial = null;
	      }

	      super.onDestroy();
	  }	
	
}
