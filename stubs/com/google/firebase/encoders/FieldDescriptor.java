// Stand-in for the Firebase encoders' field descriptor.
package com.google.firebase.encoders;

import java.util.Map;

public class FieldDescriptor {
    public final String name;
    public final Map params;

    public FieldDescriptor(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
