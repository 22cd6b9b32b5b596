/*
 * Passes its h keyframes to j's constructor, then hands a new FloatEvaluator to a, so each
 * instance gets its own evaluator.
 */
package com.nineoldandroids.a;

import com.nineoldandroids.animation.FloatEvaluator;

/**
 * Keyframe set of h only. It starts with a FloatEvaluator, which goes in a straight line between
 * the two values, so a fraction outside 0..1 extrapolates; a(TypeEvaluator) may replace it.
 */
class d extends j {
   d(h... keyframes) {
      super(keyframes);
      this.a(new FloatEvaluator());
   }
}
