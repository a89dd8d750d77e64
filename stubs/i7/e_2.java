// Stand-in for the Firebase encoders' protobuf property type.
package i7;

public interface e_2 {
}
