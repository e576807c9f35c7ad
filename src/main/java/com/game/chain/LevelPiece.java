package com.game.chain;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.actors.RenderUtils;
import com.game.app.core.play.ball.Ball;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

/**
 * A rail: the level's polyline resampled to one point per progress unit, {x, y, angle in degrees, z}.
 * Rules by index: 0 normal pace, 1 slow pace, 2 fast (roll-in, over, back step), 3 pace near the hole, 4 title, 5 gap closing.
 */
public final class LevelPiece
{
	public static float scale = 1.0F;
	private static ArrayList<float[]> cache = new ArrayList<float[]>();
	private static int cached;
	private static Random random = new Random();

	private ArrayList<float[]> points = new ArrayList<float[]>();
	private ArrayList<int[]> hiddenRanges = new ArrayList<int[]>();
	private ArrayList<RuleEntry> rules = new ArrayList<RuleEntry>();
	private RuleEntry[] paced = new RuleEntry[2];
	private Sprite hole;
	private Sprite warnA;
	private Sprite warnB;
	private boolean warn;
	private float blink;

	public LevelPiece(Vector<double[]> v)
	{
		double[][] src = v.toArray(new double[v.size()][]);
		double along = 0.0D;
		for(int i = 0; i + 1 < src.length; i++)
		{
			double dx = src[i + 1][0] - src[i][0];
			double dy = src[i + 1][1] - src[i][1];
			double len = Math.sqrt(dx * dx + dy * dy);
			float angle = (float)Math.toDegrees(Math.atan2(dy, dx));
			// A zero-length segment adds no point, so len is never 0 in the division below.
			for(; along < len; along += 1.0D)
				points.add(new float[] {(float)(src[i][0] + dx * along / len), (float)(src[i][1] + dy * along / len), angle, (float)src[i][2]});
			// The overshoot carries into the next segment so spacing stays one unit across joins.
			// A 2.5-unit segment yields points at 0, 1 and 2, and the next segment starts 0.5 in.
			along -= len;
		}
		if(src.length > 0)
		{
			double[] last = src[src.length - 1];
			// The exact end point is always appended, with the last step's angle, or 0 when the
			// rail had no steps.
			points.add(new float[] {(float)last[0], (float)last[1], points.isEmpty() ? 0.0F : points.get(points.size() - 1)[2], (float)last[2]});
		}
		// points whose z is set lie under the layout's top layer (tunnels): shots may not be inserted there
		for(int i = 0; i < points.size(); i++)
		{
			if(points.get(i)[3] == 0.0F)
				continue;
			int from = i;
			while(i + 1 < points.size() && points.get(i + 1)[3] != 0.0F)
				i++;
			// Ranges are inclusive at both ends and hold runs of consecutive points with a
			// non-zero z.
			hiddenRanges.add(new int[] {from, i});
		}
	}

	// off the rail (before its start or past its end) a point lies on the line of its first or last step, handed out from a cache emptied each frame
	public final float[] getPoint(int progress)
	{
		if(progress >= 0 && progress < points.size())
			return points.get(progress);
		float[] end = points.get(progress < 0 ? 0 : points.size() - 1);
		// Example: with a first point at angle 0, progress -5 gives a point 5 units behind it;
		// progress size() gives one unit past the last point.
		float off = progress < 0 ? progress : progress - points.size() + 1;
		// A returned array is the caller's only until clearCache runs and the slot is handed out
		// again, so keep no reference across frames.
		if(cached == cache.size())
			cache.add(new float[4]);
		float[] p = cache.get(cached++);
		double a = Math.toRadians(end[2]);
		p[0] = end[0] + (float)Math.cos(a) * off;
		p[1] = end[1] + (float)Math.sin(a) * off;
		p[2] = end[2];
		p[3] = end[3];
		return p;
	}

	public static void clearCache()
	{
		cached = 0;
	}

	public final float[] pointAt(int index)
	{
		return points.get(index);
	}

	public final int size()
	{
		return points.size();
	}

	public final ArrayList getPoints()
	{
		return points;
	}

	public final int getLength()
	{
		// Points are one unit apart, so the length is one less than their count.
		return points.size() - 1;
	}

	// the front ball's leading edge reaches the hole at the rail's end
	public final int getDangerProgress()
	{
		// halfRadius is truncated to an int.
		return getLength() - (int)Ball.halfRadius;
	}

	public final float[] getRandomPoint()
	{
		return points.get(random.nextInt(points.size()));
	}

	public final boolean isOnTopLayer(int progress)
	{
		return getPoint(progress)[3] != 0.0F;
	}

	public final ArrayList getHiddenRanges()
	{
		return hiddenRanges;
	}

	public final void setRules(ArrayList<RuleEntry> rules)
	{
		this.rules = rules;
		// This resets pacing to a single rail, so setPieceCount must come after setRules.
		setPieceCount(1);
	}

	// with several rails each chain keeps the level's pace: its advance interval grows with the number of rails
	public final void setPieceCount(int count)
	{
		paced = new RuleEntry[4];
		// Example: an interval of 0.05 with two rails becomes 0.1.
		for(int i = 0; i < 4; i++)
			paced[i] = new RuleEntry(rule(i).getName(), Float.valueOf(rule(i).getInterval() * count), Integer.valueOf(rule(i).getAmount()));
	}

	private RuleEntry rule(int idx)
	{
		// Indexes past the end reuse the last rule, so a level with one rule uses it for every
		// pace. An empty rule list throws.
		return rules.get(Math.min(idx, rules.size() - 1));
	}

	// the chain creeps (rule 3) and the warning blinks once its pushing group is past three quarters of the way to the hole
	public final RuleEntry getRule(int progress, int speedState)
	{
		// Multiplying before dividing keeps integer rounding to one step: a danger progress of 990
		// gives a threshold of 742. This also sets the flag that draw reads, so getRule must run
		// before draw for the warning to match the frame.
		warn = progress > getDangerProgress() * 3 / 4;
		// Slow pace (speedState 1) wins over the near-hole pace.
		return paced[speedState == 1 ? 1 : warn ? 3 : 0];
	}

	public final float getInterval(int idx)
	{
		return rule(idx).getInterval();
	}

	public final int getStep(int idx)
	{
		return rule(idx).getAmount();
	}

	public final float getChance(int idx)
	{
		return rule(idx).getChance();
	}

	public final void reset()
	{
		warn = false;
		blink = 0.0F;
	}

	public final void attachSprite(Sprite sprite)
	{
		hole = sprite;
	}

	// the two frames of the warning arrow, shown by turns at the danger point
	public final void setArrows(Sprite frameA, Sprite frameB)
	{
		// The frames are placed once, here, and are drawn where this puts them.
		float[] p = getPoint(getDangerProgress());
		RenderUtils.drawCenteredAt(frameA, p[0], p[1]);
		RenderUtils.drawCenteredAt(frameB, p[0], p[1]);
		warnA = frameA;
		warnB = frameB;
	}

	public final void draw(SpriteBatch batch)
	{
		if(hole != null)
			hole.draw(batch);
		// The blink clock runs even while no warning shows.
		blink += Gdx.graphics.getDeltaTime();
		if(warn && warnA != null)
			((int)(blink * 4.0F) % 2 == 0 ? warnA : warnB).draw(batch);
	}
}
