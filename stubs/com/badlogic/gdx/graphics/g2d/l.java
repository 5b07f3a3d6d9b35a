// Stand-in for the old libGDX engine (obfuscated names): TextureRegion (getTexture a(); a(texture) splits it into 64x64 tiles, [row][column] from the top).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class l {
	private p texture;
	public int x, y, width, height;

	public l() {
	}

	public l(p texture) {
		this(texture, 0, 0, texture.c(), texture.d());
	}

	public l(p texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public p a() {
		return texture;
	}

	/**
	 * Tile size is fixed at 64 pixels, while libGDX split takes the tile width and height as
	 * arguments.
	 */
	public static TextureRegion[][] a(p texture) {
		TextureRegion[][] tiles = new TextureRegion[texture.d() / 64][texture.c() / 64];
		for (int row = 0; row < tiles.length; row++) {
			for (int column = 0; column < tiles[row].length; column++) {
				tiles[row][column] = new TextureRegion(texture, column * 64, row * 64);
			}
		}
		return tiles;
	}
}
