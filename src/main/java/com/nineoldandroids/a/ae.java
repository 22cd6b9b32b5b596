package com.nineoldandroids.a;

/**
 * Evaluator of a keyframe set: j.a(float) calls it with the fraction within one interval and the
 * values of the keyframes at the two ends of that interval.
 */
public interface ae {
   Object a(float fraction, Object start, Object end);
}
