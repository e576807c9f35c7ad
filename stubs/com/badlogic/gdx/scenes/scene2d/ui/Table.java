// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Table (rows laid out top-down, centred; touchable childrenOnly).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.tablelayout.Cell;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.ArrayList;

public class Table extends Group {
	private Drawable background;
	private final ArrayList<ArrayList<Cell>> rows = new ArrayList<ArrayList<Cell>>();
	private boolean needsLayout = true;

	public Table() {
		touchable = Touchable.childrenOnly;
		rows.add(new ArrayList<Cell>());
	}

	// setBackground
	public void setBackground(Drawable background) {
		// The background is kept only so that getPrefWidth and getPrefHeight can take its minimum
		// size; nothing in this stub draws it, whereas a libGDX Table draws its background behind
		// its children.
		this.background = background;
		invalidateHierarchy();
	}

	// add(actor)
	public Cell add(Actor actor) {
		addActor(actor);
		return add(new Cell(actor));
	}

	// add(): an empty cell
	public Cell add() {
		return add(new Cell(null));
	}

	private Cell add(Cell cell) {
		rows.get(rows.size() - 1).add(cell);
		invalidateHierarchy();
		return cell;
	}

	// row: the next cells go on a new row
	public void row() {
		if (!rows.get(rows.size() - 1).isEmpty()) rows.add(new ArrayList<Cell>());
	}

	@Override
	public void invalidateHierarchy() {
		needsLayout = true;
		super.invalidateHierarchy();
	}

	@Override
	protected void sizeChanged() {
		needsLayout = true;
	}

	// column widths and row heights
	private float[][] measure() {
		int columns = 0;
		for (ArrayList<Cell> row : rows) {
			int n = 0;
			for (Cell cell : row) n += cell.colspan;
			columns = Math.max(columns, n);
		}
		float[] widths = new float[columns], heights = new float[rows.size()];
		for (int r = 0; r < rows.size(); r++) {
			int column = 0;
			for (Cell cell : rows.get(r)) {
				heights[r] = Math.max(heights[r], cell.prefHeight() + cell.padBottom);
				if (cell.colspan == 1) widths[column] = Math.max(widths[column], cell.prefWidth() + cell.padRight);
				column += cell.colspan;
			}
		}
		// spanning cells widen their columns evenly when the columns are too narrow
		for (ArrayList<Cell> row : rows) {
			int column = 0;
			for (Cell cell : row) {
				float missing = cell.prefWidth() + cell.padRight - sum(widths, column, cell.colspan);
				for (int c = column; c < column + cell.colspan; c++) widths[c] += Math.max(0, missing) / cell.colspan;
				column += cell.colspan;
			}
		}
		return new float[][] { widths, heights };
	}

	private static float sum(float[] values, int from, int count) {
		float total = 0;
		for (int n = from; n < from + count; n++) total += values[n];
		return total;
	}

	@Override
	public float getPrefWidth() {
		float[] widths = measure()[0];
		return Math.max(background == null ? 0 : background.getMinWidth(), sum(widths, 0, widths.length));
	}

	@Override
	public float getPrefHeight() {
		float[] heights = measure()[1];
		return Math.max(background == null ? 0 : background.getMinHeight(), sum(heights, 0, heights.length));
	}

	// widgets get their preferred size (or the cell's height; a filling one the whole cell), centred in their cells
	private void layoutCells() {
		needsLayout = false;
		float[][] measured = measure();
		float[] widths = measured[0], heights = measured[1];
		float left = (width - sum(widths, 0, widths.length)) / 2, top = (height + sum(heights, 0, heights.length)) / 2;
		for (int r = 0; r < rows.size(); r++) {
			top -= heights[r];
			float x = left;
			int column = 0;
			for (Cell cell : rows.get(r)) {
				float cellWidth = sum(widths, column, cell.colspan);
				column += cell.colspan;
				if (cell.widget != null) {
					float w = cell.fill ? cellWidth - cell.padRight : cell.prefWidth();
					float h = cell.fill ? heights[r] - cell.padBottom : cell.prefHeight();
					cell.widget.x = x + (cellWidth - cell.padRight - w) / 2;
					cell.widget.y = top + cell.padBottom + (heights[r] - cell.padBottom - h) / 2;
					cell.widget.setSize(w, h);
				}
				x += cellWidth;
			}
		}
	}

	@Override
	public void validate() {
		if (needsLayout) layoutCells();
		super.validate();
	}
}
