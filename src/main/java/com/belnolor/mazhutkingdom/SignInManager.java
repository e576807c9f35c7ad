/*
 * Creates a GameHelper for the activity and registers itself as the helper's listener. It seeds
 * the helper's connectOnStart from a WAS_SIGNED_IN flag stored in the private GOOGLE_PLAY
 * preferences. Its lifecycle methods forward to the helper. The sign-in callbacks write the flag
 * back, true on sign-in and false on sign-out, so a later instance starts from the last recorded
 * state.
 */
package com.belnolor.mazhutkingdom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Keeps the {@link GameHelper} in step with the activity lifecycle and remembers the sign-in state.
 */
public final class SignInManager implements SignInListener {

    protected  int clientMode = 1;
    protected  String logTag = "BaseGameActivity";
    protected  boolean autoConnect = true;

    /**
     * The current {@link GameHelper} instance.
     */
    protected GameHelper gameHelper;
    SharedPreferences prefs;
    private Activity activity;

    public SignInManager(Activity activity)
    {
        this.activity = activity;
        // In a new instance gameHelper is still null, so both checks pass and the helper and prefs
        // are created. The sign-in callbacks depend on prefs having been assigned here.
        if (gameHelper == null) {
            if (gameHelper == null) {
                gameHelper = new GameHelper(this.activity, clientMode);
                prefs = this.activity.getSharedPreferences("GOOGLE_PLAY", Context.MODE_PRIVATE);
                //判断是否上次登录的时候登录了
                boolean signedIn = prefs.getBoolean("WAS_SIGNED_IN", false);
                gameHelper.logDebug( "Forcing mConnectOnStart=" + signedIn );
                // Written to the field directly, so the value read from preferences is what the
                // helper holds.
                gameHelper.connectOnStart = signedIn;
            }
        }

        gameHelper.setListener(this);
    }

    protected final void onStart() {
        gameHelper.setActivity(activity);
    }

    protected final void onActivityResult(int request, int response, Intent data)
    {
        gameHelper.onActivityResult(request,response);
    }

    /**
     * The activity calls this from its own onStop; it forwards to gameHelper.onStart.
     */
    protected final void onStartHelper() {
        gameHelper.onStart();
    }

    protected final boolean isSupported() {
        return true;
    }


    protected final void onStop() {
        gameHelper.onStop();
    }


    @Override
    public final void onSignOut() {
        // Sign out.
        prefs.edit().putBoolean("WAS_SIGNED_IN", false).commit();
    }

    @Override
    public final void onSignIn() {
        prefs.edit().putBoolean("WAS_SIGNED_IN", true).commit();
    }

}
