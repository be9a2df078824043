// Stand-in for flexible-adapter's FlexibleAdapter: the name the Kotlin code gives the adapter class
// f_2 (stubs/eu/davidea/flexibleadapter/f_2.java), which replaces the library.
@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package eu.davidea.flexibleadapter

typealias FlexibleAdapter<T> = f_2
