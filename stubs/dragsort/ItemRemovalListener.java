// Stand-in for the drag-sort list's remove listener.
package dragsort;

public interface ItemRemovalListener {
    void remove(int which);
}
