// Stand-in for the old libGDX engine (obfuscated names): Table; it lays its cells out when drawn or hit: rows from the top, 20 above each, cells left to right with their pad right; a filling cell takes the whole table.
package com.badlogic.gdx.e.a.b.a;

import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class d extends Group {
	private final List<Cell> cells = new ArrayList<>();

	public d(String name) {
		super(name);
	}

	public Cell d(b_2 actor) {
		addActor(actor);
		Cell cell = new Cell(actor);
		cells.add(cell);
		return cell;
	}

	public Cell m() {
		Cell row = new Cell(null);
		cells.add(row);
		return row;
	}

	public void a(int height) {
		h_2 = height;
	}

	public void o() {
	}

	public void p() {
	}

	public void k() {
		g = layout();
	}

	public void n() {
		cells.clear();
		i().clear();
	}

	public b_2 c(float x, float y) {
		layout();
		return super.c(x, y);
	}

	public void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha) {
		layout();
		super.a(batch, parentAlpha);
	}

	/** Places the cells and gives the width of the widest row. */
	private float layout() {
		float x = 0, y = h_2 - 20, rowHeight = 0, width = 0;
		for (Cell cell : cells) {
			b_2 actor = cell.actor;
			if (actor == null) {
				x = 0;
				y -= rowHeight + 20;
				rowHeight = 0;
			} else if (cell.fill) {
				actor.e_3 = 0;
				actor.f = 0;
				actor.g = g;
				actor.h_2 = h_2;
			} else {
				actor.e_3 = x;
				actor.f = y - actor.h_2;
				x += actor.g + cell.padRight;
				rowHeight = Math.max(rowHeight, actor.h_2);
				width = Math.max(width, x);
			}
		}
		return width;
	}

	/** A cell: pad right a(int), fill f() and h(); the other modifiers change nothing here. A cell without an actor starts a row. */
	public static class Cell {
		private final b_2 actor;
		private float padRight;
		private boolean fill;

		Cell(b_2 actor) {
			this.actor = actor;
		}

		public Cell a(int pad) {
			padRight = pad;
			return this;
		}

		public Cell b() {
			return this;
		}

		public Cell c() {
			return this;
		}

		public Cell d() {
			return this;
		}

		public Cell e() {
			return this;
		}

		public Cell f() {
			fill = true;
			return this;
		}

		public Cell g() {
			return this;
		}

		public Cell h() {
			fill = true;
			return this;
		}
	}
}
