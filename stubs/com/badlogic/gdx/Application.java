// Stand-in for the old libGDX engine (obfuscated names): Application, which opens named preferences.
package com.badlogic.gdx;

public interface Application {
	Preferences a(String name);

	default Preferences getPreferences(String name) {
		return a(name);
	}
}
