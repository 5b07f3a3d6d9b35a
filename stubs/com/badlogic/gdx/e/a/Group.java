// Stand-in for the old libGDX engine (obfuscated names): Group, an actor of child actors in its own coordinates.
package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

public class Group extends b_2 {
	private final List<b_2> children = new ArrayList<>();
	private b_2 touched;

	public Group(String name) {
		super(name);
	}

	public void addActor(b_2 actor) {
		children.add(actor);
	}

	public List<b_2> i() {
		return children;
	}

	public void a(float delta) {
		super.a(delta);
		for (b_2 actor : children.toArray(new b_2[0])) actor.a(delta);
	}

	public void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha) {
		for (b_2 actor : children) {
			if (actor.d_3) actor.a(batch, parentAlpha * n.r);
		}
	}

	public b_2 c(float x, float y) {
		for (int k = children.size() - 1; k >= 0; k--) {
			b_2 actor = children.get(k);
			// The point is only shifted by the child's position, where libGDX also undoes the
			// child's rotation and scale.
			b_2 hit = actor.d_3 && actor.c ? actor.c(x - actor.e_3, y - actor.f) : null;
			if (hit != null) return hit;
		}
		return null;
	}

	/** Gives the touch down to the top-most visible, touchable child under it; returns the child that took it. */
	b_2 down(float x, float y, int pointer) {
		for (int k = children.size() - 1; k >= 0; k--) {
			b_2 actor = children.get(k);
			float localX = x - actor.e_3, localY = y - actor.f;
			if (actor.d_3 && actor.c && actor.c(localX, localY) != null && actor.a(localX, localY, pointer)) return actor;
		}
		return null;
	}

	public boolean a(float x, float y, int pointer) {
		b_2 actor = down(x, y, pointer);
		if (actor != null) touched = actor;
		return actor != null;
	}

	public void a(float x, float y) {
		touched.a(x - touched.e_3, y - touched.f);
	}

	public void b(float x, float y) {
		touched.b(x - touched.e_3, y - touched.f);
	}
}
