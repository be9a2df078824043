/*
 * Abstract base whose final type code picks the toString output: type 5 prints getBigValue in
 * hexadecimal, and every other type uses Object.toString. The no-argument constructor sets type 2.
 */
package app.concurrent;

import android.graphics.Rect;

import java.math.BigInteger;

public abstract class BaseRenderer {

    public BaseRenderer() {
        type = 2;
    }

    public final int type;

    public void onStart() {

    }

    public void onStop() {

    }

    public void onRelease() {

    }

    @Override
    public final String toString() {
        switch (type) {
            case 5:
                return getBigValue().toString(16);
            default:
                return super.toString();
        }
    }

    public abstract BigInteger getBigValue();

    public BaseRenderer(int t_0) {
        type = t_0;
    }

    public abstract Rect getBounds();
}
