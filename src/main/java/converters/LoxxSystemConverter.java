package converters;

/**
 * The database's conversion of a central's LoxxSystem: stored by name(), read back with valueOf.
 * The DAOs convert in place and hold one of these as their converter.
 */
public final class LoxxSystemConverter {
}
