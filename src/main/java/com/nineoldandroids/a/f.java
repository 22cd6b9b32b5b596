package com.nineoldandroids.a;

/**
 * Keyframe set of i only. It starts with an evaluator that goes in a straight line between the
 * two int values and drops the fractional part (toward zero); a(ae) may replace it.
 */
class f extends j {
   f(i... keyframes) {
      super(keyframes);
      this.a(new ae() {
         public Object a(float fraction, Object start, Object end) {
            int startValue = ((Integer)start).intValue();
            return Integer.valueOf((int)(startValue + fraction * (((Integer)end).intValue() - startValue)));
         }
      });
   }
}
