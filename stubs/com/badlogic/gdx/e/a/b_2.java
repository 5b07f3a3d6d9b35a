// Stand-in for the old libGDX engine (obfuscated names): Actor (name b_3, touchable c, visible d_3, x e_3, y f, width g, height h_2, origin i j, scale k l_2, rotation m, colour n).
package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {
	public String b_3;
	public boolean c = true, d_3 = true;
	public float e_3, f, g, h_2, i, j, k = 1, l_2 = 1, m;
	public com.badlogic.gdx.graphics.b n = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
	private final List<a_2> actions = new ArrayList<>();

	public b_2() {
	}

	public b_2(String name) {
		b_3 = name;
	}

	public void a(a_2 action) {
		action.a(this);
		actions.add(action);
	}

	public void e() {
		actions.clear();
	}

	public void a(float delta) {
		// Listeners may clear or add actions while these run.
		for (a_2 action : actions.toArray(new a_2[0])) {
			if (!actions.contains(action)) continue;
			action.a(delta);
			if (action.isDone() && actions.remove(action)) action.b();
		}
	}

	public abstract void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha);

	public b_2 c(float x, float y) {
		return x > 0 && x < g && y > 0 && y < h_2 ? this : null;
	}

	public boolean a(float x, float y, int pointer) {
		return false;
	}

	public void a(float x, float y) {
	}

	public void b(float x, float y) {
	}
}
