// Invented name in the code for Kotlin's Function1 used untyped: the Java interface
// functions.ActionFunction (a Function1), so one function object serves both names.
package tb

typealias ActionFunction = functions.ActionFunction
