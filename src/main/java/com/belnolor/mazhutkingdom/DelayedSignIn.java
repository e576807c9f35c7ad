/*
 * Runnable that, when run, passes false to its helper's setConnectOnStart.
 */
package com.belnolor.mazhutkingdom;

final class DelayedSignIn implements Runnable {
    final GameHelper helper;

    DelayedSignIn(GameHelper helper_) {
        helper = helper_;
    }

    @Override
    public final void run() {
        helper.setConnectOnStart(false);
    }
}
