package com.game.actors;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.f;

public class PressFeedbackListener extends com.badlogic.gdx.f.a.c.g {
	@Override
	public void a(f event, float x, float y) {
	    super.a(event, x, y);
	}
    
    @Override
    public final boolean a(f event, float float0,
			float float1, int int0, int int1) {
    	event.d().e(0.95F);
    	event.d().a(a_2.a(-1, 
    			a_2.a(a_2.a(1.1F, 1.1F, 0.7F), a_2.a(0.95F, 0.95F, 0.6F))));
    	return super.a(event, float0, float1, int0, int1);
	}

	@Override
	public final void b(f event, float float0,
			float float1, int int0, int int1) {
		event.d().b();
		event.d().e(1.0F);
		super.b(event, float0, float1, int0, int1);
	}

}
