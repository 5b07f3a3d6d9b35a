// Stand-in for the old libGDX engine (obfuscated names): Preferences, kept in the SharedPreferences of their name; puts are held until flush commits them.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences implements r {
	private final SharedPreferences preferences;
	private final SharedPreferences.Editor editor;

	public Preferences(SharedPreferences preferences) {
		this.preferences = preferences;
		this.editor = preferences.edit();
	}

	public boolean b(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public void a(String key, boolean value) {
		editor.putBoolean(key, value);
	}

	public void flush() {
		editor.commit();
	}
}
