/*
 * Holds an ordered list of keyframes and computes the value at an animation fraction. It finds the
 * surrounding pair, applies the later keyframe's interpolator, rescales to that pair's span and
 * hands both values to the evaluator in f. The static factory chooses another class when every
 * keyframe is an h, or every one is an i. Every evaluation path calls f, so a(TypeEvaluator) must
 * run before a(float).
 */
package com.nineoldandroids.a;

import android.view.animation.Interpolator;

import com.nineoldandroids.animation.TypeEvaluator;

import java.util.ArrayList;
import java.util.Arrays;

class j {
   TypeEvaluator f;
   /**
    * Keyframe count; a value of exactly 2 selects the direct path in a(float).
    */
   int a;
   ArrayList e;
   g b;
   g c;
   /**
    * The last keyframe's interpolator, read only on the two-keyframe path.
    */
   Interpolator d;

   public j(g... keyframes) {
      this.a = keyframes.length;
      this.e = new ArrayList();
      this.e.addAll(Arrays.asList(keyframes));
      // Needs at least one keyframe: b is the first and c the last, which are the same object when
      // only one is given.
      this.b = (g)this.e.get(0);
      this.c = (g)this.e.get(this.a - 1);
      this.d = this.c.d();
   }

   public static j a(g... keyframes) {
      int count = keyframes.length;
      boolean hasFloat = false;
      boolean hasInt = false;
      boolean hasOther = false;

      // One pass sets three flags. A mix of h and i, or any other g subclass, falls through to a
      // plain j.
      for(int index = 0; index < count; ++index) {
         if(keyframes[index] instanceof h) {
            hasFloat = true;
         } else if(keyframes[index] instanceof i) {
            hasInt = true;
         } else {
            hasOther = true;
         }
      }

      j keyframeSet;
      if(hasFloat && !hasInt && !hasOther) {
         h[] floatKeyframes = new h[count];

         for(int index = 0; index < count; ++index) {
            floatKeyframes[index] = (h)keyframes[index];
         }

         keyframeSet = new d(floatKeyframes);
      } else if(hasInt && !hasFloat && !hasOther) {
         i[] intKeyframes = new i[count];

         for(int index = 0; index < count; ++index) {
            intKeyframes[index] = (i)keyframes[index];
         }

         keyframeSet = new f(intKeyframes);
      } else {
         keyframeSet = new j(keyframes);
      }

      return keyframeSet;
   }

   public Object a(float fraction) {
      Object value;
      if(this.a == 2) {
         // only two keyframes: interpolate directly between first and last
         float interpolated = this.d != null ? this.d.getInterpolation(fraction) : fraction;
         value = this.f.evaluate(interpolated, this.b.b(), this.c.b());
      } else if(fraction <= 0.0F) {
         g next = (g)this.e.get(1);
         Interpolator interpolator = next.d();
         float interpolated = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
         float prevFraction = this.b.c();
         float intervalFraction = (interpolated - prevFraction) / (next.c() - prevFraction);
         value = this.f.evaluate(intervalFraction, this.b.b(), next.b());
      } else {
         // Worked case: frames at 0, 0.5 and 1 with fraction 0.75. Index 1 fails 0.75 < 0.5, index
         // 2 passes, and the result is (0.75 - 0.5) / (1 - 0.5) = 0.5 between the last two values.
         if(!(fraction >= 1.0F)) {
            // find the keyframe interval that contains the fraction
            g previous = this.b;

            for(int index = 1; index < this.a; ++index) {
               g next = (g)this.e.get(index);
               if(fraction < next.c()) {
                  Interpolator interpolator = next.d();
                  float interpolated = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
                  float prevFraction = previous.c();
                  float intervalFraction = (interpolated - prevFraction) / (next.c() - prevFraction);
                  return this.f.evaluate(intervalFraction, previous.b(), next.b());
               }

               previous = next;
            }

            // Reached when the fraction is below 1 but not below any later keyframe's fraction, so
            // the last value is returned as is.
            return this.c.b();
         }

         // At 1 or more the final interval is extended. Frames at 0, 0.5 and 1 with fraction 1.2
         // give (1.2 - 0.5) / 0.5 = 1.4.
         g previous = (g)this.e.get(this.a - 2);
         Interpolator interpolator = this.c.d();
         float interpolated = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
         float prevFraction = previous.c();
         float intervalFraction = (interpolated - prevFraction) / (this.c.c() - prevFraction);
         value = this.f.evaluate(intervalFraction, previous.b(), this.c.b());
      }

      return value;
   }

   public void a(TypeEvaluator evaluator) {
      this.f = evaluator;
   }

   /**
    * Copies each keyframe through f() into a new plain j. The evaluator is not carried over, so
    * the copy needs a(TypeEvaluator) before a(float).
    */
   public j b() {
      ArrayList keyframes = this.e;
      int size = this.e.size();
      g[] copies = new g[size];

      for(int index = 0; index < size; ++index) {
         copies[index] = ((g)keyframes.get(index)).f();
      }

      return new j(copies);
   }

   public Object clone() {
      return this.b();
   }

   public String toString() {
      // The text starts with one space, and each value is followed by two.
      String text = " ";

      for(int index = 0; index < this.a; ++index) {
         text = text + ((g)this.e.get(index)).b() + "  ";
      }

      return text;
   }
}
