/*
 * Holds a delegate and hides the soft keyboard through the InputMethodManager of the delegate's
 * context when the delegate is a View.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard of a view; delegate is the controller that does the work. */
public final class ImeController {
    public final Object delegate;

    public ImeController(Object delegate) {
        this.delegate = delegate;
    }

    public void hide() {
        // Only a View delegate has an effect; any other delegate makes hide a no-op.
        if (delegate instanceof View) {
            View view = (View) delegate;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, in which case nothing is hidden.
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
