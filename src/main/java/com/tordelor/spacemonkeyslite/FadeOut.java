/*
 * A pooled action that lowers a value from its current level toward 0: obtain takes an instance
 * from the shared static pool, a(actor) records the starting value, each a(delta) writes the
 * interpolated value, and b() returns the instance to the pool before firing any callback.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

final public class FadeOut extends com.badlogic.gdx.e.a.c
{
	private static final com.badlogic.gdx.e.a.a.a pool = new FadeOutPool();
	protected float startValue = 0.0F;
	protected float valueDelta = 0.0F;
	protected com.badlogic.gdx.e.a.b.c target = null;

	public static FadeOut obtain(float term)
	{
		FadeOut fadeOut = (FadeOut)pool.b();
		fadeOut.b = term;
		// A term of zero makes this reciprocal infinite in float arithmetic rather than throwing.
		fadeOut.c = 1.0F / term;
		return fadeOut;
	}

	public final void a(b_2 actor) {
		this.e = actor;
		if (actor instanceof com.badlogic.gdx.e.a.b.c) {
			this.target = (com.badlogic.gdx.e.a.b.c)actor;
			this.startValue = this.target.j().r;
			// Example: a start of 0.8 gives valueDelta -0.8, so a b(delta) result of 0.25 writes
			// 0.6.
			this.valueDelta = -this.target.j().r;
		}
		else {
			this.target = null;
			this.startValue = this.e.n.r;
			this.valueDelta = -this.e.n.r;
		}
		this.d = 0.0F;
		this.f = false;
	}

	public final void a(float delta) {
		float percent = b(delta);
		if (this.target != null) {
			// Once f is set, exactly 0 is written rather than the interpolated value.
			if (this.f)
				this.target.a(this.e.n.o, this.e.n.p, this.e.n.q, 0.0F);
			else
				this.target.a(this.e.n.o, this.e.n.p, this.e.n.q, this.startValue + percent * this.valueDelta);
		} else {
			this.e.n.r = this.f ? 0.0F : this.startValue + percent * this.valueDelta;
		}
	}

	public final void b() 
	{
		pool.a(this);
		if (this.a != null) 
		{
			this.a.a();
		}
	}

	public final a_2 d() 
	{
		// The copy is drawn from the same pool and keeps this term.
		FadeOut fadeOut = obtain(this.b);
		if (this.g != null) fadeOut.a(this.g.b());
		return fadeOut;
	}
}
