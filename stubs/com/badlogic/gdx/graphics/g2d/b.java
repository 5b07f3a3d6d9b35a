// Stand-in for the old libGDX engine (obfuscated names): BitmapFont; line height and glyph advances come from its AngelCode BMFont text file, and it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class b {
	private final Map<Integer, Integer> advances = new HashMap<>();
	private final TextBounds bounds = new TextBounds();
	private int lineHeight;
	private float scale = 1;

	public b(FileHandle fnt, FileHandle png) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(fnt.read()))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.startsWith("common ")) lineHeight = value(line, "lineHeight");
				if (line.startsWith("char ")) advances.put(value(line, "id"), value(line, "xadvance"));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static int value(String line, String key) {
		int start = line.indexOf(' ' + key + '=') + key.length() + 2, end = line.indexOf(' ', start);
		return Integer.parseInt(line.substring(start, end < 0 ? line.length() : end));
	}

	public void a(float scale) {
		this.scale = scale;
	}

	public TextBounds a(String text) {
		int width = 0;
		// Kerning pairs are not added, which libGDX does, so widths can differ slightly.
		for (int k = 0; k < text.length(); k++) width += advances.getOrDefault((int) text.charAt(k), 0);
		// Only the width is set; libGDX also sets the height.
		bounds.a = width * scale;
		return bounds;
	}

	public float c() {
		return lineHeight * scale;
	}

	public void a(float red, float green, float blue, float alpha) {
	}

	public void a(i batch, String text, float x, float y) {
	}

	public void b() {
	}

	/** The size of a text; a is its width. */
	public static class TextBounds {
		public float a;
	}
}
