// Stand-in for the old libGDX engine (obfuscated names): Texture under its plain name.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture extends p {
	public Texture(FileHandle file) {
		super(file);
	}

	/**
	 * Wrap and filter are ignored here; libGDX applies them to the GL texture.
	 */
	public void setWrap(TextureWrap u, TextureWrap v) {
	}

	public void setFilter(TextureFilter min, TextureFilter mag) {
	}

	public enum TextureWrap {
		ClampToEdge
	}

	public enum TextureFilter {
		Linear, Nearest
	}
}
