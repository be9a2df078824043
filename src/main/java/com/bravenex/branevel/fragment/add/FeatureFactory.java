/*
 * Provider whose index picks which object get creates, with no caching, so every call returns a
 * new instance. Indexes 0 to 6 map to fixed types. Index 7, any larger value and any negative
 * index all yield an h7.j_2.
 */
package com.bravenex.branevel.fragment.add;

import com.bravenex.branevel.fragment.changepin.PasswordValidator;
import com.bravenex.branevel.fragment.changepin.PinInputValidator;
import com.bravenex.branevel.fragment.streaming.CameraPagerUseCase;

public final class FeatureFactory implements javax.inject.Provider {
    public final int index;

    public FeatureFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new AddLoxxManualFeature();
            case 1:
                return new PasswordValidator();
            case 2:
                return new PinInputValidator();
            case 3:
                return new CameraPagerUseCase();
            case 4:
                return new h7.b_2();
            case 5:
                return new h7.e_2();
            case 6:
                return new h7.f_2();
            default:
                return new h7.j_2();
        }
    }
}
