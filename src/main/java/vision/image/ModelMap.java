/*
 * Wraps a map built in one of two ways. From a set, only an empty set gets through: any element
 * makes the constructor end in an exception, at the latest at throw null, which raises
 * NullPointerException. From source, it copies source.v into a new HashMap behind an unmodifiable
 * view, so later changes to source.v don't reach it.
 */
package vision.image;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.color.StringHelpers;

public final class ModelMap {
   public final Map map;

   public ModelMap(Set entries) {
      this.map = new HashMap();
      new HashMap();
      Iterator iterator = entries.iterator();
      if (iterator.hasNext()) {
         StringHelpers.checkNull(iterator.next());
         throw null;
      }
   }

   public ModelMap(com.google.mlkit.common.sdkinternal.b_2 source) {
      this.map = Collections.unmodifiableMap(new HashMap((Map)source.v));
   }
}
