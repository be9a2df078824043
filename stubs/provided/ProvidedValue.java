package provided;

/** Invented name in the code for the value a merged function gives back whatever its input; the code only casts to it. */
public interface ProvidedValue {
}
