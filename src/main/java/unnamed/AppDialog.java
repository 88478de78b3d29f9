/*
 * A plain Dialog built from a context, adding no behaviour of its own.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Dialog shown while an effect is active. */
public final class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
