/*
 * Int keyframe that keeps its value in d. Both clone and f return the copy built by h().
 */
package com.nineoldandroids.a;

class i extends g {
   int d;

   i(float fraction, int value) {
      this.a = fraction;
      this.d = value;
      this.b = Integer.TYPE;
      this.c = true;
   }

   public void a(Object value) {
      // A null or non-Integer argument is ignored, and the old value and flag stay as they were.
      if(value != null && value.getClass() == Integer.class) {
         this.d = ((Integer)value).intValue();
         this.c = true;
      }

   }

   public Object b() {
      return Integer.valueOf(this.d);
   }

   public Object clone() {
      return this.h();
   }

   public g f() {
      return this.h();
   }

   public int g() {
      return this.d;
   }

   public i h() {
      // The copy keeps the fraction, value and interpolator, and the constructor sets its flag
      // true.
      i copy = new i(this.c(), this.d);
      copy.a(this.d());
      return copy;
   }
}
