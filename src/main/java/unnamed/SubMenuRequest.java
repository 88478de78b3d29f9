package unnamed;

/**
 * A request to open a submenu, passed to MenuPresenter.onSubMenuRequested; no caller reads members
 * from it yet.
 */
public final class SubMenuRequest {
}
