/*
 * Checks each static int field in every nested class of R: top byte 0x7f, no value repeated
 * anywhere, and one bits-16-to-23 byte per class that no other class shares.
 */
package com.pritavo.books16245;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowTheAndroidLayoutAndAreUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field f : type.getDeclaredFields()) {
        // A null receiver works only for static int fields; anything else throws and fails the
        // test.
        int id = f.getInt(null);
        String name = type.getSimpleName() + "." + f.getName();
        assertTrue(name, id >>> 24 == 0x7f);
        assertTrue(name, ids.add(id));
        // For 0x7f030001 this gives 0x03.
        typeBytes.add(id >> 16 & 0xff);
      }
      // A class with no fields gives size 0 and fails here too.
      assertTrue(type.getSimpleName(), typeBytes.size() == 1);
      // addAll returns false if an earlier class already used this byte.
      assertTrue(type.getSimpleName(), types.addAll(typeBytes));
    }
  }
}
