/*
 * Ten shared constants of one field-free class; since no equals is defined, each is told apart
 * only by identity, so handlers must compare against these exact instances with ==.
 */
package com.bravenex.branevel.redux;

public final class SimpleActions extends SimpleAction {
	public final static SimpleActions Idle = new SimpleActions();
	public final static SimpleActions Refresh = new SimpleActions();
	public final static SimpleActions Dismiss = new SimpleActions();
	public final static SimpleActions Cancel = new SimpleActions();
	public final static SimpleActions Start = new SimpleActions();
	public final static SimpleActions Stop = new SimpleActions();
	public final static SimpleActions Logout = new SimpleActions();
	public final static SimpleActions Reset = new SimpleActions();
	public final static SimpleActions Clear = new SimpleActions();
	public final static SimpleActions Close = new SimpleActions();
}
