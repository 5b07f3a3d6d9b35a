// Stand-in for the old libGDX engine (obfuscated names): Screen (render a(float), show a, hide b, pause c, resume d).
package com.badlogic.gdx;

public interface s {
	void a(float delta);

	void a();

	void b();

	void c();

	void d();
}
