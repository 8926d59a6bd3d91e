/*
 * Names three refresh directions, each tied to an int code.
 */
package com.app.spire.widget;

public enum SwipyRefreshLayoutDirection {
	TOP(0), BOTTOM(1), BOTH(2);

	private int mValue;

	SwipyRefreshLayoutDirection(int value) {
		mValue = value;
	}

	public static SwipyRefreshLayoutDirection getFromInt(int value) {
		for (SwipyRefreshLayoutDirection direction : values()) {
			if (direction.mValue == value) {
				return direction;
			}
		}
		// Codes that match no constant, such as 5 or -1, fall back to BOTH.
		return BOTH;
	}
}
