/*
 * Stores a texture and, in a(batch, parentAlpha), passes n.o, n.p, n.q and n.r times parentAlpha
 * to batch.a, then the texture with e_3 and f; n.r starts at 0.3 and c always returns null.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b_2;

public final class TextureActor extends b_2 {
	private com.badlogic.gdx.graphics.p texture;

	public TextureActor(com.badlogic.gdx.graphics.p texture, float x, float y) {
		this.texture = texture;
		this.e_3 = x;
		this.f = y;
		this.n.r = 0.3f;
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha) {
		batch.a(n.o, n.p, n.q, n.r * parentAlpha);
		batch.a(texture, e_3, f);
	}

	// Not hit-testable
	@Override
	public final b_2 c(float x, float y) {
		return null;
	}
}
