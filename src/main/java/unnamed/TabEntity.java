/*
 * Describes an immutable CommonTabLayout tab: the title and both icon resources are fixed in the
 * constructor and returned unchanged by the three getters.
 */
package unnamed;

/**
 * A CommonTabLayout tab: its title and its selected / unselected icon resources (0 = no icon).
 */
public class TabEntity implements TabItem {

    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    /**
     * There are no checks, so a null title or a 0 icon is stored as given.
     */
    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
