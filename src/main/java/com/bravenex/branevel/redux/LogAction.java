package com.bravenex.branevel.redux;

/**
 * Actions concerning the logs
 */
public abstract class LogAction extends Action {
}
