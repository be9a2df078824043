/*
 * Turns a movement or zoom direction into the integer code a PTZ request carries, or wraps a code
 * given directly; the object holds only that code.
 */
package com.bravenex.ipcamapi.cameras.raylios.request;

import com.bravenex.ipcamapi.data.ICMovement;
import com.bravenex.ipcamapi.data.ICZoom;

public class PTZCommand {
    private final int command;
    public int getCommand() {
        return command;
    }
    public PTZCommand(int command) {
        this.command = command;
    }
    public PTZCommand(ICMovement movement) {
        switch (movement) {
            case Up:
                command = 2;
                break;
            case Down:
                command = 1;
                break;
            case Left:
                command = 3;
                break;
            case Right:
                command = 4;
                break;
            // Any movement value other than the four directions gives code 0.
            default:
                command = 0;
                break;
        }
    }
    public PTZCommand(ICZoom zoom) {
        // In gives 6; every other value, null included, gives 5.
        command = zoom == ICZoom.In ? 6 : 5;
    }
}
