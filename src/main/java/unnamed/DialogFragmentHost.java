/*
 * Adds two public mutable fields to FragmentOwner; dialog starts null and dialogCreated starts
 * false.
 */
package unnamed;

import android.app.Dialog;

/**
 * A FragmentOwner that shows its views in a dialog: the dialog (null until made) and whether it
 * has been created.
 */
public class DialogFragmentHost extends FragmentOwner {
    public Dialog dialog;
    public boolean dialogCreated;
}
