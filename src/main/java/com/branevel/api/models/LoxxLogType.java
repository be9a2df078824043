/*
 * Log categories, each holding a string equal to its constant name, which toString returns.
 */
package com.branevel.api.models;

public enum LoxxLogType {
	All("All"),
	Access("Access"),
	Record("Record"),
	ArmDisarm("ArmDisarm"),
	System("System");

	public final String s;

	LoxxLogType(final String pS) {
		s = pS;
	}

	@Override
	public final String toString() {
		return s;
	}
}
