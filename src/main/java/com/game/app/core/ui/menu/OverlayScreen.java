package com.game.app.core.ui.menu;

// marker for screens drawn over another one; the back key leaves them alone (MainGame.onBack)
public interface OverlayScreen {
}
