/*
 * Float keyframe that keeps its value in d. Both clone and f return the copy built by h().
 */
package com.nineoldandroids.a;

class h extends g {
   float d;

   h(float fraction, float value) {
      this.a = fraction;
      this.d = value;
      this.b = Float.TYPE;
      this.c = true;
   }

   public void a(Object value) {
      // A null or non-Float argument is ignored, and the old value and flag stay as they were.
      if(value != null && value.getClass() == Float.class) {
         this.d = ((Float)value).floatValue();
         this.c = true;
      }

   }

   public Object b() {
      return Float.valueOf(this.d);
   }

   public Object clone() {
      return this.h();
   }

   public g f() {
      return this.h();
   }

   public float g() {
      return this.d;
   }

   public h h() {
      // The copy keeps the fraction, value and interpolator, and the constructor sets its flag
      // true.
      h copy = new h(this.c(), this.d);
      copy.a(this.d());
      return copy;
   }
}
