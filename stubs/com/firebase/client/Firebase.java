package com.firebase.client;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Stand-in for the legacy Firebase client. It writes into the same in-process store that the
 * com.google.firebase.database stand-in reads, whatever database URL it is given.
 */
public class Firebase {
    private final DatabaseReference reference;

    public Firebase(String url) {
        this(FirebaseDatabase.getInstance().getReference());
    }

    private Firebase(DatabaseReference reference) {
        this.reference = reference;
    }

    public static void setAndroidContext(Context context) {
    }

    public Firebase child(String pathString) {
        return new Firebase(reference.child(pathString));
    }

    public Firebase push() {
        return new Firebase(reference.push());
    }

    public void setValue(Object value) {
        reference.setValue(value);
    }
}
