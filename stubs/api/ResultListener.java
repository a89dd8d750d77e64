// Stand-in for Play services' result callback.
package api;

public interface ResultListener {
    void onResult(ApiResult result);
}
