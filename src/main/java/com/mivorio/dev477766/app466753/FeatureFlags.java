/*
 * Two static int flags that start at 0; isEnabled returns false whatever their values.
 */
package com.mivorio.dev477766.app466753;

public final class FeatureFlags {
   public static int flagOne = 0;
   public static int flagTwo = 0;

   public static boolean isEnabled() {
      return false;
   }
}
