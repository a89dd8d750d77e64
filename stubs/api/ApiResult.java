// Stand-in for Play services' call result.
package api;

public interface ApiResult {
}
