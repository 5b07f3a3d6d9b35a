// Stand-in for the old libGDX engine (obfuscated names): Camera (position a, combined matrix f).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class a {
	public final Vector3 a = new Vector3();
	public final Matrix4 f = new Matrix4();
}
