package feature;

/** Name in the code for the base of a merged feature holder; it declares nothing. */
public abstract class FeatureHolderBase {
}
