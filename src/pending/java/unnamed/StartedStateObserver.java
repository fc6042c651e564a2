package unnamed;

/**
 * Boolean flow that starts true, turns true on start and false on stop; the constructor registers
 * it with the lifecycle.
 */
public final class StartedStateObserver implements ny1 {

   public final as8 startedState;

   public final as8 startedFlow;


   public StartedStateObserver() {
      as8 state = fgb.a(Boolean.TRUE);
      this.startedState = state;
      this.startedFlow = state;
      androidx.lifecycle.a.h0.a().l().a(this);
   }

   @Override
   public final void onStart(lr4 owner) {
      Boolean started = Boolean.TRUE;
      as8 state = ((StartedStateObserver)this).startedState;
      state.getClass();
      state.o(null, started);
   }

   @Override
   public final void onStop(lr4 owner) {
      Boolean started = Boolean.FALSE;
      as8 state = ((StartedStateObserver)this).startedState;
      state.getClass();
      state.o(null, started);
   }
}
