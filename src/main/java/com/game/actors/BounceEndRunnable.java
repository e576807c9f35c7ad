package com.game.actors;

/**
 * Runs when the bounce ends: it refreshes the listener's target, then clears pressed so the next
 * click can bounce again.
 */
final class BounceEndRunnable implements Runnable {
    final ScaleBounceListener outer;
    
    
    BounceEndRunnable(ScaleBounceListener scaleBounceListener) {
        
        outer = scaleBounceListener;
        
    }

    @Override
    public final void run() {
    	outer.target.update();
    	outer.pressed = false;
    }
}
