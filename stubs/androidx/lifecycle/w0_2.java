package androidx.lifecycle;

/**
 * Minified name of Lifecycle's ViewModelProvider.Factory, as the graph hands the screens their view
 * model factory (app.model.ViewModelFactory implements it).
 */
public interface w0_2 extends ViewModelProvider.Factory {
}
