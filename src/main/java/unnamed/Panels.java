/*
 * Panel has an empty body, so none of its arguments, including composer and changed, are read.
 */
package unnamed;

/**
 * The library panel composable. This app shows no library panel: it emits nothing, and onDismiss
 * is kept for the panel that would call it.
 */
public final class Panels {
    public static void Panel(PanelModel model, PanelStyle style, Provider onDismiss, Composer composer, int changed) {
    }
}
