/*
 * Gives the shared FadeOut pool a brand-new instance on each a() call.
 */
package com.tordelor.spacemonkeyslite;

final class FadeOutPool extends com.badlogic.gdx.e.a.a.a
{
  protected final Object a()
  {
    return new FadeOut();
  }
}
