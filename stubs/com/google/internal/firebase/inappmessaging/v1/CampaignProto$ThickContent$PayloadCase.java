package com.google.internal.firebase.inappmessaging.v1;

/**
 * Stand-in for Firebase In-App Messaging's campaign payload kind (not on the class path).
 */
public enum CampaignProto$ThickContent$PayloadCase {
    VANILLA_PAYLOAD,
    EXPERIMENTAL_PAYLOAD,
    PAYLOAD_NOT_SET
}
