// Stand-in for the drag-sort list's drop listener.
package dragsort;

public interface ListEventListener {
    void drop(int from, int to);
}
