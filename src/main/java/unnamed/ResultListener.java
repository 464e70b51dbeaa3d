/*
 * Receives item updates tagged by a sequence number and registers or unregisters ItemListener
 * callbacks.
 */
package unnamed;

public interface ResultListener {

    public void onItemUpdate(int seq, Item2 item);

    public void addListener(ItemListener listener);

    public void removeListener(ItemListener listener);
}
