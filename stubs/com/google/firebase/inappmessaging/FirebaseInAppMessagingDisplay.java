package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging's display interface (not on the class path): shows a
 * message and reports to its callbacks.
 */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(r7.h_2 message, j7.b_2 callbacks);
}
