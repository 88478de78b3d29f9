/*
 * Reads the text value from a platform view translation response under the platform's text key.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/**
 * Reads view translation responses.
 */
public final class TranslationHelper {
    /**
     * The translated text value of response, or null when it has none.
     */
    public static TranslationResponseValue toValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
