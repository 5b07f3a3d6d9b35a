/*
 * Sprite that holds four animations cut from a sheet, picks one through setDirection and draws the
 * current frame. Its clock advances only while moving. The per-frame update a(float) shifts e_3 or
 * f along the facing when both autoMove and moving are set. startMoving and stopMoving set moving
 * directly, while pauseMoving and resumeMoving save and restore it through wasMoving. The touch
 * handlers do nothing here, and DragSprite overrides them.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b_2;

public class DirectionalSprite extends b_2
{
    /**
     * This constructor leaves every animation null, so draw skips until a subclass assigns them
     * and calls setDirection.
     */
    public DirectionalSprite(String name) { super(name); }

    public DirectionalSprite(String name, com.badlogic.gdx.graphics.p spriteSheet, float x, float y, Direction dir)
    {
        super(name);
        com.badlogic.gdx.graphics.g2d.l[][] regions = com.badlogic.gdx.graphics.g2d.l.a(spriteSheet);

        com.badlogic.gdx.graphics.g2d.l[] downFrames = regions[0];
        com.badlogic.gdx.graphics.g2d.l[] leftFrames = regions[1];
        com.badlogic.gdx.graphics.g2d.l[] rightFrames = regions[2];
        com.badlogic.gdx.graphics.g2d.l[] upFrames = regions[3];


        downAnim = new com.badlogic.gdx.graphics.g2d.a(0.15f, downFrames);
        leftAnim = new com.badlogic.gdx.graphics.g2d.a(0.2f, leftFrames);
        rightAnim = new com.badlogic.gdx.graphics.g2d.a(0.2f, rightFrames);
        upAnim = new com.badlogic.gdx.graphics.g2d.a(0.15f, upFrames);

        stateTime = 0f;

        this.e_3 = x;
        this.f = y;

        this.g = 64;
        this.h_2 = 64;

        // The bounds are computed once from the starting x and y, inset 18 and 28 wide for the
        // 64-wide sprite.
        bounds = new com.badlogic.gdx.math.f(this.e_3 + 18, this.f, this.g - 36, this.h_2);
        setDirection(dir);
    }

    public void setDirection(Direction dir)
    {
        direction = dir;
        // Any change of facing discards a queued nextDirection.
        nextDirection = null;
        // A null dir throws NullPointerException here, because a switch on a null enum does. None
        // shares the Down case.
        switch (direction)
        {
            case None:
            case Down:
                currentAnim = downAnim;
                break;
            case Up:
                currentAnim = upAnim;
                break;
            case Left:
                currentAnim = leftAnim;
                break;
            case Right:
                currentAnim = rightAnim;
                break;
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.i renderer, float parentAlpha)
    {
        if (currentAnim != null)
        {
            // Frames only advance while moving. After stopMoving, stateTime is 0 again.
            if (moving) { stateTime += com.badlogic.gdx.h.b.e(); }
            com.badlogic.gdx.graphics.g2d.l frame = currentAnim.a(stateTime);
            renderer.a(n.o, n.p, n.q, n.r * parentAlpha);
            renderer.a(frame, e_3, f);
        }
    }

    @Override
    public final b_2 c(float x, float y) {
        // Hit test with strict bounds in local coordinates: with g = 64, x = 0 and x = 64 miss,
        // and x = 32 hits.
        return (x > 0) && (x < this.g) && (y > 0) && (y < this.h_2)
                ? this: null;
    }
    
    @Override
    public boolean a(float x, float y, int pointer) { return false; }
    @Override
    public void a(float x, float y) {}
    @Override
    public void b(float x, float y) {}
    
    @Override
    public void a(float delta)
    {
        super.a(delta);

        // Example: with speed 175 and delta 0.02, the sprite moves 3.5 units along its facing.
        // None matches no case, so it stays put.
        if (autoMove && moving)
        {
            switch (direction)
            {
                case Up:
                    this.f += speed * delta;
                    break;
                case Down:
                    this.f -= speed * delta;
                    break;
                case Right:
                    this.e_3 += speed * delta;
                    break;
                case Left:
                    this.e_3 -= speed * delta;
                    break;
            }
        }
    }

    public void startMoving() { moving = true; }
    public void stopMoving()
    {
        moving = false;
        stateTime = 0f;
    }
    public void pauseMoving()
    {
        // A second pause in a row keeps what the first one saved.
        wasMoving |= moving;
        moving = false;
    }
    /**
     * The saved flag is cleared on restore. A resume without an earlier pause therefore leaves
     * moving false.
     */
    public void resumeMoving() { moving = wasMoving; wasMoving = false; }
    @Override
    public boolean equals(Object other)
    {
        // Any two DirectionalSprites, subclasses included, compare by b_3. A null b_3 on the other
        // sprite throws. Non-sprites fall back to the inherited equals.
        return ( other instanceof DirectionalSprite ) ? (((DirectionalSprite) other).b_3.equals(this.b_3)) : super.equals(other);
    }
    
    /**
     * CompactDragSprite lowers this default to 85.
     */
    public float speed = 175;
    public Direction direction, nextDirection = null;
    protected com.badlogic.gdx.math.f bounds;

    protected boolean moving = false,
            autoMove = false,
            wasMoving = false;

    protected com.badlogic.gdx.graphics.g2d.a downAnim, leftAnim, rightAnim, upAnim, currentAnim;
    protected float stateTime;
}
