/*
 * Callback that receives an error code and an Item2 when an item updates.
 */
package unnamed;

public interface ItemListener {

    public void onItemUpdate(int errorCode, Item2 item);
}
