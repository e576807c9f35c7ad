/*
 * Runs two lists of NamedScreen steps one at a time and reports to its owner once both lists are
 * done. Each act call advances only the first step whose progress is below 1, looking in
 * finishedActions first and then in actions. It calls update on that step and, once progress
 * reaches 1, calls run. When both lists are exhausted, act accumulates delta and calls
 * owner.onLoaded each time the total reaches 0.1, so setOwner must be called before that point.
 */
package com.game.actors;

import java.util.ArrayList;

public final class ActionSequence 
{
	private int id;
	private Object target;
	private int tag;
	private PageSelectListener owner;
	private ArrayList actions;
	private ArrayList finishedActions;
	private boolean actionsDone = false;
	private boolean finishedDone = false;
	private float elapsed = 0;
	
	public ActionSequence()
	{
		actions =  new ArrayList<NamedScreen>();
		finishedActions =  new ArrayList<NamedScreen>();
		elapsed = 0;
	}
	
	public final float getProgress()
	{
		float progress = 0;
		float count = 0;
		// Averages progress over both lists. With both lists empty, count is 0 and the float
		// division yields NaN.
		count = finishedActions.size() + actions.size();
		
		for( int i = 0; i < finishedActions.size(); i++)
			progress += ((NamedScreen)finishedActions.get( i)).getProgress();
		for( int i = 0; i < actions.size(); i++)
			progress += ((NamedScreen)actions.get( i)).getProgress();
		return progress/count;
	}
	
	/**
	 * Searches finishedActions only; findFinishedAction is the method that searches actions.
	 */
	public final NamedScreen findAction( String name)
	{
		for( int i = 0; i < finishedActions.size(); i++)
			if( ((NamedScreen)finishedActions.get( i)).getName().equals( name))
				return (NamedScreen) finishedActions.get( i);
		return null;
	}
	
	public final void act(float delta)
	{
		if( !finishedDone)
		{
			for( int i = 0; i < finishedActions.size(); i++)
			{
				if( ((NamedScreen)finishedActions.get( i)).getProgress() < 1.0f)
				{
					((NamedScreen)finishedActions.get( i)).update();
					if( ((NamedScreen)finishedActions.get( i)).getProgress() >= 1.0f)
						((NamedScreen)finishedActions.get( i)).run();
					// Returning here limits each frame to one update and leaves the actions list
					// untouched until finishedActions is complete.
					return;
				}
			}
			finishedDone = true;
		}
		
		if( !actionsDone)
		{
			for( int i = 0; i < actions.size(); i++)
			{
				if( ((NamedScreen)actions.get( i)).getProgress() < 1.0f)
				{
					((NamedScreen)actions.get( i)).update();
					if( ((NamedScreen)actions.get( i)).getProgress() >= 1.0f)
						((NamedScreen)actions.get( i)).run();
					return;
				}
			}
			// Once set, the done flags stay set; reset clears only finishedDone.
			actionsDone = true;
		}

		
		if( finishedDone && actionsDone)
		{
			// For example, with a delta of 0.05 per frame, onLoaded fires every second frame and
			// keeps firing for as long as act is called.
			elapsed += delta;
			if( elapsed >= 0.1f)
			{
				owner.onLoaded( this);
				elapsed = 0;
			}
		}
	}

	public final void setTag( int i) 
	{
		tag = i;
	}

	public final void setOwner( PageSelectListener owner) {
		this.owner = owner;
		
	}

	public final void addAction(NamedScreen action) 
	{
		actions.add( action);
	}

	public final void setTarget(Object object) 
	{
		target = object;
		
	}

	public final NamedScreen findFinishedAction( String actionName) 
	{
		for( int i = 0; i < actions.size(); i++)
			if( ((NamedScreen)actions.get( i)).getName().equals( actionName))
				return (NamedScreen) actions.get( i);
		return null;
	}

	/**
	 * Disposes and drops only finishedActions. The actions list and actionsDone are kept, so after
	 * reset act runs any newly added finished steps and then goes straight to the onLoaded timer.
	 */
	public final void reset() 
	{
		finishedDone = false;
		for( int i = 0; i < finishedActions.size(); i++)
			((NamedScreen) finishedActions.get( i)).dispose();
		finishedActions.clear();
		elapsed = 0;
	}

	public final void setId(int id) 
	{
		this.id = id;
		
	}

	public final void addFinishedAction(NamedScreen namedScreen) 
	{
		finishedActions.add( namedScreen);
	}

	public final Object getTarget() {
		return target;
	}

	public final int getTag() 
	{
		return tag;
	}

	public final int getId() 
	{
		return id;
	}
}
