package com.google.firebase.iid;

/** Stand-in for Firebase Instance ID: the messaging token of this installation. */
public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
