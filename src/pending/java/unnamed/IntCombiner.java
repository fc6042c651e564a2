package unnamed;

public interface IntCombiner {
   /**
    * Combines two ints into one, with access to the given context.
    */
   int combine(int first, int second, CombineContext context);
}
