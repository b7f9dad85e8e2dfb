/*
 * Reports whether str equals any of the given strings, ignoring case; false when none are given.
 */
package com.norvilio.utils;

public class StringUtils {

	public static boolean equalsIgnoreCase(String str, String... others) {
		for (String other : others) {
			if (str.equalsIgnoreCase(other)) {
				return true;
			}
		}
		
		return false;
	}
}
