// Stand-in for the old libGDX engine (obfuscated names): Texture; only its size is read, from the PNG header. Wrap and filter are ignored, as nothing is rendered.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class p {
	private final int width, height;

	public p(FileHandle file) {
		// The IHDR chunk holds the width and height at bytes 16 to 23.
		try (DataInputStream in = new DataInputStream(file.read())) {
			in.readFully(new byte[16]);
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void a(s u, s v) {
	}

	public void a(r min, r mag) {
	}

	public void b() {
	}

	public int c() {
		return width;
	}

	public int d() {
		return height;
	}
}
