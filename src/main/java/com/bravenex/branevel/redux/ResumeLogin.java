/*
 * Shared field-free resume-login action, exposed through the static instance.
 */
package com.bravenex.branevel.redux;

public final class ResumeLogin extends AppBaseAction {
	public final static ResumeLogin instance = new ResumeLogin();
}
