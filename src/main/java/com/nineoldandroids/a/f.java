/*
 * Passes its i keyframes to j's constructor, then hands a new IntEvaluator to a, so each instance
 * gets its own evaluator.
 */
package com.nineoldandroids.a;

import com.nineoldandroids.animation.IntEvaluator;

/**
 * Keyframe set of i only. It starts with an IntEvaluator, which goes in a straight line between
 * the two values and drops the fractional part (toward zero); a(TypeEvaluator) may replace it.
 */
class f extends j {
   f(i... keyframes) {
      super(keyframes);
      this.a(new IntEvaluator());
   }
}
