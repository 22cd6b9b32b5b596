package com.nineoldandroids.a;

/**
 * Keyframe set of h only. It starts with an evaluator that goes in a straight line between the
 * two float values, so a fraction outside 0..1 extrapolates; a(ae) may replace it.
 */
class d extends j {
   d(h... keyframes) {
      super(keyframes);
      this.a(new ae() {
         public Object a(float fraction, Object start, Object end) {
            float startValue = ((Float)start).floatValue();
            return Float.valueOf(startValue + fraction * (((Float)end).floatValue() - startValue));
         }
      });
   }
}
