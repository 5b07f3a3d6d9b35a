// Stand-in for the old libGDX engine (obfuscated names): Sequence, which runs its actions in turn and gives each its target when its turn comes.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public class r extends a_2 {
	private a_2[] actions;
	private b_2 target;
	private int index;

	public static r a(a_2... actions) {
		r result = new r();
		result.actions = actions;
		return result;
	}

	public void a(b_2 target) {
		this.target = target;
		index = 0;
		actions[0].a(target);
	}

	public void a(float delta) {
		a_2 current = actions[index];
		current.a(delta);
		if (current.isDone()) {
			current.b();
			if (++index < actions.length) actions[index].a(target);
		}
	}

	public boolean isDone() {
		return index == actions.length;
	}

	public a_2 d() {
		a_2[] copies = new a_2[actions.length];
		for (int k = 0; k < copies.length; k++) copies[k] = actions[k].d();
		return a(copies);
	}
}
