package com.google.firebase.auth;

/** Stand-in for Firebase Authentication: the app only declares a field of this type. */
public class FirebaseAuth {
}
