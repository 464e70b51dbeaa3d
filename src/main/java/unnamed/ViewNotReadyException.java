/*
 * NullPointerException subtype thrown when a view is used before onCreateView.
 */
package unnamed;

public class ViewNotReadyException extends NullPointerException {

    public ViewNotReadyException(){}

    public ViewNotReadyException(String name) {
        super(name+" must after onCreateView(in onActivityCreated)!");
    }
}
