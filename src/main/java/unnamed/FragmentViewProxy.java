/*
 * Lets fragment code look up views and check attachment through one of two hosts, chosen by the
 * constructor. The dialog-host constructor sets mode 0: lookups search the host's dialog, and
 * isAdded reports its dialogCreated flag. The owner constructor sets mode 1: view lookup throws
 * and isAdded is false.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewProxy extends FragmentAccess {

    public final int switching_field;
    public final FragmentOwner hostAdapter;

    public FragmentViewProxy(DialogFragmentHost dialogFragment, FragmentViewProxy marker) {
        super();
        this.switching_field = 0;
        this.hostAdapter = dialogFragment;
    }

    @Override
    public final View findView(int i) {
        int mode = this.switching_field;
        FragmentOwner host = this.hostAdapter;
        switch (mode) {
            case 0: {
                Dialog dialog = ((DialogFragmentHost) host).dialog;
                // Returns null instead of throwing while no dialog exists yet.
                return dialog != null ? dialog.findViewById(i) : null;
            }
            default:
                throw new IllegalStateException("Fragment " + host + " does not have a view");
        }
    }

    @Override
    public final boolean isAdded() {
        switch (switching_field) {
            case 0:
                return ((DialogFragmentHost) hostAdapter).dialogCreated;
            default:
                return false;
        }
    }

    public FragmentViewProxy(FragmentOwner fragmentOwner) {
        super();
        this.switching_field = 1;
        this.hostAdapter = fragmentOwner;
    }
}
