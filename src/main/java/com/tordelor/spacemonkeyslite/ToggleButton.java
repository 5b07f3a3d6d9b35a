/*
 * Button that tracks a pressed flag through touch down, drag and up. It runs its Callback listener
 * on a release that follows a press. Drawing uses onRegion while pressed and offRegion otherwise,
 * changes the tint when pressed or disabled, then lets the parent draw. enabled affects only the
 * tint, because the touch handlers never check it.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b_2;

public class ToggleButton extends com.badlogic.gdx.e.a.b.a.d {
	public Callback listener;
	public boolean pressed = false;
	protected boolean enabled = true;
	public com.badlogic.gdx.graphics.g2d.l onRegion, offRegion;

	public ToggleButton(String name) {
		super(name);
		onRegion = new com.badlogic.gdx.graphics.g2d.l();
		offRegion = new com.badlogic.gdx.graphics.g2d.l();
	}

	public ToggleButton(String name, com.badlogic.gdx.graphics.p texture) {
		super(name);

		// i and j get half of the texture's c() and d() values, and g and h_2 the full values. i
		// and j feed the longer draw call below.
		i = texture.c() / 2.0f;
		j = texture.d() / 2.0f;

		g = texture.c();
		h_2 = texture.d();

		onRegion = new com.badlogic.gdx.graphics.g2d.l(texture);
		offRegion = new com.badlogic.gdx.graphics.g2d.l(texture);
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha) {
		com.badlogic.gdx.graphics.g2d.l region;
		if (pressed) {
			region = onRegion;
		} else {
			region = offRegion;
		}

		batch.a(n.o, n.p, n.q, n.r * parentAlpha);
		if (region.a() != null) {
			if (pressed) {
				batch.a(0.5f, 0.5f, 0.5f, 1f);
			}
			
			if (!enabled) {
				batch.a(0.5f, 0.5f, 0.5f, 0.7f);
			}

			// The shorter draw call is used when k, l_2 and m are all 0. Otherwise the longer call
			// also passes i, j, k, l_2 and m.
			if ((k == 0) && (l_2 == 0) && (m == 0)) {
				batch.a(region, e_3, this.f, g, h_2);
			} else {
				batch.a(region, e_3, this.f, i, j, g, h_2, k, l_2, m);
			}
		}

		super.a(batch, parentAlpha);
	}

	@Override
	public final boolean a(float x, float y, int pointer) {
		// A second touch down while pressed is refused, so another pointer cannot take over the
		// press.
		if (pressed) {
			return false;

		} else {
			pressed = ((x > 0) && (y > 0) && (x < g) && (y < h_2));
		}
		return pressed;
	}

	@Override
	public void a(float x, float y) {
		// The listener runs only if the button is still pressed at release.
		if (pressed) {
			pressed = false;
			if (listener != null) {
				listener.run();
			}
		}
	}
	
	@Override
	public final void b(float x, float y) {
		// Dragging off the button clears pressed, so a release outside runs no listener. Dragging
		// back sets pressed again.
		pressed = ((x > 0) && (y > 0) && (x < g) && (y < h_2));
	}

	@Override
	public final b_2 c(float x, float y) {
		if ((x > 0) && (y > 0) && (x < g) && (y < h_2)) {
			return this;

		} else {
			return null;
		}
	}
}
