/*
 * Holds a TextPaint preset to text size 10, plus a static ThreadLocal shared by all instances. The
 * constructor neither reads nor fills the ThreadLocal.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
   public static final ThreadLocal paintHolder;
   public final TextPaint paint;

   static {
      paintHolder = new ThreadLocal();
   }

   public TextMeasurer() {
      TextPaint paint = new TextPaint();
      this.paint = paint;

      paint.setTextSize(10.0f);
   }
}
