/*
 * Function1 that holds several lambda bodies in one class: kind selects one in invoke. The three
 * Object fields carry captured values for the bodies that need them, and they are set only through
 * the four-argument constructor.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas merged into one class; kind chooses the body.
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int kind;

    /**
     * Kind 29: what the lambda captured (the key command, the text input handler, the consumed
     * flag).
     */
    public Object first;
    public Object second;
    public Object third;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    public IndexedLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object arg) {
        // Kind 29 casts its fields and arg to the edit types; any other kind treats arg as
        // Resources, so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 29: {
                // Runs a text field's key command (first) on the edit processor; the consumed flag
                // (third) is cleared when the command is not run.
                if (!((EditProcessor) arg).apply((KeyCommand) first)) {
                    ((MutableFlag) third).value = false;
                }
                // A command that runs leaves third as it was; only a false result from apply
                // clears it.
                return UnitValue.INSTANCE;
            }
            default:
                // Kind 19: whether the resources are in night mode, so the system bars are dark.
                int nightMode = ((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Masking keeps only the night-mode bits of uiMode, so other bits, such as the UI
                // type, do not change the result; a boxed Boolean is returned.
                return nightMode == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
