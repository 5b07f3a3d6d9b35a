// Stand-in for the old libGDX engine (obfuscated names): Label and LabelStyle under their plain names.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends com.badlogic.gdx.e.a.b.c {
	public Label(String text, LabelStyle style) {
		super(text, style);
	}

	public static class LabelStyle extends com.badlogic.gdx.e.a.b.d {
		public LabelStyle(BitmapFont font, Color fontColor) {
			super(font, fontColor);
		}
	}
}
