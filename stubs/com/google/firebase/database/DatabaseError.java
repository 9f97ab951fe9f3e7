package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database SDK: the in-process store never cancels a listener. */
public class DatabaseError {
}
