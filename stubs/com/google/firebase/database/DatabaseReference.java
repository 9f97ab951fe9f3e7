package com.google.firebase.database;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the Firebase Realtime Database SDK: a path in the shared in-process tree. */
public class DatabaseReference extends Query {
    private static final AtomicLong PUSHES = new AtomicLong();

    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A new child with a unique key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        return child(String.format("-%013d%06d", System.currentTimeMillis(), PUSHES.incrementAndGet()));
    }

    public void setValue(Object value) {
        write(value);
    }
}
