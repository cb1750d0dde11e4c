package com.google.firebase.iid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for Firebase's instance id: only its token listeners.
public class FirebaseInstanceId {
    public final List h = new CopyOnWriteArrayList();
}
