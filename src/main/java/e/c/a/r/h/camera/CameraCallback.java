/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package e.c.a.r.h.camera;

public interface CameraCallback {
}
