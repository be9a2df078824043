/*
 * Carries the preset number for a go-to-preset request, taken either as a raw int or from a
 * preset's identifier.
 */
package com.bravenex.ipcamapi.cameras.raylios.request;

import com.bravenex.ipcamapi.data.ICPreset;

public class PresetCommand {
    private final int number;

    public int getNumber() {
        return number;
    }
    public PresetCommand(int number) {
        this.number = number;
    }

    public PresetCommand(ICPreset preset) {
        this.number = preset.getIdentifier();
    }
}
