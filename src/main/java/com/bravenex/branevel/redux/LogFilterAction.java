/*
 * Abstract stateless Action subtype, extended here by LogFilter and LogFilterSeekbar.
 */
package com.bravenex.branevel.redux;

public abstract class LogFilterAction extends Action {

    public LogFilterAction() {

    }
}
