package com.belnolor.mazhutkingdom;

/**
 * Sign-in state callbacks.
 */
public interface SignInListener {
    /**
     * SignInManager stores each callback under WAS_SIGNED_IN.
     */
    void onSignIn();

    void onSignOut();

}
