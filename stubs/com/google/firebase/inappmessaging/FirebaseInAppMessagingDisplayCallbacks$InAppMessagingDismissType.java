package com.google.firebase.inappmessaging;

/** Stand-in for In-App Messaging's dismiss types (not served), under the binary name the code uses. */
public enum FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType {
    UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
}
