/*
 * Checks which class j.a returns for lists of g.a and i values, and what its a method returns for
 * given fractions, including fractions past 1.
 */
package com.nineoldandroids.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class KeyframeSetTest {

   @Test
   public void floatSetInterpolatesAndExtrapolatesPastOne() {
      // Values 0, 10 and 30 at 0, 0.5 and 1: at 0.25 the first interval gives 0 + 0.5 × 10 = 5,
      // and at 0.75 the second gives 10 + 0.5 × 20 = 20.
      j set = j.a(g.a(0f, 0f), g.a(0.5f, 10f), g.a(1f, 30f));
      assertSame(d.class, set.getClass());
      assertEquals(5f, (Float)set.a(0.25f), 1e-6f);   // first interval, halfway
      assertEquals(20f, (Float)set.a(0.75f), 1e-6f);  // last interval, halfway
      assertEquals(50f, (Float)set.a(1.5f), 1e-6f);   // last interval reused: 10 + 2 * 20
      // two keyframes interpolate directly between first and last
      assertEquals(5f, (Float)j.a(g.a(0f, 2f), g.a(1f, 4f)).a(1.5f), 1e-6f);
   }

   @Test
   public void intSetInterpolatesTruncatesAndExtrapolatesPastOne() {
      j set = j.a(new i(0f, 0), new i(0.5f, 3), new i(1f, 13));
      assertSame(f.class, set.getClass());
      assertEquals(Integer.valueOf(1), set.a(0.25f));   // 1.5 truncated
      assertEquals(Integer.valueOf(8), set.a(0.75f));   // 3 + 0.5 * 10
      assertEquals(Integer.valueOf(23), set.a(1.5f));   // 3 + 2 * 10
   }

   @Test
   public void mixedSetFallsBackToPlainSetWithoutEvaluator() {
      // One g.a value and one i value in the same list: the test expects the class j itself, with
      // field f null.
      j set = j.a(g.a(0f, 0f), new i(1f, 5));
      assertSame(j.class, set.getClass());
      assertNull(set.f);
   }
}
