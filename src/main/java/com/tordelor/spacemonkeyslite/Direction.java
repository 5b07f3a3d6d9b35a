/*
 * Five facing values. DirectionalSprite.setDirection draws None with the down animation, and
 * auto-movement does not move a sprite facing None.
 */
package com.tordelor.spacemonkeyslite;

public enum Direction
{
    None, Up, Down, Left, Right
}
