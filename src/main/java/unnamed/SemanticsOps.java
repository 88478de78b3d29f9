/*
 * Static writers that each put one value under its own key into a SemanticsScope.
 */
package unnamed;

/**
 * Writes the semantics of a clickable or toggleable node: toggle state, role, autofill value and
 * click action, each under its key.
 */
public final class SemanticsOps {
    /**
     * Each key is one shared instance; other keys built with the same name are different keys,
     * because SemanticsKey matches by identity.
     */
    public static final SemanticsKey TOGGLE_STATE = new SemanticsKey("ToggleableState");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey AUTOFILL_VALUE = new SemanticsKey("ContentDataType");
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");

    public static void setToggleState(SemanticsScope scope, ToggleState state) {
        scope.set(TOGGLE_STATE, state);
    }

    public static void setRole(SemanticsScope scope, int role) {
        // The role is boxed to an Integer because the scope stores Objects.
        scope.set(ROLE, Integer.valueOf(role));
    }

    public static void setAutofillValue(SemanticsScope scope, AutofillHolder value) {
        scope.set(AUTOFILL_VALUE, value);
    }

    public static void setOnClick(SemanticsScope scope, OnClickLambda action) {
        scope.set(ON_CLICK, action);
    }
}
