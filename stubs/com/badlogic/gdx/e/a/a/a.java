// Stand-in for the old libGDX engine (obfuscated names): ActionResetingPool (newObject a(), obtain b(), free a(object)); obtain clears the listener.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

import java.util.ArrayList;
import java.util.List;

public abstract class a {
	private final List<Object> free = new ArrayList<>();

	protected abstract Object a();

	public Object b() {
		a_2 action = (a_2) (free.isEmpty() ? a() : free.remove(free.size() - 1));
		action.a = null;
		return action;
	}

	public void a(Object action) {
		free.add(action);
	}
}
