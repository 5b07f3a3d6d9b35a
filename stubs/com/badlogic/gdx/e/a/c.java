// Stand-in for the old libGDX engine (obfuscated names): AnimationAction (duration b, its reciprocal c, time taken d, target e, done f, interpolator g).
package com.badlogic.gdx.e.a;

public abstract class c extends a_2 {
	public float b, c, d;
	public b_2 e;
	public boolean f;
	public Interpolator g;

	public void a(Interpolator interpolator) {
		g = interpolator;
	}

	public void a(b_2 target) {
		e = target;
		d = 0;
		f = false;
	}

	/** Advances the time and gives the part done, 0 to 1. */
	protected float b(float delta) {
		d += delta;
		if (d >= b) {
			f = true;
			return 1;
		}
		return g == null ? d * c : g.a(d / b);
	}

	public boolean isDone() {
		return f;
	}
}
