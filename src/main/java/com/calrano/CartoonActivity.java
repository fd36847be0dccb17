/*
 * Shows one ten-page cartoon picked by intent extras and lets the user page through it with Back
 * and Forward image buttons above a banner ad. onCreate copies ten drawable ids from the
 * "cartoonList" extra into resArray. One shared click listener then moves index and swaps the
 * cartoon ImageView's image. The BannerAdView is requested first, and only if it reports a failure
 * is the AdView loaded and put into the same container in its place. The lifecycle overrides pass
 * pause, resume and destroy to both banner views, which onCreate always creates.
 */
package com.calrano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

public class CartoonActivity extends Activity {
    View.OnClickListener mListener;
    public static final String LOGTAG = "BannerTypeJava";
    public BannerAdView AdViewFit;
	public AdView adView;
	LinearLayout layout;
	
    int[] resArray;
    int index;
    ImageView cartoon;
    ImageView btnBack;
    ImageView btnFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The listener below is built before the views exist but only runs on clicks, after
    	// onCreate has filled resArray, cartoon, btnBack and btnFor.
    	index = 0;
    	mListener = new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			int id = v.getId();
    			if (id == R.id.btnBack) {
    	    		index--;
    	    		cartoon.setImageResource(resArray[index]);
    	    		// Back hides itself on the first page, so it cannot be pressed again from
    	    		// there.
    	    		if (index == 0) {
    	    			v.setVisibility(View.GONE);
    	    		} else {
    	    			v.setVisibility(View.VISIBLE);
    	    		}
    	    		btnFor.setVisibility(View.VISIBLE);
    	    		// Coming back from the last page, Forward steps through the pages again.
    	    		btnFor.setOnClickListener(this);
    	    	} else if (id == R.id.btnForward) {
    	    		index++;
    	    		cartoon.setImageResource(resArray[index]);
    	    		// On the tenth page (index 9) Forward gets its own listener instead of
    	    		// advancing. Its next press shows MainActivity's interstitial if it has
    	    		// loaded, then closes this activity.
    	    		if (index == 9) {
    	    			v.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
				    			// interstitial is a static field set in MainActivity.onCreate, so
				    			// this depends on that activity having been created in this
				    			// process.
				    			if(MainActivity.interstitial.isLoaded())
				                    MainActivity.interstitial.show();
				    			finish();
							}
						});
    	    		} else {
    	    			v.setVisibility(View.VISIBLE);
    	    			btnBack.setVisibility(View.VISIBLE);
    	    		}
    	    	}

    		}
    	};
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int cartoonNumber = intent.getIntExtra("cartoonNumber", 0);
        int cartoon_list[] = intent.getIntArrayExtra("cartoonList");
        int[] resourceId_beta = new int[10];
        // Cartoons occupy consecutive blocks of ten ids. For example, cartoonNumber 2 becomes 20
        // and the pages are cartoon_list[20] to [29], so the array needs at least cartoonNumber *
        // 10 + 10 entries.
        cartoonNumber *= 10;
        resourceId_beta[0] = cartoon_list[0 + cartoonNumber];
        resourceId_beta[1] = cartoon_list[1 + cartoonNumber];
        resourceId_beta[2] = cartoon_list[2 + cartoonNumber];
        resourceId_beta[3] = cartoon_list[3 + cartoonNumber];
        resourceId_beta[4] = cartoon_list[4 + cartoonNumber];
        resourceId_beta[5] = cartoon_list[5 + cartoonNumber];
        resourceId_beta[6] = cartoon_list[6 + cartoonNumber];
        resourceId_beta[7] = cartoon_list[7 + cartoonNumber];
        resourceId_beta[8] = cartoon_list[8 + cartoonNumber];
        resourceId_beta[9] = cartoon_list[9 + cartoonNumber];
        resArray = resourceId_beta;
        setContentView(R.layout.cartoonview);

        cartoon = (ImageView)this.findViewById(R.id.cartoon);
        cartoon.setImageResource(resArray[0]);

        btnBack = (ImageView)this.findViewById(R.id.btnBack);
        btnFor = (ImageView)this.findViewById(R.id.btnForward);

        btnBack.setOnClickListener(mListener);
        btnFor.setOnClickListener(mListener);
        
		// Holds whichever banner is active; each swap empties it first so only one banner is in
		// it.
		layout = (LinearLayout) findViewById(R.id.ly_adview_view);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);
		
		AdViewFit = new BannerAdView(this);
	    AdViewFit.setAdListener(new AdListener(){
				@Override
				public void onAdLoaded()
				{
					// A loaded BannerAdView hides the AdView and keeps itself shown.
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
		// The BannerAdView request starts here; its listener above decides later whether it stays
		// or is replaced.
		AdViewFit.loadAd();
		layout.removeAllViews();
		layout.addView(AdViewFit);
        
    }
    @Override
    public void onPause() {
    	super.onPause();
    	// Both banner views are created in onCreate, so these calls reach live objects throughout
    	// the activity's life.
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
