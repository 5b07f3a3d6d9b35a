// Stand-in for the old libGDX engine (obfuscated names): Preferences, kept in the SharedPreferences of their name; each put is committed at once.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences implements r {
	private final SharedPreferences preferences;

	public Preferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public boolean b(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public void a(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
