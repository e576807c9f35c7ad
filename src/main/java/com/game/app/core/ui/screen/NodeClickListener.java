/*
 * Handles every click on the map stage: it finds the node circle under the tap and, if that node
 * is unlocked, forwards it to onNodeTouched and stores it as the selected stage.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Circle;
import com.game.actors.GameSettings;

final class NodeClickListener extends ClickListener
{
	final MapScreen owner;
	
	NodeClickListener(MapScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent actor, float x, float y) 
	{
		
		// Each node is tested with a 5-unit tap circle in index order. A hit on a toggled node
		// falls through to continue, and the first unlocked hit returns.
		for(int i = 0;i < owner.nodes.size();i++)
		{
			if(Intersector.overlaps(owner.nodes.get(i), new Circle(x,y,5)))
			{
				if(i == 0 && !owner.forestNode.isToggled())
				{
					owner.onNodeTouched(owner.nodes.get(i),owner.stage1);
					// The selection is stored after onNodeTouched, so it is updated even when that
					// tap starts the screen change.
					GameSettings.getInstance().setSelectedStage(i);
				}
				
					
				else if(i == 1 && !owner.desertNode.isToggled())
				{
					owner.onNodeTouched(owner.nodes.get(i),owner.stage2);
					GameSettings.getInstance().setSelectedStage(i);
				}
					
				else if(i == 2 && !owner.iceNode.isToggled())
				{
					owner.onNodeTouched(owner.nodes.get(i),owner.stage3);
					GameSettings.getInstance().setSelectedStage(i);
				}
					
				else if(i == 3 && !owner.cloudNode.isToggled())
				{
					owner.onNodeTouched(owner.nodes.get(i),owner.stage4);
					GameSettings.getInstance().setSelectedStage(i);
				}
					
				else
					continue;
				
				return;
			}
						
		}
	}
}
