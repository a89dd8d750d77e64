// Stand-in for a Firebase encoders' protobuf property.
package com.google.firebase.encoders.proto;

public class ProtobufProperty implements Protobuf {
}
