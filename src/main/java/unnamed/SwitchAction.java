/*
 * Runnable that refreshes its host when run. Both kind values take the same steps: refresh, then
 * getClass on the host's target, which throws NullPointerException if target is null.
 */
package unnamed;

public final class SwitchAction implements Runnable {
    public final int kind;
    public final RefreshHost owner;

    public SwitchAction(RefreshHost host, int i) {
        this.kind = i;
        this.owner = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RefreshHost host = this.owner;
                host.refresh();
                host.target.getClass();
                break;
            default:
                RefreshHost defaultHost = this.owner;
                defaultHost.refresh();
                defaultHost.target.getClass();
                break;
        }
    }
}
