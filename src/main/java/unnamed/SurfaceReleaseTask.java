/*
 * Holds an owner and a kind fixed at construction; run sends every kind through the switch's
 * default branch, so any instance ends in owner.releaseSurface when an executor runs it.
 */
package unnamed;

/**
 * Tasks on a map's surface owner, by kind: 0 releases the surface (its render session and
 * backend) once the surface view goes.
 */
public final class SurfaceReleaseTask implements Runnable {
    public final SurfaceOwner owner;
    public final int kind;

    public SurfaceReleaseTask(SurfaceOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                owner.releaseSurface();
        }
    }
}
