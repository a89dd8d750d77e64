// Stand-in for a Firebase encoders' protobuf property.
package i7;

public class a_2 implements e_2 {
}
