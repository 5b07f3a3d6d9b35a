package com.tordelor.spacemonkeyslite;

public final class FadingMessage {
	private float alpha, red, green, blue, textX, textY, lifetime;
	private String text;
	private com.badlogic.gdx.graphics.g2d.b font;
	private com.badlogic.gdx.graphics.g2d.i batch;
	private final float screenWidth, screenHeight;
	public int gap = 6;
	private int shownCount = 0;

	public FadingMessage(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.g2d.i batch, float screenHeight) {
		this.batch = batch;
		this.font = font;
		// Width is always 256, whatever the device. Only the height is passed in.
		this.screenWidth = 256;
		this.screenHeight = screenHeight;
	}

	public final boolean show(String text) {
		float halfTextWidth = font.a(text).a / 2;
		float textHeight = font.c();

		// The offset is twice the line height plus gap: a height of 20 with gap 6 gives 46.
		textHeight += textHeight + gap;

		textX = (screenWidth / 2) - halfTextWidth;
		textY = (screenHeight / 3) + textHeight;

		this.text = text;
		lifetime = 2f; // 2 seconds
		alpha = 1f;

		// dark red color
		red = 0.73f;
		green = 0f;
		blue = 0f;

		shownCount++;

		return true;
	}

	public final void draw() {
		// Drawing stops once lifetime reaches zero or alpha is no longer above 0.15, whichever
		// comes first.
		if ((lifetime > 0) && (alpha > 0.15)) {
			batch.a();
			lifetime -= com.badlogic.gdx.h.b.e();
			// The fade speeds up as lifetime shrinks: with 1 left, alpha drops 0.01 per frame;
			// with 0.1 left, it drops 0.1. A frame that uses up the lifetime clears it.
			alpha -= (lifetime > 0) ? 0.01 / lifetime : alpha;
			font.a(red, green, blue, alpha);
			font.a(batch, text, textX, textY);
			batch.c();
		}
	}

	public final void hide() {
		// After this, draw skips the message because alpha is not above 0.15.
		alpha = 0f;
	}
}
