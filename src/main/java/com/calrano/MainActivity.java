/*
 * Opens on five book images; tapping one starts cartoonlistActivity with a "bookname" extra from 1
 * to 5. onCreate also creates the static interstitial that CartoonActivity shows after a cartoon's
 * last page, and loads a new ad each time one is closed. The banner area follows the same scheme
 * as CartoonActivity: the BannerAdView is requested first, and the AdView replaces it in ly_adview
 * only when that request fails. The lifecycle overrides forward pause, resume and destroy to both
 * banner views.
 */
package com.calrano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.kakao.adfit.ads.ba.BannerAdView;

public class MainActivity extends Activity {
    public static final String LOGTAG = "BannerTypeJava";
    /**
     * Static so CartoonActivity can show it; it stays null until this activity's onCreate runs,
     * and each new onCreate replaces it.
     */
    public static InterstitialAd interstitial;
    public BannerAdView AdViewFit;
    public AdView adView;
    public RelativeLayout relativeLayout = null;
    View.OnClickListener m_Listener = new View.OnClickListener() {
    	@Override
    	public void onClick(View v) {
    		// A view id other than the five books still starts the activity, but without a
    		// "bookname" extra.
    		Intent intent = new Intent(getApplicationContext(), cartoonlistActivity.class);
    		switch (v.getId()) {
	    		case R.id.book01:
	    			intent.putExtra("bookname", 1);
	    			break;
	    		case R.id.book02:
	    			intent.putExtra("bookname", 2);
	    			break;
	    		case R.id.book03:
	    			intent.putExtra("bookname", 3);
	    			break;
	    		case R.id.book04:
	    			intent.putExtra("bookname", 4);
	    			break;
	    		case R.id.book05:
	    			intent.putExtra("bookname", 5);
	    			break;
    		}
    		startActivity(intent);
    	}
    };
	LinearLayout layout;
   @Override
    protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_main);
       relativeLayout = (RelativeLayout)findViewById(R.id.mainLayout );
       // The ads library is initialized before any request below is made.
       MobileAds.initialize(this, getString(R.string.admob_app_id));
       interstitial = new InterstitialAd(this);
       interstitial.setAdUnitId(getString(R.string.admob_initial));
       AdRequest adRequest = new AdRequest.Builder().build();
       // Closing a shown interstitial requests the next one, so a later isLoaded check in
       // CartoonActivity can succeed again.
       interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
      	  @Override
      	  public void onAdClosed() {
      		  AdRequest adRequest = new AdRequest.Builder().build();
      	        interstitial.loadAd(adRequest);
      	  }
        });
        // The first interstitial request; until it completes, CartoonActivity closes without
        // showing an ad.
        interstitial.loadAd(adRequest);
       
   		layout = (LinearLayout) findViewById(R.id.ly_adview);
   		adView = new AdView(this);
   		adView.setAdUnitId(getString(R.string.admob_banner));
   		adView.setAdSize(AdSize.SMART_BANNER);
   		
   		AdViewFit = new BannerAdView(this);
   	    AdViewFit.setAdListener(new com.kakao.adfit.ads.AdListener(){
   				@Override
   				public void onAdLoaded()
   				{
   					// A successful BannerAdView load hides the AdView and keeps itself visible.
   					adView.setVisibility(View.GONE);
   					AdViewFit.setVisibility(View.VISIBLE);
   				}
   				
   				@Override
   				public void onAdFailed(int error){
   					System.out.println("에러 내용 : " + error);
   					adView.setAdListener(new com.google.android.gms.ads.AdListener() {
   						public void onAdLoaded(int errorCode) {
   							System.out.println("광고 에러 코드      :                " + errorCode);
   							AdViewFit.setVisibility(View.GONE);
   						};
   					});
   					adView.setAdListener(new com.google.android.gms.ads.AdListener() {
   						@Override
   						public void onAdFailedToLoad(int errorCode) {
   							System.out.println("광고 에러 코드      :                " + errorCode);
   						};
   					});
   					RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
   					lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
   					adView.setLayoutParams(lParams);
   					AdRequest adRequest = new AdRequest.Builder().build();
   					adView.setVisibility(View.VISIBLE);
   					adView.loadAd(adRequest);
   					layout.removeAllViews();
   					layout.addView(adView);
   				}
   				
   				@Override
   				public void onAdClicked()
   				{

   				}
   			});
   			
   		AdViewFit.setClientId(getString(R.string.adfit_banner));
   		AdViewFit.setRequestInterval(60);
   		AdViewFit.setAdUnitSize("320x50");
   		AdViewFit.setVisibility(View.VISIBLE);
   		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
   		lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
   		AdViewFit.setLayoutParams(lParams);
   		
   		AdViewFit.setVisibility(View.VISIBLE);
   		AdViewFit.loadAd();
   		// Emptying the container before adding keeps exactly one banner in it.
   		layout.removeAllViews();
   		layout.addView(AdViewFit);
   		
       ImageView book01 = (ImageView)this.findViewById(R.id.book01);
       ImageView book02 = (ImageView)this.findViewById(R.id.book02);
       ImageView book03 = (ImageView)this.findViewById(R.id.book03);
       ImageView book04 = (ImageView)this.findViewById(R.id.book04);
       ImageView book05 = (ImageView)this.findViewById(R.id.book05);
       
       ImageView ad = (ImageView)this.findViewById(R.id.ad);
       
       // All five book images share m_Listener, which tells them apart by view id.
       book01.setOnClickListener(m_Listener);
       book02.setOnClickListener(m_Listener);
       book03.setOnClickListener(m_Listener);
       book04.setOnClickListener(m_Listener);
       book05.setOnClickListener(m_Listener);
     
   }
   
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Both banner views come from onCreate, so they exist whenever these lifecycle calls
		// arrive.
		AdViewFit.pause();
		adView.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		AdViewFit.resume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AdViewFit.destroy();
		adView.destroy();
	}


}
