// Stand-in for the old libGDX engine (obfuscated names): Action (listener a, setTarget a(actor), act a(delta), finish b, copy d).
package com.badlogic.gdx.e.a;

public abstract class a_2 {
	public h a;

	public a_2 a(h listener) {
		a = listener;
		return this;
	}

	public abstract void a(b_2 target);

	public abstract void a(float delta);

	public abstract boolean isDone();

	/** Called once when the action is done: tells the completion listener. */
	public void b() {
		if (a != null) a.a();
	}

	public abstract a_2 d();
}
