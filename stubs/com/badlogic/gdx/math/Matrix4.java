// Stand-in for the old libGDX engine (obfuscated names): Matrix4; it holds no numbers, as nothing is rendered.
package com.badlogic.gdx.math;

public class Matrix4 {
}
