// Stand-in for the cocos2d-x Lua bridge: runs no Lua, keeps each call {functionId, value} in order.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {

	public static final List<Object[]> calls = new ArrayList<Object[]>();

	/**
	 * Only records the call and returns 0, while cocos2d-x calls the Lua function with that id.
	 */
	public static int callLuaFunctionWithString(int functionId, String value) {
		calls.add(new Object[] { functionId, value });
		return 0;
	}
}
