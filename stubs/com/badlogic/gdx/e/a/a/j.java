// Stand-in for the old libGDX engine (obfuscated names): Forever, which runs fresh copies of its action one after another.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public class j extends a_2 {
	private a_2 action, current;
	private b_2 target;

	public static j a(a_2 action) {
		j result = new j();
		result.action = action;
		return result;
	}

	public void a(b_2 target) {
		this.target = target;
		current = action.d();
		current.a(target);
	}

	public void a(float delta) {
		current.a(delta);
		if (current.isDone()) {
			current.b();
			current = action.d();
			current.a(target);
		}
	}

	public boolean isDone() {
		return false;
	}

	public a_2 d() {
		return a(action.d());
	}
}
