package unnamed;

/**
 * The model of a library panel; this app keeps none.
 */
public final class PanelModel {
}
