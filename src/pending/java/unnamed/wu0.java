package unnamed;

/**
 * Wraps the upstream flow X. Where the contexts allow, X is collected directly instead of through
 * the superclass channel.
 */
public abstract class wu0 extends uu0 {
   public final h13 X;

   public wu0(int capacity, we0 onBufferOverflow, jn1 context, h13 flow) {
      super(context, capacity, onBufferOverflow);
      this.X = flow;
   }

   @Override
   public final Object b(i13 collector, hk1 continuation) {
      // The direct paths are tried only when t is -3. Every other value goes to the superclass.
      if (this.t == -3) {
         jn1 context = continuation.getContext();
         Boolean initial = false;
         FoldFunction foldBlock = new FoldFunction((byte) 20);
         jn1 ctx = this.f;
         // Folding f from false chooses how f merges with the caller's context: W or kxb.c.
         Boolean accumulated = (Boolean)ctx.C(foldBlock, initial);
         jn1 combined = !accumulated ? context.W(ctx) : kxb.c(context, ctx, false);
         // The merged context equals the caller's, so upstream runs in place with no new
         // coroutine.
         if (sb4.a(combined, context)) {
            Object result = this.l(collector, continuation);
            return result == tn1.COROUTINE_SUSPENDED ? result : un9.a;
         } else {
            qy7 key = qy7.Y;
            // Contexts differ but agree on key Y. The sink is wrapped unless it is already ka8 or
            // d66.
            if (sb4.a(combined.e0(key), context.e0(key))) {
               jn1 collectContext = continuation.getContext();
               i13 sink = collector;
               if (!(collector instanceof ka8) && !(collector instanceof d66)) {
                  sink = new cb(collector, collectContext);
               }

               LaunchBlock block = new LaunchBlock(this, null, (byte) 21);
               Object result = cub.i(combined, sink, hhb.c(combined), block, continuation);
               return result == tn1.COROUTINE_SUSPENDED ? result : un9.a;
            }
         }
      }

      Object result = super.b(collector, continuation);
      return result == tn1.COROUTINE_SUSPENDED ? result : un9.a;
   }

   @Override
   public final Object f(he7 scope, hk1 continuation) {
      Object result = this.l(new ka8(scope), continuation);
      return result == tn1.COROUTINE_SUSPENDED ? result : un9.a;
   }

   public Object l(i13 collector, hk1 continuation) {
      Object result = this.X.b(collector, continuation);
      return result == tn1.COROUTINE_SUSPENDED ? result : un9.a;
   }

   @Override
   public final String toString() {
      return this.X + " -> " + super.toString();
   }
}
