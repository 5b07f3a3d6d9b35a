// Stand-in for the old libGDX engine (obfuscated names): OrthographicCamera; the Stage maps its world onto the view around the camera position.
package com.badlogic.gdx.graphics;

public class j extends a {
}
