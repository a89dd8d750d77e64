// Stand-in for the Firebase encoders' protobuf property type.
package com.google.firebase.encoders.proto;

public interface Protobuf {
}
