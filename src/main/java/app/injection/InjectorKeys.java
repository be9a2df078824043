/*
 * Declares empty marker types whose only use is as the parameter type of a constructor overload. A
 * call that passes a null typed as, or cast to, one of them selects that overload, and with it a
 * screen. Each private constructor keeps code outside the class from creating an instance, so null
 * is the only value a caller can pass.
 */
package app.injection;

/*
 * The types whose null only picks a constructor of the injector factories (FragmentMembersInjector,
 * FragmentMembersInjector2, FragmentInjectorFactory, ModuleInjectorFactory), one per screen. None
 * is ever made.
 */
final class ShowInfoDialogAction { private ShowInfoDialogAction() { } }
/**
 * Each type must stay distinct from every other key type of the same factory: two overloads with
 * the same parameter type would not compile, and a subtype relation between two keys would change
 * which overload a typed null picks.
 */
final class ShowProgressDialogAction { private ShowProgressDialogAction() { } }
final class CamerasAction { private CamerasAction() { } }
final class SecurityAction { private SecurityAction() { } }
final class LegalInfoAction { private LegalInfoAction() { } }
final class ListDialogAction { private ListDialogAction() { } }
final class AskPinAction { private AskPinAction() { } }
final class AppSettingsAction { private AppSettingsAction() { } }
final class LegalNotesAction { private LegalNotesAction() { } }
final class LockDetailAction { private LockDetailAction() { } }
final class LogPdfAction { private LogPdfAction() { } }
final class ConfirmationAction { private ConfirmationAction() { } }
final class GdprNoteAction { private GdprNoteAction() { } }
final class ForceUnsetDeleteTagAction { private ForceUnsetDeleteTagAction() { } }
final class StreamingPlayerAction { private StreamingPlayerAction() { } }
final class ChangePinAction { private ChangePinAction() { } }
final class AutoLoginAction { private AutoLoginAction() { } }
final class ImageDetailsAction { private ImageDetailsAction() { } }
final class StartupAction { private StartupAction() { } }
final class ResumeAction { private ResumeAction() { } }
final class ForceUnsetAction { private ForceUnsetAction() { } }
final class SplashModule { private SplashModule() { } }
final class WallReaderDetailModule { private WallReaderDetailModule() { } }
final class ShareAccessModule { private ShareAccessModule() { } }
final class TermsOfUseModule { private TermsOfUseModule() { } }
final class LogsFilterAction { private LogsFilterAction() { } }
final class SetupAppPinModule { private SetupAppPinModule() { } }
final class PtzModule { private PtzModule() { } }
final class UsageNotesModule { private UsageNotesModule() { } }
final class DeviceSettingsAction { private DeviceSettingsAction() { } }
final class SplashAction { private SplashAction() { } }
final class SetupAppPinAction { private SetupAppPinAction() { } }
final class WallReaderDetailAction { private WallReaderDetailAction() { } }
final class FilterChangedAction { private FilterChangedAction() { } }
final class AppSettingsModule { private AppSettingsModule() { } }
/**
 * In ModuleInjectorFactory a null of this type selects case 15, ChangePinFragment.
 */
final class ItemClickAdapter { private ItemClickAdapter() { } }
final class ExportModule { private ExportModule() { } }
/**
 * In ModuleInjectorFactory this type selects the camera-stream constructor, the only one that
 * yields the STREAM injector rather than a FragmentMembersInjector.
 */
final class HotKeyViewHolder { private HotKeyViewHolder() { } }
final class CamerasPagerModule { private CamerasPagerModule() { } }
final class LoxxLoginModule { private LoxxLoginModule() { } }
final class AdminAction { private AdminAction() { } }
/**
 * In ModuleInjectorFactory this type selects case 16, DeviceSettingsFragment.
 */
final class CentralDatabase { private CentralDatabase() { } }
final class CentralIdEnteredAction { private CentralIdEnteredAction() { } }
/**
 * In ModuleInjectorFactory this type selects case 6, AutoLoginFragment.
 */
final class LoopAnimationListener { private LoopAnimationListener() { } }
final class ImageDetailsModule { private ImageDetailsModule() { } }
final class CentralsDiscoveredAction { private CentralsDiscoveredAction() { } }
final class LogoutAction { private LogoutAction() { } }
final class CameraVideoHistoryModule { private CameraVideoHistoryModule() { } }
final class BottomSystemSecurityModule { private BottomSystemSecurityModule() { } }
final class PeriodicUpdateAction { private PeriodicUpdateAction() { } }
final class AppPinNoteModule { private AppPinNoteModule() { } }
final class LoginToCentralAction { private LoginToCentralAction() { } }
/**
 * In ModuleInjectorFactory a null of this type selects case 5, the AskPinFragment injector.
 */
final class LockDatabase { private LockDatabase() { } }
/**
 * In ModuleInjectorFactory this type selects case 13, CentralsFragment.
 */
final class AddAction { private AddAction() { } }
