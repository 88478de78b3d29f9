/*
 * Builds a 101-entry lookup table for a cubic Bezier easing curve from (0,0) to (1,1) whose
 * control points are (0.175, 0.5) and (0.35, 1.0). sampleCurve then answers any input by
 * interpolating that table linearly. The table is filled once, in the static initializer, before
 * any call can read it.
 */
package unnamed;

public abstract class BezierEasing {
   // Curve values sampled at 101 evenly spaced inputs
   public static final float[] sampleValues = new float[101];

   static {
      float[] otherSamples = new float[101];

      float lowerA = 0.0f;
      float lowerB = 0.0f;

      // Only inputs 0.00 to 0.99 are searched here. The final entry is set to exactly 1 after the
      // loop.
      for (int i = 0; i < 100; i++) {
         float t = (float) i / 100.0f;

         // Bisection for the parameter whose first coordinate matches t; the lower bound carries over between samples
         float upperA = 1.0f;
         float middleA;
         float oneMinusA;
         float factorA;
         float cubeA;
         // The search halves [lowerA, upperA] until the curve's x at the midpoint is within 1e-05
         // of t. The y at that same parameter becomes the sample. For t = 0 it converges toward
         // parameter 0, where y is 0.
         while (true) {
            middleA = (upperA - lowerA) / 2.0f + lowerA;
            oneMinusA = 1.0f - middleA;
            factorA = middleA * 3.0f * oneMinusA;
            cubeA = middleA * middleA * middleA;
            float samplePoint = (middleA * 0.35000002f + oneMinusA * 0.175f) * factorA + cubeA;
            if (Math.abs(samplePoint - t) < 1e-05) {
               break;
            }

            if (samplePoint > t) {
               upperA = middleA;
            } else {
               lowerA = middleA;
            }
         }
         sampleValues[i] = (oneMinusA * 0.5f + middleA) * factorA + cubeA;

         // The same search with the two coordinates swapped
         float upperB = 1.0f;
         float middleB;
         float oneMinusB;
         float factorB;
         float cubeB;
         while (true) {
            middleB = (upperB - lowerB) / 2.0f + lowerB;
            oneMinusB = 1.0f - middleB;
            factorB = middleB * 3.0f * oneMinusB;
            cubeB = middleB * middleB * middleB;
            float samplePoint = (oneMinusB * 0.5f + middleB) * factorB + cubeB;
            if (Math.abs(samplePoint - t) < 1e-05) {
               break;
            }

            if (samplePoint > t) {
               upperB = middleB;
            } else {
               lowerB = middleB;
            }
         }
         otherSamples[i] = (middleB * 0.35000002f + oneMinusB * 0.175f) * factorB + cubeB;
      }

      // The curve ends at (1,1), so the last entry is set directly rather than searched.
      otherSamples[100] = 1.0f;
      sampleValues[100] = 1.0f;
   }

   public static CurveSample sampleCurve(float x) {
      // Inputs outside [0,1] are clamped, so -0.3 behaves like 0 and 1.7 behaves like 1.
      float time = RangeUtils.coerceIn(x, 0.0f, 1.0f);

      float sample = time * 100.0f;
      // Flooring picks the lower table entry. For example, x = 0.255 gives 25.5, so index 25,
      // which covers inputs 0.25 to 0.26.
      int prevSampleIndex = (int) sample;

      //For linear interpolation we should find previous point and next point
      if (prevSampleIndex < 100) {
         float prevX = (float) prevSampleIndex / 100.0f;
         float prevY = sampleValues[prevSampleIndex];

         int nextIndex = prevSampleIndex + 1;
         float nextX = (float) nextIndex / 100.0f;
         float nextY = sampleValues[nextIndex];

         // The x step is always 0.01, so the slope is 100 times the difference between
         // neighbouring entries. The value then moves that slope times the distance past prevX,
         // which is 0.005 in the example.
         float slope = (nextY - prevY) / (nextX - prevX);
         float value = prevY + slope * (time - prevX);
         return new CurveSample(value, slope);
      } else {
         //Sampling for t = 1
         return new CurveSample(1.0f, 0.0f);
      }
   }
}
