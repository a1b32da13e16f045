// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk.utils;

public class Arrays {
	public static boolean contain(String[] array, String name) {
		for (String item : array) {
			if (item.equals(name)) {
				return true;
			}
		}
		return false;
	}
}
