/*
 * Stands for the C++ game (libgame), which is not here: receives what the Java
 * side hands back through NativeUtils and records each call, method and id, in order.
 */
package com.brilevan.shirenchong;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeUtils.class)
public class ShadowNativeUtils {

	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void iapResultSuccess(int id) {
		calls.add("iapResultSuccess " + id);
	}

	@Implementation
	protected static void iapResultFailed(int id) {
		calls.add("iapResultFailed " + id);
	}
}
