package session

import androidx.navigation.NavController

/**
 * Holds the navigation controller of the running MainActivity, which sets it when it is created,
 * so that the store's effects can navigate.
 */
class LoxxSession {
    var navController: NavController? = null
}
