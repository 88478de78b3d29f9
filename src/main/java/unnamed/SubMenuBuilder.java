package unnamed;

/**
 * A submenu: a MenuBuilder opened from an item of another menu.
 */
public class SubMenuBuilder extends MenuBuilder {
}
