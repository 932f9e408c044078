/*
 * Callback interface with one method that receives an int index.
 */
package app.listener;

public interface IndexListener {

    void onIndexChanged(int index);

}
