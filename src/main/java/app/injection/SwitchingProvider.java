/*
 * Builds a new ActivityInjectorFactory on every get(), passing the component's self reference.
 * caseIndex chooses between the one-argument and two-argument constructors.
 */
package app.injection;

import javax.inject.Provider;

/* Provides an ActivityInjectorFactory; the index picks the constructor used. */
public final class SwitchingProvider implements Provider {

    public final AppComponent component;
    public final int caseIndex;

    public SwitchingProvider(final AppComponent c, final int i) {
        component = c;
        caseIndex = i;
    }

    @Override
    public final Object get() {
        // Index 0 uses the one-argument form. Every other int, negative included, passes null as
        // the second argument.
        switch (caseIndex) {
            case 0:
                return new ActivityInjectorFactory(component.self);

            default:
                return new ActivityInjectorFactory(component.self, null);
        }
    }
}
