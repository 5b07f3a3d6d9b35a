// Stand-in for the old libGDX engine (obfuscated names): Game, which renders, pauses and resumes its current screen.
package com.badlogic.gdx;

public abstract class g implements ApplicationListener {
	private s screen;

	public void a(s screen) {
		if (this.screen != null) this.screen.b();
		this.screen = screen;
		screen.a();
	}

	public s g() {
		return screen;
	}

	public void render() {
		// libGDX skips this while no screen is set; here it throws.
		screen.a(h.b.e());
	}

	public void pause() {
		screen.c();
	}

	public void resume() {
		screen.d();
	}
}
