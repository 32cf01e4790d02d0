/*
 * Runs after a hover delay. owner and kind are stored but never read in run. The item's enabled
 * state and submenu are checked when the task runs, not when it was made.
 */
package hover;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Delayed step of a cascading menu's hover listener (kind 9): the menu that follows the hovered
 * one is closed, and a hovered item with a submenu opens it.
 */
public final class MenuHoverTask implements Runnable {
    public final Object owner;
    public final MenuBuilder nextMenu;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public MenuHoverTask(Object owner, MenuBuilder nextMenu, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null nextMenu simply skips the close. false is passed as the close argument.
        if (nextMenu != null) {
            nextMenu.close(false);
        }
        // 4 keeps the menu open while its submenu opens
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
