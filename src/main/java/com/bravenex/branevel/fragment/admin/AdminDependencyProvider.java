/*
 * Builds one of five objects for javax.inject from two providers, chosen by factoryIndex. The
 * choices are the administration use case, the change-PIN use case, the app-PIN setup use case,
 * the streaming view model and the settings state builder. Each get() call asks both providers for
 * values and constructs a new object. The providers must return the types the chosen index
 * expects, or the casts throw ClassCastException.
 */
package com.bravenex.branevel.fragment.admin;

import android.app.Application;

import com.bravenex.ipcamapi.managers.RxCameraModelsManager;
import com.bravenex.branevel.fragment.changepin.ChangePinUseCase;
import com.bravenex.branevel.fragment.changepin.PinInputValidator;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import com.bravenex.branevel.fragment.onboard.SetupAppPinUseCase;
import com.bravenex.branevel.fragment.streaming.StreamingViewModel;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.SettingsStateBuilder;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;

import javax.inject.Provider;

/**
 * Factory that builds one of several objects from two providers, chosen by factoryIndex.
 */
public final class AdminDependencyProvider implements Provider {
    /**
     * Fixed at construction; 0 to 3 select specific objects, and any other value, negatives
     * included, selects the settings state builder.
     */
    public final int factoryIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public AdminDependencyProvider(Provider firstProvider, Provider secondProvider, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int index = factoryIndex;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // In every branch the first provider supplies the first constructor argument and the
        // second provider the second.
        switch (index) {
            case 0:
                {
                    LoxxCentralUseCase centralUseCase = (LoxxCentralUseCase) firstProvider.get();
                    CentralRepository centralRepository = (CentralRepository) secondProvider.get();
                    return new AdministrationUseCase(centralUseCase, centralRepository);
                }
            // Indexes 1 and 2 read the same pair, preferences then PIN validator, and differ only
            // in the use case they build.
            case 1:
                {
                    EncryptedPreferences preferences = (EncryptedPreferences) firstProvider.get();
                    PinInputValidator pinInputValidator = (PinInputValidator) secondProvider.get();
                    return new ChangePinUseCase(preferences, pinInputValidator);
                }
            case 2:
                {
                    EncryptedPreferences preferences = (EncryptedPreferences) firstProvider.get();
                    PinInputValidator pinInputValidator = (PinInputValidator) secondProvider.get();
                    return new SetupAppPinUseCase(preferences, pinInputValidator);
                }
            // Index 3 reads the Application from the first provider and the IP camera use case
            // factory from the second.
            case 3:
                {
                    Application application = (Application) firstProvider.get();
                    IpCameraUseCaseFactory useCaseFactory = (IpCameraUseCaseFactory) secondProvider.get();
                    return new StreamingViewModel(application, useCaseFactory);
                }
            // Default branch: preferences first, camera models manager second.
            default:
                {
                    EncryptedPreferences preferences = (EncryptedPreferences) firstProvider.get();
                    RxCameraModelsManager cameraModelsManager = (RxCameraModelsManager) secondProvider.get();
                    return new SettingsStateBuilder(preferences, cameraModelsManager);
                }
        }
    }
}
