/*
 * Abstract keyframe. It holds a fraction in a, a value type in b, a has-value flag in c and an
 * optional interpolator in d. Subclasses supply the value. The float factory builds an h, and
 * clone hands off to the subclass copy returned by f().
 */
package com.nineoldandroids.a;

import android.view.animation.Interpolator;

public abstract class g implements Cloneable {
   float a;
   Class b;
   boolean c;
   private Interpolator d = null;

   public g() {
      this.c = false;
   }

   public static g a(float fraction, float value) {
      return new h(fraction, value);
   }

   public void a(Interpolator interpolator) {
      this.d = interpolator;
   }

   public abstract void a(Object value);

   public boolean a() {
      return this.c;
   }

   public abstract Object b();

   public float c() {
      return this.a;
   }

   /**
    * Goes through f(), so each subclass's own copy decides what is copied.
    */
   public Object clone() {
      return this.f();
   }

   public Interpolator d() {
      return this.d;
   }

   public Class e() {
      return this.b;
   }

   public abstract g f();
}
