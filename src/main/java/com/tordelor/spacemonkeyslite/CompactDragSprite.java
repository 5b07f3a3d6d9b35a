/*
 * Drag sprite variant that builds its own four animations from one sheet. The left row runs at
 * 0.18 per frame and the other rows at 0.2. Speed is 85 instead of 175, and draw forces each frame
 * to 48 by 48.
 */
package com.tordelor.spacemonkeyslite;

public final class CompactDragSprite extends DragSprite
{
    public CompactDragSprite(String name, com.badlogic.gdx.graphics.p spriteSheet, float x, float y, Direction dir)
    {
        // The name-only DragSprite constructor leaves the grid position at 0, 0 until
        // setGridPosition is called.
        super(name);
        // The array from l.a needs at least four rows, or the indexing below throws. Rows 0 to 3
        // are read as down, left, right and up.
        com.badlogic.gdx.graphics.g2d.l[][] regions = com.badlogic.gdx.graphics.g2d.l.a(spriteSheet);

        com.badlogic.gdx.graphics.g2d.l[] downFrames = regions[0];
        com.badlogic.gdx.graphics.g2d.l[] leftFrames = regions[1];
        com.badlogic.gdx.graphics.g2d.l[] rightFrames = regions[2];
        com.badlogic.gdx.graphics.g2d.l[] upFrames = regions[3];


        downAnim = new com.badlogic.gdx.graphics.g2d.a(0.2f, downFrames);
        leftAnim = new com.badlogic.gdx.graphics.g2d.a(0.18f, leftFrames);
        rightAnim = new com.badlogic.gdx.graphics.g2d.a(0.2f, rightFrames);
        upAnim = new com.badlogic.gdx.graphics.g2d.a(0.2f, upFrames);

        stateTime = 0f;
        speed = 85f;

        this.e_3 = x;
        this.f = y;

        this.g = 64;
        this.h_2 = 64;

        // The bounds are inset 18 on the left and 36 in width: at x = 100 they start at 118 and
        // are 64 − 36 = 28 wide, with the full 64 height.
        bounds = new com.badlogic.gdx.math.f(this.e_3 + 18, this.f, this.g - 36, this.h_2);
        setDirection(dir);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.i renderer, float parentAlpha)
    {
        if (currentAnim != null)
        {
            // The clock advances only while moving. stopMoving resets it to 0, so a stopped sprite
            // asks for the frame at time 0.
            if (moving) { stateTime += com.badlogic.gdx.h.b.e(); }
            com.badlogic.gdx.graphics.g2d.l frame = currentAnim.a(stateTime);
            renderer.a(n.o, n.p, n.q, n.r * parentAlpha);
            // The frame is drawn at 48 by 48, while g and h_2, which the touch tests use, stay 64.
            renderer.a(frame, e_3, f, 48, 48);
        }
    }
}
