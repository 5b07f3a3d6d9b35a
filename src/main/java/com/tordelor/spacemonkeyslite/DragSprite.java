/*
 * Sprite the player drags. A touch down on an idle sprite stores the touch point, and dragging or
 * releasing compares the pointer with that point to choose a facing. A release more than 5 units
 * away raises dragReleased, which the caller reads and clears. Separately, setTarget starts a walk
 * that the per-frame update steers each frame. Within 5 units it snaps to the target, raises
 * arrived, stops and faces Down. gridX, gridY and autoWalk are only stored here for callers.
 */
package com.tordelor.spacemonkeyslite;


public class DragSprite extends DirectionalSprite
{
    public DragSprite(String name) { super(name); }

    public DragSprite(String name, com.badlogic.gdx.graphics.p spriteSheet, float x, float y, Direction dir, int gridX, int gridY)
    {
        super(name, spriteSheet, x, y, dir);
        setGridPosition(gridX, gridY);
    }

    public void setGridPosition(int x, int y)
    {
        this.gridX = x;
        this.gridY = y;
    }
    public int getGridX() { return this.gridX; }
    public int getGridY() { return this.gridY; }

    public void setTarget(com.badlogic.gdx.math.g point)
    {
        target = point;
        startMoving();
    }

    public boolean isDragReleased() { return dragReleased; }
    public void clearDragReleased() { dragReleased = false; }

    public boolean hasArrived() { return this.arrived; }
    public void clearArrived() { this.arrived = false; }

    public void enableAutoWalk() { setAutoWalk(true); }
    public void setAutoWalk(boolean flag)
    {
        autoWalk = flag;
    }
    public boolean isAutoWalk() { return autoWalk; }

    private boolean steerToward(float x, float y)
    {
        // The vector runs from the pointer to the stored touch point, so the facing opposes the
        // pointer's offset. Dragging 20 to the right gives vecX = −20, which picks Right.
        float vecX = touchPoint.b - x,
              vecY = touchPoint.c - y;
        float length = (float) Math.sqrt((vecX * vecX) + (vecY * vecY));

        // A pointer within 5 units changes nothing and returns false, so a tap is not a release.
        // Equal |vecX| and |vecY| take the vertical branch.
        if (length > 5)
        {
            if (Math.abs(vecX) > Math.abs(vecY))
            {
                if (vecX < 0) setDirection(Direction.Right);
                else setDirection(Direction.Left);
            }
            else
            {
                if (vecY < 0) setDirection(Direction.Up);
                else setDirection(Direction.Down);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean a(float x, float y, int pointer)
    {
        // A touch is taken only while the sprite is idle and strictly inside 0..g by 0..h_2.
        boolean consumed = !moving && (x > 0) && (y > 0) && (x < g) && (y < h_2);
        if (consumed)
        {
            touchPoint.a(x, y);
        }
        
        return consumed;
    }

    @Override
    public void a(float x, float y)
    {
        if (steerToward(x, y))
        {
            dragReleased = true;
        }
    }

    @Override
    public void b(float x, float y)
    {
        // While walking to a target, dragging resets the facing to Down instead of steering.
        if (!moving) { steerToward(x, y); }
        else { setDirection(Direction.Down); }
    }

    @Override
    public void a(float delta)
    {
        // The parent update runs first. With autoMove set, its straight move adds to the target
        // step below.
        super.a(delta);

        if (moving && (target != null))
        {
            float vecX = target.b - this.e_3,
                  vecY = target.c - this.f;
            // At zero length the division gives NaN components, but the length < 5 branch then
            // overwrites both coordinates with the target.
            float length = (float) Math.sqrt((vecX * vecX) + (vecY * vecY));

            vecX /= length; vecY /= length;

            // The larger unit component picks the facing. Ties go horizontal, unlike steerToward.
            if (Math.abs(vecY) > Math.abs(vecX))
            {
                if (vecY > 0) this.setDirection(Direction.Up);
                else if (vecY < 0) this.setDirection(Direction.Down);
            }
            else // <=
            {
                if (vecX > 0) this.setDirection(Direction.Right);
                else if (vecX < 0) this.setDirection(Direction.Left);
            }

            // The step is speed × delta along the unit vector: 175 × 0.02 moves 3.5 units.
            this.e_3 += (vecX * (this.speed * delta));
            this.f += (vecY * (this.speed * delta));

            // The test uses the length measured before this frame's step, so one more step is
            // taken before the sprite snaps exactly onto the target.
            if (length < 5)
            {
                this.e_3 = target.b;
                this.f = target.c;
                target = null;
                arrived = true;
                stopMoving();
                this.setDirection(Direction.Down);
            }
        }
    }

    private boolean autoWalk = false;

    private boolean dragReleased = false, arrived = false;
    private int gridX, gridY;
    private com.badlogic.gdx.math.g target;
    private com.badlogic.gdx.math.g touchPoint = new com.badlogic.gdx.math.g();
}
