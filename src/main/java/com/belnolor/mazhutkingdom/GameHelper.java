/*
 * Holds sign-in state and configuration for one activity: connection flags, failure reason,
 * listener, cancellation limit and a Handler. Only the constructor assigns values. The lifecycle,
 * listener and connection methods leave every field as it is. Other code therefore sees the
 * constructor's defaults plus direct field writes, such as SignInManager setting connectOnStart.
 */
package com.belnolor.mazhutkingdom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public final class GameHelper
{
    private final String cancellationKey = "KEY_SIGN_IN_CANCELLATIONS";
	private final String prefsName = "GAMEHELPER_SHARED_PREFS";
	
	boolean connecting;
	boolean connected;
	Activity activity;
	Context appContext;
	int clientFlags;
	boolean showErrorDialogs;
	boolean autoResolve;

	
	private boolean inProgress;
	private boolean userInitiated;
	SignInFailureReason failureReason;
	boolean connectOnStart;
	Handler handler;
	boolean debugLog;
	SignInListener listener;
	int maxCancellations;
	
	/**
	 * Every field is first given a default, and only then does the activity argument supply
	 * activity and appContext. A null activity throws NullPointerException at
	 * getApplicationContext. maxCancellations starts at 3.
	 */
	public GameHelper (Activity activity, int clientFlags)
	{
		inProgress = false;
		userInitiated = false;
		connecting = false;
		connected = false;
		showErrorDialogs = true;
		autoResolve = false;
		failureReason = null;
		debugLog = false;
		listener = null;
		this.activity = null;
		appContext = null;
		maxCancellations = 3;
		connectOnStart = false;
		this.activity = activity;
		appContext = activity.getApplicationContext();
		this.clientFlags = clientFlags;
		// new Handler() binds to the calling thread's Looper, so the helper must be built on a
		// thread that has one, such as the main thread. Otherwise the constructor throws.
		handler = new Handler();		
	}

	public final void onStart ()
	{
	}

	public final void onCreate (Bundle savedInstanceState){}

	public final void setClientFlags(int clientFlags)
	{
	}

	public final void onActivityResult (int requestCode, int responseCode)
	{
		}

	public final void setActivity(Activity activity_)
	{
	}

	public final void onStop()
	{

	}
		
	public final void setListener(SignInListener listener)
	{
	}
	
	final void logDebug(String s){}
	final void setConnectOnStart(boolean connectOnStart){
	}
	
	static private void logError(String s) {}
	private void logInfo(String s){}
	private static void logWarn(String s){}
	
	/**
	 * Builds the dialog without showing it; the neutral OK button has a null listener, so pressing
	 * it only dismisses the dialog.
	 */
	private static Dialog createDialog (Activity activity, String message) {
		return new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).create();		
	}
	private void setFailureReason(SignInFailureReason reason)
	{
	}
	
	private int getCancellationCount() {
		return 0;
	}	
	
	private void connect() {
		
	}	
	private void disconnect() {
		
	}	
	private void abortSignIn()
	{

	}
}
