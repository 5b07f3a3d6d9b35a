// Stand-in for the old libGDX engine (obfuscated names): OnActionCompleted, called when an action ends.
package com.badlogic.gdx.e.a;

public interface h {
	void a();
}
