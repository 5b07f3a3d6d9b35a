// Stand-in for the old libGDX engine (obfuscated names): Preferences (getBoolean b, putBoolean a, flush).
package com.badlogic.gdx;

public interface r {
	boolean b(String key, boolean defaultValue);

	void a(String key, boolean value);

	void flush();
}
