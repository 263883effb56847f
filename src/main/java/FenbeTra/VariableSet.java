/*
 * Holds Variable objects in first-insertion order with no two equal elements. Lookups, insertion
 * and removal scan with equals rather than hashing, so they take linear time; last, clone and
 * toString walk the same order.
 */
package FenbeTra;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class VariableSet {
   LinkedHashSet variables = new LinkedHashSet();

   public void add(Variable v) {
      // An element equal to one already held is dropped.
      if (!contains(v))
         variables.add(v);
   }

   public int size() {
      return variables.size();
   }

   public void clear() {
      variables.clear();
   }

   public Variable first() {
      Iterator it = variables.iterator();
      if (it.hasNext())
         return (Variable) it.next();

      // An empty set yields null.
      return null;
   }

   public Variable last() {
      // On an empty set the index is -1, so this throws.
      return toArray()[variables.size() - 1];
   }

   public boolean contains(Variable variable) {
      Iterator it = variables.iterator();
      Variable v;

      while (it.hasNext()) {
         v = (Variable) it.next();
         if (v.equals(variable))
            return true;
      }

      return false;
   }

   public void remove(Variable variable) {
      Iterator it = variables.iterator();
      Variable v;

      while (it.hasNext()) {
         v = (Variable) it.next();
         // Scanning continues after a match, removing every equal element.
         if (v.equals(variable))
            it.remove();
      }
   }

   public Iterator iterator() {
      return variables.iterator();
   }

    public Object clone() {
        VariableSet clone= new VariableSet();

        Iterator it = variables.iterator();
        Variable v;

        while (it.hasNext()) {
            v = (Variable)it.next();
            // The copy shares the same Variable objects.
            clone.add(v);
        }

        return clone;
    }

    public Variable[]  toArray() {
        Variable[] vars = new Variable[variables.size()];

        Iterator it = variables.iterator();
        for (int n=0; it.hasNext();)
          vars[n++] = (Variable)it.next();

        return vars;
    }

    public String toString() {
       String s = "[";
       Iterator it = variables.iterator();
       while (it.hasNext())
          s = String.valueOf(s) + ((Variable) it.next()) + " ";
       s = String.valueOf(s) + "]";
       return s;
    }
}
