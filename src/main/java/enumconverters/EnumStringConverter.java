package enumconverters;

/**
 * The database's conversion of a video record's ICEvent: stored by name(), read back with
 * valueOf. The DAOs convert in place and hold one of these as their converter.
 */
public final class EnumStringConverter {
}
