/*
 * Adapts FlycoTabLayout's tab listener to two abstract methods. The library callbacks are final
 * and pass the position on unchanged: a new selection goes to a, and a tap on the tab that is
 * already selected goes to b.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * FlycoTabLayout's OnTabSelectListener with obfuscated method names: a(position) is onTabSelect,
 * b(position) is onTabReselect.
 */
public abstract class adn implements OnTabSelectListener {

    public abstract void a(int position);

    public abstract void b(int position);

    @Override
    public final void onTabSelect(int position) {
        a(position);
    }

    @Override
    public final void onTabReselect(int position) {
        b(position);
    }
}
