/*
 * Semantics node for a toggle that records whether it is checked and what to call on change. Each
 * applySemantics call publishes the On or Off state, the toggle role, an autofill value on API 26
 * and later, and a click action bound to this node.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class ToggleableNode extends SemanticsNodeBase {
   public boolean checked;
   public TextCallback onCheckedChange;
   public final SemanticsHolder semantics;

   public ToggleableNode(boolean checked, NodeOwner holder, boolean applyOverlayDrawable, InteractionState layersState, TextCallback drawable) {
      // The action wrapper receives the checked value by copy at construction, so later changes to
      // the field do not reach it.
      super(holder, null, false, applyOverlayDrawable, null, layersState, new ActionWrapper(1, drawable, checked));
      this.checked = checked;
      this.onCheckedChange = drawable;
      this.semantics = new SemanticsHolder(5, this);
   }

   @Override
   public final void applySemantics(SemanticsScope builder) {
      // The field is read on every call, so the state published reflects the current value.
      SemanticsOps.setToggleState(builder, checked ? ToggleState.On : ToggleState.Off);
      SemanticsOps.setRole(builder, ComposeConstants.TOGGLE_ROLE);
      Object autofill = null;
      // Autofill values only exist from API 26 on
      if (Build.VERSION.SDK_INT >= 26) {
         autofill = new AutofillHolder(AutofillValue.forToggle(this.checked));
      }

      if ((AutofillHolder)autofill != null) {
         SemanticsOps.setAutofillValue(builder, (AutofillHolder)autofill);
      }

      SemanticsOps.setOnClick(builder, new ToggleAction(this, 1));
   }
}
