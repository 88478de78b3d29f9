/*
 * Takes the smallest size its constraints allow and paints a switch, slider or icon into it by
 * kind; any kind other than 0 or 1 draws the icon. Each draw makes a new anti-aliased Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * What a control draws in the size its modifiers give: kind 0 a switch (value 1 when on), 1 a
 * slider (value the position from 0 to 1), 2 an icon (path in a 24-unit box).
 */
public final class ControlPolicy implements LayoutPolicy {
    public final int kind;
    public final float value;
    public final int color;
    public final int offColor;
    public final Path path;

    public ControlPolicy(int kind, float value, long color, long offColor, Path path) {
        this.kind = kind;
        this.value = value;
        this.color = (int) color;
        this.offColor = (int) offColor;
        this.path = path;
    }

    @Override
    public long measure(EmptyLayoutNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Returning the minimum width and height lets the modifiers' constraints set the size.
        return EmptyLayoutNode.size(minWidth, minHeight);
    }

    @Override
    public void draw(EmptyLayoutNode node, Canvas canvas) {
        float w = node.contentWidth;
        float h = node.contentHeight;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        switch (kind) {
            case 0: {
                paint.setColor(value != 0 ? color : offColor);
                canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
                paint.setColor(0xFFFFFFFF);
                // The thumb radius is 3h/8 and any non-zero value counts as on; with h = 32 the
                // radius is 12, centred at x 16 when off or w - 16 when on.
                float r = h / 2 - h / 8;
                canvas.drawCircle(value != 0 ? w - h / 2 : h / 2, h / 2, r, paint);
                break;
            }
            case 1: {
                float r = h / 4;
                // With w = 200, h = 40 and value 0.5: r = 10 and x = 10 + 180 * 0.5 = 100; value
                // is used as given, so it has to stay within 0 to 1 for the thumb to stay on the
                // track.
                float x = r + (w - 2 * r) * value;
                paint.setColor(offColor);
                // The track is h/8 thick; color is painted over the offColor track from r up to
                // the thumb.
                canvas.drawRect(r, h / 2 - h / 16, w - r, h / 2 + h / 16, paint);
                paint.setColor(color);
                canvas.drawRect(r, h / 2 - h / 16, x, h / 2 + h / 16, paint);
                canvas.drawCircle(x, h / 2, r, paint);
                break;
            }
            default: {
                Path scaled = new Path();
                Matrix matrix = new Matrix();
                // Scales the 24-unit path to the box; a stroke 2 units wide comes out as 4 px when
                // w = 48.
                matrix.setScale(w / 24, h / 24);
                path.transform(matrix, scaled);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * w / 24);
                canvas.drawPath(scaled, paint);
                break;
            }
        }
    }
}
