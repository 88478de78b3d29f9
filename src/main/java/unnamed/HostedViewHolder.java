/*
 * FrameLayout that wraps one child view and stores what a layout node sets on it. Every setter
 * only stores its value, except setUpdateBlock, which also runs the block on the wrapped view at
 * once. The owners, modifier, density and the reset and release blocks are kept in public fields
 * for the code that reads them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The Android view a layout node hosts (the map's SurfaceView), wrapped with what the node sets
 * on it: the lifecycle and saved-state owners, the modifier, the density, and the blocks run on
 * the view when it is updated, reset for reuse and released.
 */
public final class HostedViewHolder extends FrameLayout {
    public final View view;
    public LifecycleOwner lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;
    public TextCallback resetBlock;
    public TextCallback updateBlock;
    public TextCallback releaseBlock;
    /**
     * Starts as the empty modifier companion, while density starts null until setDensity is
     * called, so readers must allow for an unset density.
     */
    public UiModifier modifier = ModifierCompanion.INSTANCE;
    public Source density;

    public HostedViewHolder(Context context, View view) {
        super(context);
        this.view = view;
        // The wrapped view is added as the only child in the constructor, so it is already
        // attached before any block runs on it.
        addView(view);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        this.savedStateRegistryOwner = owner;
    }

    public void setResetBlock(TextCallback block) {
        this.resetBlock = block;
    }

    /**
     * The new block runs on the view at once, as every later update does.
     */
    public void setUpdateBlock(TextCallback block) {
        this.updateBlock = block;
        // Runs synchronously with the wrapped view, not the holder, as its argument; a null block
        // throws NullPointerException here after the field is already set.
        block.invoke(view);
    }

    public void setReleaseBlock(TextCallback block) {
        this.releaseBlock = block;
    }

    public void setModifier(UiModifier modifier) {
        this.modifier = modifier;
    }

    public void setDensity(Source density) {
        this.density = density;
    }
}
