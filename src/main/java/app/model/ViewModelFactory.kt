/*
 * Creates ViewModels in one of two modes chosen by kind. Kind 1 keeps a map from class to Provider
 * and serves both create overloads from it. Kind 0 keeps an array of TypeBinding entries and works
 * only through the overload that receives CreationExtras. Each public constructor sets kind and
 * source together, so the cast in each branch matches what was stored.
 */
package app.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class ViewModelFactory private constructor(
    @JvmField val kind: Int,
    @JvmField val source: Any,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    constructor(viewModels: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>) : this(1, viewModels)

    constructor(initializers: Array<TypeBinding>) : this(0, initializers)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when (kind) {
            0 -> {
                throw UnsupportedOperationException(
                    "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
                )
            }
            else -> {
                // Looks the provider up by exact class key and calls get on it each time create is
                // called.
                @Suppress("UNCHECKED_CAST")
                return (source as Map<Class<*>, Provider<ViewModel>>)[modelClass]?.get() as T
            }
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (kind) {
            0 -> {
                val initializers = source as Array<TypeBinding>
                var viewModel: ViewModel? = null
                // the last matching initializer wins
                for (initializer in initializers) {
                    if (initializer.type == modelClass) {
                        // A later match replaces an earlier result, even with null, because as?
                        // turns a non-ViewModel result into null; the check below then throws for
                        // that case too.
                        viewModel = initializer.factory.invoke(extras) as? ViewModel
                    }
                }
                if (viewModel == null) {
                    throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
                }
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
            else -> {
                // In map mode the extras are ignored and the lookup goes through the
                // single-argument overload.
                return create(modelClass)
            }
        }
    }
}
