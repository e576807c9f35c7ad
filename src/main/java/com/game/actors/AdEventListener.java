package com.game.actors;

// the host (the activity) as the game sees it: the game's events and the host's ad requests
public interface AdEventListener {
	public void onScreenChange();
	public void onShowShop();
	public void onGameShown();
	public void onScreenTransition();
	public void onScreenReady();
	public void onMenuOpened();
	public void onOverScreenAnimated();
	public void onOverScreenReady();
	public void onOverScreenShown();
	public void onOverScreenLeft();
	public void onDialogClosed();
	public void afterDialogClosed();
	public void onTotalClicked();
	public void showRanking();
	public void rateApp();
	public void showBanner();
	public void refreshAdId();
	public void showInterstitial();
	public void showExtra();
	public void hideBanner();
	public void showSettings();
}
