/*
 * Turns one provider's value into one product. get() resolves the source, then the kind's branch
 * casts that value and hands it to a constructor, so the source must yield the type that kind
 * expects or a ClassCastException follows. Each call resolves the source again and builds a new
 * product; whether anything is shared is up to the source and the graph that holds this factory.
 */
package app.inject;

import android.app.Application;

import app.model.ViewModelFactory;

import com.bravenex.branevel.fragment.appsettings.AppSettingsUseCase;
import com.bravenex.branevel.fragment.autologin.AutoLoginFeature;
import com.bravenex.branevel.fragment.centrals.CentralsUseCase;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import com.bravenex.branevel.fragment.history.image.ImageHistoryFeature;
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryUseCase;
import com.bravenex.branevel.fragment.login.LoginFeature;
import com.bravenex.branevel.fragment.logs.LogReducer;
import com.bravenex.branevel.fragment.onboard.GdprNoteUseCase;
import com.bravenex.branevel.fragment.streaming.PresetsViewModel;
import com.bravenex.branevel.fragment.streaming.PtzFragmentUseCase;
import com.bravenex.branevel.fragment.usagenotes.UsageNotesUseCase;
import com.bravenex.branevel.manager.SoundManager;
import com.bravenex.branevel.manager.VibratorHolder;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.repository.DailyEntityRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.bravenex.branevel.util.LoginErrorMapper;
import com.bravenex.ipcamapi.managers.RxCameraModelsManager;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a new object from one provider on every call; kind picks the product and the type the
 * provider must yield: 0 the screens' ViewModelFactory (a map of view model providers), 1
 * AppSettingsUseCase, 2 AutoLoginFeature, 8 GdprNoteUseCase (preferences), 3 CentralsUseCase (usage
 * history), 4 ImageHistoryFeature, 5 CameraVideoHistoryUseCase, 9 PresetsViewModel, 10
 * PtzFragmentUseCase (camera use case factory), 6 LoginFeature (the store), 7 LogReducer (the
 * central's use case), 11 UsageNotesUseCase (camera models), 12 SoundManager, 13 VibratorHolder, 15
 * LoginErrorMapper (the application), any other kind UsageHistoryHolder (the usage history
 * repository).
 */
public final class ProviderFactory implements Provider {
    public final Provider source;
    public final int kind;

    public ProviderFactory(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Resolved exactly once per call and before the switch, so every kind triggers the
        // source's work even when the cast below then fails.
        Object value = this.source.get();
        switch (this.kind) {
            case 0:
                // The raw Map cast is unchecked: the types of the map's keys and values are not
                // tested here.
                return new ViewModelFactory((Map) value);
            case 1:
                // Kinds 1, 2 and 8 take the same preferences type but build three different
                // products.
                return new AppSettingsUseCase((EncryptedPreferences) value);
            case 2:
                return new AutoLoginFeature((EncryptedPreferences) value);
            case 3:
                return new CentralsUseCase((UsageHistoryHolder) value);
            case 4:
                // Kinds 4, 5, 9 and 10 all take the camera use case factory; only the kind tells
                // them apart.
                return new ImageHistoryFeature((IpCameraUseCaseFactory) value);
            case 5:
                return new CameraVideoHistoryUseCase((IpCameraUseCaseFactory) value);
            case 6:
                return new LoginFeature((AppStore) value);
            case 7:
                return new LogReducer((LoxxCentralUseCase) value);
            case 8:
                return new GdprNoteUseCase((EncryptedPreferences) value);
            case 9:
                return new PresetsViewModel((IpCameraUseCaseFactory) value);
            case 10:
                return new PtzFragmentUseCase((IpCameraUseCaseFactory) value);
            case 11:
                return new UsageNotesUseCase((RxCameraModelsManager) value);
            case 12:
                // Kinds 12, 13 and 15 all take the application.
                return new SoundManager((Application) value);
            case 13:
                return new VibratorHolder((Application) value);
            // There is no case 14: kind 14, like 16 or any other unlisted number, falls to the
            // default and casts its value to DailyEntityRepository.
            case 15:
                return new LoginErrorMapper((Application) value);
            default:
                return new UsageHistoryHolder((DailyEntityRepository) value);
        }
    }
}
