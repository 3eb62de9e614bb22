package com.seldevan.trke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class initial extends Activity {

	// Splash screen timer
	private static int SPLASH_TIME_OUT = 5000;
	private InterstitialAd mInterstitialAd;
	private final Handler mHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_initial);

		// Create the InterstitialAd and set the adUnitId.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		//set adlistener
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Load the next interstitial.
				requestNewInterstitial();
				Intent i = new Intent(initial.this, MainActivity.class);
				startActivity(i);
			}
		});
		requestNewInterstitial();

		 //SPLASH_TIME_OUT (after X seconds the splash screen will terminate automatically)
		mHandler.postDelayed(new Runnable() {
			/*
			* Showing splash screen with a timer. I am calling the intent to MainActivity after finishing the splash screen.
			* */
			@Override
			public void run() {
				// This method will be executed once the timer is over Start your app main activity
				Intent i = new Intent(initial.this, MainActivity.class);
				// Display the interstitial ad if is loaded.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					startActivity(i);
				}
				finish(); //close this activity so that user wont go back to this activity if user press back from main activity
			}
		}, SPLASH_TIME_OUT);
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();

		mInterstitialAd.loadAd(adRequest);
	}

}
