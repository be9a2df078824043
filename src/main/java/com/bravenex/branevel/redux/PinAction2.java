package com.bravenex.branevel.redux;

/**
 * Actions related to the pin entry
 */
public abstract class PinAction2 extends Action {
}
