// Stand-in for the ads SDK's ad host marker.
package hosts;

public interface AdHost {
}
