/*
 * Collects a name and an optional parameter map, then build() turns them into a FieldDescriptor.
 * putParam creates the map on first use.
 */
package app.session;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufProperty;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventBuilder {

    public final String name;

    public Map params;

    /**
     * Whatever i is, the builder starts with name str and no parameters.
     */
    public EventBuilder(int i, String str) {
        if (i != 1) {
            this.name = str;
            return;
        }
        this.params = null;
        this.name = str;
    }

    public final FieldDescriptor build() {
        Map map;
        if (this.params == null) {
            map = Collections.emptyMap();
        } else {
            // Copies params before wrapping them, so putParam calls after build() don't reach
            // descriptors already built.
            map = Collections.unmodifiableMap(new HashMap(this.params));
        }
        return new FieldDescriptor(this.name, map);
    }

    /**
     * Keeps the given map itself, so putParam writes into the caller's map.
     */
    public EventBuilder(String str, HashMap hashMap) {
        this.name = str;
        this.params = hashMap;
    }

    public final void putParam(ProtobufProperty property) {
        if (params == null) {
            this.params = new HashMap();
        }
        // Keyed by the class Protobuf, so each call replaces the previous property.
        this.params.put(Protobuf.class, property);
    }

}
