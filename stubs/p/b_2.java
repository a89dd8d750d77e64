// Stand-in for the support library's array map.
package p;

import java.util.HashMap;

public class b_2 extends HashMap {
}
