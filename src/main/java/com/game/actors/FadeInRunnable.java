package com.game.actors;

/**
 * Drops the overlay to z-index 0 once a FadeGroup fade-out ends.
 */
final class FadeInRunnable implements Runnable {
    final FadeGroup outer;
    
    
    FadeInRunnable(FadeGroup fadeGroup) {
        
        outer = fadeGroup;
        
    }

    @Override
    public final void run() {
    	outer.setZIndex(0);
    }
}
