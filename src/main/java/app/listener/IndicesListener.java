/*
 * Callback receiving selected indices as varargs, which may be empty.
 */
package app.listener;

public interface IndicesListener {
    void onSelected(int ... indices);
}
