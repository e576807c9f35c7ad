/*
 * Hosts the libGDX game MainGame and receives its events as AdEventListener. Each event becomes a
 * banner, interstitial, rate, extra or settings request posted as a message code to an
 * ActivityHandler. A second handler, adHandler, is given to MobclickAgentlnterface in onCreate. Ad
 * ids that arrive on adHandler are stored in the "setting" preferences and turned into a bottom
 * banner. Lifecycle calls are forwarded to SignInManager and MobclickAgent.
 */
package com.belnolor.mazhutkingdom;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.baidu.mobads.AdView;
import com.game.actors.AdEventListener;
import com.game.app.core.ui.main.MainGame;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.MobclickAgentlnterface;

/**
 * 主程序Activity
 */
public class ZFQAppActivityBlast extends AndroidApplication implements AdEventListener {

	/**
	 * Message codes; adHandler reacts to msgInit, msgAdId and msgAdIdAlt, and the rest are posted
	 * to handler.
	 */
	private final int msgInterstitial = 11;
	private final int msgBanner = 1;
	private final int msgRate = 12;
	private final int msgAdId = 2;
	private final int msgInit=0;
	private final int msgAdIdAlt = 3;
				
	private SharePreferenceUtil util;
	private SignInManager signInManager;
	private int requestCode=111;	
	
	final int maxAttempts = 4;
	int attempt = 1;
	int interstitialCounter = 0;
	
	private MainGame gameClient;
	private Context mContext = this;
	
	/**
	 * tid is passed as both app sid and app secret. The banner is added above the game view,
	 * centred at the bottom, at its own wrapped size. Every call adds one more AdView.
	 */
	public void initAdView(String tid, String bid)
	{
		AdView.setAppSid(mContext, tid);
		AdView.setAppSec(mContext, tid);
		AdView adView = new AdView(this, bid);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		this.addContentView(adView, params);

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();	
		// Keeps libGDX on OpenGL ES 1.x.
		cfg.useGL20 = false;

		String packageName="com.belnolor.mazhutkingdom";
		boolean unlockedFullVersion = false;
		// The same false flag fills both the first and last constructor arguments.
		gameClient = new MainGame(unlockedFullVersion,this,packageName,unlockedFullVersion);	
		initialize(gameClient, cfg);
		
		signInManager=new SignInManager(this);
		
		util=new SharePreferenceUtil(this, "setting");

		// This runs after util is created because adHandler reads and writes util as soon as a
		// message arrives.
		new MobclickAgentlnterface(this,adHandler).start();
			
	}
	
	/**
	 * Returns true when any network reported by getAllNetworkInfo is CONNECTED; a null array, or
	 * none connected, gives false.
	 */
	public  static boolean isNetworkConnected(Context context)  
    {     
        boolean result = false;     
        ConnectivityManager connectivity = (ConnectivityManager) context     
                .getSystemService(Context.CONNECTIVITY_SERVICE);     
        NetworkInfo[] networkInfos = connectivity.getAllNetworkInfo();    
		if (networkInfos != null)
		{
			for (int i = 0; i < networkInfos.length; i++)
			{
				if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED)
				{
					result = true;
					break;
				}
			}
		}
				
        return result;  
    }    
	/**
	 * Created while the activity object is built, so it handles messages on that thread's Looper.
	 */
	protected Handler handler=new ActivityHandler(this);
	
	@Override
	public final void showBanner() {

		handler.sendEmptyMessage(msgBanner);
		
	}

	// Stores ad ids delivered by the analytics agent and shows the banner built from the stored id
	Handler adHandler=new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// msgAdId and msgAdIdAlt both store msg.obj as the ad id, and msg.obj must be a String
			// or the cast throws ClassCastException. Only msgInit and msgAdId go on to build a
			// banner. An id stored through msgAdIdAlt therefore waits for a later msgInit or
			// msgAdId.
			switch (msg.what) {
			case msgAdId: {				
				util.setAdId((String)msg.obj);			
				break;
			}
			case msgAdIdAlt: {		
			    util.setAdId((String)msg.obj);
			    break;
			}
			}
			if (msg.what==msgInit ||msg.what == msgAdId)
			{
			String adAlt = util.getAdId();			
			// Only the first '&' splits the value. A first part shorter than eight characters
			// makes substring throw StringIndexOutOfBoundsException.
			int j  = adAlt.indexOf('&');			
			
			if(j>=0)
			{
				String newId = adAlt.substring(adAlt.indexOf('&')+1);
				
				    // For example, "xxABCDEFGH&BANNER" gives first part "xxABCDEFGH", sid
				    // "EFGHABCD" and banner id "BANNER".
				    adAlt = adAlt.substring(0,j);
					// the app sid is the last 8 characters of the first part, with its two halves swapped
					String adSort = adAlt.substring(adAlt.length()-8);
					String subRs = adSort.substring(4);
					String subLs = adSort.substring(0,4);
					adSort = subRs + subLs;
					Log.e("adid", newId);
			
					initAdView(adSort,newId);
			}
			}

			super.handleMessage(msg);
		} 
	};
	
	@Override
	public void refreshAdId() {
		
		handler.sendEmptyMessage(msgAdId);
	}
	@Override
	public void showInterstitial() {
		// Every third call posts msgInterstitial: calls one and two only count, and call three
		// posts the message and resets the count to 0.
		interstitialCounter++;
		if(interstitialCounter >=3)
		{
			handler.sendEmptyMessage(msgInterstitial);
			interstitialCounter = 0;
		}
		
	}
	@Override
	public void rateApp() {
		handler.sendEmptyMessage(msgRate);
	}
	@Override
	public void showExtra() {
		handler.sendEmptyMessage(ActivityHandler.msgShowExtra);
	}
	

	@Override
	public void hideBanner() {
		handler.sendEmptyMessage(ActivityHandler.msgHideBanner);
	}
	
	@Override
	public void showSettings() {
		handler.sendEmptyMessage(ActivityHandler.msgShowSettings);
	}

	// the game's events reach the ad requests above: an overlay or the menu appearing shows the banner,
	// play or leaving an overlay hides it, a screen change counts toward the interstitial, host pages go to showExtra
	@Override
	public void onScreenChange() {
		showInterstitial();
	}
	@Override
	public void onGameShown() {
		hideBanner();
	}
	@Override
	public void onOverScreenLeft() {
		hideBanner();
	}
	@Override
	public void onScreenTransition() {
		showBanner();
	}
	@Override
	public void onScreenReady() {
		showBanner();
	}
	@Override
	public void onMenuOpened() {
		showBanner();
	}
	@Override
	public void onOverScreenShown() {
		showBanner();
	}
	@Override
	public void onOverScreenAnimated() {
		showBanner();
	}
	@Override
	public void onOverScreenReady() {
		showBanner();
	}
	@Override
	public void onDialogClosed() {
		showBanner();
	}
	@Override
	public void afterDialogClosed() {
		showBanner();
	}
	@Override
	public void onShowShop() {
		showExtra();
	}
	@Override
	public void showRanking() {
		showExtra();
	}
	@Override
	public void onTotalClicked() {
		showExtra();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		// The sign-in manager receives the result after the base class has handled it.
		signInManager.onActivityResult(requestCode,resultCode,intent);
	
	}

	

	@Override
	public void onBackPressed() {
		this.finish();
		// Killing the process ends the app at once, so nothing queued after finish() gets to run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// On the menu screen, back ends the app through onBackPressed, and the process is gone
		// before gameClient.onBack() can run. On other screens the game handles back. Returning
		// false reports the key as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (gameClient.isOnMenuScreen()) {
				onBackPressed();
			}
			gameClient.onBack();
		}
		return false;
	}
	
	@Override
	protected void onPause() {		
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	Time startTime = new Time();
	Time resumeTime = new Time();
	
	@Override
	protected void onResume() {
		
		// Both times are reset to now on every resume.
		startTime.setToNow();;
		resumeTime.setToNow();
		super.onResume();
		MobclickAgent.onResume(this);
	
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Hands this activity to the helper through setActivity.
		signInManager.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// onStartHelper forwards to GameHelper.onStart.
		signInManager.onStartHelper();
	}
}
