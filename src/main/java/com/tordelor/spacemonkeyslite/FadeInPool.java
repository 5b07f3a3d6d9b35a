/*
 * Gives the shared FadeIn pool a brand-new instance on each a() call.
 */
package com.tordelor.spacemonkeyslite;

final class FadeInPool extends com.badlogic.gdx.e.a.a.a
{
  protected final Object a()
  {
    return new FadeIn();
  }
}
