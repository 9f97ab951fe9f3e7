/*
 * Unlike the hosted database, a write here reaches only listeners on its direct parent path and
 * none further up. A null value is stored and reported as added or changed instead of removing the
 * child.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database SDK. All references share one in-process tree, so a
 * value written at a path reaches every ChildEventListener on its parent, on the main thread, as
 * the hosted database would deliver it.
 */
public class Query {
    static final Map<String, Object> ROOT = new LinkedHashMap<>();
    private static final Map<String, List<ChildEventListener>> LISTENERS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final String path;

    Query(String path) {
        this.path = path;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        synchronized (ROOT) {
            List<ChildEventListener> list = LISTENERS.get(path);
            if (list == null) {
                list = new ArrayList<>();
                LISTENERS.put(path, list);
            }
            list.add(listener);
            // a new listener first hears of every child that is already there
            for (final Map.Entry<String, Object> child : children(path, false).entrySet()) {
                deliver(path, listener, child.getKey(), child.getValue(), false);
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (ROOT) {
            List<ChildEventListener> list = LISTENERS.get(path);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /** Writes a value at this path and tells the listeners of the parent path. */
    void write(Object value) {
        synchronized (ROOT) {
            int cut = path.lastIndexOf('/');
            String parent = cut < 0 ? "" : path.substring(0, cut);
            String key = path.substring(cut + 1);
            Map<String, Object> siblings = children(parent, true);
            boolean changed = siblings.containsKey(key);
            siblings.put(key, value);
            List<ChildEventListener> list = LISTENERS.get(parent);
            if (list != null) {
                for (ChildEventListener listener : new ArrayList<>(list)) {
                    deliver(parent, listener, key, value, changed);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(String path, boolean create) {
        Map<String, Object> node = ROOT;
        for (String part : path.isEmpty() ? new String[0] : path.split("/")) {
            Object next = node.get(part);
            if (!(next instanceof Map)) {
                if (!create) {
                    return new LinkedHashMap<>();
                }
                next = new LinkedHashMap<String, Object>();
                node.put(part, next);
            }
            node = (Map<String, Object>) next;
        }
        return node;
    }

    private static void deliver(final String parent, final ChildEventListener listener, final String key, final Object value, final boolean changed) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ROOT) {
                    List<ChildEventListener> list = LISTENERS.get(parent);
                    if (list == null || !list.contains(listener)) {
                        return;
                    }
                }
                if (changed) {
                    // previousChildName is always null here, whereas the hosted database passes
                    // the preceding sibling's key.
                    listener.onChildChanged(new DataSnapshot(key, value), null);
                } else {
                    listener.onChildAdded(new DataSnapshot(key, value), null);
                }
            }
        });
    }
}
