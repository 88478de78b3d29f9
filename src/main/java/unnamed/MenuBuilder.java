package unnamed;

/**
 * A menu a MenuPresenter shows and a MenuCallback hears from; no caller reads members from it yet.
 */
public class MenuBuilder {
}
